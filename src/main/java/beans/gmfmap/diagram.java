/*
 * Groups four parts of a diagram mapping: a canvas, a domain model, a domain meta element and a
 * palette. Each is a separate object held by reference with no default, so all four getters return
 * null on a new instance until the matching setter runs. No method reads one field from another.
 */
package beans.gmfmap;

public class diagram {
    private diagramCanvas diagramCanvas;
    private domainModel domainModel;
    private domainMetaElement domainMetaElement;
    private palette palette;

    public beans.gmfmap.diagramCanvas getDiagramCanvas() {
        return diagramCanvas;
    }

    public void setDiagramCanvas(beans.gmfmap.diagramCanvas diagramCanvas) {
        this.diagramCanvas = diagramCanvas;
    }

    public beans.gmfmap.domainModel getDomainModel() {
        return domainModel;
    }

    public void setDomainModel(beans.gmfmap.domainModel domainModel) {
        this.domainModel = domainModel;
    }

    public beans.gmfmap.domainMetaElement getDomainMetaElement() {
        return domainMetaElement;
    }

    public void setDomainMetaElement(beans.gmfmap.domainMetaElement domainMetaElement) {
        this.domainMetaElement = domainMetaElement;
    }

    public beans.gmfmap.palette getPalette() {
        return palette;
    }

    public void setPalette(beans.gmfmap.palette palette) {
        this.palette = palette;
    }
}
