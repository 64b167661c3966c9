package beans.gmfmap;

/**
 * Reference to the feature that holds a child node.
 */
public class childrenFeature {
    /**
     * The href is kept as given; nothing here checks that its target exists.
     */
    private String href;

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
