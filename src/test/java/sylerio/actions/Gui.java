package sylerio.actions;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.text.JTextComponent;

/**
 * Drives the windows as a user would: clicks run on the event thread without waiting, and the
 * modal dialogs they open are answered from the test thread.
 */
final class Gui {

    /**
     * Every wait gives up after 20 seconds; at 50 ms between polls that is about 400 tries.
     */
    private static final long TIMEOUT_MS = 20000;

    private Gui() {
    }

    /** Runs the action on the event thread and returns at once, so a modal dialog can open. */
    static void later(Runnable action) {
        SwingUtilities.invokeLater(action);
    }

    /** Runs the call on the event thread and waits for its result. */
    static <T> T onEdt(Callable<T> call) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        // An exception is caught inside the task and thrown again here, so the caller sees the
        // original exception rather than InvocationTargetException.
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(call.call());
            } catch (Exception e) {
                failure.set(e);
            }
        });
        if (failure.get() != null) {
            throw failure.get();
        }
        return result.get();
    }

    /** Clicks the button as a user does, without waiting for what it opens. */
    static void click(AbstractButton button) {
        // doClick runs the listeners at once; a modal dialog opened from them would block the
        // caller, so the click is only queued.
        later(button::doClick);
    }

    /** Lets the event thread finish what is queued. */
    static void settle() throws Exception {
        // Event-thread tasks run in order, so an empty task that is waited for returns after
        // everything queued before it.
        onEdt(() -> null);
    }

    /** Waits for a shown modal dialog holding a JOptionPane, and returns that pane. */
    static JOptionPane waitOptionPane() throws Exception {
        return waitFor(() -> {
            for (Window w : Window.getWindows()) {
                // Window.getWindows also lists hidden and disposed windows, so only showing
                // dialogs are searched.
                if (w instanceof JDialog && w.isShowing()) {
                    JOptionPane pane = find((JDialog) w, JOptionPane.class, null);
                    if (pane != null) {
                        return pane;
                    }
                }
            }
            return null;
        });
    }

    /** Answers the next JOptionPane dialog with the given option and returns its message. */
    static String answer(int option) throws Exception {
        JOptionPane pane = waitOptionPane();
        // The message is read before answering; the dialog goes away once a value is set.
        String message = String.valueOf(pane.getMessage());
        onEdt(() -> {
            // Setting the value closes a dialog shown by JOptionPane's show methods.
            pane.setValue(option);
            return null;
        });
        // Waiting until the pane is hidden keeps the next answer from finding this same pane.
        waitFor(() -> pane.isShowing() ? null : Boolean.TRUE);
        return message;
    }

    /** Closes the "Erro" dialog that every window shows where the Windows look and feel is missing. */
    static void closeSkinError() throws Exception {
        String message = answer(JOptionPane.OK_OPTION);
        // Checking the text makes any other message fail the test instead of being dismissed
        // without notice.
        if (!message.contains("Skin")) {
            throw new AssertionError("expected the Skin dialog, got: " + message);
        }
    }

    /** Waits for the file chooser dialog, selects the file and approves it. */
    static void choose(File file) throws Exception {
        JFileChooser chooser = waitChooser();
        onEdt(() -> {
            chooser.setSelectedFile(file);
            // Approving closes the chooser and returns APPROVE_OPTION to the code that showed it.
            chooser.approveSelection();
            return null;
        });
    }

    /** Waits for the file chooser dialog and cancels it. */
    static void cancelChooser() throws Exception {
        JFileChooser chooser = waitChooser();
        onEdt(() -> {
            chooser.cancelSelection();
            return null;
        });
        // Waiting until it is hidden keeps a later chooserShown or waitChooser from finding this
        // one.
        waitFor(() -> chooserShown() ? null : true);
    }

    private static JFileChooser waitChooser() throws Exception {
        return waitFor(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    JFileChooser fc = find((JDialog) w, JFileChooser.class, null);
                    if (fc != null) {
                        return fc;
                    }
                }
            }
            return null;
        });
    }

    /** True when a file chooser dialog is shown now. */
    static boolean chooserShown() throws Exception {
        // The component tree is read on the event thread.
        return onEdt(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && find((JDialog) w, JFileChooser.class, null) != null) {
                    return true;
                }
            }
            return false;
        });
    }

    /** Waits for a shown frame of the given type and title, and for the task that shows it to end. */
    static <T extends JFrame> T waitFrame(Class<T> type, String title) throws Exception {
        T frame = waitFor(() -> {
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing() && ((JFrame) w).getTitle().equals(title)) {
                    return type.cast(w);
                }
            }
            return null;
        });
        // A window may show before its constructor has added all its components.
        settle();
        return frame;
    }

    /** Opens the Configure window as its main does, past the Skin dialog. */
    static ConfigIstarMetamodel openConfigure() throws Exception {
        // getInstance is queued because the Skin dialog it shows is modal and would block this
        // thread.
        later(ConfigIstarMetamodel::getInstance);
        closeSkinError();
        return waitFrame(ConfigIstarMetamodel.class, "Configure a new metamodel");
    }

    /** Presses "Create a new Modeling Element", answers Yes and returns the window it opens. */
    static ConfigNewConstructor openNewElement(ConfigIstarMetamodel window) throws Exception {
        click(get(window.getContentPane(), AbstractButton.class, "Create a new Modeling Element"));
        // Yes answers the question asked before the element window opens.
        answer(JOptionPane.YES_OPTION);
        closeSkinError();
        return waitFrame(ConfigNewConstructor.class, "Configure a new element modeling");
    }

    /** Adds an enumeration attribute of the given name to an Element and returns the Add Literals window. */
    static JFrame openAddLiterals(ConfigNewConstructor element, String attribute) throws Exception {
        Container content = element.getContentPane();
        click(get(content, JRadioButton.class, "Element"));
        type(fieldAfter(content, "Name:"), attribute);
        click(get(content, JRadioButton.class, "Enumeration     "));
        type(fieldAfter(content, "Enumeration     "), attribute);
        click(get(content, JButton.class, "Add"));
        closeSkinError();
        return waitFrame(JFrame.class, "Add Literals");
    }

    /** Presses Create Files, saves as a file in the folder and waits for the window to close. */
    static void createFiles(ConfigIstarMetamodel window, File folder) throws Exception {
        click(get(window.getContentPane(), AbstractButton.class, "Create Files"));
        choose(new File(folder, "x"));
        // The window is disposed once it has written the files, so a window that cannot be
        // displayed marks the end.
        waitFor(() -> window.isDisplayable() ? null : true);
    }

    /** Finds a component of the type whose text is the given one (any text when null). */
    static <T extends Component> T find(Container root, Class<T> type, String text) {
        // Depth-first in component order, so the first match in the tree wins.
        for (Component c : root.getComponents()) {
            if (type.isInstance(c) && (text == null || text.equals(textOf(c)))) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = find((Container) c, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Like find, but fails when there is no such component. */
    static <T extends Component> T get(Container root, Class<T> type, String text) {
        T found = find(root, type, text);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName() + " \"" + text + "\"");
        }
        return found;
    }

    private static String textOf(Component c) {
        if (c instanceof AbstractButton) {
            return ((AbstractButton) c).getText();
        }
        if (c instanceof JTextComponent) {
            return ((JTextComponent) c).getText();
        }
        if (c instanceof JLabel) {
            return ((JLabel) c).getText();
        }
        // Other components have no text, so they match only when the text asked for is null.
        return null;
    }

    /** The text field that stands right after the label or button with the given text. */
    static JTextField fieldAfter(Container root, String text) {
        // Component.class accepts a label or a button as the anchor.
        Component label = get(root, Component.class, text);
        Container parent = label.getParent();
        // The loop stops one early so that i + 1 is always a valid index.
        for (int i = 0; i < parent.getComponentCount() - 1; i++) {
            if (parent.getComponent(i) == label && parent.getComponent(i + 1) instanceof JTextField) {
                return (JTextField) parent.getComponent(i + 1);
            }
        }
        throw new AssertionError("no field after \"" + text + "\"");
    }

    /** The panel framed by a titled border with the given title. */
    static JPanel panel(Container root, String title) {
        for (Component c : root.getComponents()) {
            if (c instanceof JPanel && ((JPanel) c).getBorder() instanceof TitledBorder
                    && title.equals(((TitledBorder) ((JPanel) c).getBorder()).getTitle())) {
                return (JPanel) c;
            }
            if (c instanceof Container) {
                JPanel found = panel((Container) c, title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types the text into the field on the event thread. */
    static void type(JTextComponent field, String text) throws Exception {
        onEdt(() -> {
            field.setText(text);
            return null;
        });
    }

    /** Reads a written file as text. */
    static String read(File file) throws Exception {
        // Written files are read as UTF-8.
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    /** Polls the condition until it gives a value or the time runs out. */
    static <T> T waitFor(Callable<T> condition) throws Exception {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (System.currentTimeMillis() < end) {
            // Null means not yet, so a condition returns null to keep waiting and any other value
            // to stop.
            T value = condition.call();
            if (value != null) {
                return value;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting");
    }
}
