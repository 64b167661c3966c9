package beans.gmfmap;

/**
 * Reference to the .ecore class that a mapping stands for.
 */
public class domainMetaElement {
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
