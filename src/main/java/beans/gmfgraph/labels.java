package beans.gmfgraph;

/**
 * A diagram label: its figure descriptor and the path of the accessor that reaches the label
 * figure.
 */
public class labels {
    private String name;
    private String figure;
    /**
     * The icon setting is kept as text like every other field, and nothing here checks its value.
     */
    private String elementIcon;
    /**
     * The path is stored as given; nothing here checks that it reaches a figure.
     */
    private String accessor;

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

    public String getElementIcon() {
        return elementIcon;
    }

    public void setElementIcon(String elementIcon) {
        this.elementIcon = elementIcon;
    }

    public String getAccessor() {
        return accessor;
    }

    public void setAccessor(String accessor) {
        this.accessor = accessor;
    }
}
