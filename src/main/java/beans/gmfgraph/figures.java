/*
 * Holds a named group of descriptors entries together with the string field a, all with plain
 * getters and setters.
 */
package beans.gmfgraph;

import java.util.ArrayList;

public class figures {
    private String name; // name属性String
    /**
     * Starts as an empty list, so getDescriptors returns null only after setDescriptors was passed
     * null. Callers can add to the returned list directly.
     */
    private ArrayList<descriptors> descriptors=new ArrayList<>(); // descriptors属性List<Descriptors>
    private String a; // a属性String

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<beans.gmfgraph.descriptors> getDescriptors() {
        return descriptors;
    }

    public void setDescriptors(ArrayList<beans.gmfgraph.descriptors> descriptors) {
        this.descriptors = descriptors;
    }

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }
}
