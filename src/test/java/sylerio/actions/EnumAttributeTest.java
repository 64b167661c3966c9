/*
 * Builds a new element with two enumeration attributes and checks the saved ecore text. Level gets
 * two literals, one of which is then deleted, and Mood gets none. Answering No to the question
 * after the element's Ok ends the element step, so Create Files can be pressed next.
 */
package sylerio.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EnumAttributeTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void anEnumerationAttributeKeepsTheLiteralsLeftInTheAddLiteralsWindow() throws Exception {
        File folder = tmp.newFolder("out");
        ConfigIstarMetamodel window = Gui.openConfigure();
        Gui.type(window.getTfName(), "istar");
        ConfigNewConstructor element = Gui.openNewElement(window);

        Gui.type(Gui.fieldAfter(element.getContentPane(), "Constructor name:"), "Story");
        JFrame literals = Gui.openAddLiterals(element, "Level");
        JTextField literal = Gui.get(literals.getContentPane(), JTextField.class, null);
        JButton add = Gui.get(literals.getContentPane(), JButton.class, "Add");
        Gui.type(literal, "low");
        Gui.click(add);
        Gui.settle();
        Gui.type(literal, "high");
        Gui.click(add);
        Gui.settle();
        // Row 0 is low, which was added first, so deleting it leaves only high.
        JList<?> list = Gui.get(literals.getContentPane(), JList.class, null);
        Gui.onEdt(() -> {
            list.setSelectedIndex(0);
            return null;
        });
        Gui.click(Gui.get(literals.getContentPane(), JButton.class, "Del"));
        Gui.settle();
        assertEquals(1, list.getModel().getSize());
        Gui.click(Gui.get(literals.getContentPane(), JButton.class, "Ok"));
        // An enumeration left without literals still lets the element be created.
        JFrame noLiterals = Gui.openAddLiterals(element, "Mood");
        Gui.click(Gui.get(noLiterals.getContentPane(), JButton.class, "Ok"));

        Gui.click(Gui.get(element.getContentPane(), JButton.class, "Ok"));
        Gui.answer(JOptionPane.NO_OPTION);
        Gui.createFiles(window, folder);

        String ecore = Gui.read(new File(folder, "istar.ecore"));
        // Cuts out the LevelType block, from its opening tag to the first closing tag after it, so
        // the checks below see only its literals.
        String levelType = ecore.substring(ecore.indexOf("<eClassifiers xsi:type=\"ecore:EEnum\" name=\"LevelType\">"));
        levelType = levelType.substring(0, levelType.indexOf("</eClassifiers>"));
        // A literal's name joins the attribute name and the literal in capitals, so Level and high
        // give LEVELHIGH; as the only literal left, it has value 0.
        assertTrue(levelType.contains("<eLiterals name=\"LEVELHIGH\" value=\"0\">"));
        assertFalse(levelType.contains("LOW"));
        assertTrue(ecore.contains("<eClassifiers xsi:type=\"ecore:EEnum\" name=\"MoodType\""));
        // The attribute is typed by the enum named after it with Type appended.
        assertTrue(ecore.contains("<eStructuralFeatures xsi:type=\"ecore:EAttribute\" name=\"Level\" unique=\"false\" unsettable=\"true\" eType=\"#//LevelType\"/>"));
    }
}
