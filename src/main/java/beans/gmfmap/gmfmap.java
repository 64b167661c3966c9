/*
 * Root of a .gmfmap mapping held as beans. The version and namespace values are strings, the top
 * node mappings and the link mappings are lists, and one diagram bean sits beside them. Both lists
 * exist from construction, so a caller can add to getNodes and getLinks right away. The diagram
 * stays null until it is set.
 */
package beans.gmfmap;

import java.util.ArrayList;

/**
 * Root of the .gmfmap file; the node and link mappings start empty and are written without a
 * wrapper.
 */
public class gmfmap {
    private String version;
    private String xmi;
    private String xsi;
    private String xmlsecore;
    private String xmlsGmfmap;
    private String xmlsGmftool;
    private ArrayList<nodes> nodes = new ArrayList<>();
    private ArrayList<links> links = new ArrayList<>();
    private diagram diagram;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getXmi() {
        return xmi;
    }

    public void setXmi(String xmi) {
        this.xmi = xmi;
    }

    public String getXsi() {
        return xsi;
    }

    public void setXsi(String xsi) {
        this.xsi = xsi;
    }

    public String getXmlsecore() {
        return xmlsecore;
    }

    public void setXmlsecore(String xmlsecore) {
        this.xmlsecore = xmlsecore;
    }

    public String getXmlsGmfmap() {
        return xmlsGmfmap;
    }

    public void setXmlsGmfmap(String xmlsGmfmap) {
        this.xmlsGmfmap = xmlsGmfmap;
    }

    public String getXmlsGmftool() {
        return xmlsGmftool;
    }

    public void setXmlsGmftool(String xmlsGmftool) {
        this.xmlsGmftool = xmlsGmftool;
    }

    public ArrayList<beans.gmfmap.nodes> getNodes() {
        return nodes;
    }

    /**
     * Replacing the list drops whatever was added to the previous one. Passing null makes getNodes
     * return null.
     */
    public void setNodes(ArrayList<beans.gmfmap.nodes> nodes) {
        this.nodes = nodes;
    }

    public ArrayList<beans.gmfmap.links> getLinks() {
        return links;
    }

    /**
     * Stores the caller's list itself, so later additions to that list also reach this mapping.
     */
    public void setLinks(ArrayList<beans.gmfmap.links> links) {
        this.links = links;
    }

    public beans.gmfmap.diagram getDiagram() {
        return diagram;
    }

    public void setDiagram(beans.gmfmap.diagram diagram) {
        this.diagram = diagram;
    }
}
