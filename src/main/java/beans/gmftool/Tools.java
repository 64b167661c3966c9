/*
 * One class stands for both levels of the palette tree: a group and a creation tool share the same
 * fields. The tools list has the same element type, so groups can nest inside groups. Fields that
 * a given kind leaves unset simply stay null.
 */
package beans.gmftool;

import java.util.ArrayList;

/**
 * A tool group or a creation tool, told apart by type; a group holds its tools in the list, which
 * starts empty.
 */
public class Tools {
    private String type;
    private String title;
    private String collapsible;
    private String description;
    private SmallIcon smallIcon;
    /**
     * Created for every instance, creation tools included, so getTools never returns null unless
     * setTools is given null.
     */
    private ArrayList<Tools> tools = new ArrayList<>();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCollapsible() {
        return collapsible;
    }

    public void setCollapsible(String collapsible) {
        this.collapsible = collapsible;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public SmallIcon getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(SmallIcon smallIcon) {
        this.smallIcon = smallIcon;
    }

    public ArrayList<Tools> getTools() {
        return tools;
    }

    public void setTools(ArrayList<Tools> tools) {
        this.tools = tools;
    }
}
