/*
 * Pairs a containment feature with an ownedChild, which holds the domain element, tool, diagram
 * node and children. Both fields start null and are only stored and returned.
 */
package beans.gmfmap;

public class nodes {
    private containmentFeature containmentFeature;

    public beans.gmfmap.containmentFeature getContainmentFeature() {
        return containmentFeature;
    }

    public void setContainmentFeature(beans.gmfmap.containmentFeature containmentFeature) {
        this.containmentFeature = containmentFeature;
    }

    public beans.gmfmap.ownedChild getOwnedChild() {
        return ownedChild;
    }

    public void setOwnedChild(beans.gmfmap.ownedChild ownedChild) {
        this.ownedChild = ownedChild;
    }

    private ownedChild ownedChild;
}
