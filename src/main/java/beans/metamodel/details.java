package beans.metamodel;

/**
 * One key and value entry of an annotation.
 */
public class details {
    /**
     * Key and value are kept as given; nothing here rejects a repeated key.
     */
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
