/*
 * Acts as the root of the graph model. It holds a name, four header strings, one figures object,
 * and four lists of nodes, connections, compartments and labels. The four lists start empty and
 * are returned by reference, so a reader can add entries straight to them without calling a
 * setter. The figures field stays null until it is set.
 */
package beans.gmfgraph;

import java.util.ArrayList;

public class gmfgraph {
    private String version; // version属性String
    private String xmi; // xmi属性String
    private String xsi; // xsi属性String
    private String xmlsGmfgraph; // xmlns_gmfgraph属性String
    private String name; // name属性String
    /**
     * Has no initial value, so getFigures returns null until setFigures is called.
     */
    private figures figures; // figures属性Figures
    /**
     * Each of these four lists is created empty with the object, so a new instance reports zero
     * nodes, connections, compartments and labels rather than null.
     */
    private ArrayList<nodes> nodes=new ArrayList<>(); // nodes属性List<Nodes>
    private ArrayList<connections> connections=new ArrayList<>(); // connections属性List<Connections>
    private ArrayList<compartments> compartments=new ArrayList<>(); // compartments属性List<Compartments>
    private ArrayList<labels> labels=new ArrayList<>(); // labels属性List<Labels>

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

    public String getXmlsGmfgraph() {
        return xmlsGmfgraph;
    }

    public void setXmlsGmfgraph(String xmlsGmfgraph) {
        this.xmlsGmfgraph = xmlsGmfgraph;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public beans.gmfgraph.figures getFigures() {
        return figures;
    }

    public void setFigures(beans.gmfgraph.figures figures) {
        this.figures = figures;
    }

    /**
     * Returns the live list, so adding to it updates this object without a setter call.
     */
    public ArrayList<beans.gmfgraph.nodes> getNodes() {
        return nodes;
    }

    /**
     * Replaces the list by reference. Passing null makes getNodes return null afterwards, and the
     * same holds for the other three list setters.
     */
    public void setNodes(ArrayList<beans.gmfgraph.nodes> nodes) {
        this.nodes = nodes;
    }

    public ArrayList<beans.gmfgraph.connections> getConnections() {
        return connections;
    }

    public void setConnections(ArrayList<beans.gmfgraph.connections> connections) {
        this.connections = connections;
    }

    public ArrayList<beans.gmfgraph.compartments> getCompartments() {
        return compartments;
    }

    public void setCompartments(ArrayList<beans.gmfgraph.compartments> compartments) {
        this.compartments = compartments;
    }

    public ArrayList<beans.gmfgraph.labels> getLabels() {
        return labels;
    }

    public void setLabels(ArrayList<beans.gmfgraph.labels> labels) {
        this.labels = labels;
    }
}
