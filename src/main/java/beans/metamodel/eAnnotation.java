/*
 * Holds an annotation's source string and its list of key and value details. A caller can add to
 * getDetails directly because the list already exists. setDetails swaps in the caller's list
 * itself.
 */
package beans.metamodel;

import java.util.ArrayList;

/**
 * An annotation of a classifier; the details list starts empty.
 */
public class eAnnotation {
    private String source;
    private ArrayList<details> details = new ArrayList<>();

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public ArrayList<beans.metamodel.details> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<beans.metamodel.details> details) {
        this.details = details;
    }
}
