/*
 * One feature of a classifier, held entirely as strings. xsitype tells an attribute from a
 * reference, etype names the value type, and the flags and bound stay as text. There are no
 * defaults, so an unset value reads null; a test expects the text "null" for an upper bound that
 * was never set.
 */
package beans.metamodel;

/**
 * An EAttribute or EReference of a classifier; every value is kept as the text written out.
 */
public class eStructuralFeature {
    private String xsitype;
    private String name;
    private String unique;
    private String unsettable;
    /**
     * Kept as text, so -1, the unbounded value in Ecore, passes through unchanged. A feature read
     * with -1 may hold many values.
     */
    private String upperBound;
    /**
     * Either a local reference such as #//DependsOn or a full data type text beginning with
     * ecore:EDataType, as the tests show.
     */
    private String etype;
    private String containment;

    public String getXsitype() {
        return xsitype;
    }

    public void setXsitype(String xsitype) {
        this.xsitype = xsitype;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnique() {
        return unique;
    }

    public void setUnique(String unique) {
        this.unique = unique;
    }

    public String getUnsettable() {
        return unsettable;
    }

    public void setUnsettable(String unsettable) {
        this.unsettable = unsettable;
    }

    public String getUpperBound() {
        return upperBound;
    }

    public void setUpperBound(String upperBound) {
        this.upperBound = upperBound;
    }

    public String getEtype() {
        return etype;
    }

    public void setEtype(String etype) {
        this.etype = etype;
    }

    public String getContainment() {
        return containment;
    }

    public void setContainment(String containment) {
        this.containment = containment;
    }
}
