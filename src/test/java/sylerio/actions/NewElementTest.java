/*
 * Creates three constructors in a chain: a Story element composed into Model and Compartment, a
 * Depends On link from Element to Compartment, and a Room left at its defaults. Answering Yes
 * after each Ok closes that window and opens the next one behind another Skin dialog, and No after
 * the last lets the files be saved. The test then checks that each constructor reaches the ecore,
 * that the Story figure is reached through its own descriptor in the gmfgraph, and that the link
 * sits in the Relationships tool group.
 */
package sylerio.actions;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NewElementTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aNewElementLinkAndCompartmentReachTheWrittenFiles() throws Exception {
        File folder = tmp.newFolder("out");
        ConfigIstarMetamodel window = Gui.openConfigure();
        Gui.type(window.getTfName(), "istar");

        ConfigNewConstructor story = Gui.openNewElement(window);
        Gui.type(Gui.fieldAfter(story.getContentPane(), "Constructor name:"), "Story");
        Gui.click(Gui.get(story.getContentPane(), JRadioButton.class, "Element"));
        // Searching only inside the titled panel picks its box even when another panel holds one
        // with the same text.
        Gui.click(Gui.get(Gui.panel(story.getContentPane(), "Select Composition"), JCheckBox.class, "Model"));
        Gui.click(Gui.get(Gui.panel(story.getContentPane(), "Select Composition"), JCheckBox.class, "Compartment"));
        Gui.click(Gui.get(story.getContentPane(), JButton.class, "Ok"));
        Gui.answer(JOptionPane.YES_OPTION);
        Gui.closeSkinError();
        Gui.waitFor(() -> story.isDisplayable() ? null : true);

        ConfigNewConstructor link = Gui.waitFrame(ConfigNewConstructor.class, "Configure a new element modeling");
        // The name holds a space; the ecore below shows the class as DependsOn and its containment
        // reference as dependson.
        Gui.type(Gui.fieldAfter(link.getContentPane(), "Constructor name:"), "Depends On");
        Gui.click(Gui.get(link.getContentPane(), JRadioButton.class, "Link"));
        Gui.click(Gui.get(Gui.panel(link.getContentPane(), "Source"), JCheckBox.class, "Element"));
        Gui.click(Gui.get(Gui.panel(link.getContentPane(), "Target"), JCheckBox.class, "Compartment"));
        // The Element source offers the elements held by compartments too.
        Gui.click(Gui.get(link.getContentPane(), JButton.class, "Constraint New Relationship"));
        // The dialog's title is the constructor name followed by Constraints.
        Constraints<?> constraints = Gui.waitFrame(Constraints.class, "Depends On Constraints");
        assertNotNull(Gui.find(constraints.getContentPane(), JRadioButton.class, "Story"));
        Gui.click(Gui.get(constraints.getContentPane(), JButton.class, "Close"));
        Gui.click(Gui.get(link.getContentPane(), JButton.class, "Ok"));
        Gui.answer(JOptionPane.YES_OPTION);
        Gui.closeSkinError();
        Gui.waitFor(() -> link.isDisplayable() ? null : true);

        ConfigNewConstructor room = Gui.waitFrame(ConfigNewConstructor.class, "Configure a new element modeling");
        Gui.type(Gui.fieldAfter(room.getContentPane(), "Constructor name:"), "Room");
        Gui.click(Gui.get(room.getContentPane(), JButton.class, "Ok"));
        Gui.answer(JOptionPane.NO_OPTION);
        Gui.waitFor(() -> room.isDisplayable() ? null : true);

        Gui.createFiles(window, folder);

        String ecore = Gui.read(new File(folder, "istar.ecore"));
        assertTrue(ecore.contains("<eClassifiers xsi:type=\"ecore:EClass\" name=\"DependsOn\" eSuperTypes=\"#//Relationship\">"));
        assertTrue(ecore.contains("<eStructuralFeatures xsi:type=\"ecore:EReference\" name=\"dependson\" upperBound=\"-1\" eType=\"#//DependsOn\" containment=\"true\"/>"));
        assertTrue(ecore.contains("<eLiterals name=\"ROOM\""));

        // The compartments reach the new element's figure through its own descriptor.
        String graph = Gui.read(new File(folder, "istar.gmfgraph"));
        // The descriptors before StoryFigure split the prefix into one more piece than their
        // number, so this gives StoryFigure's zero-based index: two earlier descriptors give three
        // pieces and index 2.
        int storyFigure = graph.substring(0, graph.indexOf("<descriptors name=\"StoryFigure\">")).split("<descriptors ").length - 1;
        assertTrue(graph.contains("<accessors accessor=\"getFigureStoryFigure\" figure=\"//@figures.0/@descriptors." + storyFigure + "/@actualFigure\"/>"));

        String tool = Gui.read(new File(folder, "istar.gmftool"));
        // Cuts the Relationships group up to the close of its nested tools, so the DependsOn tool
        // must lie inside that group.
        String relationships = tool.substring(tool.indexOf("title=\"Relationships\""));
        relationships = relationships.substring(0, relationships.indexOf("</tools>\n    </tools>"));
        assertTrue(relationships.contains("<tools xsi:type=\"gmftool:CreationTool\" title=\"DependsOn\""));
    }
}
