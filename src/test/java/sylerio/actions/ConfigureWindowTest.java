/*
 * Checks how the Configure window's checkboxes drive its node list and its actor links. The window
 * is opened once for the class and shared by both tests, so each test clicks its boxes back to
 * where they started. Each click is only queued on the event thread, and settle waits for it
 * before any state is read.
 */
package sylerio.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JCheckBox;

import org.junit.BeforeClass;
import org.junit.Test;

public class ConfigureWindowTest {

    private static ConfigIstarMetamodel window;

    @BeforeClass
    public static void openConfigureWindow() throws Exception {
        window = Gui.openConfigure();
    }

    private static JCheckBox box(String text) {
        return Gui.get(window.getContentPane(), JCheckBox.class, text);
    }

    private static List<String> nodeNames() {
        List<String> names = new ArrayList<>();
        for (No<String> node : window.getNodes()) {
            names.add(node.toString());
        }
        return names;
    }

    @Test
    public void clearingAndCheckingAnElementAgainKeepsTheNodeListRight() throws Exception {
        Gui.click(box("Task"));
        Gui.settle();
        assertFalse(nodeNames().contains("Task"));
        // Clearing Task takes the list from eight nodes to seven; checking it again must bring
        // Task back once, not twice.
        assertEquals(7, nodeNames().size());

        Gui.click(box("Task"));
        Gui.settle();
        assertEquals(1, Collections.frequency(nodeNames(), "Task"));
        assertEquals(8, nodeNames().size());
    }

    @Test
    public void actorLinksFollowPositionRoleAndAgent() throws Exception {
        Gui.click(box("Position"));
        Gui.settle();
        assertFalse(box("Covers").isSelected());
        assertFalse(box("Occupies").isSelected());
        assertTrue(box("Plays").isSelected());

        Gui.click(box("Agent"));
        Gui.settle();
        assertFalse(box("Plays").isSelected());

        Gui.click(box("Position"));
        Gui.settle();
        assertTrue(box("Covers").isSelected());
        assertTrue(box("Occupies").isSelected());
        // Toggling Agent back, as Position was toggled back above, leaves the shared window as the
        // other test expects it.
        Gui.click(box("Agent"));
        Gui.settle();
    }
}
