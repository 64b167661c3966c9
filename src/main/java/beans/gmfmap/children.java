/*
 * Records one child entry of a mapping. It holds a compartment and a referenced child as strings,
 * plus three object-valued parts: a containment feature, a children feature and an owned child.
 * Fields are only stored and returned with no checks, so any mix of them may be null.
 */
package beans.gmfmap;

public class children {
    private String compartment; // compartment属性String
    private String referencedChild; // referencedChild属性String
    private containmentFeature containmentFeature; // containmentFeature属性ContainmentFeature
    private childrenFeature childrenFeature; // childrenFeature属性ChildrenFeature
    /**
     * This is the ownedChild type of this package, which itself holds a list of children entries,
     * so an entry can nest a whole owned child and the structure can repeat inward.
     */
    private ownedChild ownedChild; // ownedChild属性OwnedChild

    public String getCompartment() {
        return compartment;
    }

    public void setCompartment(String compartment) {
        this.compartment = compartment;
    }

    public String getReferencedChild() {
        return referencedChild;
    }

    public void setReferencedChild(String referencedChild) {
        this.referencedChild = referencedChild;
    }

    public beans.gmfmap.containmentFeature getContainmentFeature() {
        return containmentFeature;
    }

    public void setContainmentFeature(beans.gmfmap.containmentFeature containmentFeature) {
        this.containmentFeature = containmentFeature;
    }

    public beans.gmfmap.childrenFeature getChildrenFeature() {
        return childrenFeature;
    }

    public void setChildrenFeature(beans.gmfmap.childrenFeature childrenFeature) {
        this.childrenFeature = childrenFeature;
    }

    public beans.gmfmap.ownedChild getOwnedChild() {
        return ownedChild;
    }

    public void setOwnedChild(beans.gmfmap.ownedChild ownedChild) {
        this.ownedChild = ownedChild;
    }
}
