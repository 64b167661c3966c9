/*
 * Lets the user pair source elements with target elements for one relationship kind, and shows the
 * OCL text generated from those pairs. The relation list given to the constructor is shared by
 * reference with the Add and Del listeners, which change it in place. After each change oclGen
 * rebuilds the source and target expressions, preencherCampos shows them with the nested
 * constraint from getOclConstraint, and the rule list is redrawn. Ok regenerates the three texts
 * and stores them in the ConfigIstarMetamodel through setters picked by the relationship name,
 * then hides the window; it stores regenerated strings, not text typed into the areas.
 */
package sylerio.actions;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

/**
 * E is the payload type of the No nodes. The constructor builds the window, shows it and wires
 * every button, so a caller needs no further call to use it.
 */
public class Constraints<E> extends JFrame {

	private JTextArea source_Constraints;                        //source constraints                        
	private JTextArea target_Constraints;                              //target constraints                             
    private JTextArea constraints;                              //Ocl Constraints 
    
    private ButtonGroup sourceGroup;                            //group of sources JRadioButton

    private JButton Add;                                        //addition button
    private JButton Del;                                        //deletion button
    private JButton Ok;                                         //commit button
    private JButton Close;                                      //cancel button

    /**
     * Rows are set from the relation list in its order, so a selected row index is also an index
     * into relactions; the instance on screen is the one created in getJPanelRegras.
     */
    private JList regrasList;                                   //list of rules
    private JScrollPane scrollPane;
    private JScrollPane scrollPaneSC;
    private JScrollPane scrollPaneTC;
    private JScrollPane scrollPaneC;

    /**
     * Kept in the same order as the radio buttons, which Add relies on to turn a button position
     * into an element.
     */
    private ArrayList<No<E>> elementsSource;                         //source elements
    /**
     * Kept in the same order as the target checkboxes, so a checkbox position indexes this list.
     */
    private ArrayList<No<E>> elementsTarget;                         //target elements

    /**
     * Radio button i shows elementsSource element i.
     */
    private ArrayList<JRadioButton> source;                     //Source elements JRadioButton
    private ArrayList<JCheckBox> target;                        //Target elements JCheckBox

    /**
     * The caller's list itself, not a copy: Add and Del change it through pilha, and hiding the
     * window does not undo those changes.
     */
    private ArrayList<Relacoes<No>> relactions;                   //relations list

    //Strings
    private String allSource;				     //Source ocl
    /**
     * allSource and this field hold the getOCL text of each distinct source or target, joined by "
     * or "; oclGen rebuilds both, and callers reset them to empty first.
     */
    private String allTargets;			         //Target ocl
    /**
     * Only setStrConstraint writes it, so getStrConstraint returns null until then; Ok stores
     * getOclConstraint() instead.
     */
    private String strConstraint;                         //Constraints Ocl 
    
    /**
     * Ok stores results only for the four exact names it tests; with any other name Ok just hides
     * the window.
     */
    private String relationship;
    /**
     * Receives the generated strings when Ok is pressed.
     */
    private ConfigIstarMetamodel cim;

    /**
     * Null element lists become empty ones, so the panels show no buttons and Add returns at once.
     */
    public Constraints(String relationship,ArrayList<No<E>> elementsSource,ArrayList<No<E>> elementsTarget,ArrayList<Relacoes<No>> relactions, ConfigIstarMetamodel cim) {
        super(relationship+" Constraints");

        this.relactions = relactions;
        this.cim = cim;
        this.relationship = relationship;

        
        this.source = new ArrayList<JRadioButton>();
        this.target = new ArrayList<JCheckBox>();

        if (elementsSource == null) {
            elementsSource = new ArrayList<No<E>>();
        }
        if (elementsTarget == null) {
            elementsTarget = new ArrayList<No<E>>();
        }
        this.elementsSource = elementsSource;
        this.elementsTarget = elementsTarget;

        this.setSize(900, 700);

        // Must run before regrasList is filled and before preencherCampos, because both use
        // components that it creates.
        this.initComponents();
        // By now regrasList is the list that getJPanelRegras placed on screen, so its rows start
        // in relactions order.
        this.regrasList.setListData(this.relactions.toArray());
        this.setLocationRelativeTo(null);
        // The window is shown before any OCL is generated; the text areas are filled just after.
        this.setVisible(true);
        
        boolean flagSource = true;                  //initialize flagSource to 'true'
        boolean flagTarget = true;                  //initialize flagTarget to 'true'

        this.allSource = new String();
        this.allTargets = new String();

        // Both flags start true, so the first source and the first target begin their strings
        // without a leading " or ".
        this.oclGen(flagSource, flagTarget);           // apply all ocl common configuration
        
        this.preencherCampos();
        this.Actions();
        this.preencherCampos();        
    }

//  Initializes all ocl common configuration
    private void oclGen(boolean flagSource, boolean flagTarget) {
        // Uses the distinct sources by text, in first-seen order. Example: sources goal
        // (ELEMENT_MODEL) and actor (COMPARTMENT) give
        // "self.oclAsType(ElementModel).type=ElementModelType::GOAL or
        // self.oclAsType(Compartment).type=CompartmentType::ACTOR". With a flag passed as false,
        // the first term is appended after " or " to whatever the field already held.
        for (No n : this.getSources()) {                   //For each source
            if (flagSource) {
                this.allSource = getOCL(n);                    //Fill with the value coming from the oclSource
                flagSource = false;                             // put the flag to 'false' to not enter anymore
            } else {
                this.allSource += " or " + getOCL(n);     //Fill with the other source and put the 'or' symbol in between
            }
        }
        // Same joining over the distinct targets. With no relations neither loop runs, and both
        // fields keep their previous value.
        for (No n : this.getTargets()) {   //For each target
            if (flagTarget) {
                this.allTargets = getOCL(n);             //Fill with the value coming from the oclTarget  
                flagTarget = false;                          // put the flag to 'false' to not enter anymore
            } else {
                this.allTargets += " or " + getOCL(n);  //Fill with the other targets and put the 'or' symbol in between
            }
        }
    }

    /**
     * Each button gets its listener here once. Calling this again would add a second listener to
     * every button, and each click would then run its action twice.
     */
    private void Actions() {
        this.actionAdd();
        this.actionDel();
        this.actionOk();
        this.actionClose();
    }

    //Action of button "Close": hides the window as Ok does, storing nothing
    private void actionClose() {
        // Nothing is written to cim, but the relation edits made by Add and Del have already
        // changed relactions.
        this.Close.addActionListener(new ActionListener() {

            @Override public void actionPerformed(ActionEvent e) {
                Constraints.this.setVisible(false);
            }
        });
    }

    //Action of Button "Ok"
    private void actionOk() {
        this.Ok.addActionListener(new ActionListnerTela<No<E>>(this.elementsSource, this.relactions) {

            @Override public void actionPerformed(ActionEvent e) {
                boolean flagSource = true;
                boolean flagTarget = true;


                // With an empty relation list oclGen assigns nothing, so this reset is what clears
                // stale text.
                Constraints.this.allSource = new String();
                Constraints.this.allTargets = new String();
                Constraints.this.oclGen(flagSource, flagTarget);
                // Rewrites the areas, dropping any typed edits, so the stored values match what
                // the window showed.
                Constraints.this.preencherCampos();
                
                // The names are compared exactly and case-sensitively. Each branch recomputes
                // getOclConstraint instead of reading the constraints area.
                if (Constraints.this.relationship.equals("Contribution Link")) {
                    Constraints.this.cim.setStrContriSource(Constraints.this.allSource);
                    Constraints.this.cim.setStrContriTarget(Constraints.this.allTargets);
                    Constraints.this.cim.setStrContriConstraint(Constraints.this.getOclConstraint());
                } 
                else  if (Constraints.this.relationship.equals("MeansEndLink")) {
                    Constraints.this.cim.setStrMeansSource(Constraints.this.allSource);
                    Constraints.this.cim.setStrMeansTarget(Constraints.this.allTargets);
                    Constraints.this.cim.setStrMeansConstraint(Constraints.this.getOclConstraint());
                }
                else  if (Constraints.this.relationship.equals("TaskDecompositionLink")) {
                    Constraints.this.cim.setStrDecomSource(Constraints.this.allSource);
                    Constraints.this.cim.setStrDecomTarget(Constraints.this.allTargets);
                    Constraints.this.cim.setStrDecomConstraint(Constraints.this.getOclConstraint());
                }
                else  if (Constraints.this.relationship.equals("Dependency Link")) {
                    Constraints.this.cim.setStrDepenSource(Constraints.this.allSource);
                    Constraints.this.cim.setStrDepenTarget(Constraints.this.allTargets);
                    Constraints.this.cim.setStrDepenConstraint(Constraints.this.getOclConstraint());
                }
                
                // Hides the window whether or not a branch matched.
                Constraints.this.setVisible(false);
            }
        });
    }

    //Action of button "Del"
    private void actionDel() {
        this.Del.addActionListener(new ActionListnerTela<No<E>>(this.elementsSource, this.relactions) {

            @Override public void actionPerformed(ActionEvent e) {
                // Walks the selection from last to first because getSelectedIndices is ascending
                // and each remove shifts later elements left. Example: with rows 1 and 3 selected
                // it removes 3 and then 1; forward order would remove 1 and then the element that
                // started at 4.
                for (int i = Constraints.this.regrasList.getSelectedIndices().length - 1; i >= 0; i--) {  //Run the complete Role List
                    this.pilha.remove(Constraints.this.regrasList.getSelectedIndices()[i]);              //Remove the elements of the Role List selected
                }
                // Rebuilds the row texts from the relation list, so the rows again match pilha
                // index for index.
                String[] s = new String[this.pilha.size()];                       //Create a string to receive the unchecked list
                for (Relacoes<No> x : this.pilha) {
                    s[this.pilha.indexOf(x)] = x.toString();                              //Fill string with unchecked list
                }
                Constraints.this.regrasList.setListData(s);                                                           //Leaves the list of rules only with values without the elements of "Del"
                boolean flagSource = true;
                boolean flagTarget = true;

                // Reset for the same reason as in Ok: with no relations left, oclGen would leave
                // the old text in place.
                Constraints.this.allSource = new String();
                Constraints.this.allTargets = new String();
                
                
                Constraints.this.oclGen(flagSource, flagTarget); 
                Constraints.this.preencherCampos();
                
            }
        });
    }

    //"Add" button action
    private void actionAdd() {
        this.Add.addActionListener(new ActionListnerTela<No<E>>(this.elementsSource, this.relactions) {

            @Override public void actionPerformed(ActionEvent e) {
                // selectedSource ends as the position of the checked radio button, or as the
                // button count when none is checked.
                int selectedSource = 0;
                int selectedTarget = 0;
                for (JRadioButton j : Constraints.this.source) {
                    if (j.isSelected()) {
                        break;
                    }
                    selectedSource++;
                }
                // With no source chosen the loop counts past the end, and there is nothing to add.
                if (selectedSource == Constraints.this.source.size()) {
                    return;
                }
                // selectedTarget advances for every checkbox, checked or not, so it stays the
                // index of the current box, which matches elementsTarget order.
                for (JCheckBox j : Constraints.this.target) {
                    if (j.isSelected()) {
                        boolean contem = false;

                        // itens is elementsSource. Example: sources [actor, agent] and targets
                        // [goal, task, resource], with agent selected and goal and resource
                        // checked, adds (agent, goal) and (agent, resource).
                        Relacoes<No> relacao = new Relacoes<No>(this.itens.get(selectedSource),
                                                                    Constraints.this.elementsTarget.get(selectedTarget));
                        // Compares the new pair with every existing relation through
                        // Relacoes.equals, so pressing Add twice for the same pair adds nothing
                        // the second time.
                        for (Relacoes<No> x : this.pilha) {
                            contem = contem || x.equals(relacao);
                        }
                        if (!contem) {
                            this.pilha.add(relacao);
                        }
                    }
                    selectedTarget++;
                }
                // Same row rebuild as in Del, so row indices keep matching pilha.
                String[] s = new String[this.pilha.size()];
                for (Relacoes<No> x : this.pilha) {
                    s[this.pilha.indexOf(x)] = x.toString();
                }
                Constraints.this.regrasList.setListData(s);
                boolean flagSource = true;
                boolean flagTarget = true;

                Constraints.this.allSource = new String();
                Constraints.this.allTargets = new String();
                
                Constraints.this.oclGen(flagSource, flagTarget); 
                Constraints.this.preencherCampos();
            }
        });
    }

    /**
     * The buttons and the source group are created before the panels that place them; the
     * regrasList made here is replaced when getJPanelRegras runs.
     */
    private void initComponents() {
        this.allSource = new String();
        this.allTargets = new String();

        this.Add = new JButton("Add");
        this.Close = new JButton("Close");
        this.Del = new JButton("Del");
        this.Ok = new JButton("Ok");
        this.sourceGroup = new ButtonGroup();
        this.regrasList = new JList();

        JPanel p1 = new JPanel();
        p1.setLayout(new BorderLayout());

        // Ok and Close go at the bottom, the three text areas in the middle, and the selectors,
        // Add/Del and rule list across the top.
        p1.add(this.getJPanelButtonOut(), BorderLayout.SOUTH);
        p1.add(this.getJPanelDown(), BorderLayout.CENTER);
        p1.add(this.getJPanelUtil(), BorderLayout.NORTH);

        this.add(p1);
    }

    private JPanel getJPanelButtonOut() {
        JPanel p = new JPanel();
        p.setLayout(new FlowLayout(FlowLayout.RIGHT));
        p.add(new Label(" "));
        p.add(this.Ok);
        p.add(new Label(" "));
        p.add(this.Close);
        p.add(new Label(" "));
        return p;
    }

    /**
     * Lays out, left to right, the source radios, the target checkboxes, the Add/Del column and
     * the rule list, with empty labels as spacers.
     */
    private JPanel getJPanelUtil() {
        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));
        p.add(new Label(""));
        p.add(this.getJPanelSource());
        p.add(new Label(""));
        p.add(this.getJPanelTarget());
        p.add(new Label(""));
        p.add(this.getJPanelAddDel());
        p.add(new Label(""));
        p.add(this.getJPanelRegras());
        p.add(new Label(""));
        return p;
    }

    /**
     * One radio button per source element, in list order, all in sourceGroup, so at most one is
     * selected and none is at first. Each one also clears the target checks when it is chosen.
     */
    private JPanel getJPanelSource() {
        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
        p.setBorder(BorderFactory.createTitledBorder("Source"));
        for (No<E> e : this.elementsSource) {
            JRadioButton j = new JRadioButton(e.toString());
            j.addActionListener(new CleanCheks());
            
            this.source.add(j);
            this.sourceGroup.add(this.source.get(this.source.size() - 1));
            p.add(this.source.get(this.source.size() - 1));
        }
        return p;
    }
    
    /**
     * Three wrapped text areas, for the source test, the target test and the nested constraint,
     * with preferred heights of 60, 60 and 230 pixels.
     */
    private JPanel getJPanelDown() {
        JPanel p = new JPanel();
        this.source_Constraints = new JTextArea();
        this.source_Constraints.setLineWrap(true);
        this.scrollPaneSC = new JScrollPane(this.source_Constraints);
        this.scrollPaneSC.setPreferredSize(new Dimension(30, 60));
        
        this.target_Constraints = new JTextArea();
        this.target_Constraints.setLineWrap(true);
        this.scrollPaneTC = new JScrollPane(this.target_Constraints);
        this.scrollPaneTC.setPreferredSize(new Dimension(30, 60));
        
        this.constraints = new JTextArea();
        this.constraints.setLineWrap(true);
        this.scrollPaneC = new JScrollPane(this.constraints);
        this.scrollPaneC.setPreferredSize(new Dimension(30, 230));
        
        p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
        p.add(new Label("Source Constraints"));
        p.add(this.scrollPaneSC);
        p.add(new Label("Target Constraints"));
        p.add(this.scrollPaneTC);
        p.add(new Label("Constraints"));
        p.add(this.scrollPaneC);
        
        return p;
    }

    /**
     * One checkbox per target element, in list order. The boxes are not grouped, so any number can
     * be checked.
     */
    private JPanel getJPanelTarget() {
        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
        p.setBorder(BorderFactory.createTitledBorder("Target"));
        for (No<E> e : this.elementsTarget) {
            this.target.add(new JCheckBox(e.toString()));
            p.add(this.target.get(this.target.size() - 1));
        }
        return p;
    }

    private JPanel getJPanelAddDel() {
        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
        p.add(new Label(""));
        p.add(this.Add);
        p.add(new Label(""));
        p.add(this.Del);
        p.add(new Label(""));
        return p;
    }

    private JPanel getJPanelRegras() {
        JPanel p = new JPanel();
        p.setLayout(new BorderLayout());
        this.regrasList = new JList();
        // The visible row count follows the number of source elements.
        this.regrasList.setVisibleRowCount(this.elementsSource.size());
        this.scrollPane = new JScrollPane(this.regrasList);
        p.add(new Label(""), BorderLayout.NORTH);
        p.add(new Label(""), BorderLayout.SOUTH);
        p.add(this.scrollPane, BorderLayout.CENTER);
        return p;
    }

    //Function GetTarget
    public ArrayList<No> getTargets(No source) {
        // Matches by reference (==), not by equals or text, so only relations that hold this very
        // object as their source count. Targets come back in relation order and may repeat.
        ArrayList<No> retorno = new ArrayList<No>(); //Return
        for(Relacoes<No> r: relactions)                     	 //Run the complete RoleList
                if(r.getSource()==source)                    //Checks if the element is the source given
                    retorno.add(r.getTarget());          //Add to the return each target of the source
        return retorno;                                 //output items
    }
    //Function getOclConstraint
    public String getOclConstraint() {
        String retorno = "";

        int i = 0;			//Indentation level
        // Fewer than two distinct sources yield "", so a relationship with a single source stores
        // an empty constraint.
        if (this.getSources().size() <= 1) {                        //Make sure to have more than 1 source
            return retorno;
        }
        // Each source except the last opens "if <source test> then", adds its targets joined by "
        // or ", then "else", and nests one tab deeper; the last source adds only its targets.
        // Sources A and B give "if ...A then\n\t<A targets>\nelse\n\t<B targets>\nendif\n".
        for (No source : this.getSources()) {                       //Run the complete list of sources
            // Finds the last source by reference against a freshly built getSources() list; the
            // list is rebuilt on every call.
            if (source == this.getSources().get(this.getSources().size() - 1)) {                   //Checks if the source is the last
                for (No target : this.getTargets(source)) {       //Roda a lista de targets passando como parametro o source
                    retorno += this.getNivel(i) + "self.target.oclAsType("
                                   + this.getOCLTypeName(target) + ").type="
                                   + this.getOCLTypeLiteral(target) + " or ";
                }
                // Removes the trailing " or " (four characters) that the loop leaves.
                retorno = retorno.substring(0, retorno.length() - 4);
                retorno += "\n";
                // i counts the current nesting depth, which getNivel turns into tabs.
                i--;
            } else {
                retorno += this.getNivel(i) + "if self.source.oclAsType("
                               + this.getOCLTypeName(source) + ").type=" + this.getOCLTypeLiteral(source)
                               + " then\n\t" + this.getNivel(i);
                for (No target : this.getTargets(source)) {   //Roda a lista de targets passando como parametro o source
                    retorno += "self.target.oclAsType(" + this.getOCLTypeName(target) + ").type=" + this.getOCLTypeLiteral(target)
                               + " or ";
                }
                retorno = retorno.substring(0, retorno.length() - 4);
                retorno += "\n" + this.getNivel(i) + "else\n";
                // Each else nests the next branch one tab deeper.
                i++;
            }
        }
        // Writes one endif per if, which is one fewer than the number of sources, with decreasing
        // indent; three sources give "\tendif" and then "endif".
        for (int j = 0; j < this.getSources().size() - 1; j++) {
            retorno += this.getNivel(i) + "endif\n";
            i--;
        }
        return retorno;
    }
    //Function getNivel
    public String getNivel(int i) {
        // Returns i tab characters; zero or a negative value gives an empty string.
        String retorno = "";
        while (i > 0) {
            retorno += '\t';
            i--;
        }
        return retorno;
    }

    /**
     * Overwrites all three areas, so any typed text is lost on every Add, Del and Ok; the areas
     * from initComponents must already exist.
     */
    public void preencherCampos() {
        this.source_Constraints.setText(this.allSource.toString());
        this.target_Constraints.setText(this.allTargets.toString());
        this.constraints.setText(this.getOclConstraint().toString());
        // A null highlighter turns off highlighting in this area, so selections in it are not
        // painted.
        this.constraints.setHighlighter(null);
        
    }

   
    //Function getSources
    public ArrayList<No<E>> getSources() {
        // Keeps sources that are distinct by toString text, in first-seen order; for each text,
        // the first relation supplies the object kept. The cast to No<E> is unchecked.
        ArrayList<No<E>> sources = new ArrayList<No<E>>();
        for (Relacoes<No> r : this.relactions) {
            boolean existe = false;
            for (No e : sources) {
                existe = existe || e.toString().equals(r.getSource().toString());
            }
            if (!existe) {
                sources.add((No<E>) r.getSource());
            }
        }
        return sources;
    }
    //Function getTargets
    public ArrayList<No<E>> getTargets() {
        // Same text-based de-duplication as getSources, applied to relation targets.
        ArrayList<No<E>> targets = new ArrayList<No<E>>();
        for (Relacoes<No> r : this.relactions) {
            boolean existe = false;
            for (No e : targets) {
                existe = existe || e.toString().equals(r.getTarget().toString());
            }
            if (!existe) {
                targets.add((No<E>) r.getTarget());
            }
        }
        return targets;
    }
    //Function getOcl
    public String getOCL(No<E> e) {
        // A null node type makes the switch throw NullPointerException; COMPARTMENT takes the
        // default branch. Example: node goal with ELEMENT_MODEL gives
        // "self.oclAsType(ElementModel).type=ElementModelType::GOAL".
        switch (e.n) {
        case ELEMENT_COMPARTMENT:
            return "self.oclAsType(ElementCompartment).type=ElementCompartmentType::" + e.toString().toUpperCase();
        case ELEMENT_MODEL:
            return "self.oclAsType(ElementModel).type=ElementModelType::" + e.toString().toUpperCase();
        case ELEMENT_MC:
            return "self.oclAsType(ElementMC).type=ElementMCType::" + e.toString().toUpperCase();
        default:
            return "self.oclAsType(Compartment).type=CompartmentType::" + e.toString().toUpperCase();
        }
    }
    /**
     * Gives the name used inside oclAsType(...) by getOclConstraint.
     */
    public String getOCLTypeName(No<E> e) {

        switch (e.n) {
        case ELEMENT_COMPARTMENT:
            return "ElementCompartment";
        case ELEMENT_MODEL:
            return "ElementModel";
        case ELEMENT_MC:
            return "ElementMC";
        default:
            return "Compartment";
        }
    }
    /**
     * Upper-cases the node text; for example, task with ELEMENT_MC gives "ElementMCType::TASK".
     */
    public String getOCLTypeLiteral(No<E> e) {
        switch (e.n) {
        case ELEMENT_COMPARTMENT:
            return "ElementCompartmentType::" + e.toString().toUpperCase();
        case ELEMENT_MODEL:
            return "ElementModelType::" + e.toString().toUpperCase();
        case ELEMENT_MC:
            return "ElementMCType::" + e.toString().toUpperCase();
        default:
            return "CompartmentType::" + e.toString().toUpperCase();
        }
    }

    public String getAllSource() {                              
        return this.allSource;
    }

    /**
     * The value is overwritten by the next oclGen run, after Add, Del or Ok.
     */
    public void setAllSource(final String allSource) {         
        this.allSource = allSource;
    }

    public String getAllTargets() {
        return this.allTargets;
    }

    public void setAllTargets(final String allTargets) {
        this.allTargets = allTargets;
    }

    public String getStrConstraint() {                      
        return this.strConstraint;
    }

    public void setStrConstraint(final String strConstraint) {
        this.strConstraint = strConstraint;
    }
    
    public JTextArea getSource_Constraints() {
        return source_Constraints;
    }

    /**
     * preencherCampos writes to whatever area this field holds, while the panel built by
     * getJPanelDown keeps the area it was given.
     */
    public void setSource_Constraints(JTextArea source_Constraints) {
        this.source_Constraints = source_Constraints;
    }

    public JTextArea getTarget_Constraints() {
        return target_Constraints;
    }

    public void setTarget_Constraints(JTextArea target_Constraints) {
        this.target_Constraints = target_Constraints;
    }

    public JTextArea getConstraints() {
        return constraints;
    }

    public void setConstraints(JTextArea constraints) {
        this.constraints = constraints;
    }

    // Nested Classes

    // Action Events of each button

    private abstract class ActionListnerTela<E> implements ActionListener {
        /**
         * The same list object as elementsSource; Add indexes it by radio-button position.
         */
        public ArrayList<E> itens;      //Ocl Elements
        /**
         * The same list object as relactions, so removals and additions here change the frame's
         * relations.
         */
        public ArrayList<Relacoes<No>> pilha; //Ocl Rules

        public ActionListnerTela(ArrayList<E> itens, ArrayList<Relacoes<No>> pilha) {
            this.itens = itens;
            this.pilha = pilha;
        }
    }
    
    // Initializes the checks of the target component (JCheckBox) every time a source component (JRadioButton) is marked
    
    private class CleanCheks implements ActionListener{

            /**
             * Unchecks every target whenever a source radio is chosen, so Add uses only the boxes
             * checked for the newly chosen source.
             */
            @Override
            public void actionPerformed(ActionEvent e) {
                for (JCheckBox j : target) {
                    j.setSelected(false);
                }
            }
            
        }
    
    /**
     * Every method is empty, and addHighlight and getHighlights return null.
     */
    public class OCLHighLighter implements Highlighter{

        @Override
        public Object addHighlight(int p0, int p1, HighlightPainter p)
                throws BadLocationException {
            return null;
        }

        @Override
        public void changeHighlight(Object tag, int p0, int p1)
                throws BadLocationException {
            
        }

        @Override
        public void deinstall(JTextComponent c) {
            
        }

        @Override
        public Highlight[] getHighlights() {
            return null;
        }

        @Override
        public void install(JTextComponent c) {
            
        }

        @Override
        public void paint(Graphics g) {
            
        }

        @Override
        public void removeAllHighlights() {
            
        }

        @Override
        public void removeHighlight(Object tag) {
            
        }
        
    }
}
