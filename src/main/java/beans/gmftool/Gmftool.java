/*
 * Root of a .gmftool file, held as strings for the version and namespace values plus a single
 * Palette. Unlike the palette's group list, the palette itself is not created here and stays null
 * until setPalette is called.
 */
package beans.gmftool;

/**
 * Root of the .gmftool file: the tool registry with its namespaces and one palette.
 */
public class Gmftool {
    private String version;
    private String xmi;
    private String xsi;
    private String xmlsGmftool;
    private Palette palette;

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

    public String getXmlsGmftool() {
        return xmlsGmftool;
    }

    public void setXmlsGmftool(String xmlsGmftool) {
        this.xmlsGmftool = xmlsGmftool;
    }

    public Palette getPalette() {
        return palette;
    }

    public void setPalette(Palette palette) {
        this.palette = palette;
    }
}
