package beans.gmfmap;

/**
 * Reference to an .ecore feature, with its xsi:type where it is given.
 */
public class feature {
    /**
     * Stays null where no xsi:type is given; the href is kept as given.
     */
    private String type;
    private String href;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
