/*
 * One classifier of the .ecore model, whose type string tells which lists apply: features for
 * classes and literals for enums. All three lists exist on every instance regardless of type.
 * superType is a plain reference text such as #//Relationship, not a link to another eClassifier.
 */
package beans.metamodel;

import java.util.ArrayList;

/**
 * An EClass, EEnum or EDataType of the .ecore file; its three lists start empty.
 */
public class eClassifier {
    private String type;
    private String name;
    private String superType;
    private String instanceClassName;
    /**
     * Annotations of this classifier, which callers add to in place.
     */
    private ArrayList<eAnnotation> eAnnon = new ArrayList<>();
    /**
     * List order is the order of addition, and tests rely on it when they read a feature by index.
     */
    private ArrayList<eStructuralFeature> eStruct = new ArrayList<>();
    private ArrayList<eLiteral> eLiteral = new ArrayList<>();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSuperType() {
        return superType;
    }

    public void setSuperType(String superType) {
        this.superType = superType;
    }

    public String getInstanceClassName() {
        return instanceClassName;
    }

    public void setInstanceClassName(String instanceClassName) {
        this.instanceClassName = instanceClassName;
    }

    public ArrayList<eAnnotation> getEAnnon() {
        return eAnnon;
    }

    public void setEAnnon(ArrayList<eAnnotation> eAnnon) {
        this.eAnnon = eAnnon;
    }

    public ArrayList<eStructuralFeature> getEStruct() {
        return eStruct;
    }

    public void setEStruct(ArrayList<eStructuralFeature> eStruct) {
        this.eStruct = eStruct;
    }

    public ArrayList<beans.metamodel.eLiteral> getELiteral() {
        return eLiteral;
    }

    public void setELiteral(ArrayList<beans.metamodel.eLiteral> eLiteral) {
        this.eLiteral = eLiteral;
    }
}
