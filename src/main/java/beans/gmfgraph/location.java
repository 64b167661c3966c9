package beans.gmfgraph;

/**
 * Position of a figure inside its parent, written as the x and y attributes.
 */
public class location {
    private String x;
    private String y;

    /**
     * There is no empty constructor, so both coordinates are given at creation, as strings.
     */
    public location(String x, String y) {
        this.x = x;
        this.y = y;
    }

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public String getY() {
        return y;
    }

    public void setY(String y) {
        this.y = y;
    }
}
