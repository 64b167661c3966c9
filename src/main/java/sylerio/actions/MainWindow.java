/*
 * A start-up dialog that asks for a file name and a directory, then writes a new metamodel file
 * through ParserXML_Metamodel. The constructor builds the labels, text field, buttons and panels,
 * then shows the window. actionPerformed serves both buttons and tells them apart by event source.
 * Create runs the parser steps and closes the window only when createFile reports success; Cancel
 * just closes it.
 */
package sylerio.actions;

import Injection.ParserXML_Metamodel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.UIManager;

public class MainWindow extends JFrame implements ActionListener {

static private MainWindow instance=null;
static public String tipoModelo= "Create SD Model";

private String path;
private Container tela;
private JRadioButton rbSD;
private JRadioButton rbSR;
private JPanel pradios;
private JPanel plabels;
private JPanel paux;
private JPanel pname;
private JPanel pbuttons;
private JLabel lbInfo;
private JLabel lbInfoName;
private JTextField tfName;
private JButton jbCreateFile;
private JButton jbCancel;
private File f;
private JFileChooser fc;

public MainWindow() {
    super("Create a new metamodel");
    
    try {
        // Tries the Windows look and feel by class name; if it cannot be loaded, the message is
        // shown and the default look stays.
        UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
    } catch (Exception e1) {
        JOptionPane.showMessageDialog(null, "Não foi possível carregar o \"Skin\" padrão. Definindo o padrão original.", "Erro",
                JOptionPane.ERROR_MESSAGE);
    }   
    tela = getContentPane();
    tela.setLayout(new BorderLayout());
    
    createJLabel();

    createJTextField();

    createJButtons();
    
    createJRadiobutton();
    
    createJPanels();

    // North holds the file-name label, the text field and Create; South holds Cancel.
    tela.add("North", pname);
    tela.add("South", pbuttons);

    fc = new JFileChooser();

    setSize(370, 200);
    setVisible(true);
    setResizable(false);
    setLocationRelativeTo(null);
}


//O método param somente cria o botao create e o cancel e declara o listener pra eles
public void createJButtons() {
    jbCreateFile = new JButton("Create");
    // Both buttons share this listener, and actionPerformed tells them apart.
    jbCreateFile.addActionListener(this);

    jbCancel = new JButton("Cancel");
    jbCancel.addActionListener(this);
    }

//O metodo param somente cria os labels
public void createJLabel() {
    lbInfo = new JLabel("Create a new metamodel:");
    lbInfoName = new JLabel("File Name:");
    }

public void createJTextField() {
    tfName = new JTextField();
    tfName.setPreferredSize(new Dimension(185, 20));
    }

public void createJRadiobutton() {
    rbSD = new JRadioButton("Create SD Model");
    rbSD.setSelected(true);
    
    rbSR = new JRadioButton("Create SR Model");

    ButtonGroup group = new ButtonGroup();
    group.add(rbSD);
    group.add(rbSR);
    }

public void createJPanels() {
    pname = new JPanel(new FlowLayout(FlowLayout.LEFT));
    pname.add(lbInfoName);
    pname.add(tfName);
    pname.add(jbCreateFile);

    pbuttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    pbuttons.add(jbCancel);
    }

//Sair
public void exit() {
    // Replaces JFrame's default close action (hide) with dispose, so closing releases the window;
    // main calls this right after construction.
    this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    }

//Eventos
public void actionPerformed(ActionEvent e) {
    if (e.getSource().equals(jbCreateFile)) {
        // The chooser picks a folder, not a file; the file name comes from tfName.
        fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        int returnVal = fc.showOpenDialog(MainWindow.this);
        // If the user cancels or the chooser fails, nothing is written and the window stays open.
        if (returnVal != JFileChooser.APPROVE_OPTION) {
            return;
        }
        f = fc.getSelectedFile();
        ParserXML_Metamodel px = new ParserXML_Metamodel();
        // The three build steps run in this order before createFile writes into the chosen folder
        // under the typed name.
        px.createAlias();
        px.createCore();
        px.createXML();
        // The window stays open when the file could not be written.
        if (!px.createFile(f.getPath(),tfName.getText())) {
            JOptionPane.showMessageDialog(this, "The file could not be written!", "Erro", JOptionPane.ERROR_MESSAGE);
            return;
        }
        setVisible(false);
        dispose();
    }
    else if(e.getSource().equals(jbCancel)) {
        setVisible(false);
        exit();    
        dispose();
    }
}

public static void main(String[] args) {
    // Constructing the window also shows it.
    MainWindow n = new MainWindow();
    n.exit();
}
}
