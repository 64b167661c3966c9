/*
 * Describes a mapped child element: its domain meta element and specialization, an initializer, a
 * label mapping, a tool, its diagram node, compartments, and a list of children entries. Each
 * children entry can hold another ownedChild, so the data can nest to any depth, and any traversal
 * has to handle that nesting and null fields. No field has an initial value, so every getter
 * returns null on a new instance.
 */
package beans.gmfmap;

import java.util.ArrayList;

public class ownedChild {
    private domainMetaElement domainMetaElement;
    private domainSpecialization domainSpecialization;

    public beans.gmfmap.domainMetaElement getDomainMetaElement() {
        return domainMetaElement;
    }

    public void setDomainMetaElement(beans.gmfmap.domainMetaElement domainMetaElement) {
        this.domainMetaElement = domainMetaElement;
    }

    public beans.gmfmap.domainSpecialization getDomainSpecialization() {
        return domainSpecialization;
    }

    public void setDomainSpecialization(beans.gmfmap.domainSpecialization domainSpecialization) {
        this.domainSpecialization = domainSpecialization;
    }

    public beans.gmfmap.domainInitializer getDomainInitializer() {
        return domainInitializer;
    }

    public void setDomainInitializer(beans.gmfmap.domainInitializer domainInitializer) {
        this.domainInitializer = domainInitializer;
    }

    /**
     * Holds a single initializers object, separate from the list inside domainInitializer, and
     * this class does not keep the two in step.
     */
    public initializers getInitializers() {
        return initializers;
    }

    public void setInitializers(initializers initializers) {
        this.initializers = initializers;
    }

    public beans.gmfmap.labelMappings getLabelMappings() {
        return labelMappings;
    }

    public void setLabelMappings(beans.gmfmap.labelMappings labelMappings) {
        this.labelMappings = labelMappings;
    }

    public beans.gmfmap.tool getTool() {
        return tool;
    }

    public void setTool(beans.gmfmap.tool tool) {
        this.tool = tool;
    }

    public beans.gmfmap.diagramNode getDiagramNode() {
        return diagramNode;
    }

    public void setDiagramNode(beans.gmfmap.diagramNode diagramNode) {
        this.diagramNode = diagramNode;
    }

    public beans.gmfmap.compartments getCompartments() {
        return compartments;
    }

    public void setCompartments(beans.gmfmap.compartments compartments) {
        this.compartments = compartments;
    }

    /**
     * Returns the list itself, not a copy, or null when no list was set, so callers must set a
     * list before adding entries.
     */
    public ArrayList<children> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<children> children) {
        this.children = children;
    }

    private domainInitializer domainInitializer;
    private initializers initializers;
    private labelMappings labelMappings;
    private tool tool;
    private diagramNode diagramNode;
    private compartments compartments;
    private ArrayList<children> children;
}
