/*
 * Root of an .ecore model: the XMI version and namespace strings, the package name, URI and
 * prefix, and a flat list of classifiers. Classifiers refer to each other only through reference
 * strings, so nothing here links them. A lookup scans getEClass and compares names, as the tests
 * do.
 */
package beans.metamodel;

import java.util.ArrayList;

/**
 * Root of the .ecore file; the classifier list starts empty and is written without a wrapper.
 */
public class ePackage {
    private String version;
    private String xmi;
    private String xsi;
    private String ecore;
    private String name;
    private String URI;
    private String prefix;
    /**
     * Created once per package, so classifiers can be added right after construction. Its size
     * grows by one for each classifier added, which a test uses to check that no enum was made.
     */
    private ArrayList<eClassifier> eClass = new ArrayList<>();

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

    public String getEcore() {
        return ecore;
    }

    public void setEcore(String ecore) {
        this.ecore = ecore;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getURI() {
        return URI;
    }

    public void setURI(String URI) {
        this.URI = URI;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public ArrayList<eClassifier> getEClass() {
        return eClass;
    }

    public void setEClass(ArrayList<eClassifier> eClass) {
        this.eClass = eClass;
    }
}
