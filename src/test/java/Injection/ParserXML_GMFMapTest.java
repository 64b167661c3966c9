/*
 * Builds a .gmfmap file from four node mappings in a temporary folder, then checks the written XML
 * by counting substrings. The calls run createNode once per mapping, then createDiagram, createXML
 * and createFileGMFMap. The file is read back as m.gmfmap from that folder.
 */
package Injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ParserXML_GMFMapTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static int count(String text, String part) {
        // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one equals
        // the number of occurrences. For example, "a<b>a" split on "a" gives three pieces, a count
        // of 2. Pattern.quote makes characters such as < and " match literally.
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    @Test
    public void elementsAreChildrenOfEveryCompartmentNodeAtItsOwnIndex() throws Exception {
        ParserXML_GMFMap map = new ParserXML_GMFMap();
        map.createNode("m", "Model/actors", "Compartment", "self.type=CompartmentType::ACTOR", "Actor",
                "NodeObject/name", 0, 0, "Actor", true);
        map.createNode("m", "Model/actors", "Compartment", "self.type=CompartmentType::AGENT", "Agent",
                "NodeObject/name", 0, 1, "Agent", true);
        map.createNode("m", "Model/elementsmm", "ElementMC", "self.type=ElementMCType::GOAL", "Goal",
                "NodeObject/name", 1, 0, "Goal", false);
        map.createNode("m", "Compartment/elementscompartment", "Room", "self.type=ElementCompartmentType::ROOM",
                "Room", "NodeObject/name", 1, 1, "Room", false);
        map.createDiagram("m");
        map.createXML();
        map.createFileGMFMap(tmp.getRoot().getPath(), "m");

        String xml = new String(Files.readAllBytes(new File(tmp.getRoot(), "m.gmfmap").toPath()), "UTF-8");
        // Actor, Agent and Goal are top nodes; Room only a child.
        assertEquals(3, count(xml, "<nodes>"));
        // Each compartment node, at index 0 and at index 1, must hold two children that point at
        // its own compartment path.
        assertEquals(2, count(xml, "<children compartment=\"//@nodes.0/@ownedChild/@compartments.0\">"));
        assertEquals(2, count(xml, "<children compartment=\"//@nodes.1/@ownedChild/@compartments.0\">"));
        // The third top node, Goal, is not a compartment node, so no reference may pass through
        // index 2.
        assertEquals(0, count(xml, "@nodes.2/"));
        // Both containment paths must appear, each prefixed with m.ecore, the file name derived
        // from the name m passed to the calls.
        assertTrue(xml.contains("<containmentFeature href=\"m.ecore#//Compartment/elementsmc\"/>"));
        assertTrue(xml.contains("<containmentFeature href=\"m.ecore#//Compartment/elementsCompartment\"/>"));
    }
}
