package beans.metamodel;

/**
 * A literal of an EEnum: its name, its ordinal value and the literal text.
 */
public class eLiteral {
    private String name;
    /**
     * Value and literal are kept as text; nothing here checks that values are numeric or distinct.
     */
    private String value;
    private String literal;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLiteral() {
        return literal;
    }

    public void setLiteral(String literal) {
        this.literal = literal;
    }
}
