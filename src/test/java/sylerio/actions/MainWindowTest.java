/*
 * Opens the main window, names the metamodel, saves into a temporary folder and checks that the
 * written ecore holds the base classes and the two enums.
 */
package sylerio.actions;

import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainWindowTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void createWritesTheBaseMetamodelIntoTheChosenFolder() throws Exception {
        File folder = tmp.newFolder("out");
        // The constructor runs on the event thread without waiting, because the Skin dialog it
        // shows is modal.
        Gui.later(MainWindow::new);
        Gui.closeSkinError();
        MainWindow window = Gui.waitFrame(MainWindow.class, "Create a new metamodel");
        // The name field is found as the text field whose text is empty.
        Gui.type(Gui.get(window.getContentPane(), JTextField.class, ""), "istar");

        Gui.click(Gui.get(window.getContentPane(), JButton.class, "Create"));
        Gui.choose(folder);

        File ecore = new File(folder, "istar.ecore");
        // length() is 0 while the file is missing, so this waits until the file is written and the
        // window is hidden.
        Gui.waitFor(() -> ecore.length() > 0 && !window.isVisible() ? true : null);
        String xml = Gui.read(ecore);
        assertTrue(xml, xml.contains("<ecore:EPackage xmi:version=\"2.0\""));
        for (String name : new String[] {"Model", "NodeObject", "Compartment", "Relationship",
                "IntentionalElement", "ElementMC"}) {
            assertTrue(name, xml.contains("<eClassifiers xsi:type=\"ecore:EClass\" name=\"" + name + "\""));
        }
        assertTrue(xml.contains("<eClassifiers xsi:type=\"ecore:EEnum\" name=\"CompartmentType\""));
        assertTrue(xml.contains("<eClassifiers xsi:type=\"ecore:EEnum\" name=\"ElementMCType\""));
    }
}
