package beans.gmfmap;

/**
 * Reference to the .ecore feature that contains the mapped element.
 */
public class containmentFeature {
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
