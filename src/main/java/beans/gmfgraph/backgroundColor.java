package beans.gmfgraph;

/**
 * Fill colour of a figure. Its type is always gmfgraph:RGBColor, the
 * concrete colour class of the .gmfgraph format; components left null read as 0.
 */
public class backgroundColor {
    private String type;
    private String red;
    private String green;
    private String blue;

    /**
     * The no-argument constructor sets the type, so a bean built either way carries
     * gmfgraph:RGBColor.
     */
    public backgroundColor() {
        this.type = "gmfgraph:RGBColor";
    }

    public backgroundColor(String red, String green, String blue) {
        // Chaining to this() sets the type first; without it a bean made from three components
        // would have a null type.
        this();
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRed() {
        return red;
    }

    public void setRed(String red) {
        this.red = red;
    }

    public String getGreen() {
        return green;
    }

    public void setGreen(String green) {
        this.green = green;
    }

    public String getBlue() {
        return blue;
    }

    public void setBlue(String blue) {
        this.blue = blue;
    }
}
