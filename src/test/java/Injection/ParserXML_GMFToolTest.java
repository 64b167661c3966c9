/*
 * Runs the main of Injection.ParserXML_GMFTool in a child JVM that uses the same java binary and
 * class path, and checks the palette file that the main writes. The model folder is created under
 * the temporary root beforehand, and the child starts with that root as its working directory, so
 * the path the main names resolves there. The test then reads the written file as UTF-8 text and
 * checks the palette title and the order of the groups and tools.
 */
package Injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ParserXML_GMFToolTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void sampleMainWritesItsToolFileIntoTheFolderItNames() throws Exception {
        File model = new File(tmp.getRoot(), "D:/Projetos Java/GMF_GALILEO/ProjetosGMF/Teste_iStarPL/model");
        assertTrue(model.mkdirs());
        Process run = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"), "Injection.ParserXML_GMFTool")
                .directory(tmp.getRoot()).inheritIO().start();
        // A JVM exits with a nonzero status when main ends in an uncaught exception, so 0 means
        // the run completed.
        assertEquals(0, run.waitFor());

        String xml = new String(Files.readAllBytes(new File(model, "testeGMFtool.gmftool").toPath()), "UTF-8");
        assertTrue(xml.contains("<palette title=\"TestePalette\">"));
        // Groups come in the order of the first tool that names them, each holding its own tools.
        int actors = xml.indexOf("title=\"Actors\"");
        int element = xml.indexOf("title=\"Element\"");
        assertTrue(actors > 0 && actors < xml.indexOf("title=\"Teste04\"") && xml.indexOf("title=\"Teste04\"") < element);
        assertTrue(element < xml.indexOf("title=\"Teste03\""));
    }
}
