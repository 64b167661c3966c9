package beans.gmfmap;

/**
 * Reference to a creation tool of the .gmftool file.
 */
public class tool {
    /**
     * The type stays null unless set; both fields are kept as the text given.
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
