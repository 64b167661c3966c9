/*
 * Presses Ok in the new element window with the constructor name left empty. The test checks that
 * a warning appears, that the window stays open, and that the metamodel's classes, the
 * compartment-type literals and the node list keep their sizes.
 */
package sylerio.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Injection.ParserXML_Metamodel;

import javax.swing.JButton;
import javax.swing.JOptionPane;

import org.junit.Test;

public class EmptyConstructorNameTest {

    @Test
    public void okWithoutAConstructorNameWarnsAndAddsNothing() throws Exception {
        ConfigIstarMetamodel window = Gui.openConfigure();
        ConfigNewConstructor element = Gui.openNewElement(window);
        // Counts are taken before Ok, so equal counts afterwards show that nothing was added.
        int classifiers = ParserXML_Metamodel.getPack().getEClass().size();
        int literals = ParserXML_Metamodel.getEnumCompartmentType().getELiteral().size();
        int nodes = window.getNodes().size();

        Gui.click(Gui.get(element.getContentPane(), JButton.class, "Ok"));
        assertEquals("Please provide a file name!", Gui.answer(JOptionPane.OK_OPTION));
        Gui.settle();

        assertTrue(element.isShowing());
        assertEquals(classifiers, ParserXML_Metamodel.getPack().getEClass().size());
        assertEquals(literals, ParserXML_Metamodel.getEnumCompartmentType().getELiteral().size());
        assertEquals(nodes, window.getNodes().size());
    }
}
