/*
 * Shows a small fixed-size window for adding string literals to an enumeration classifier and
 * removing them again. The constructor sets the look and feel, builds the label and text field,
 * the buttons and the list, then arranges them in panels. A single actionPerformed handles all
 * four buttons. The list on screen and the classifier's literal list are kept in step: each Add
 * appends to both, and each Del removes from both. The static getInstance builds a new window on
 * every call.
 */
package sylerio.actions;

import beans.metamodel.eClassifier;
import beans.metamodel.eLiteral;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;

public class WindowAddLiteral extends JFrame implements ActionListener{

	private static WindowAddLiteral instance = null;
	private eClassifier enu;

	private Container tela;
	private DefaultListModel listModel;
	private JList jlAttri;
	private JScrollPane listScroller;
	private JLabel lbName;
	private JTextField tfName;
	private JPanel jpCenter, jpSouth;
	private JButton jbAddAttri, jbRemAttri;
	private JButton jbOk, jbCancel;

	/**
	 * The look and feel is set before any component is created, so the new widgets use it; if it
	 * cannot be loaded, a dialog reports this and the default look stays.
	 */
	private WindowAddLiteral(eClassifier enu){
		super("Add Literals");
		try{
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		}catch(Exception e){ 
			JOptionPane.showMessageDialog(null, "N\u00E3o foi poss\u00EDvel carregar o \"Skin\" padr\u00E3o. Definindo o padr\u00E3o original.", "Erro", JOptionPane.ERROR_MESSAGE);
		}

		tela = getContentPane();
		tela.setLayout(new BorderLayout());

		createJLabel();
		createJButton();
		createJList();

		createJPanel();

		setSize(340, 165);
		setVisible(true);
		setResizable(false);
		setLocationRelativeTo(null);

		tela.add("Center", jpCenter);
		tela.add("East", listScroller);
		tela.add("South", jpSouth);	

		this.enu=enu;
	}

	/**
	 * Every call builds and shows a new window and overwrites the static field; any earlier window
	 * is left open.
	 */
	public static WindowAddLiteral getInstance(eClassifier enu){
		return instance = new WindowAddLiteral(enu);
	}

	/**
	 * Only clears the static reference and always returns null; a window already on screen stays
	 * open.
	 */
	public static WindowAddLiteral resetInstance(){
		instance = null;
		return instance;
	}

	public void createJLabel(){		
		lbName = new JLabel("Literal name:");
		tfName = new JTextField();
		tfName.setPreferredSize(new Dimension(115, 20));
	}

	public void createJButton(){
		jbOk = new JButton("Ok");
		jbOk.addActionListener(this);

		jbCancel = new JButton("Cancel");
		jbCancel.addActionListener(this);

		jbAddAttri = new JButton("Add");
		jbAddAttri.addActionListener(this);

		jbRemAttri = new JButton("Del");
		jbRemAttri.addActionListener(this);
	}

	public void createJList(){
		listModel = new DefaultListModel();
		jlAttri = new JList(listModel);
		jlAttri.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		jlAttri.setLayoutOrientation(JList.VERTICAL);
		jlAttri.setVisibleRowCount(-1);
		jlAttri.setPreferredSize(new Dimension(110, 100));

		listScroller = new JScrollPane(jlAttri, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		listScroller.setPreferredSize(new Dimension(110, 100));
	}

	public void createJPanel(){		
		JPanel aux01 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		aux01.add(lbName);		
		aux01.add(tfName);

		JPanel aux02 = new JPanel(new FlowLayout(FlowLayout.CENTER));
		aux02.add(jbAddAttri);
		aux02.add(jbRemAttri);	

		jpCenter = new JPanel(new BorderLayout());
		jpCenter.add("North", aux01);
		jpCenter.add("Center", aux02);		

		jpSouth = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		jpSouth.add(jbOk);
		jpSouth.add(jbCancel);
	}

	public void actionPerformed(ActionEvent ae){
		if(ae.getSource().equals(jbAddAttri)){
			// Only exactly empty text is refused; a name made only of spaces is accepted as typed.
			if(tfName.getText().equals("")){
				JOptionPane.showMessageDialog(this, "Digite o nome!", "Warning!", JOptionPane.INFORMATION_MESSAGE);
			}else{
				// The same text goes to the display model and to a new eLiteral on the classifier,
				// so both lists grow by one in matching order; duplicate names are allowed.
				listModel.addElement(tfName.getText());
				eLiteral temp = new eLiteral();
				temp.setLiteral(tfName.getText());
				enu.getELiteral().add(temp);
				tfName.setText("");

				// Focus is taken away from the buttons and the list, so the text field stays the
				// place to type the next name.
				tfName.setFocusable(true);
				jbAddAttri.setFocusable(false);
				jbRemAttri.setFocusable(false);
				jlAttri.setFocusable(false);
			}
		}else if(ae.getSource().equals(jbRemAttri)){
			// Walk the selection from last to first so earlier indices stay valid
			for(int i=jlAttri.getSelectedIndices().length; i>0; i--){
				// Only the first literal whose text matches is removed, as only one row goes.
				for(int j=0; j<enu.getELiteral().size(); j++){
					String literal = enu.getELiteral().get(j).getLiteral();
					// Example: the rows are a, b, a and rows 1 and 2 are selected. At i=2 the
					// first literal named a is removed, which is the one at index 0, along with
					// row 2. At i=1 literal b and row 1 go.
					if(literal.equals(jlAttri.getSelectedValues()[i-1])){
						enu.getELiteral().remove(j);
						break;
					}
				}
				// The selection is read again on every pass, after the previous row has already
				// been removed.
				listModel.remove(jlAttri.getSelectedIndices()[i-1]);}
		}else if(ae.getSource().equals(jbOk)){
			// Ok and Cancel behave the same way; literals are written to the classifier as they
			// are added, so Cancel does not undo them.
			this.setVisible(false);
			dispose();
		}else if(ae.getSource().equals(jbCancel)){
			this.setVisible(false);
			dispose();			
		}
	}
}
