/*
 * Describes one figure as a mutable holder. It holds a type and a name, a layout, a foreground
 * color, three size objects, drawing settings kept as text, and a list of child entries. Nothing
 * is computed or checked here. Each getter hands back the stored reference and each setter
 * overwrites it, so callers build a figure by calling setters after either constructor and then
 * read it back field by field.
 */
package beans.gmfgraph;

import java.util.ArrayList;

public class actualFigure {
    private String type; // type属性String
    private String name; // name属性String
    private layout layout; // layout属性Layout
    private foregroundColor  foregroundColor; // foregroundColor属性ForegroundColor
    private minimumSize minimumSize; // minimumSize属性MinimumSize
    private maximumSize maximumSize; // maximumSize属性MaximumSize
    private preferredSize preferredSize; // preferredSize属性PreferredSize
    /**
     * Outline, fill, line width and both corner sizes are held as raw strings with no parsing or
     * range check, so a value such as "2", "abc" or null is stored unchanged.
     */
    private String outline; // outline属性String
    private String fill; // fill属性String
    private String lineWidth; // lineWidth属性String
    private String cornerWidth; // cornerWidth属性String
    private String cornerHeight; // cornerHeight属性String
    /**
     * Unlike the lists in the gmfgraph root, this list has no initial value, so getChildren
     * returns null until setChildren is called.
     */
    private ArrayList<children> children; // children属性List<children>

    /**
     * Leaves every field null, so all getters return null until the matching setter runs.
     */
    public actualFigure(){

    }
    /**
     * Sets only type and name, and the other eleven fields stay null.
     */
    public actualFigure(String type,String name){
        this.type=type;
        this.name=name;
    }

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

    public beans.gmfgraph.layout getLayout() {
        return layout;
    }

    public void setLayout(beans.gmfgraph.layout layout) {
        this.layout = layout;
    }

    public beans.gmfgraph.foregroundColor getForegroundColor() {
        return foregroundColor;
    }

    public void setForegroundColor(beans.gmfgraph.foregroundColor foregroundColor) {
        this.foregroundColor = foregroundColor;
    }

    public beans.gmfgraph.minimumSize getMinimumSize() {
        return minimumSize;
    }

    public void setMinimumSize(beans.gmfgraph.minimumSize minimumSize) {
        this.minimumSize = minimumSize;
    }

    public beans.gmfgraph.maximumSize getMaximumSize() {
        return maximumSize;
    }

    public void setMaximumSize(beans.gmfgraph.maximumSize maximumSize) {
        this.maximumSize = maximumSize;
    }

    public beans.gmfgraph.preferredSize getPreferredSize() {
        return preferredSize;
    }

    public void setPreferredSize(beans.gmfgraph.preferredSize preferredSize) {
        this.preferredSize = preferredSize;
    }

    public String getOutline() {
        return outline;
    }

    public void setOutline(String outline) {
        this.outline = outline;
    }

    public String getFill() {
        return fill;
    }

    public void setFill(String fill) {
        this.fill = fill;
    }

    public String getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(String lineWidth) {
        this.lineWidth = lineWidth;
    }

    public String getCornerWidth() {
        return cornerWidth;
    }

    public void setCornerWidth(String cornerWidth) {
        this.cornerWidth = cornerWidth;
    }

    public String getCornerHeight() {
        return cornerHeight;
    }

    public void setCornerHeight(String cornerHeight) {
        this.cornerHeight = cornerHeight;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this figure; the result
     * may be null.
     */
    public ArrayList<beans.gmfgraph.children> getChildren() {
        return children;
    }

    /**
     * Keeps the caller's list by reference, so the caller's later changes show up here; passing
     * null clears it.
     */
    public void setChildren(ArrayList<beans.gmfgraph.children> children) {
        this.children = children;
    }
}
