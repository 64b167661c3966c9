/*
 * Opens the main frame and then a chain of frames, each reached from the one before, and checks
 * that every frame's content pane is at least its preferred size in both width and height.
 */
package sylerio.actions;

import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JFrame;

import org.junit.Test;

public class WindowSizeTest {

    @Test
    public void everyWindowHoldsItsContentUnderTheDefaultLookAndFeel() throws Exception {
        Gui.later(MainWindow::new);
        Gui.closeSkinError();
        assertHolds(Gui.waitFrame(MainWindow.class, "Create a new metamodel"));

        ConfigIstarMetamodel window = Gui.openConfigure();
        assertHolds(window);

        // Each later open takes the frame returned before it, so these steps must stay in this
        // order.
        ConfigNewConstructor element = Gui.openNewElement(window);
        assertHolds(element);

        assertHolds(Gui.openAddLiterals(element, "Level"));
    }

    private static void assertHolds(JFrame frame) throws Exception {
        Container content = frame.getContentPane();
        // Both sizes come from one Gui.onEdt call, so they are read together rather than at
        // separate moments.
        Dimension[] sizes = Gui.onEdt(() -> new Dimension[] {content.getSize(), content.getPreferredSize()});
        // Content of 400x300 with preferred 420x280 fails, because width 400 is less than 420.
        assertTrue(frame.getTitle() + ": " + sizes[0] + " < " + sizes[1],
                sizes[0].width >= sizes[1].width && sizes[0].height >= sizes[1].height);
    }
}
