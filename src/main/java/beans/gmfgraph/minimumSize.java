package beans.gmfgraph;

/**
 * Smallest size of a figure; x and y are written as the dx and dy attributes.
 */
public class minimumSize {
    private String x;
    private String y;

    /**
     * Both values are required at creation and kept as strings, so no number or range check is
     * made.
     */
    public minimumSize(String x, String y) {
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
