/*
 * Ties a named descriptor to one actualFigure, a single accessors entry for its label, and a list
 * of further accessors entries. All of them are set and read through plain getters and setters
 * with no logic.
 */
package beans.gmfgraph;

import java.util.ArrayList;

public class descriptors {
    private String name; // name属性String
    private actualFigure actualFigure; // actualFigure属性ActualFigure
    private accessors labelAccessor; // labelAccessor属性Accessors
    /**
     * This list starts null, unlike the descriptors list in figures, so getAccessors returns null
     * until a list is set.
     */
    private ArrayList<accessors> accessors; // accessors属性List<Accessors>

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public beans.gmfgraph.actualFigure getActualFigure() {
        return actualFigure;
    }

    public void setActualFigure(beans.gmfgraph.actualFigure actualFigure) {
        this.actualFigure = actualFigure;
    }

    public beans.gmfgraph.accessors getLabelAccessor() {
        return labelAccessor;
    }

    public void setLabelAccessor(beans.gmfgraph.accessors labelAccessor) {
        this.labelAccessor = labelAccessor;
    }

    public ArrayList<beans.gmfgraph.accessors> getAccessors() {
        return accessors;
    }

    public void setAccessors(ArrayList<beans.gmfgraph.accessors> accessors) {
        this.accessors = accessors;
    }
}
