package beans.metamodel;

/**
 * An attribute typed in the new element window: its name and its primitive or enum type.
 */
public class Attribute {
    private String name;
    private String type;

    /**
     * Name and type are both required at creation; the type is kept as text.
     */
    public Attribute(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
