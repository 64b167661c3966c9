/*
 * Describes one label mapping with a type string, a diagramLabel object, a feature object and a
 * readOnly flag.
 */
package beans.gmfmap;

public class labelMappings {
    private String type;
    private diagramLabel diagramLabel;
    private feature feature;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public beans.gmfmap.diagramLabel getDiagramLabel() {
        return diagramLabel;
    }

    public void setDiagramLabel(beans.gmfmap.diagramLabel diagramLabel) {
        this.diagramLabel = diagramLabel;
    }

    public beans.gmfmap.feature getFeature() {
        return feature;
    }

    public void setFeature(beans.gmfmap.feature feature) {
        this.feature = feature;
    }

    public String getReadOnly() {
        return readOnly;
    }

    public void setReadOnly(String readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * The readOnly flag is a String rather than a boolean, so nothing parses or restricts it; any
     * text or null is stored as given.
     */
    private String readOnly;
}
