/*
 * Holds a type string and a list of initializers entries. The list is created empty, so
 * getInitializers returns a list to add to unless setInitializers was given null.
 */
package beans.gmfmap;

import java.util.ArrayList;

public class domainInitializer {
    private String type;

    public ArrayList<initializers> getInitializers() {
        return initializers;
    }

    public void setInitializers(ArrayList<initializers> initializers) {
        this.initializers = initializers;
    }

    private ArrayList<initializers> initializers=new ArrayList<>();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
