/*
 * Presses Create Files with no file name typed and checks that a warning is shown, no file chooser
 * opens after it, and the Configure window stays open.
 */
package sylerio.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JButton;
import javax.swing.JOptionPane;

import org.junit.Test;

public class EmptyFileNameTest {

    @Test
    public void createFilesWithoutAFileNameWarnsAndOpensNoSaveDialog() throws Exception {
        ConfigIstarMetamodel window = Gui.openConfigure();

        Gui.click(Gui.get(window.getContentPane(), JButton.class, "Create Files"));
        assertEquals("Please provide a file name!", Gui.answer(JOptionPane.OK_OPTION));
        Gui.settle();

        assertFalse(Gui.chooserShown());
        assertTrue(window.isShowing());
    }
}
