/*
 * Gathers the parts that map one link: the domain element and its specialization, an initializer,
 * a label mapping, a containment feature, a tool, the diagram link, the source and link meta
 * features, and creation constraints. All ten fields are held by reference with no default, so
 * each getter returns null until its setter runs. Nothing here checks that the parts agree with
 * one another. The domainInitializer, labelMappings and tool types are the same ones ownedChild
 * uses, so links and owned children describe these parts alike.
 */
package beans.gmfmap;

public class links {
    private domainMetaElement domainMetaElement; // domainMetaElement属性DomainMetaElement
    private domainSpecialization domainSpecialization; // domainSpecialization属性DomainSpecialization
    private domainInitializer domainInitializer;
    /**
     * Only one labelMappings object is held per link, not a list, so setting another replaces the
     * first.
     */
    private labelMappings labelMappings;
    private containmentFeature containmentFeature;
    private tool tool; // tool属性Tool
    private diagramLink diagramLink; // diagramLink属性DiagramLink
    private sourceMetaFeature sourceMetaFeature; // sourceMetaFeature属性SourceMetaFeature
    private linkMetaFeature linkMetaFeature; // linkMetaFeature属性LinkMetaFeature
    /**
     * creationConstraints in turn carries a sourceEnd and a targetEnd, so rules for both ends of
     * the link are reached through this one field.
     */
    private creationConstraints creationConstraints; // creationConstraints属性CreationConstraints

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

    /**
     * Returns the object itself, so adding to its initializers list changes this link without
     * another setter call.
     */
    public beans.gmfmap.domainInitializer getDomainInitializer() {
        return domainInitializer;
    }

    public void setDomainInitializer(beans.gmfmap.domainInitializer domainInitializer) {
        this.domainInitializer = domainInitializer;
    }

    public beans.gmfmap.labelMappings getLabelMappings() {
        return labelMappings;
    }

    public void setLabelMappings(beans.gmfmap.labelMappings labelMappings) {
        this.labelMappings = labelMappings;
    }

    public beans.gmfmap.containmentFeature getContainmentFeature() {
        return containmentFeature;
    }

    public void setContainmentFeature(beans.gmfmap.containmentFeature containmentFeature) {
        this.containmentFeature = containmentFeature;
    }

    public beans.gmfmap.tool getTool() {
        return tool;
    }

    public void setTool(beans.gmfmap.tool tool) {
        this.tool = tool;
    }

    public beans.gmfmap.diagramLink getDiagramLink() {
        return diagramLink;
    }

    public void setDiagramLink(beans.gmfmap.diagramLink diagramLink) {
        this.diagramLink = diagramLink;
    }

    public beans.gmfmap.sourceMetaFeature getSourceMetaFeature() {
        return sourceMetaFeature;
    }

    public void setSourceMetaFeature(beans.gmfmap.sourceMetaFeature sourceMetaFeature) {
        this.sourceMetaFeature = sourceMetaFeature;
    }

    public beans.gmfmap.linkMetaFeature getLinkMetaFeature() {
        return linkMetaFeature;
    }

    public void setLinkMetaFeature(beans.gmfmap.linkMetaFeature linkMetaFeature) {
        this.linkMetaFeature = linkMetaFeature;
    }

    public beans.gmfmap.creationConstraints getCreationConstraints() {
        return creationConstraints;
    }

    /**
     * Stores the reference as given, so later changes to the passed object show up through this
     * link; null removes the constraints.
     */
    public void setCreationConstraints(beans.gmfmap.creationConstraints creationConstraints) {
        this.creationConstraints = creationConstraints;
    }
}
