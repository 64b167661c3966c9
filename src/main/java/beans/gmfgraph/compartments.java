package beans.gmfgraph;

/**
 * A compartment of a node figure; collapsible is kept as the text written out.
 */
public class compartments {
    /**
     * Name and figure are plain strings; nothing here ties figure to an existing descriptor.
     */
    private String name;
    private String figure;
    private String collapsible;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFigure() {
        return figure;
    }

    public void setFigure(String figure) {
        this.figure = figure;
    }

    public String getCollapsible() {
        return collapsible;
    }

    public void setCollapsible(String collapsible) {
        this.collapsible = collapsible;
    }
}
