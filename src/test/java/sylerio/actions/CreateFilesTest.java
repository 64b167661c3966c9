/*
 * Clears several items in a fresh Configure window, cancels one save, then saves into a temporary
 * folder and checks the ecore, gmftool, gmfgraph and gmfmap files. The files take the metamodel
 * name typed in the window, not the name picked in the chooser. Each file is read back as UTF-8
 * text; cleared items must be absent and checked ones present.
 */
package sylerio.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CreateFilesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void createFilesWritesTheFourFilesOfTheCheckedItemsIntoTheChosenFolder() throws Exception {
        File folder = tmp.newFolder("out");
        ConfigIstarMetamodel window = Gui.openConfigure();
        Gui.type(window.getTfName(), "istar");
        // These boxes start checked, so each click clears one; Role and Hurt must then be missing
        // from the ecore and tool files.
        Gui.click(Gui.get(window.getContentPane(), JCheckBox.class, "Role"));
        Gui.click(Gui.get(window.getContentPane(), JCheckBox.class, "Hurt"));
        Gui.click(Gui.get(window.getContentPane(), JCheckBox.class, "ISA"));
        Gui.click(Gui.get(window.getContentPane(), JCheckBox.class, "Make"));
        // All three dependency types are cleared, which is why no Open tool may appear.
        for (String dependency : new String[] {"Commited", "Open", "Critical"}) {
            Gui.click(Gui.get(window.getContentPane(), JCheckBox.class, dependency));
        }

        // A cancelled save injects nothing, so the files written next hold each item once.
        Gui.click(Gui.get(window.getContentPane(), AbstractButton.class, "Create Files"));
        Gui.cancelChooser();
        // The chooser is given a file named x in the folder, and the window closing marks the end
        // of the write.
        Gui.createFiles(window, folder);

        String ecore = Gui.read(new File(folder, "istar.ecore"));
        assertTrue(ecore.contains("<eLiterals name=\"ACTOR\""));
        assertTrue(ecore.contains("<eLiterals name=\"GOAL\""));
        assertTrue(ecore.contains("<eLiterals name=\"HELP\""));
        assertFalse(ecore.contains("\"ROLE\""));
        assertFalse(ecore.contains("\"HURT\""));

        String tool = Gui.read(new File(folder, "istar.gmftool"));
        assertTrue(tool.contains("<tools xsi:type=\"gmftool:CreationTool\" title=\"Actor\""));
        assertTrue(tool.contains("<tools xsi:type=\"gmftool:CreationTool\" title=\"Help\""));
        assertFalse(tool.contains("title=\"Role\""));
        assertFalse(tool.contains("title=\"Hurt\""));
        // Splitting with limit -1 keeps trailing empty pieces, so the piece count less one is the
        // number of Actor tools, which must be one.
        assertEquals(1, tool.split("title=\"Actor\"", -1).length - 1);
        // Means-end and decomposition links do not need a dependency type.
        assertTrue(tool.contains("<tools xsi:type=\"gmftool:CreationTool\" title=\"MeansEndLink\""));
        assertTrue(tool.contains("<tools xsi:type=\"gmftool:CreationTool\" title=\"TaskDecompositionLink\""));
        assertFalse(tool.contains("title=\"Open\""));

        String graph = Gui.read(new File(folder, "istar.gmfgraph"));
        assertTrue(graph.contains("<nodes name=\"Actor\" figure=\"ActorFigure\"/>"));
        // (?s) lets the dots cross line breaks, so the Canvas tag may stand anywhere, but its name
        // attribute must be the last one in the tag.
        assertTrue(graph.matches("(?s).*<gmfgraph:Canvas [^>]*name=\"istar\">.*"));

        String map = Gui.read(new File(folder, "istar.gmfmap"));
        // The map points to the other three files by the metamodel name.
        assertTrue(map.contains("<diagramCanvas href=\"istar.gmfgraph#istar\"/>"));
        assertTrue(map.contains("<domainModel href=\"istar.ecore#/\"/>"));
        assertTrue(map.contains("<palette href=\"istar.gmftool#//@palette\"/>"));
        assertTrue(map.contains("<initializers xsi:type=\"gmfmap:FeatureValueSpec\">"));
        assertTrue(map.contains("<labelMappings xsi:type=\"gmfmap:FeatureLabelMapping\">"));
        assertFalse(map.contains("_.0020"));
        // With ISA and Make cleared, IsPartOf and Break are the first tools of their groups.
        assertTrue(map.contains("@palette/@tools.2/@tools.0\"/>\n    <diagramLink href=\"istar.gmfgraph#IsPartOf\"/>"));
        assertTrue(map.contains("@palette/@tools.4/@tools.0\"/>\n    <diagramLink href=\"istar.gmfgraph#Break\"/>"));
    }
}
