package beans.gmfgraph;

/**
 * The layout of a figure, named by its xsi:type.
 */
public class layout {
    private String type;

    /**
     * Leaves type null until setType is called.
     */
    public layout() {

    }

    public layout(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
