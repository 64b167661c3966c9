/*
 * Pairs a children value with one compartment object; both start null and are only stored and
 * returned. Here children is a plain string, not the children type of this package.
 */
package beans.gmfmap;

public class compartments {
    private String children; // children属性String
    private compartment compartment; // compartment属性Compartment

    public String getChildren() {
        return children;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public beans.gmfmap.compartment getCompartment() {
        return compartment;
    }

    public void setCompartment(beans.gmfmap.compartment compartment) {
        this.compartment = compartment;
    }

}
