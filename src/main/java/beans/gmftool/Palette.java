package beans.gmftool;

import java.util.ArrayList;

/**
 * The palette and its tool groups; the group list starts empty.
 */
public class Palette {
    private String title;
    /**
     * Starts empty so groups can be added at once; setTools replaces the list itself.
     */
    private ArrayList<Tools> tools = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<Tools> getTools() {
        return tools;
    }

    public void setTools(ArrayList<Tools> tools) {
        this.tools = tools;
    }
}
