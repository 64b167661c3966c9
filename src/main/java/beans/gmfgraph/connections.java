package beans.gmfgraph;

/**
 * A diagram link of the canvas and the name of its figure descriptor.
 */
public class connections {
    private String name;
    /**
     * A plain name; nothing here checks that a descriptor of that name exists.
     */
    private String figure;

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
}
