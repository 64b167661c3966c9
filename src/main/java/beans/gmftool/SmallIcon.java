/*
 * Three strings describe the image, with path and bundle together saying where it lives. All three
 * stay null until set, because the class has only the default constructor.
 */
package beans.gmftool;

/**
 * The bundle image of a creation tool.
 */
public class SmallIcon {
    private String type;
    private String path;
    private String bundle;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getBundle() {
        return bundle;
    }

    public void setBundle(String bundle) {
        this.bundle = bundle;
    }
}
