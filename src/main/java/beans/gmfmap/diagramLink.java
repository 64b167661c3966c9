package beans.gmfmap;

/**
 * Reference to a connection of the .gmfgraph file.
 */
public class diagramLink {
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
