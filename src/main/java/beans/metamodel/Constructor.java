package beans.metamodel;

/**
 * A modeling element created in the new element window.
 */
public class Constructor {
    /**
     * The name stays null until set; the class holds nothing else.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
