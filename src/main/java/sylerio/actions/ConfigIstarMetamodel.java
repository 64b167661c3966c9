/*
 * Shows a Swing window where the user ticks i* actors, modeling elements and links, and then
 * writes four GMF-related files from those choices. The constructor builds the check boxes and
 * panels, seeds the node list from the boxes that start ticked, and creates the four parsers plus
 * the mapping helper, calling their alias setup once. On Create Files, mapping walks the selected
 * boxes in a fixed order and hands each matching bean the parsers and this frame. Each bean
 * injects into the parsers, then palette, figures and diagram are built. createFile then has each
 * parser build its XML and write it into the chosen directory. Node names, relation-type lists,
 * index counters, flags and OCL constraint strings live in static fields with public accessors, so
 * they are shared with every class that reaches this frame.
 */
package sylerio.actions;

import Injection.MappingIstarConfig;
import Injection.ParserXML_GMFGraph;
import Injection.ParserXML_GMFMap;
import Injection.ParserXML_GMFTool;
import Injection.ParserXML_Metamodel;

import beans.coreelements.Actor;
import beans.coreelements.ActorLinkCovers;
import beans.coreelements.ActorLinkINS;
import beans.coreelements.ActorLinkISA;
import beans.coreelements.ActorLinkIsPartOf;
import beans.coreelements.ActorLinkOccupies;
import beans.coreelements.ActorLinkPlays;
import beans.coreelements.Agent;
import beans.coreelements.Compartment;
import beans.coreelements.ContributionLink;
import beans.coreelements.ContributionLinkAnd;
import beans.coreelements.ContributionLinkBreak;
import beans.coreelements.ContributionLinkHelp;
import beans.coreelements.ContributionLinkHurt;
import beans.coreelements.ContributionLinkMake;
import beans.coreelements.ContributionLinkOr;
import beans.coreelements.ContributionLinkSomeMinus;
import beans.coreelements.ContributionLinkSomePlus;
import beans.coreelements.ContributionLinkUnk;
import beans.coreelements.DependencyLinkCommited;
import beans.coreelements.DependencyLinkCritical;
import beans.coreelements.DependencyLinkOpen;
import beans.coreelements.Element;
import beans.coreelements.Goal;
import beans.coreelements.Link;
import beans.coreelements.LinkWithEcore;
import beans.coreelements.LinkWithFlag;
import beans.coreelements.MeansEndLink;
import beans.coreelements.Position;
import beans.coreelements.Resource;
import beans.coreelements.Role;
import beans.coreelements.Softgoal;
import beans.coreelements.Task;
import beans.coreelements.TaskDecompositionLink;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * ConfigIstarMetamodel -> This class correlates all classes used in the process, besides it provides swing interface.
 *
 */
public class ConfigIstarMetamodel extends JFrame implements ActionListener{

	/**
	 * Set by the first getInstance call and never cleared in this class, so every later call
	 * returns the same frame, even after it has been disposed.
	 */
	private static ConfigIstarMetamodel instance = null;
	private JPanel pnCenter,pnAddActor,pnAddElement,pnAddRelationship,pnSouthButton,pnAddAux;
	private JButton jbCreateFile,jbCancel,jbNewConstructor,jbConstContri;
	/**
	 * The order of CompartmentsCheckBox and MMCheckBox must match the icon order from
	 * createImages, because createJPanes picks each label by list index. ContributionCheck and
	 * DependencyCheck are read by getOCL in the order their boxes were added.
	 */
	private ArrayList<JCheckBox> CompartmentsCheckBox,MMCheckBox,ContributionCheck,DependencyCheck;
	/**
	 * Actor, element, means-end, decomposition and actor-link boxes get this frame as listener.
	 * Contribution and dependency boxes have no listener, so their state matters only when mapping
	 * and getOCL read it.
	 */
	private JCheckBox cbActor,cbAgent,cbRole,cbPosition,cbGoal,cbTask,cbResource,cbSoftgoal,cbMeans,cbDecom,cbMake,
		cbBreak,cbUnk,cbSomeplus,cbSomeminus,cbAnd,cbOr,cbHelp,cbHurt,cbCommited,cbOpen,cbCritical,
		cbIsa,cbCovers,cbIspartof,cbOccupies,cbPlays,cbIns;
	/**
	 * Icon labels in createImages order: actors at 0 to 3, elements at 4 to 7.
	 */
	private ArrayList<JLabel> jlL;
	private JLabel lbName;
	private JTextField tfName;
	private Container tela;
	private JFileChooser fc;
	//variaveis controle
	/** armazena os tipos de contribuiçoes do istar */
	public static ArrayList<String> contributions;
	
	/** armazena os tipos de dependencia do istar */
	public static ArrayList<String> Dependencys;
	
	/** armazena os tipos de associação do istar */
	public static ArrayList<String> associations;
	
	/**
	 * Static list of the ticked actor and element names, each tagged COMPARTMENT or ELEMENT_MC.
	 * The constructor seeds it, and actionPerformed keeps it in step with the boxes through
	 * updateNodes. addItens keeps names unique. The constraint dialogs receive either this list or
	 * a copy of it without compartments.
	 */
	public static ArrayList<No<String>> nodes;
	/**
	 * Incremented in mapping once for each group with a selection: elements, actor links and
	 * contributions. The dependency and means-end/decomposition steps do not touch it.
	 */
	private int indexAux = 0;
	// Every actor link and contribution link advances its index before reading it, so the first
	// one built gets 0.
	public static int indexEspecializationCompartment = 0,indexEspecializationActorLink = -1,indexEspecializationDependencyElements = 0,
		indexEspecializationRelationship = 0,indexEspecializationContribution = -1;
	/**
	 * Static flags reached only through the static accessors further down. mapping never sets them
	 * directly, although it calls setFlagIndex on compartments, elements and flag-carrying links.
	 */
	private static boolean flagIndexCompartment = false, flagIndexActorLink = false,flagIndexDependencyElements = false, 
		flagIndexRelationship = false, flagIndexContribution = false;
	/**
	 * Static switch reached only through isRunMapping and setRunMapping in this class.
	 */
	private static boolean runMapping = false;
	/**
	 * All four parsers are created once in the constructor, passed to every bean that mapping
	 * builds, and serialised by createFile. Each bean therefore adds to the same four documents.
	 */
	private ParserXML_Metamodel pxMM;
	private ParserXML_GMFTool pxGT;
	private ParserXML_GMFGraph pxGG;
	private ParserXML_GMFMap pxGM;
	/**
	 * mapping calls selectRelationshipPredefined on this after the actor-link, dependency and
	 * contribution groups, passing the matching type list.
	 */
	private MappingIstarConfig mc;
	/**
	 * The same list object is passed to the contribution constraints dialog each time it opens.
	 * The means, decomposition and dependency lists below are used the same way by their own
	 * buttons.
	 */
	private ArrayList<Relacoes<No>> relacoesContri;
	private ArrayList<Relacoes<No>> relacoesMeans;
	private ArrayList<Relacoes<No>> relacoesDecom;
	private ArrayList<Relacoes<No>> relacoesDepen;
	/**
	 * Not used by any dialog in this class. It is reachable only through getRelacoesNewLink and
	 * setRelacoesNewLink.
	 */
	private ArrayList<Relacoes<No>> relacoesNewLink;
	private JButton jbConstDep;
	private JButton jbConstMeans;
	private JButton jbConstDecom;
	/**
	 * These constraint strings are shared statically. getOCL uses whatever was last set, and reads
	 * one still null as no constraint.
	 */
	public static String strDepenSource,strDepenTarget,strDepenConstraint,strDecomSource,strDecomTarget,strDecomConstraint;
	/**
	 * getOCL reads only strContriConstraint and strDepenConstraint. The means, decomposition,
	 * source and target strings are reached in this class only through their accessors.
	 */
	public static String strMeansSource,strMeansTarget,strMeansConstraint,strContriSource,strContriTarget,strContriConstraint;

    /**
     * The build order matters. initRelacoes must run before createJCheckBox because that method
     * adds to the lists it creates. createJLabels and createJButtons must run before createJPanes
     * because it places their labels and buttons.
     */
    private ConfigIstarMetamodel() {
        super("Configure a new metamodel");
       
        initRelacoes();//inicializa todos os ArrayList.
        //pegar o tipo de Look And Feel
        try {
                        
            // The look and feel is set before any component below is created, so those components
            // use it. If the class cannot be loaded, a message is shown and construction continues
            // with the default.
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
        } catch(Exception e) {
            JOptionPane.showMessageDialog(null,"Não foi possível carregar o \"Skin\" padrão. Definindo o padrão original.","Erro",JOptionPane.ERROR_MESSAGE);
        }
        
        tela = getContentPane();
                
        tela.setLayout(new BorderLayout());
        
        createJCheckBox();
        createJLabels();
        createJButtons();
        createJPanes();
        // These are BorderLayout constraint strings. The relationships panel and buttons sit South
        // and the actor/element pickers sit North, leaving Center empty.
        tela.add("North",pnAddAux);
        tela.add("South",pnCenter);
        // 710 wide by 485 high (450 plus 35).
        setSize(710,450+35);
        // The frame is shown before it is made fixed-size and centred, and before the file chooser
        // and parsers below exist.
        setVisible(true);//set seu status para visualizada
        setResizable(false);
        setLocationRelativeTo(null);
        fc = new JFileChooser();   
        
        //Compartamento
        for (JCheckBox jcb: CompartmentsCheckBox){
            if (jcb.isSelected()){
                addItens(new No<>(jcb.getText(), NODE_TYPES.COMPARTMENT));
            }
        }
        
        //adiciona os elementos de modelagem.
        for (JCheckBox jcb: MMCheckBox){
            if (jcb.isSelected()){
                addItens(new No<>(jcb.getText(),NODE_TYPES.ELEMENT_MC));
            }
        }
        
        // Only the metamodel parser gets createCore. The other three get createAlias only. All of
        // these calls happen once here, before any injection in mapping.
        pxMM = new ParserXML_Metamodel();//faço a injecao do metamodel istar
        pxMM.createAlias();
		pxMM.createCore();
		
		// Cria o pacote Palette que esta contido no document.
		pxGT = new ParserXML_GMFTool();
		pxGT.createAlias();
		
                //Injeta valores no .gmfgraph - modelo grafico
		pxGG = new ParserXML_GMFGraph();
		pxGG.createAlias();

		//Injeta valores no .gmfmap
		pxGM = new ParserXML_GMFMap();
		pxGM.createAlias();

		//cria instancia do mapeamento
		mc = new MappingIstarConfig();
    }

    /**
     * Creates fresh relation lists, static type lists and the node list, and resets the static
     * fields on each construction. getInstance builds the frame only once.
     */
    private void initRelacoes() {
		relacoesContri = new ArrayList<Relacoes<No>>();
		relacoesMeans = new ArrayList<Relacoes<No>>();
		relacoesDecom = new ArrayList<Relacoes<No>>();
		relacoesDepen = new ArrayList<Relacoes<No>>();
		relacoesNewLink = new ArrayList<Relacoes<No>>();
		
		// armazena os tipos de contribuiçoes do istar
		contributions = new ArrayList<String>();
		
		// armazena os tipos de Dependencia do istar
		Dependencys = new ArrayList<String>();

		// armazena os tipos de Associação do istar
		associations = new ArrayList<String>();

		// armazena os nodos do istar
		nodes = new ArrayList<No<String>>();

		// These two lists must exist before createJCheckBox adds the actor and element boxes to
		// them.
		CompartmentsCheckBox = new ArrayList<>();
		MMCheckBox = new ArrayList<>();
	}
    
    /**Retorna a instancia unica da classe
     * 
     * @return ConfigIstarMetamodel
     */
    public static ConfigIstarMetamodel getInstance() {
        if (instance == null){
            return (instance = new ConfigIstarMetamodel());
        }else{
            return instance;
        }
    }
    
    /**
     * The order of this list is relied on by createJPanes: actor icons are at 0 to 3 and element
     * icons at 4 to 7. It is called from createJLabels.
     */
    private ArrayList<ImageIcon> createImages(){
        ArrayList<ImageIcon> imArray = new ArrayList<>();
        // The paths are relative to the working directory. ImageIcon does not throw for a missing
        // file and gives an icon with no image instead.
        imArray.add(new ImageIcon("res/actor.png"));
        imArray.add(new ImageIcon("res/agent.png"));
        imArray.add(new ImageIcon("res/role.png"));
        imArray.add(new ImageIcon("res/position.png"));
        imArray.add(new ImageIcon("res/goal.png"));
        imArray.add(new ImageIcon("res/task.png"));        
        imArray.add(new ImageIcon("res/resource.png"));        
        imArray.add(new ImageIcon("res/soft.png"));        
        return imArray;
    }
    
    /**
     * Builds one JLabel per icon, in createImages order, and the file-name field. createFile and
     * mapping read that field's text as the generated file and diagram name.
     */
    private void createJLabels(){
        jlL = new ArrayList<JLabel>(); 
        for (ImageIcon i: createImages()){
            jlL.add(new JLabel(i));
        }
        
        lbName = new JLabel("File Name:");
        tfName = new JTextField();
        tfName.setPreferredSize(new Dimension(330, 20));
        
    }
    
    /**
     * Every button built here reports to actionPerformed. This overload also fixes the preferred
     * size to x by y pixels.
     */
    private JButton createJButton(String name,int x,int y){
        JButton retorno;
        retorno = new JButton(name);
        retorno.addActionListener(this);
        retorno.setPreferredSize(new Dimension(x, y));
        return retorno;
    }
    
    /**
     * Like the sized overload, but the layout decides the size.
     */
    private JButton createJButton(String name){
        JButton retorno;
        retorno = new JButton(name);
        retorno.addActionListener(this);
        return retorno;
    }
    
    private void createJButtons(){
        jbCreateFile = createJButton("Create Files");
        jbCancel = createJButton("Cancel");
        jbNewConstructor = createJButton("Create a new Modeling Element", 350, 30);
        jbConstMeans = createJButton("Constraints ME",110,25);
        jbConstDecom = createJButton("Constraints DT",110,25);
        jbConstContri = createJButton("Constraints CL",110,25);
        jbConstDep = createJButton("Constraints DL",110,25);
        
    }
    
    /**
     * Ticked from the start and wired to actionPerformed, so toggling it updates nodes or the
     * linked actor-link boxes.
     */
    private JCheckBox createJCheckBoxWithActionListener(String name){
        JCheckBox retorno;
        retorno = new JCheckBox(name);
        retorno.setSelected(true);
        retorno.addActionListener(this);
        return retorno;
    }
    
    /**
     * Ticked from the start with no listener, so a toggle has no effect until mapping or getOCL
     * reads isSelected.
     */
    private JCheckBox createJCheckBox(String name){
        JCheckBox retorno;
        retorno = new JCheckBox(name);
        retorno.setSelected(true);
        return retorno;
    }
    
    /**
     * createJCheckBox 
     */
    public void createJCheckBox(){
        /*Cria compoenentes de ator*/
        cbActor = createJCheckBoxWithActionListener("Actor");
        // The order of these adds gives the list indexes Actor 0, Agent 1, Role 2 and Position 3.
        // createJPanes uses the same numbers to pick the icon labels.
        CompartmentsCheckBox.add(cbActor);
        cbAgent = createJCheckBoxWithActionListener("Agent");
        CompartmentsCheckBox.add(cbAgent);
        cbRole =createJCheckBoxWithActionListener("Role");
        CompartmentsCheckBox.add(cbRole);
        cbPosition = createJCheckBoxWithActionListener("Position");
        CompartmentsCheckBox.add(cbPosition);
        
        /*componentes de elemento de modelagem*/
        cbGoal = createJCheckBoxWithActionListener("Goal");
        // Goal 0, Task 1, Resource 2 and Softgoal 3. createJPanes adds 4 to these indexes to reach
        // the element icons.
        MMCheckBox.add(cbGoal);
        cbTask = createJCheckBoxWithActionListener("Task");
        MMCheckBox.add(cbTask);
        cbResource = createJCheckBoxWithActionListener("Resource");
        MMCheckBox.add(cbResource);
        cbSoftgoal = createJCheckBoxWithActionListener("Softgoal");
        MMCheckBox.add(cbSoftgoal);
        
        /*Contribution Link*/
        ContributionCheck = new ArrayList<>();
        // Order here sets getOCL's output order: Make, Break, Unknown, Some+, Some-, And, Or,
        // Help, Hurt. Each label is upper-cased into a literal, so "Some+" becomes
        // ContributionLinkType::SOME+.
        cbMake = createJCheckBox("Make");
        ContributionCheck.add(cbMake);
        cbBreak = createJCheckBox("Break");
        ContributionCheck.add(cbBreak);
        cbUnk = createJCheckBox("Unknown");
        ContributionCheck.add(cbUnk);
        cbSomeplus = createJCheckBox("Some+");
        ContributionCheck.add(cbSomeplus);
        cbSomeminus = createJCheckBox("Some-");
        ContributionCheck.add(cbSomeminus);
        cbAnd = createJCheckBox("And");
        ContributionCheck.add(cbAnd);
        cbOr = createJCheckBox("Or");
        ContributionCheck.add(cbOr);
        cbHelp = createJCheckBox("Help");
        ContributionCheck.add(cbHelp);
        cbHurt = createJCheckBox("Hurt");
        ContributionCheck.add(cbHurt);
        
        /*Dependencia Link*/
        cbMeans = createJCheckBoxWithActionListener("MeansEndLink");
        cbDecom = createJCheckBoxWithActionListener("TaskDecompositionLink");
        DependencyCheck = new ArrayList<>();
        // Upper-cased by getOCL into DependencyLinkType literals, for example "Commited" becomes
        // COMMITED.
        cbCommited = createJCheckBox("Commited");
        DependencyCheck.add(cbCommited);
        cbOpen = createJCheckBox("Open");
        DependencyCheck.add(cbOpen);
        cbCritical = createJCheckBox("Critical");
        DependencyCheck.add(cbCritical);
        
        /*cria compoenentes role etc*/
        cbIsa = createJCheckBoxWithActionListener("ISA");
        cbCovers = createJCheckBoxWithActionListener("Covers");
        cbIspartof = createJCheckBoxWithActionListener("IsPartOf");
        cbOccupies = createJCheckBoxWithActionListener("Occupies");
        cbPlays = createJCheckBoxWithActionListener("Plays");
        cbIns = createJCheckBoxWithActionListener("INS");
    }
    
    /**
     *Cria compoentes do ator, elemento de modelagem e relacionamento. 
     */
    public void createJPanes(){
        // Each check box is in the list once, so indexOf equals its loop position. For example,
        // Role at index 2 gets the role.png label.
        pnAddActor = new JPanel(new FlowLayout(FlowLayout.CENTER));
        pnAddActor.setBorder(BorderFactory.createTitledBorder("Add Actors"));
        for (JCheckBox jcb: CompartmentsCheckBox){
            pnAddActor.add(jcb);
            pnAddActor.add(jlL.get(CompartmentsCheckBox.indexOf(jcb)));
        }
        pnAddElement = new JPanel();
        pnAddElement.setBorder(BorderFactory.createTitledBorder("Add Elements"));
        for (JCheckBox jcb: MMCheckBox){
            pnAddElement.add(jcb);
            // The icon index is offset by the four actor icons. For example, Goal at 0 takes label
            // 4, goal.png, and Softgoal at 3 takes label 7, soft.png.
            pnAddElement.add(jlL.get(MMCheckBox.indexOf(jcb)+4));
        }
        pnAddAux = new JPanel(new BorderLayout());
        pnAddAux.add("North",pnAddActor);
        pnAddAux.add("Center",pnAddElement);
        pnAddRelationship = new JPanel(new BorderLayout());
        pnAddRelationship.setBorder(BorderFactory.createTitledBorder("Add Relationships"));
        
        /*Declaração do Panel contento meansandDecom*/
        JPanel pnmeansANDdecom = new JPanel(new GridLayout(2,0));
        pnmeansANDdecom.setBorder(BorderFactory.createTitledBorder("Relationship"));
        pnmeansANDdecom.add(cbMeans);
        pnmeansANDdecom.add(cbDecom);
        
        // With rows fixed at 5, GridLayout derives the column count from the components. This
        // panel ends up holding nine boxes, so it uses ceil(9/5) = 2 columns.
        JPanel pnContri = new JPanel(new GridLayout(5,1));
        pnContri.setBorder(BorderFactory.createTitledBorder("Contribution Link"));
        pnContri.add(cbMake);
        pnContri.add(cbBreak);
        pnContri.add(cbSomeminus);
        pnContri.add(cbSomeplus);
        pnContri.add(cbAnd);
        pnContri.add(cbOr);
        pnContri.add(cbHelp);
        pnContri.add(cbHurt);
        pnContri.add(cbUnk);
        // A Swing component has only one parent, so adding jbConstContri to aux03 below takes it
        // out of this panel again.
        pnContri.add(jbConstContri);
        
        // Four rows for three dependency boxes, so one grid row stays empty.
        JPanel pnDepen = new JPanel(new GridLayout(4,0));
        pnDepen.setBorder(BorderFactory.createTitledBorder("Dependency Link"));
        pnDepen.add(cbCommited);
        pnDepen.add(cbOpen);
        pnDepen.add(cbCritical);
                
        // Three rows by two columns, exactly filled by the six actor-link boxes.
        JPanel pnAssoci = new JPanel(new GridLayout(3,2));
        pnAssoci.setBorder(BorderFactory.createTitledBorder("Actor Link"));
        pnAssoci.add(cbIsa);
        pnAssoci.add(cbCovers);
        pnAssoci.add(cbIspartof);
        pnAssoci.add(cbOccupies);
        pnAssoci.add(cbPlays);
        pnAssoci.add(cbIns);
        
        JPanel aux01  = new JPanel(new BorderLayout());
        JPanel aux02  = new JPanel(new BorderLayout());
        
        // Labels made only of spaces act as horizontal spacers between the constraint buttons.
        JPanel aux03 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        aux03.add(jbConstMeans);
        aux03.add(new JLabel("         "));
        aux03.add(jbConstContri);
        aux03.add(new JLabel("     "));
        aux03.add(jbConstDep);
        
        JPanel aux04 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        aux04.add(jbConstDecom);
        
        // The space labels on both sides of the button pad it within the centred flow.
        JPanel aux05 = new JPanel(new FlowLayout(FlowLayout.CENTER));
        aux05.add(new JLabel("                           "));
        aux05.add(jbNewConstructor);
        aux05.add(new JLabel("                           "));
        
        aux01.add("West", pnmeansANDdecom);
        aux01.add("Center", pnContri);
        aux02.add("Center", pnDepen);
        aux02.add("East",pnAssoci);
        
        JPanel pnOCL  = new JPanel(new BorderLayout());
        pnOCL.add("North",aux03);
        pnOCL.add("Center",aux04);
        pnOCL.add("South",aux05);
                        
        // The relationships panel has the relation and contribution grids on the left, dependency
        // and actor links in the centre, and the constraint and new-element buttons below.
        pnAddRelationship.add("West",aux01);
        pnAddRelationship.add("Center",aux02);
        pnAddRelationship.add("South",pnOCL);
        
        //Painel Sul Button
        pnSouthButton = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        pnSouthButton.add(lbName);
        pnSouthButton.add(tfName);
        pnSouthButton.add(jbCreateFile);
        pnSouthButton.add(jbCancel);
        
        //pane center
        pnCenter = new JPanel(new BorderLayout());
        pnCenter.add("Center",pnAddRelationship);
        pnCenter.add("South",pnSouthButton);        
    }
    
    //Executa todos os metodos necessarios para gerar os arquivos principais para extensão do istar.
    /**
     * mapping();
     */   
    public void mapping(){
        
        // Each type list is emptied in place with removeAll of itself, so the object stays the
        // same for anyone holding it. The null checks matter only if a setter has stored null.
        if (associations != null)
            associations.removeAll(associations);
        if (Dependencys != null)
            Dependencys.removeAll(Dependencys);
        if (contributions != null)
            contributions.removeAll(contributions);
        
        //actor
        if (cbActor.isSelected()){
            // Compartments are injected first. Each goes through xmlGenCompartment, which injects
            // the ecore, tool, graph and map entries and then calls setFlagIndex.
            xmlGenCompartment(new Actor(pxMM, pxGT, pxGG, pxGM, mc,this), cbActor);
        }
        
        if (cbAgent.isSelected()){
            xmlGenCompartment(new Agent(pxMM, pxGT, pxGG, pxGM, mc, this), cbAgent);
        }
        
        if (cbRole.isSelected()){
            xmlGenCompartment(new Role(pxMM, pxGT, pxGG, pxGM, mc, this), cbRole);
        }
        
        if (cbPosition.isSelected()){
            xmlGenCompartment(new Position(pxMM, pxGT, pxGG, pxGM, mc, this), cbPosition);
        }

        /*Goals*/
        if (cbGoal.isSelected() || cbTask.isSelected() || cbResource.isSelected() || cbSoftgoal.isSelected()){
            // The group is entered when any element box is ticked, and indexAux counts the group
            // once, however many boxes are ticked.
            indexAux++;
            if (cbGoal.isSelected()){
                // Each element is injected through xmlGenElement, using its box label for the
                // ecore, tool and graph entries and the file name for the map.
                Goal g = new Goal(pxMM, pxGT, pxGG, pxGM, mc,this);
                xmlGenElement(g, cbGoal);        
            }
            
            //Task
            if (cbTask.isSelected()){
                Task t = new Task(pxMM, pxGT, pxGG, pxGM, mc,this);
                xmlGenElement(t, cbTask);
            }
            
            //Resource
            if (cbResource.isSelected()){
                Resource r = new Resource(pxMM, pxGT, pxGG, pxGM,mc, this);
                xmlGenElement(r, cbResource);
            }
            
            //Softgoal
            if (cbSoftgoal.isSelected()){
                Softgoal sg = new Softgoal(pxMM, pxGT, pxGG, pxGM, mc,this);
                xmlGenElement(sg, cbSoftgoal);
            }
        }
        /*Tratativas de Actor Link*/
        if (cbIsa.isSelected() || cbCovers.isSelected() || cbIspartof.isSelected() || 
                cbOccupies.isSelected() || cbPlays.isSelected() || cbIns.isSelected()){
        	// Counted once for the whole actor-link group, just as for the element group.
        	indexAux++;
        	if(cbIsa.isSelected()){
        		ActorLinkISA isa = new ActorLinkISA(pxMM, pxGT, pxGG, pxGM, mc,this);
        		// Which genXMLLink overload runs is fixed at compile time by the argument's
        		// declared class. Whether ecoreInjection and setFlagIndex run therefore depends on
        		// whether that class is a LinkWithEcore, a LinkWithFlag or only a Link.
        		genXMLLink(isa, cbIsa);
        	}
        	if(cbCovers.isSelected()){
        		ActorLinkCovers cov= new ActorLinkCovers(pxMM, pxGT, pxGG, pxGM, mc,this);
        		genXMLLink(cov, cbCovers);
        	}
        	if(cbIspartof.isSelected()){
        		ActorLinkIsPartOf ispart = new ActorLinkIsPartOf(pxMM, pxGT, pxGG, pxGM, mc,this);
        		genXMLLink(ispart, cbIspartof);
        	}
        	if(cbOccupies.isSelected()){
        		ActorLinkOccupies occ = new ActorLinkOccupies(pxMM, pxGT, pxGG, pxGM, mc,this);
        		genXMLLink(occ, cbOccupies);	
        	}
        	if(cbPlays.isSelected()){
        		ActorLinkPlays plays = new ActorLinkPlays(pxMM, pxGT, pxGG, pxGM, mc,this);
        		genXMLLink(plays, cbPlays);
        	}
        	if(cbIns.isSelected()){
        		ActorLinkINS ins = new ActorLinkINS(pxMM, pxGT, pxGG, pxGM, mc,this);
        		genXMLLink(ins,cbIns);
        	}
        	// Runs once after every ticked actor link is injected, with the associations list
        	// emptied at the start of mapping.
        	mc.selectRelationshipPredefined("ActorLink", associations);
        }

        /*Tratativas DependencyLink*/
        if (cbCommited.isSelected() || cbOpen.isSelected() || cbCritical.isSelected()){

            
            // Unlike the other groups, this one does not increment indexAux.
            if (cbCommited.isSelected()){
            	DependencyLinkCommited dep = new DependencyLinkCommited(pxMM, pxGT, pxGG, pxGM, mc,this);
            	genXMLLink(dep, cbCommited);
            }
            
           
            if (cbOpen.isSelected()){
            	DependencyLinkOpen dep = new DependencyLinkOpen(pxMM, pxGT, pxGG, pxGM, mc,this);
            	genXMLLink(dep, cbOpen);
            }
            
            //Critical
            if (cbCritical.isSelected()){
            	DependencyLinkCritical dep = new DependencyLinkCritical(pxMM, pxGT, pxGG, pxGM, mc,this);
            	genXMLLink(dep, cbCritical);            
            }
            // This runs once the dependency variants are injected. Means-end and decomposition
            // links are injected afterwards, whether or not a dependency type is selected.
            mc.selectRelationshipPredefined("DependencyLink", Dependencys);
        }
        
        if (cbMeans.isSelected()){
            // Runs even when no dependency type is ticked, after the dependency group's
            // selectRelationshipPredefined call.
            MeansEndLink means = new MeansEndLink(pxMM, pxGT, pxGG, pxGM, mc, this);
            genXMLLink(means, cbMeans);
        }
        
        //Task Decomposition
        if (cbDecom.isSelected()){
            TaskDecompositionLink decom = new TaskDecompositionLink(pxMM, pxGT, pxGG, pxGM, mc,this);
            genXMLLink(decom,cbDecom);
        }
        
        /*Tratativas ContributionLink*/
        if (cbMake.isSelected() || cbBreak.isSelected() ||  cbUnk.isSelected() || cbSomeplus.isSelected() ||
                cbSomeminus.isSelected() || cbAnd.isSelected() || cbOr.isSelected() || cbHelp.isSelected() ||
                cbHurt.isSelected()){
        	indexAux++;
			// The palette's creation tools are cleared before the first contribution variant is
			// injected.
			pxGT.clearCreationTool();
			
			//Make
			if (cbMake.isSelected()){
				ContributionLinkMake cl = new ContributionLinkMake(pxMM, pxGT, pxGG, pxGM, mc, this);
				genXMLLink(cl, cbMake);
			}
			
			//Break
			if (cbBreak.isSelected()){
				ContributionLinkBreak cl = new ContributionLinkBreak(pxMM, pxGT, pxGG, pxGM, mc, this);
				genXMLLink(cl, cbBreak);
			}
			
			//Unknown
			if (cbUnk.isSelected()){
				ContributionLinkUnk cl = new ContributionLinkUnk(pxMM, pxGT, pxGG, pxGM, mc, this);
				genXMLLink(cl, cbUnk);
			}
			
			//Someplus
			if (cbSomeplus.isSelected()){
				// Some+ and Some- are declared as ContributionLink and go through
				// contributionLinkBodyMethod. They get no ecore injection and no setFlagIndex, and
				// their tool and graph injections receive no label.
				ContributionLink cl = new ContributionLinkSomePlus(pxMM, pxGT, pxGG, pxGM, mc, this);
				contributionLinkBodyMethod(cl);
			}
			
			//Someminus
			if (cbSomeminus.isSelected()){
				ContributionLink cs = new ContributionLinkSomeMinus(pxMM, pxGT, pxGG, pxGM, mc, this);
				contributionLinkBodyMethod(cs);
			}
			//And
			if (cbAnd.isSelected()){
				ContributionLinkAnd cl = new ContributionLinkAnd(pxMM, pxGT, pxGG, pxGM, mc, this);
				genXMLLink(cl, cbAnd);
			}
			
			//Or
			if (cbOr.isSelected()){
				ContributionLinkOr cl = new ContributionLinkOr(pxMM, pxGT, pxGG, pxGM, mc, this);
				genXMLLink(cl, cbOr);
			}
			
			//Help
			if (cbHelp.isSelected()){
				ContributionLinkHelp cl = new ContributionLinkHelp(pxMM, pxGT, pxGG, pxGM, mc, this);
				genXMLLink(cl, cbHelp);
			}
			
			//Hurt
			if (cbHurt.isSelected()){
				ContributionLinkHurt cl = new ContributionLinkHurt(pxMM,pxGT,pxGG,pxGM,mc,this);
				genXMLLink(cl,cbHurt);
			}
			// Called once, after all ticked contribution variants are injected.
			mc.selectRelationshipPredefined("ContributionLink", contributions);
		
        }
        //Criação dos arquivos GMF
        pxGT.createPalette(tfName.getText());
        pxGG.createFigures(pxGG.getDescriptors());
        pxGM.createDiagram(tfName.getText());
    }
    
    /*Essa funcao encapsula alguns dos metodos utlizados pelo contributionLink.
     * Abstrai a logica do codigo.
     */
    private void contributionLinkBodyMethod(ContributionLink link){
        // Uses the no-argument tool and graph injections of ContributionLink, so the box label is
        // never passed. Only the map injection gets the file name.
        link.gmftoolInjection();
	link.gmfgraphInjection();
	link.gmfmapInjection(tfName.getText());
    }

	/**
	 * The order is ecore, tool, graph, map, then setFlagIndex. The box label names the link for
	 * the first three steps and the file name goes to the map.
	 */
	private void genXMLLink(LinkWithEcore link,JCheckBox jcb){
		link.ecoreInjection(jcb.getText());
		link.gmftoolInjection(jcb.getText());
		link.gmfgraphInjection(jcb.getText());
		link.gmfmapInjection(tfName.getText());
		link.setFlagIndex();
		
	}
	
	/**
	 * Same order as the LinkWithEcore version, but without ecoreInjection.
	 */
	private void genXMLLink(LinkWithFlag link,JCheckBox jcb){
		link.gmftoolInjection(jcb.getText());
		link.gmfgraphInjection(jcb.getText());
		link.gmfmapInjection(tfName.getText());
		link.setFlagIndex();
		
	}
	
	/**
	 * Neither ecoreInjection nor setFlagIndex runs for a plain Link.
	 */
	private void genXMLLink(Link link,JCheckBox jcb){
		link.gmftoolInjection(jcb.getText());
		link.gmfgraphInjection(jcb.getText());
		link.gmfmapInjection(tfName.getText());
		
	}
	/**
	 * Each step uses the box label except the map, which takes the file name. setFlagIndex comes
	 * last, after all four injections.
	 */
	private void xmlGenCompartment(Compartment compartment,JCheckBox jcb){
		compartment.ecoreInjection(jcb.getText());
		compartment.gmftoolInjection(jcb.getText());
        compartment.gmfgraphInjection(jcb.getText());
        compartment.gmfmapInjection(tfName.getText());
        compartment.setFlagIndex();
	}
	
	/**
	 * Same five steps in the same order as xmlGenCompartment, for modeling elements.
	 */
	private void xmlGenElement(Element element,JCheckBox jcb){
		element.ecoreInjection(jcb.getText());
		element.gmftoolInjection(jcb.getText());
		element.gmfgraphInjection(jcb.getText());
		element.gmfmapInjection(tfName.getText());
		element.setFlagIndex();
	}
	
	/**
     * createFile
     */
    public void createFile(){
        // Only an exactly empty name is refused. A name of spaces passes and is used as typed.
        if (!tfName.getText().equals("")){
            // If the dialog is cancelled or fails, nothing is injected and the window stays open
            // for another try.
            if (fc.showSaveDialog(this) == JFileChooser.APPROVE_OPTION){
                File f = fc.getSelectedFile();
                // Mapping fills the parsers that the files below are written from. It runs only
                // once a file is chosen, so a cancelled dialog injects nothing.
                mapping();
                // This affects only later dialogs from fc, not the selection just made.
                fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                pxMM.createXML();//.ecore
                // The target directory is the path up to its last separator, so the chosen file
                // name itself is dropped.
                boolean written = pxMM.createFile(f.getPath().substring(0, f.getPath().lastIndexOf(File.separator)), tfName.getText());
                pxGT.createXML();//.gmftool
                // &= does not short-circuit, so each later file is still attempted after an
                // earlier failure. For example, with "/" as separator, choosing /tmp/out/model
                // writes into /tmp/out.
                written &= pxGT.createFileGMFTool(f.getPath().substring(0, f.getPath().lastIndexOf(File.separator)), tfName.getText());
                // Unlike the other three parsers, the graph parser needs the name when building
                // its XML.
                pxGG.createXML(tfName.getText());//.gmfgraph
                written &= pxGG.createFileGMFGraph(f.getPath().substring(0, f.getPath().lastIndexOf(File.separator)), tfName.getText());
                pxGM.createXML();//gmfmap
                written &= pxGM.createFileGMFMap(f.getPath().substring(0, f.getPath().lastIndexOf(File.separator)), tfName.getText());
                // A failed write is reported. The window still closes, as a second run would add
                // the same elements to the parsers again.
                if (!written) {
                    JOptionPane.showMessageDialog(this, "The files could not be written!","Erro",JOptionPane.ERROR_MESSAGE);
                }
                setVisible(false);
                dispose();
            }
        }else{
            // The window stays open so a name can be entered.
            JOptionPane.showMessageDialog(this, "Please provide a file name!","Warning!",JOptionPane.INFORMATION_MESSAGE);
        }
    }
    
    /**
     * Scans the whole list before adding. For example, re-ticking Goal while "Goal" is listed adds
     * nothing, and a new name is appended at the end.
     */
    public void addItens(No item){
        boolean existe = false;
        
        for (int i=0; i<nodes.size();i++){
            // A node equals its name, so a name already listed is not added twice.
            if (nodes.get(i).equals(item.toString()))
                existe = true;
        }
        if (!existe)
            nodes.add(item);
    }
        
    //Esse metodo só faz com que o if do actionPerformed seja minimizado.
    private void updateNodes(boolean selected,String stype,NODE_TYPES type){
        if(!selected){
            for (int i = 0; i < nodes.size(); i++) {
                if (nodes.get(i).equals(stype)) {
                    nodes.remove(i);
                }
            }
        }else{
            addItens(new No<>(stype,type));
        }
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        // Two separate if-else chains run for each event. An event from Position, Role or Agent
        // matches both: the first updates nodes, the second sets the linked actor-link boxes.
        // setSelected on those boxes fires no ActionEvent, so they do not re-enter this method.
        if (e.getSource().equals(cbActor)){
            updateNodes(cbActor.isSelected(),"Actor",NODE_TYPES.COMPARTMENT);
        }else         
            if(e.getSource().equals(cbAgent)){
                updateNodes(cbAgent.isSelected(),"Agent",NODE_TYPES.COMPARTMENT);
            }else
                if(e.getSource().equals(cbPosition)){
                    updateNodes(cbPosition.isSelected(),"Position",NODE_TYPES.COMPARTMENT);
                }else
                    if(e.getSource().equals(cbRole)){
                        updateNodes(cbRole.isSelected(),"Role",NODE_TYPES.COMPARTMENT);
                    }else
                        if(e.getSource().equals(cbGoal)){
                            updateNodes(cbGoal.isSelected(),"Goal",NODE_TYPES.ELEMENT_MC);
                        }else
                            if(e.getSource().equals(cbTask)){
                                updateNodes(cbTask.isSelected(),"Task",NODE_TYPES.ELEMENT_MC);
                                
                            }else
                                if(e.getSource().equals(cbResource)){
                                    updateNodes(cbResource.isSelected(),"Resource",NODE_TYPES.ELEMENT_MC);
                                }else
                                    if(e.getSource().equals(cbSoftgoal)){
                                        updateNodes(cbSoftgoal.isSelected(),"Softgoal",NODE_TYPES.ELEMENT_MC);
                                    }else
                                    	if(e.getSource().equals(jbConstContri)){
                                    		// Opens whether or not any contribution box is ticked.
                                    		// Source and target each get a fresh list of the
                                    		// non-compartment nodes, although the No objects
                                    		// inside are shared with nodes.
                                    		new Constraints<>("Contribution Link",getMinor_Nodes(), getMinor_Nodes(), relacoesContri, this);
                                    	}else
                                    		if(e.getSource().equals(jbConstMeans)){
                                    			// The means-end box must be ticked for its dialog to
                                    			// open. If not, only a message is shown and
                                    			// relacoesMeans is left alone.
                                    			if (cbMeans.isSelected()){
                                    				new Constraints<>(cbMeans.getText(),getMinor_Nodes(), getMinor_Nodes(), relacoesMeans, this);
                                    			}else{
                                    				JOptionPane.showMessageDialog(null,"Means-End Relationship is not selected");
                                    			}
                                    		}else
                                    			if(e.getSource().equals(jbConstDecom)){
                                    				if(cbDecom.isSelected()){
                                    					new Constraints<>(cbDecom.getText(), getMinor_Nodes(), getMinor_Nodes(),relacoesDecom,this);
                                    				}else{
                                    					JOptionPane.showMessageDialog(null, "Decomposition Task Relationship is not selected");
                                    				}
                                    			}else
                                    				if(e.getSource().equals(jbConstDep)){
                                    					// Unlike the other dialogs, this one gets the live
                                    					// static nodes list, compartments included, as both
                                    					// source and target.
                                    					new Constraints<>("Dependency Link", nodes, nodes,relacoesDepen,this);
                                    				}
            
        /*---------------------------------------------------------------------------------*/                            
        if(e.getSource().equals(cbPosition)){
            // Position drives Covers and Occupies, Role drives Covers and Plays, and Agent drives
            // Occupies and Plays. The last toggle wins: unticking Role and then ticking Agent
            // leaves Plays ticked.
            cbCovers.setSelected(cbPosition.isSelected());
            cbOccupies.setSelected(cbPosition.isSelected());
        }else
            if(e.getSource().equals(cbRole)){
                cbCovers.setSelected(cbRole.isSelected());
                cbPlays.setSelected(cbRole.isSelected());
            }else
                if(e.getSource().equals(cbAgent)){
                    cbOccupies.setSelected(cbAgent.isSelected());
                    cbPlays.setSelected(cbAgent.isSelected());
                }else
                    if (e.getSource().equals(jbCreateFile)){
                        createFile();
                    }else 
                        if(e.getSource().equals(jbCancel)){
                            // The singleton instance is kept, so a later getInstance returns this
                            // disposed frame.
                            setVisible(false);
                            dispose();
                        }else
                            if(e.getSource().equals(jbNewConstructor)){
                                // Only YES opens the new-element window, which receives this
                                // frame. DISPOSE_ON_CLOSE means closing it does not end the
                                // program.
                                int n = JOptionPane.showConfirmDialog(this, "Have you configured the i* base?", "Please confirm", JOptionPane.YES_NO_OPTION);
                                if (n == JOptionPane.YES_OPTION){
                                    ConfigNewConstructor cc = new ConfigNewConstructor(this);
                                    cc.setDefaultCloseOperation(DISPOSE_ON_CLOSE);    
                                }
                            }
        
    }
    
  //Retira o tipo compartmento da strutura de dados.
    private ArrayList<No<String>> getMinor_Nodes(){
    	// Builds a new list on each call, keeping every node whose n is not COMPARTMENT. The
    	// original list is never changed.
    	ArrayList<No<String>> minor_nodes = new ArrayList<>();
    	for(No n: nodes){
    		if(n.n != NODE_TYPES.COMPARTMENT)
    			minor_nodes.add(n);
    	}
    	return minor_nodes;
    }
    
    /**
     * Returns the static list itself, not a copy, so callers see what mapping clears and refills.
     */
    public ArrayList<String> getContributions() {
        return contributions;
    }
    
    /** Monta as restricoes OCL de cada tipo de contribuicao e de dependencia selecionado. */
    public ArrayList<String> getOCL() {
        // The same constraint is appended to every ticked type. For example, with Make and Open
        // ticked and both constraints null, the result is ...ContributionLinkType::MAKE then
        // ...DependencyLinkType::OPEN. With nothing ticked the list is empty.
        ArrayList<String> resultado = new ArrayList<>();
        for (JCheckBox jcb: ContributionCheck){
        	
            if (jcb.isSelected()){
            	// The label is upper-cased to form the enum literal. For example, "Make" becomes
            	// ContributionLinkType::MAKE.
            	resultado.add(getSelfOCLCONTRIBUTION(jcb.getText().toUpperCase(),strContriConstraint));
            }
        }
        for (JCheckBox jcb: DependencyCheck){
        	
            if (jcb.isSelected()){
            	resultado.add(getSelfOCLDEPENDENCY(jcb.getText().toUpperCase(),strDepenConstraint));
            }
        }
        return resultado;
    }
    /**
     * Builds the type check for one dependency literal and appends the shared constraint, if any,
     * after " and ".
     */
    private String getSelfOCLDEPENDENCY(String type,String constraint){
    	return "self.oclAsType(DependencyLink).type=DependencyLinkType::"+type+andConstraint(constraint);
    }
    /**
     * Same shape as the dependency form, casting to ContributionLink instead.
     */
    private String getSelfOCLCONTRIBUTION(String type,String constraint){
    	return "self.oclAsType(ContributionLink).type=ContributionLinkType::"+type+andConstraint(constraint); 
    }
    // No constraint set, or an empty one, leaves the type check alone, as the link mappings do.
    private String andConstraint(String constraint){
    	return (constraint == null || constraint.equals("")) ? "" : " and "+constraint;
    }
    /**
     * Replaces the static list for everyone. mapping empties whichever list is current when it
     * next runs.
     */
    public void setContributions(ArrayList<String> contributions) {
        ConfigIstarMetamodel.contributions = contributions;
    }
    
    public ArrayList<String> getDependencys() {
        return Dependencys;
    }
    
    public void setDependencys(ArrayList<String> Dependencys) {
        ConfigIstarMetamodel.Dependencys = Dependencys;
    }
    
    public ArrayList<String> getAssociations() {
        return associations;
    }
    
    public void setAssociations(ArrayList<String> associations) {
        ConfigIstarMetamodel.associations = associations;
    }
    
    /**
     * Returns the live field, so text read through it is what mapping and createFile use as the
     * file name.
     */
    public JTextField getTfName() {
        return tfName;
    }
    
    /**
     * Only replaces the field. The old field stays in the bottom panel, while mapping and
     * createFile read the new one.
     */
    public void setTfName(JTextField tfName) {
        this.tfName = tfName;
    }
    
    /**
     * Returns the parser that mapping injects into and createFile writes out.
     */
    public ParserXML_Metamodel getPxMM() {
        return pxMM;
    }
    
    /**
     * These static counters are shared through the class, not the instance. Actor links and
     * contributions start at -1, the others at 0.
     */
    public static int getIndexEspecializationCompartment() {
        return indexEspecializationCompartment;
    }
    
    public static void setIndexEspecializationCompartment(
            int indexEspecializationCompartment) {
        ConfigIstarMetamodel.indexEspecializationCompartment = indexEspecializationCompartment;
    }
    
    public static int getIndexEspecializationActorLink() {
        return indexEspecializationActorLink;
    }
    
    public static void setIndexEspecializationActorLink(
            int indexEspecializationActorLink) {
        ConfigIstarMetamodel.indexEspecializationActorLink = indexEspecializationActorLink;
    }
    
    public static int getIndexEspecializationDependencyElements() {
        return indexEspecializationDependencyElements;
    }
    
    public static void setIndexEspecializationDependencyElements(
            int indexEspecializationDependencyElements) {
        ConfigIstarMetamodel.indexEspecializationDependencyElements = indexEspecializationDependencyElements;
    }
    
    public static int getIndexEspecializationRelationship() {
        return indexEspecializationRelationship;
    }
    
    public static void setIndexEspecializationRelationship(
            int indexEspecializationRelationship) {
        ConfigIstarMetamodel.indexEspecializationRelationship = indexEspecializationRelationship;
    }
    
    public static int getIndexEspecializationContribution() {
        return indexEspecializationContribution;
    }
    
    public static void setIndexEspecializationContribution(
            int indexEspecializationContribution) {
        ConfigIstarMetamodel.indexEspecializationContribution = indexEspecializationContribution;
    }
    
    /**
     * A parser swapped in after construction has not had the constructor's createAlias and
     * createCore calls. Later injections and createFile use the new one.
     */
    public void setPxMM(ParserXML_Metamodel pxMM) {
        this.pxMM = pxMM;
    }
    
    /**
     * Returns the tool parser, which mapping builds the palette from and createFile writes out.
     */
    public ParserXML_GMFTool getPxGT() {
        return pxGT;
    }
    
    public void setPxGT(ParserXML_GMFTool pxGT) {
        this.pxGT = pxGT;
    }
    
    public ParserXML_GMFGraph getPxGG() {
        return pxGG;
    }
    
    public void setPxGG(ParserXML_GMFGraph pxGG) {
        this.pxGG = pxGG;
    }
    
    public ParserXML_GMFMap getPxGM() {
        return pxGM;
    }
    
    public void setPxGM(ParserXML_GMFMap pxGM) {
        this.pxGM = pxGM;
    }
   
    /**
     * The flag accessors below are static and read or replace shared state that is not tied to
     * this frame.
     */
    public static boolean isFlagIndexCompartment() {
        return flagIndexCompartment;
    }
    
    public static void setFlagIndexCompartment(boolean flagIndexCompartment) {
        ConfigIstarMetamodel.flagIndexCompartment = flagIndexCompartment;
    }

    public static boolean isFlagIndexActorLink() {
        return flagIndexActorLink;
    }
    
    public static void setFlagIndexActorLink(boolean flagIndexActorLink) {
        ConfigIstarMetamodel.flagIndexActorLink = flagIndexActorLink;
    }
    
    public static boolean isFlagIndexDependencyElements() {
        return flagIndexDependencyElements;
    }
    
    public static void setFlagIndexDependencyElements(
            boolean flagIndexDependencyElements) {
        ConfigIstarMetamodel.flagIndexDependencyElements = flagIndexDependencyElements;
    }
    
    public static boolean isFlagIndexRelationship() {
        return flagIndexRelationship;
    }
    
    public static void setFlagIndexRelationship(boolean flagIndexRelationship) {
        ConfigIstarMetamodel.flagIndexRelationship = flagIndexRelationship;
    }
    
    public static boolean isFlagIndexContribution() {
        return flagIndexContribution;
    }
    
    public static void setFlagIndexContribution(boolean flagIndexContribution) {
        ConfigIstarMetamodel.flagIndexContribution = flagIndexContribution;
    }
    
    /**
     * Static, like the flags. Nothing else in this class reads it.
     */
    public static boolean isRunMapping() {
        return runMapping;
    }
    
    public static void setRunMapping(boolean runMapping) {
        ConfigIstarMetamodel.runMapping = runMapping;
    }
    
    /**
     * Returns the list object itself, so changes made by the caller are seen here.
     */
    public ArrayList<Relacoes<No>> getRelacoesNewLink() {
        return relacoesNewLink;
    }
    
    public void setRelacoesNewLink(ArrayList<Relacoes<No>> relacoesNewLink) {
        this.relacoesNewLink = relacoesNewLink;
    }
    
    /**
     * Returns the live static list. actionPerformed, addItens and getMinor_Nodes work on it.
     */
    public ArrayList<No<String>> getNodes() {
        return nodes;
    }
    
    /**
     * Replaces the list for later toggles and dialogs. The dependency dialog gets whichever list
     * is current when its button is pressed.
     */
    public void setNodes(ArrayList<No<String>> nodes) {
        ConfigIstarMetamodel.nodes = nodes;
    }
    
    /**
     * These are instance methods backed by static fields, so any frame or caller sees the last
     * value set.
     */
    public String getStrDepenSource() {
        return strDepenSource;
    }
    
    public void setStrDepenSource(String strDepenSource) {
        ConfigIstarMetamodel.strDepenSource = strDepenSource;
    }
    
    public String getStrDepenTarget() {
        return strDepenTarget;
    }
    
    public void setStrDepenTarget(String strDepenTarget) {
        ConfigIstarMetamodel.strDepenTarget = strDepenTarget;
    }
    
    public String getStrDepenConstraint() {
        return strDepenConstraint;
    }
    
    /**
     * Set by callers before getOCL runs. getOCL appends this to every ticked dependency type.
     */
    public void setStrDepenConstraint(String strDepenConstraint) {
        ConfigIstarMetamodel.strDepenConstraint = strDepenConstraint;
    }
    
    public String getStrDecomSource() {
        return strDecomSource;
    }

    public void setStrDecomSource(String strDecomSource) {
        ConfigIstarMetamodel.strDecomSource = strDecomSource;
    }
    
    public String getStrDecomTarget() {
        return strDecomTarget;
    }
    
    public void setStrDecomTarget(String strDecomTarget) {
        ConfigIstarMetamodel.strDecomTarget = strDecomTarget;
    }
    
    public String getStrDecomConstraint() {
        return strDecomConstraint;
    }

    public void setStrDecomConstraint(String strDecomConstraint) {
        ConfigIstarMetamodel.strDecomConstraint = strDecomConstraint;
    }
    
    public String getStrMeansSource() {
        return strMeansSource;
    }

    public void setStrMeansSource(String strMeansSource) {
        ConfigIstarMetamodel.strMeansSource = strMeansSource;
    }

    public String getStrMeansTarget() {
        return strMeansTarget;
    }
    
    public void setStrMeansTarget(String strMeansTarget) {
        ConfigIstarMetamodel.strMeansTarget = strMeansTarget;
    }
    
    public String getStrMeansConstraint() {
        return strMeansConstraint;
    }
    
    public void setStrMeansConstraint(String strMeansConstraint) {
        ConfigIstarMetamodel.strMeansConstraint = strMeansConstraint;
    }
    
    public String getStrContriSource() {
        return strContriSource;
    }
    
    public void setStrContriSource(String strContriSource) {
        ConfigIstarMetamodel.strContriSource = strContriSource;
    }
    
    public String getStrContriTarget() {
        return strContriTarget;
    }
    
    public void setStrContriTarget(String strContriTarget) {
        ConfigIstarMetamodel.strContriTarget = strContriTarget;
    }
    
    public String getStrContriConstraint() {
        return strContriConstraint;
    }
    
    /**
     * Set by callers before getOCL runs. getOCL appends this to every ticked contribution type.
     */
    public void setStrContriConstraint(String strContriConstraint) {
        ConfigIstarMetamodel.strContriConstraint = strContriConstraint;
    }
    
    public static void main(String[] args) {
       // getInstance builds and shows the window. The close operation is set afterwards, so
       // closing the frame ends the program.
       ConfigIstarMetamodel cim = ConfigIstarMetamodel.getInstance();
       cim.setDefaultCloseOperation(EXIT_ON_CLOSE);
    }
    
}
