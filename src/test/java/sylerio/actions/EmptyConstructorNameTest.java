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
        Gui.later(ConfigIstarMetamodel::getInstance);
        Gui.closeSkinError();
        ConfigIstarMetamodel window = Gui.waitFrame(ConfigIstarMetamodel.class, "Configure a new metamodel");
        Gui.click(Gui.get(window.getContentPane(), JButton.class, "Create a new Modeling Element"));
        Gui.answer(JOptionPane.YES_OPTION);
        Gui.closeSkinError();
        ConfigNewConstructor element = Gui.waitFrame(ConfigNewConstructor.class, "Configure a new element modeling");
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
