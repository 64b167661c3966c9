/*
 * Drives the link constraint dialogs of the shared Configure window and checks the OCL they build.
 * Each test opens a dialog with a window button, adds rules by choosing a source and checking
 * targets, then presses Ok or Close. Ok stores the source, target and constraint text in static
 * fields of ConfigIstarMetamodel, which the tests read back. Those fields outlive each test, so
 * the dependency fields are still null only while no test has stored dependency rules.
 */
package sylerio.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;

import org.junit.BeforeClass;
import org.junit.Test;

public class ConstraintsTest {

    /**
     * Expected OCL tests on an element's type; the expected joins below are built from these.
     */
    private static final String GOAL = "self.oclAsType(ElementMC).type=ElementMCType::GOAL";
    private static final String TASK = "self.oclAsType(ElementMC).type=ElementMCType::TASK";
    private static final String RESOURCE = "self.oclAsType(ElementMC).type=ElementMCType::RESOURCE";

    private static ConfigIstarMetamodel window;

    @BeforeClass
    public static void openConfigureWindow() throws Exception {
        window = Gui.openConfigure();
    }

    /**
     * Matches the frame by both type and title, so a constraints dialog with another title is not
     * picked up.
     */
    @SuppressWarnings("rawtypes")
    private static Constraints open(String button, String title) throws Exception {
        Gui.click(Gui.get(window.getContentPane(), JButton.class, button));
        return Gui.waitFrame(Constraints.class, title);
    }

    /** Picks the source, checks the targets and presses Add, as a user does. */
    private static void addRule(Constraints<?> dialog, String source, String... targets) throws Exception {
        Gui.click(Gui.get(dialog.getContentPane(), JRadioButton.class, source));
        for (String target : targets) {
            Gui.click(Gui.get(dialog.getContentPane(), JCheckBox.class, target));
        }
        Gui.click(Gui.get(dialog.getContentPane(), JButton.class, "Add"));
        // Clicks are only queued on the event thread; waiting here makes the rule visible before
        // the caller reads any text.
        Gui.settle();
    }

    @Test
    public void contributionDialogBuildsTheOclOfItsRulesAndOkStoresIt() throws Exception {
        Constraints<?> dialog = open("Constraints CL", "Contribution Link Constraints");
        // A target checked with no source chosen adds no rule.
        Gui.click(Gui.get(dialog.getContentPane(), JCheckBox.class, "Task"));
        Gui.settle();
        JButton add = Gui.get(dialog.getContentPane(), JButton.class, "Add");
        // Unlike Gui.click, this presses Add and waits for it, so the no-source case has finished
        // before Task is cleared by the next click.
        Gui.onEdt(() -> {
            add.doClick();
            return null;
        });
        Gui.click(Gui.get(dialog.getContentPane(), JCheckBox.class, "Task"));
        addRule(dialog, "Goal", "Task", "Softgoal");
        addRule(dialog, "Task", "Resource");

        // Sources join with " or " in the order their rules were added, Goal then Task; the
        // targets join as Task, Softgoal, Resource.
        assertEquals(GOAL + " or " + TASK, dialog.getSource_Constraints().getText());
        assertEquals(TASK + " or self.oclAsType(ElementMC).type=ElementMCType::SOFTGOAL or " + RESOURCE,
                dialog.getTarget_Constraints().getText());
        // Two sources give one if branch and one else branch: the first rule's targets under its
        // source's test, the second rule's targets in the else. Each line is tab-indented and ends
        // with a newline.
        assertEquals("if self.source.oclAsType(ElementMC).type=ElementMCType::GOAL then\n"
                + "\tself.target.oclAsType(ElementMC).type=ElementMCType::TASK or "
                + "self.target.oclAsType(ElementMC).type=ElementMCType::SOFTGOAL\n"
                + "else\n"
                + "\tself.target.oclAsType(ElementMC).type=ElementMCType::RESOURCE\n"
                + "endif\n", dialog.getConstraints().getText());

        // The rule list is the dialog's only JList and holds one row per source and target pair,
        // so index 1 is Goal to Softgoal. Removing it drops Softgoal from the targets and from the
        // Goal branch stored below.
        JList<?> rules = Gui.get(dialog.getContentPane(), JList.class, null);
        Gui.onEdt(() -> {
            rules.setSelectedIndex(1);
            return null;
        });
        Gui.click(Gui.get(dialog.getContentPane(), JButton.class, "Del"));
        Gui.click(Gui.get(dialog.getContentPane(), JButton.class, "Ok"));
        Gui.settle();

        assertFalse(dialog.isVisible());
        assertEquals(GOAL + " or " + TASK, ConfigIstarMetamodel.strContriSource);
        assertEquals(TASK + " or " + RESOURCE, ConfigIstarMetamodel.strContriTarget);
        assertEquals("if self.source.oclAsType(ElementMC).type=ElementMCType::GOAL then\n"
                + "\tself.target.oclAsType(ElementMC).type=ElementMCType::TASK\n"
                + "else\n"
                + "\tself.target.oclAsType(ElementMC).type=ElementMCType::RESOURCE\n"
                + "endif\n", ConfigIstarMetamodel.strContriConstraint);

        // One rule a checked link type, each with its own constraint; none is set for dependencies.
        List<String> ocl = window.getOCL();
        // Entry 0 traces the join: the Make type test, then " and ", then the stored contribution
        // constraint.
        assertEquals(12, ocl.size());
        assertEquals("self.oclAsType(ContributionLink).type=ContributionLinkType::MAKE and "
                + ConfigIstarMetamodel.strContriConstraint, ocl.get(0));
        assertEquals("self.oclAsType(DependencyLink).type=DependencyLinkType::CRITICAL", ocl.get(11));
    }

    @Test
    public void decompositionDialogStoresItsRulesOnOk() throws Exception {
        Constraints<?> dialog = open("Constraints DT", "TaskDecompositionLink Constraints");
        addRule(dialog, "Task", "Goal", "Resource");
        Gui.click(Gui.get(dialog.getContentPane(), JButton.class, "Ok"));
        Gui.settle();

        // With a single source there is no if or else, and the stored constraint is the empty
        // string.
        assertEquals(TASK, ConfigIstarMetamodel.strDecomSource);
        assertEquals(GOAL + " or " + RESOURCE, ConfigIstarMetamodel.strDecomTarget);
        assertEquals("", ConfigIstarMetamodel.strDecomConstraint);
    }

    @Test
    public void closeHidesTheDialogAndStoresNothing() throws Exception {
        Constraints<?> dialog = open("Constraints DL", "Dependency Link Constraints");
        addRule(dialog, "Actor", "Goal");
        Gui.click(Gui.get(dialog.getContentPane(), JButton.class, "Close"));
        Gui.settle();

        assertFalse(dialog.isVisible());
        // Close hides the dialog without storing anything, so these fields keep their initial
        // null.
        assertNull(ConfigIstarMetamodel.strDepenSource);
        assertNull(ConfigIstarMetamodel.strDepenTarget);
        assertNull(ConfigIstarMetamodel.strDepenConstraint);
    }

    @Test
    public void meansEndButtonWithMeansEndLinkClearedSaysItIsNotSelected() throws Exception {
        // MeansEndLink is cleared first, so the button shows a message instead of a dialog. The
        // box is checked again after the message, which leaves the shared window as it was.
        Gui.click(Gui.get(window.getContentPane(), JCheckBox.class, "MeansEndLink"));
        Gui.click(Gui.get(window.getContentPane(), JButton.class, "Constraints ME"));
        assertEquals("Means-End Relationship is not selected", Gui.answer(JOptionPane.OK_OPTION));
        Gui.click(Gui.get(window.getContentPane(), JCheckBox.class, "MeansEndLink"));
        Gui.settle();
    }
}
