package sylerio.actions;

import Injection.NewConstructor;

import beans.metamodel.Attribute;
import beans.metamodel.Constructor;
import beans.metamodel.eClassifier;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;

public class ConfigNewConstructor extends JFrame implements ActionListener {
	// nomes dos atributos ja adicionados
	private HashSet<String> attNames;
	// lista de atributos
	private ArrayList<Attribute> attributes;
	// enumeracoes do construtor
	private ArrayList<eClassifier> enums;
	// links existentes
	private static ArrayList<String> links;
	// Janelas de interface para criar literal
	private WindowAddLiteral al;
	// Paineis que dispoem da interface de criacao do construtor
	private JPanel jpClassification, jpConstruName, jpComposition, jpSouth, aux1, aux2, aux4, aux5;
	private JPanel jpAttribute;
	// Paineis que permitem origem da relacao
	private JPanel jpSource, jpTarget;
	// Labels do construtor - dizendo o que cada componente representa
	private JLabel lbClass, lbName, lbComposition, lbAttri, lbAttriType, lbCard;
	// Campos que ira receber o nome do construtor e dos atributos
	private JTextField tfName, tfAttri, tfEnum;
	// Objectos que representa a escolha entre classificacao, composicao
	// e configuracao de atributo
	private JRadioButton rbCompartment, rbElement, rbLink, rbPrimitive, rbEnum, rb01, rb0n, rb1n, rb11, rbIntentionalElementYes,
			rbIntentionalElementNo;
	// Caixas de selecao, quando um no esta incluso em outro
	private JCheckBox cbModel, cbCompartment, cbSourceMod, cbSourceEle, cbSourceLink, cbTargetMod, cbTargetEle, cbTargetLink;
	// Objectos que permite agrupar os RadioButtons
	private ButtonGroup group, group2, group3, group4;
	private JButton jbConstraint, jbOk, jbCancel, jbAddAttri, jbRemAttri;
	private JComboBox boxType;
	private JList jlAttri;
	private DefaultListModel listModel;
	private JScrollPane listScroller;
	private int index;
	// Container da tela
	private Container tela;
	// Objeto que representa as ligacoes feitas ao link criado
	private Constraints<String> newLink;
	// Objecto que representa os elementos do PE-METAMODEL
	private ConfigIstarMetamodel cim;
	/**
	 * These static flags are shared by all windows and are only ever set to false in the code
	 * shown. They persist across windows until the JVM exits.
	 */
	private static boolean flagElementMCSemAtribute = true;
	private static boolean flagElementModelSemAtribute = true;
	private static boolean flagElementCompartmentSemAtribute = true;
	private static boolean flagCompartmentCompartmentSemAtribute = true;
	private static boolean flagCompartmentModelSemAtribute = true;
	private static boolean flagCompartmentMMSemAtribute = true;

	public ConfigNewConstructor(ConfigIstarMetamodel cim) {
		super("Configure a new element modeling");
		this.cim = cim;

		// Define SkinLook pattern
		try {
			// Uses the Windows look and feel by class name. On platforms where that class is
			// missing, a dialog is shown and Swing keeps its current look and feel.
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Não foi possível carregar o \"Skin\" padrão. Definindo o padrão original.",
					"Erro", JOptionPane.ERROR_MESSAGE);
		}

		tela = getContentPane();
		tela.setLayout(new BorderLayout());
		/**
		 * Componentes que dispoem de interface para criar os
		 * elementos
		 */
		this.createJCheckBox();
		this.createJLabel();
		this.createJButton();
		this.createJComboBox();
		this.createJList();
		this.createJRadioButton();
		this.createJPanel();
		// The window is sized and shown before its panels are added to the content pane, so those
		// components appear only once Swing lays the frame out again.
		setSize(600, 520);
		setVisible(true);
		setResizable(false);
		setLocationRelativeTo(null);
		/**
		 * Inclusao dos componentes no container
		 */
		tela.add("North", jpConstruName);
		tela.add("Center", aux1);
		tela.add("South", jpSouth);
		/**
		 * Inicializacao de estruturas
		 */
		attNames = new HashSet<String>();
		attributes = new ArrayList<Attribute>();
		// links is static but is replaced here on every construction. Links recorded by an earlier
		// window are therefore lost once a new ConfigNewConstructor is built, unless setLinks
		// restores them.
		links = new ArrayList<String>();
		enums = new ArrayList<eClassifier>();
	}

	/*
	 * Inicializar campo de texto destinado ao nome do construtor
	 * e seu atributo. Inicializa todos os labels do construtor
	 */
	public void createJLabel() {
		/**
		 * Iniciando label e textfield destinados ao nome do
		 * construtor
		 */
		lbName = new JLabel("Constructor name:");
		tfName = new JTextField();
		tfName.setPreferredSize(new Dimension(200, 20));
		/**
		 * Labels de classificacao,composicao e atributos
		 */
		lbClass = new JLabel("Select classification:");
		lbComposition = new JLabel("Composition:");
		lbAttri = new JLabel("Name:");
		lbAttriType = new JLabel("Select Type:");
		tfAttri = new JTextField();
		tfAttri.setPreferredSize(new Dimension(350, 20));
		tfEnum = new JTextField();
		tfEnum.setPreferredSize(new Dimension(150, 20));
		// The enum name field starts out disabled because rbPrimitive is selected by default. The
		// rbPrimitive and rbEnum handlers switch this field and boxType on and off in turn.
		tfEnum.disable();
		lbCard = new JLabel("Cardinality:");
	}

	/*
	 * Cria o componente que organiza os tipos primitivos do PE-
	 * METAMODEL
	 */
	public void createJComboBox() {
		boxType = new JComboBox();
		boxType.setPreferredSize(new Dimension(150, 20));
		boxType.addItem("EString");
		boxType.addItem("EBigDecimal");
		boxType.addItem("EBigInteger");
		boxType.addItem("EBoolean");
		boxType.addItem("EBooleanObject");
		boxType.addItem("EByte");
		boxType.addItem("EByteArray");
		boxType.addItem("EByteObject");
		boxType.addItem("EChar");
		boxType.addItem("ECharacterObject");
		boxType.addItem("EDate");
		boxType.addItem("EDiagnosticChain");
		boxType.addItem("EDouble");
		boxType.addItem("EDoubleObject");
		boxType.addItem("EEList");
		boxType.addItem("EEnumerator");
		boxType.addItem("EFeatureMap");
		boxType.addItem("EFeatureMapEntry");
		boxType.addItem("EFloat");
		boxType.addItem("EFloatObject");
		boxType.addItem("EInt");
		boxType.addItem("EIntegerObject");
		boxType.addItem("EJavaObject");
		boxType.addItem("EJavaClass");
		boxType.addItem("ELong");
		boxType.addItem("ELongObject");
		boxType.addItem("EMap");
		boxType.addItem("EResource");
		boxType.addItem("EResourceSet");
		boxType.addItem("EShort");
		boxType.addItem("EShortObject");
		boxType.addItem("ETreeIterator");
	}

	/*
	 * Cria o component que organiza a lista de atributos criados
	 */
	public void createJList() {
		listModel = new DefaultListModel();
		jlAttri = new JList(listModel);
		jlAttri.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		jlAttri.setLayoutOrientation(JList.VERTICAL);
		// A row count of -1 together with VERTICAL orientation lets the list show as many rows as
		// its fixed preferred height allows.
		jlAttri.setVisibleRowCount(-1);
		jlAttri.setPreferredSize(new Dimension(150, 100));
		listScroller = new JScrollPane(jlAttri, javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		listScroller.setPreferredSize(new Dimension(120, 100));
	}

	/*
	 * Inicializa todos os botoes do construtor incluindo ok,
	 * cancel,add
	 */
	public void createJButton() {
		jbOk = createButton("Ok");
		jbCancel = createButton("Cancel");
		jbAddAttri = createButton("Add");
		jbRemAttri = createButton("Del");
		jbConstraint = createButton("Constraint New Relationship");
		// The constraint button stays off until "Link" is chosen, because it is only meaningful
		// for link sources and targets.
		jbConstraint.setEnabled(false);
	}

	/**
	 * Método auxiliar para inicializar o botão e adicionar o listener
	 */
	private JButton createButton(String name) {
		JButton button = new JButton(name);
		button.addActionListener(this);
		return button;
	}

	/*
	 * Inicializa todas caixas de selecao destinadas a verificar
	 * se um compartimento esta incluso em algum no
	 */
	public void createJCheckBox() {
		cbModel = new JCheckBox("Model");
		// Model is checked by default. With both composition boxes cleared, createConfigLink
		// returns early and the element and WithAtt builders do nothing.
		cbModel.setSelected(true);
		cbModel.addActionListener(this);
		cbCompartment = new JCheckBox("Compartment");
		cbCompartment.addActionListener(this);
		cbSourceMod = new JCheckBox("Compartment");
		cbSourceEle = new JCheckBox("Element");
		cbSourceLink = new JCheckBox("Link");
		cbTargetMod = new JCheckBox("Compartment");
		cbTargetEle = new JCheckBox("Element");
		cbTargetLink = new JCheckBox("Link");
	}

	/*
	 * Inicializa todos os radio buttons que abrange a opcao do
	 * usuario com referencia as classificacoes, tipos de
	 * atributos e composicao
	 */
	public void createJRadioButton() {
		rbCompartment = new JRadioButton("Compartment");
		rbCompartment.addActionListener(this);
		rbCompartment.setSelected(true);
		rbElement = new JRadioButton("Element");
		rbElement.addActionListener(this);
		rbLink = new JRadioButton("Link");
		rbLink.addActionListener(this);
		group = new ButtonGroup();
		group.add(rbCompartment);
		group.add(rbElement);
		group.add(rbLink);

		rbPrimitive = new JRadioButton("Primitive Type   ");
		rbPrimitive.addActionListener(this);
		rbPrimitive.setSelected(true);
		rbEnum = new JRadioButton("Enumeration     ");
		rbEnum.addActionListener(this);
		group2 = new ButtonGroup();
		group2.add(rbPrimitive);
		group2.add(rbEnum);

		rb01 = new JRadioButton("0-1");
		rb01.addActionListener(this);
		rb0n = new JRadioButton("0-*");
		rb0n.addActionListener(this);
		// 0-* is the default cardinality. The cardinality radios share a ButtonGroup, so exactly
		// one of them is always selected.
		rb0n.setSelected(true);
		rb11 = new JRadioButton("1-1");
		rb11.addActionListener(this);
		rb1n = new JRadioButton("1-*");
		rb1n.addActionListener(this);
		// Each cardinality button is named with the upper bound it stands for, which the link
		// builders read with getName.
		rb01.setName("1");
		rb0n.setName("-1");
		rb11.setName("1");
		rb1n.setName("-1");
		group3 = new ButtonGroup();
		group3.add(rb01);
		group3.add(rb0n);
		group3.add(rb11);
		group3.add(rb1n);
		rbIntentionalElementYes = new JRadioButton("Yes");
		// The intentional element choice is enabled only when "Element" is selected. See the
		// rbElement handler.
		rbIntentionalElementYes.setEnabled(false);
		rbIntentionalElementNo = new JRadioButton("No");
		rbIntentionalElementNo.setEnabled(false);
		group4 = new ButtonGroup();
		group4.add(rbIntentionalElementYes);
		group4.add(rbIntentionalElementNo);
	}

	/*
	 * Cria o painel inteiro do construtor incluindo todos os
	 * componentes criados anteriormente
	 */
	public void createJPanel() {
		/**
		 * Painel para organizar a inclusao do nome do construtor
		 */
		jpConstruName = new JPanel(new FlowLayout(FlowLayout.LEFT));
		jpConstruName.add(lbName);
		jpConstruName.add(tfName);
		/**
		 * Painel para selecao da classificacao do construtor
		 */
		jpClassification = new JPanel(new FlowLayout(FlowLayout.LEFT));
		jpClassification.setBorder(BorderFactory.createTitledBorder("Select Classification"));
		jpClassification.add(rbCompartment);
		jpClassification.add(rbElement);
		jpClassification.add(rbLink);
		/**
		 * Painel para selecao de composicao do construtor
		 */
		jpComposition = new JPanel(new FlowLayout(FlowLayout.LEFT));
		jpComposition.setBorder(BorderFactory.createTitledBorder("Select Composition"));
		jpComposition.add(cbModel);
		jpComposition.add(cbCompartment);
		/**
		 * Verifica se o elemento é intencional ou não
		 */
		JPanel jpIntentional = new JPanel(new FlowLayout(FlowLayout.LEFT));
		jpIntentional.setBorder(BorderFactory.createTitledBorder("Intentional Element"));
		jpIntentional.add(rbIntentionalElementYes);
		jpIntentional.add(rbIntentionalElementNo);
		/**
		 * Panel que engloba componentes anteriores
		 */
		aux1 = new JPanel(new BorderLayout());
		aux2 = new JPanel(new BorderLayout());
		aux2.add("West", jpClassification);
		aux2.add("East", jpComposition);
		aux2.add("South", jpIntentional);
		/**
		 * Panel que organiza componentes relacionados aos
		 * atributos do construtor
		 */
		JPanel jpAttriName = new JPanel(new FlowLayout(FlowLayout.LEFT));
		jpAttriName.add(lbAttri);
		jpAttriName.add(tfAttri);
		// jbAddAttri and jbRemAttri are added here and then again to jpAttriButtons below. A Swing
		// component can have only one parent, so they end up only in jpAttriButtons.
		jpAttriName.add(jbAddAttri);
		jpAttriName.add(jbRemAttri);
		JPanel jpPrimitive = new JPanel(new FlowLayout(FlowLayout.LEFT));
		jpPrimitive.add(rbPrimitive);
		jpPrimitive.add(boxType);
		JPanel jpEnum = new JPanel(new FlowLayout(FlowLayout.LEFT));
		jpEnum.add(rbEnum);
		jpEnum.add(tfEnum);
		JPanel jpTypeChoice = new JPanel(new BorderLayout());
		jpTypeChoice.add("North", jpPrimitive);
		jpTypeChoice.add("Center", jpEnum);
		JPanel jpAttriButtons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		jpAttriButtons.add(jbAddAttri);
		jpAttriButtons.add(jbRemAttri);
		JPanel type = new JPanel(new BorderLayout());
		type.add("North", lbAttriType);
		type.add("Center", jpTypeChoice);
		type.add("South", jpAttriButtons);

		JPanel jpAttriBody = new JPanel(new BorderLayout());
		jpAttriBody.add("Center", type);
		jpAttriBody.add("East", listScroller);

		jpAttribute = new JPanel(new BorderLayout());
		jpAttribute.setBorder(BorderFactory.createTitledBorder("Set Attribute"));
		jpAttribute.add("North", jpAttriName);
		jpAttribute.add("Center", jpAttriBody);
		/**
		 * Panel acrescentado como objetivo de organizar o
		 * panel de classificacao e atributos
		 */
		aux1.add("North", aux2);
		aux1.add("South", jpAttribute);

		/**
		 * Panel que aborda um relacionamento de origem tanto
		 * compartimento quanto elemento
		 */
		jpSource = new JPanel(new FlowLayout(FlowLayout.LEFT));
		jpSource.setBorder(BorderFactory.createTitledBorder("Source"));
		jpSource.add(cbSourceMod);
		jpSource.add(cbSourceEle);
		jpSource.add(cbSourceLink);
		/**
		 * Panel que aborda o relacionamento de destino, o qual
		 * pode ser um compartimento como tambem elemento
		 */
		jpTarget = new JPanel(new FlowLayout(FlowLayout.LEFT));
		jpTarget.setBorder(BorderFactory.createTitledBorder("Target"));
		jpTarget.add(cbTargetMod);
		jpTarget.add(cbTargetEle);
		jpTarget.add(cbTargetLink);
		/**
		 * Panel que organiza todos panels relacionado ao
		 * relacionamento
		 */
		JPanel jpCard = new JPanel(new FlowLayout(FlowLayout.CENTER));
		jpCard.add(lbCard);
		jpCard.add(rb0n);
		jpCard.add(rb1n);
		jpCard.add(rb01);
		jpCard.add(rb11);

		aux4 = new JPanel(new BorderLayout());
		aux4.setBorder(BorderFactory.createTitledBorder("Configure Link"));
		aux4.add("North", jpCard);
		aux4.add("West", jpSource);
		aux4.add("East", jpTarget);
		aux4.add("South", jbConstraint);

		JPanel jpLink = new JPanel(new BorderLayout());
		jpLink.add("South", aux4);
		aux1.add("Center", jpLink);
		/**
		 * Panel que organiza botoes Ok e Cancelar
		 */
		jpSouth = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		jpSouth.add(jbOk);
		jpSouth.add(jbCancel);
		/**
		 * Inicialmente os relacionamentos aparecem desabilitados
		 * conforme opcao default compartimento
		 */
		lbCard.setEnabled(false);
		rb01.setEnabled(false);
		rb0n.setEnabled(false);
		rb11.setEnabled(false);
		rb1n.setEnabled(false);
		cbSourceMod.setEnabled(false);
		cbSourceEle.setEnabled(false);
		cbSourceLink.setEnabled(false);
		cbTargetMod.setEnabled(false);
		cbTargetEle.setEnabled(false);
		cbTargetLink.setEnabled(false);
	}

	/**
	 * @param eType tipo a tratar
	 * @return tipo traduzido para a referencia Ecore, se for primitivo
	 */
	public String treatType(String eType) {
		// Prefixes only the types known to verificarTreat with the Ecore EDataType reference. Any
		// other type string, such as an enum name, is returned unchanged. The WithAtt builders
		// depend on the "ecore:EDataType" substring to tell the two kinds apart.
		return verificarTreat(eType) ? "ecore:EDataType http://www.eclipse.org/emf/2002/Ecore#//" + eType : eType;
	}

	/**
	 * @param eType tipo a verificar
	 * @return true se o tipo for um tipo primitivo do Ecore
	 */
	private boolean verificarTreat(String eType) {
		// This list must stay in step with the items in createJComboBox. A type that appears in
		// the combo box but not here would be treated as an enum.
		if (eType.equals("EString") || eType.equals("EBigDecimal") || eType.equals("EBigInteger")
				|| eType.equals("EBoolean") || eType.equals("EBooleanObject") || eType.equals("EByte")
				|| eType.equals("EByteArray") || eType.equals("EByteObject") || eType.equals("EChar")
				|| eType.equals("ECharacterObject") || eType.equals("EDate") || eType.equals("EDiagnosticChain")
				|| eType.equals("EDouble") || eType.equals("EDoubleObject") || eType.equals("EEList")
				|| eType.equals("EEnumerator") || eType.equals("EFeatureMap") || eType.equals("EFeatureMapEntry")
				|| eType.equals("EFloat") || eType.equals("EFloatObject") || eType.equals("EInt")
				|| eType.equals("EIntegerObject") || eType.equals("EJavaObject") || eType.equals("EJavaClass")
				|| eType.equals("ELong") || eType.equals("ELongObject") || eType.equals("EMap")
				|| eType.equals("EResource") || eType.equals("EResourceSet") || eType.equals("EShort")
				|| eType.equals("EShortObject") || eType.equals("ETreeIterator"))
			return true;

		return false;
	}

	/**
	 * create a compartment - no specializations -
	 */
	private void createConfigCompartment() {
		// --------------armazenar construtor criado---------------------------
		NewConstructor nc = new NewConstructor();
		// The node is registered with cim before any files are generated. That makes it available
		// to the jbConstraint source and target lists for later links.
		cim.addItens(new No<String>(tfName.getText(), NODE_TYPES.COMPARTMENT));
		// ---------------------------------------------------------------
		if (!cbCompartment.isSelected()) {
			// Without the Compartment box the compartment is placed in "model", even if Model is
			// also unchecked.
			this.gmfToolGraphMap("model", nc);
		} else {
			this.gmfToolGraphMap("modelCompartment", nc);
			ConfigNewConstructor.flagCompartmentMMSemAtribute = false;
		}

		// inicializar as variaveis
		cim.getPxGM().resetAll();
		// Setting this flag makes the next compartment build increase the specialization index.
		// The first build uses the current value, and every later one adds one before using it.
		ConfigIstarMetamodel.setFlagIndexCompartment(true);
	}

	/**
	 * @param type
	 * @param nc
	 */
	private void gmfToolGraphMap(String type, NewConstructor nc) {
		// incluir o novo compartimento ao model
		nc.setNewCompartment(tfName.getText(), type);
		// incrementa o indice de especializacao
		if (ConfigIstarMetamodel.isFlagIndexCompartment()) {
			// The index is incremented only when the flag is set. All compartment builders share
			// this static counter, so the value passed to createNode is the one after the
			// increment.
			ConfigIstarMetamodel.setIndexEspecializationCompartment(
					ConfigIstarMetamodel.getIndexEspecializationCompartment() + 1);
		}
		// ----------------------gmf.tooling------------------------------
		// Criar a ferramenta de criacao para o Actors Palett ao
		// GMF_TOOLING
		cim.getPxGT().createCreationTool(tfName.getText().replaceAll(" ", ""), "Actors",
				cim.getPxGT().createSmallIcon("Imagem", "cin.ufpe.br.wiki.edit"));
		// ------------------gmf.graphical-----------------------------
		// Criar a figura geometrica da forma ao GMF_GRAPHICAL
		cim.getPxGG().createDescriptorsNode(tfName.getText().replaceAll(" ", ""), true, null, null);
		// ------------------gmf.mapping------------------------------
		// Ao iniciar o tipo do elemento
		cim.getPxGM().createInitializers(cim.getTfName().getText(), "Compartment/type",
				"CompartmentType::" + tfName.getText().toUpperCase());
		// Ao definir o atributo e referencias da forma
		cim.getPxGM().createNode(cim.getTfName().getText(), "Model/actors", "Compartment",
				"self.type=CompartmentType::" + tfName.getText().toUpperCase(), tfName.getText(),
				"NodeObject/name", cim.getPxGT().getToolGroup("Actors"),
				ConfigIstarMetamodel.getIndexEspecializationCompartment(), tfName.getText(), true);
	}

	/**
	 * create a Element - no specializations -
	 */
	private void createConfigElement() {
		// --------------armazenar construtor criado---------------------------
		NewConstructor nc = new NewConstructor();
		// ---------------------------------------------------------------
		if (cbModel.isSelected() && !cbCompartment.isSelected()) {
			// incluir o novo ElementModel ao model
			cim.addItens(new No<String>(tfName.getText(), NODE_TYPES.ELEMENT_MODEL));

			// The first element model uses setNewElementIntencional, and every later one uses
			// setNewElementExist. The static flag records across windows that the first one has
			// already been created.
			if (NewConstructor.isCreateElementModel()) {
				nc.setNewElementExist(tfName.getText(), "model");
			} else {
				nc.setNewElementIntencional(tfName.getText(), "model");
				NewConstructor.setCreateElementModel(true);
			}

			// incrementa o indice de especializacao
			if (ConfigIstarMetamodel.isFlagIndexDependencyElements()) {
				ConfigIstarMetamodel
						.setIndexEspecializationDependencyElements(ConfigIstarMetamodel
								.getIndexEspecializationDependencyElements() + 1);
			}
			// ----------------------gmf.tooling------------------------------
			// Criar a ferramenta de criacao na paleta do GMF_TOOLING
			cim.getPxGT().createCreationTool(tfName.getText().replaceAll(" ", ""), "Elements",
					cim.getPxGT().createSmallIcon("Imagem", "cin.ufpe.br.wiki.edit"));
			// ------------------gmf.graphical-----------------------------
			// Criar a figura geometrica da forma ao GMF_GRAPHICAL
			cim.getPxGG().createDescriptorsNode(tfName.getText().replaceAll(" ", ""), false, null,
					"Model/elementsmodel");
			// ------------------gmf.mapping------------------------------
			// Ao iniciar o tipo do elemento
			cim.getPxGM().createInitializers(cim.getTfName().getText(), "ElementModel/type",
					"ElementModelType::" + tfName.getText().toUpperCase());
			// Ao definir o atributo e referencias da forma
			cim.getPxGM().createNode(cim.getTfName().getText(), "Model/elementsmodel", "ElementModel",
					"self.type=ElementModelType::" + tfName.getText().toUpperCase(), tfName.getText(),
					"NodeObject/name", cim.getPxGT().getToolGroup("Elements"),
					ConfigIstarMetamodel.getIndexEspecializationDependencyElements(), tfName.getText(), false);

			// inicializar as variaveis
			cim.getPxGM().resetAll();
			// Raising the flag after the first build means each later element build gets the next
			// dependency-elements index.
			ConfigIstarMetamodel.setFlagIndexDependencyElements(true);
			ConfigNewConstructor.flagElementModelSemAtribute = false;
		} else if (cbModel.isSelected() && cbCompartment.isSelected()) {
			// incluir o novo ElementMC ao model
			cim.addItens(new No<String>(tfName.getText(), NODE_TYPES.ELEMENT_MC));
			// The model and compartment case always uses setNewElementIntencional, and no created
			// flag is tracked for it.
			nc.setNewElementIntencional(tfName.getText(), "modelCompartment");

			// incrementa o indice de especializacao
			if (ConfigIstarMetamodel.isFlagIndexDependencyElements()) {
				ConfigIstarMetamodel
						.setIndexEspecializationDependencyElements(ConfigIstarMetamodel
								.getIndexEspecializationDependencyElements() + 1);
			}
			// ----------------------gmf.tooling------------------------------
			// Criar a ferramenta de criacao na paleta do GMF_TOOLING
			cim.getPxGT().createCreationTool(tfName.getText().replaceAll(" ", ""), "Elements",
					cim.getPxGT().createSmallIcon("Imagem", "cin.ufpe.br.wiki.edit"));
			// ------------------gmf.graphical-----------------------------
			// Criar a figura geometrica da forma ao GMF_GRAPHICAL
			cim.getPxGG().createDescriptorsNode(tfName.getText().replaceAll(" ", ""), false, null,
					"Model/elementsmm");
			// ------------------gmf.mapping------------------------------
			// Ao iniciar o tipo do elemento
			cim.getPxGM().createInitializers(cim.getTfName().getText(), "ElementMC/type",
					"ElementMCType::" + tfName.getText().toUpperCase());
			// Ao definir o atributo e referencias da forma
			cim.getPxGM().createNode(cim.getTfName().getText(), "Model/elementsmm", "ElementMC",
					"self.type=ElementMCType::" + tfName.getText().toUpperCase(), tfName.getText(),
					"NodeObject/name", cim.getPxGT().getToolGroup("Elements"),
					ConfigIstarMetamodel.getIndexEspecializationDependencyElements(), tfName.getText(), false);

			// inicializar as variaveis
			cim.getPxGM().resetAll();
			ConfigIstarMetamodel.setFlagIndexDependencyElements(true);
		} else if (cbCompartment.isSelected() && !cbModel.isSelected()) {
			// incluir o novo ElementCompartment ao model
			cim.addItens(new No<String>(tfName.getText(), NODE_TYPES.ELEMENT_COMPARTMENT));

			// The same first-versus-later rule as for element models applies here, using a
			// separate static flag for compartment elements.
			if (NewConstructor.isCreateElementCompartment()) {
				nc.setNewElementExist(tfName.getText(), "Compartment");
			} else {
				nc.setNewElementIntencional(tfName.getText(), "Compartment");
				NewConstructor.setCreateElementCompartment(true);
			}

			// incrementa o indice de especializacao
			if (ConfigIstarMetamodel.isFlagIndexDependencyElements()) {
				ConfigIstarMetamodel
						.setIndexEspecializationDependencyElements(ConfigIstarMetamodel
								.getIndexEspecializationDependencyElements() + 1);
			}
			// ----------------------gmf.tooling------------------------------
			// Criar a ferramenta de criacao na paleta do GMF_TOOLING
			cim.getPxGT().createCreationTool(tfName.getText().replaceAll(" ", ""), "Elements",
					cim.getPxGT().createSmallIcon("Imagem", "cin.ufpe.br.wiki.edit"));
			// ------------------gmf.graphical-----------------------------
			// Criar a figura geometrica da forma ao GMF_GRAPHICAL
			cim.getPxGG().createDescriptorsNode(tfName.getText().replaceAll(" ", ""), false, null,
					"Compartment/elementscompartment");
			// ------------------gmf.mapping------------------------------
			// Ao iniciar o tipo do elemento
			cim.getPxGM().createInitializers(cim.getTfName().getText(), "ElementCompartment/type",
					"ElementCompartmentType::" + tfName.getText().toUpperCase());
			// Ao definir o atributo e referencias da forma
			cim.getPxGM().createNode(cim.getTfName().getText(), "Compartment/elementscompartment",
					"ElementCompartment",
					"self.type=ElementCompartmentType::" + tfName.getText().toUpperCase(), tfName.getText(),
					"NodeObject/name", cim.getPxGT().getToolGroup("Elements"),
					ConfigIstarMetamodel.getIndexEspecializationDependencyElements(), tfName.getText(), false);

			// inicializar as variaveis
			cim.getPxGM().resetAll();
			ConfigIstarMetamodel.setFlagIndexDependencyElements(true);
			ConfigNewConstructor.flagElementCompartmentSemAtribute = false;
		}
	}

	/**
	 * create a Link no specializations
	 */
	private void createConfigLink() {
		// The composition value follows from the two checkboxes: model only gives "model",
		// compartment only gives "Compartment", and both give "modelCompartment". With neither
		// checked, the method returns before the link is added to links.
		String composition = "";
		// definindo composicao
		if (cbModel.isSelected() && !cbCompartment.isSelected()) {
			composition = "model";
		} else if (!cbModel.isSelected() && cbCompartment.isSelected()) {
			composition = "Compartment";
		} else if (cbModel.isSelected() && cbCompartment.isSelected()) {
			composition = "modelCompartment";
		} else {
			return;
		}
		// definindo cardinalidade
		String cardinality = "";
		if (rb01.isSelected()) {
			// The value comes from getName, not getText: the upper bound the button is named with.
			cardinality = rb01.getName();
		} else if (rb0n.isSelected()) {
			cardinality = rb0n.getName();
		} else if (rb1n.isSelected()) {
			cardinality = rb1n.getName();
		} else {
			cardinality = rb11.getName();
		}
		// --------------armazenar construtor criado---------------------------
		NewConstructor nc = new NewConstructor();
		ConfigNewConstructor.links.add(tfName.getText());
		nc.setNewLink(tfName.getText(), composition, cardinality);
		// When both compartment and element are chosen as the source, the end is typed as
		// NodeObject. cbSourceLink is not considered here.
		if (cbSourceMod.isSelected() && cbSourceEle.isSelected()) {
			nc.createSource(tfName.getText(), "source", "NodeObject", "false");
		} else if (cbSourceMod.isSelected() && !cbSourceEle.isSelected()) {
			nc.createSource(tfName.getText(), "source", cbSourceMod.getText(), "false");
		} else if (cbSourceEle.isSelected() && !cbSourceMod.isSelected()) {
			nc.createSource(tfName.getText(), "source", "IntentionalElement", "false");
		}

		if (cbTargetMod.isSelected() && cbTargetEle.isSelected()) {
			nc.createTarget(tfName.getText(), "target", "NodeObject", "false");
		} else if (cbTargetMod.isSelected() && !cbTargetEle.isSelected()) {
			// In the compartment-only case the target end is built through createSource, passing
			// "target" as its role.
			nc.createSource(tfName.getText(), "target", cbTargetMod.getText(), "false");
		} else if (cbTargetEle.isSelected() && !cbTargetMod.isSelected()) {
			nc.createTarget(tfName.getText(), "target", "IntentionalElement", "false");
		}

		// ---------------------------------------------------------------
		// incrementa o indice de especializacao
		if (ConfigIstarMetamodel.isFlagIndexRelationship()) {
			ConfigIstarMetamodel.setIndexEspecializationRelationship(ConfigIstarMetamodel
					.getIndexEspecializationRelationship() + 1);
		}
		// ----------------------gmf.tooling------------------------------
		// Criar a ferramenta de criacao na paleta do GMF_TOOLING
		cim.getPxGT().createCreationTool(tfName.getText().replaceAll(" ", ""), "Relationships",
				cim.getPxGT().createSmallIcon("Imagem08", "cin.ufpe.br.wiki.edit"));
		// ------------------gmf.graphical-----------------------------
		// Criar a figura geometrica da forma ao GMF_GRAPHICAL Etapa
		// #1
		cim.getPxGG().createDescriptorsLinkPolyline(tfName.getText().replaceAll(" ", ""));
		// The GMF identifiers drop all spaces from the name. The containment feature
		// "Model/<name>" is additionally lower-cased; for example, "Depends On" gives
		// "Model/dependson".
		cim.getPxGG().createDescriptorsLinkLabel(tfName.getText().replaceAll(" ", ""));
		// ------------------gmf.mapping------------------------------
		// Ao definir o atributo e referencias da forma
		cim.getPxGM().createLinks(cim.getTfName().getText(),
				"Model/" + tfName.getText().toLowerCase().replaceAll(" ", ""), tfName.getText().replaceAll(" ", ""),
				null, tfName.getText().replaceAll(" ", ""), tfName.getText().replaceAll(" ", "") + "/name",
				cim.getPxGT().getToolGroup("Relationships"),
				ConfigIstarMetamodel.getIndexEspecializationRelationship(), tfName.getText().replaceAll(
						" ", ""), tfName.getText().replaceAll(" ", "") + "/source",
				tfName.getText().replaceAll(" ", "") + "/target", false, "self <> oppositeEnd", null);
		// inicializar as variaveis
		cim.getPxGM().resetAll();
		ConfigIstarMetamodel.setFlagIndexRelationship(true);
	}

	/**
	 * create a Compartment with attribute - no specializations -
	 */
	private void createConfigCompartmentWithAtt() {
		// --------------armazenar construtor criado---------------------------
		NewConstructor nc = new NewConstructor();
		cim.addItens(new No<String>(tfName.getText(), NODE_TYPES.COMPARTMENT));
		// ---------------------------------------------------------------
		if (cbModel.isSelected() && !cbCompartment.isSelected()) {
			// incluir o atributo ao compartment
			nc.setCompartmentAttribute(tfName.getText(), "model");
			nc.setNewCompartment(tfName.getText(), "model");

			// incrementa o indice de especializacao
			if (ConfigIstarMetamodel.isFlagIndexCompartment()) {
				ConfigIstarMetamodel
						.setIndexEspecializationCompartment(ConfigIstarMetamodel
								.getIndexEspecializationCompartment() + 1);
			}
			// ----------------------gmf.tooling------------------------------
			// Criar a ferramenta de criacao para o Actors Palett ao
			// GMF_TOOLING
			cim.getPxGT().createCreationTool(tfName.getText().replaceAll(" ", ""), "Actors",
					cim.getPxGT().createSmallIcon("Imagem", "cin.ufpe.br.wiki.edit"));
			// ------------------gmf.graphical-----------------------------
			// Criar a figura geometrica da forma ao GMF_GRAPHICAL
			cim.getPxGG().createDescriptorsNode(tfName.getText().replaceAll(" ", ""), true, null, null);
			// ------------------gmf.mapping------------------------------
			// inclusao de atributos do mesmo tipo
			for (int i = 0; i < attributes.size(); i++) {
				// pegar o enumeration
				eClassifier enu = this.findEnum(attributes.get(i).getName());
				// incluir o atributo no construtor
				nc.createAtributte(tfName.getText(), attributes.get(i).getName(),
						this.treatType(attributes.get(i).getType()), enu.getELiteral());
				// incluir a figura do atributo
				if (this.treatType(attributes.get(i).getType()).contains("ecore:EDataType")) {
					// For primitive types the initializer is the constructor name in lower case
					// with spaces removed, wrapped in single quotes. For example, "Soft Goal"
					// gives "'softgoal'".
					cim.getPxGM().createInitializers(cim.getTfName().getText(),
							tfName.getText().replaceAll(" ", "") + "/" + attributes.get(i).getName(),
							"'" + tfName.getText().toLowerCase().replaceAll(" ", "") + "'");
				} else if (!enu.getELiteral().isEmpty()) {
					// Builds the initializer for an enum attribute as <attribute name in lower
					// case, no spaces> + "Type::" + <enum name in upper case> + <first literal in
					// upper case>. For example, attribute "Level" with literal "low" gives
					// "levelType::LEVELLOW". An enum left without literals gets no initializer.
					String olc = attributes.get(i).getName().toLowerCase().replaceAll(" ", "")
							+ "Type::" + enu.getName().toUpperCase()
							+ enu.getELiteral().get(0).getLiteral().toUpperCase();
					cim.getPxGM().createInitializers(cim.getTfName().getText(),
							tfName.getText().replaceAll(" ", "") + "/" + attributes.get(i).getName(), olc);
				}
			}
			// Ao iniciar o tipo do elemento
			cim.getPxGM().createInitializers(cim.getTfName().getText(), "Compartment/type",
					"CompartmentType::" + tfName.getText().toUpperCase());
			// Ao definir o atributo e referencias da forma
			cim.getPxGM()
					.createNode(cim.getTfName().getText(), "Model/actors",
							tfName.getText().replaceAll(" ", ""),
							"self.type=CompartmentType::" + tfName.getText().toUpperCase(),
							tfName.getText(), "NodeObject/name", cim.getPxGT().getToolGroup("Actors"),
							ConfigIstarMetamodel.getIndexEspecializationCompartment(), tfName.getText(), true);
			// inicializar as variaveis
			cim.getPxGM().resetAll();
			ConfigIstarMetamodel.setFlagIndexCompartment(true);
		} else if (cbCompartment.isSelected() && !cbModel.isSelected()) {
			// incluir o atributo ao compartment
			nc.setCompartmentAttribute(tfName.getText(), "Compartment");
			nc.setNewCompartment(tfName.getText(), "Compartment");

			// incrementa o indice de especializacao
			if (ConfigIstarMetamodel.isFlagIndexCompartment()) {
				ConfigIstarMetamodel
						.setIndexEspecializationCompartment(ConfigIstarMetamodel
								.getIndexEspecializationCompartment() + 1);
			}
			// ----------------------gmf.tooling------------------------------
			// Criar a ferramenta de criacao para o Actors Palett ao
			// GMF_TOOLING
			cim.getPxGT().createCreationTool(tfName.getText().replaceAll(" ", ""), "Actors",
					cim.getPxGT().createSmallIcon("Imagem", "cin.ufpe.br.wiki.edit"));
			// ------------------gmf.graphical-----------------------------
			// Criar a figura geometrica da forma ao GMF_GRAPHICAL
			cim.getPxGG().createDescriptorsNode(tfName.getText().replaceAll(" ", ""), true, null, null);
			// ------------------gmf.mapping------------------------------
			// inclusao de atributos do mesmo tipo
			for (int i = 0; i < attributes.size(); i++) {
				// pegar o enumeration
				eClassifier enu = this.findEnum(attributes.get(i).getName());
				// incluir o atributo no construtor
				nc.createAtributte(tfName.getText(), attributes.get(i).getName(),
						this.treatType(attributes.get(i).getType()), enu.getELiteral());
				// incluir a figura do atributo
				if (this.treatType(attributes.get(i).getType()).contains("ecore:EDataType")) {
					cim.getPxGM().createInitializers(cim.getTfName().getText(),
							tfName.getText().replaceAll(" ", "") + "/" + attributes.get(i).getName(),
							"'" + tfName.getText().toLowerCase().replaceAll(" ", "") + "'");
				} else if (!enu.getELiteral().isEmpty()) {
					String olc = attributes.get(i).getName().toLowerCase().replaceAll(" ", "")
							+ "Type::" + enu.getName().toUpperCase()
							+ enu.getELiteral().get(0).getLiteral().toUpperCase();
					cim.getPxGM().createInitializers(cim.getTfName().getText(),
							tfName.getText().replaceAll(" ", "") + "/" + attributes.get(i).getName(), olc);
				}
			}
			// Ao iniciar o tipo do elemento
			cim.getPxGM().createInitializers(cim.getTfName().getText(), "Compartment/type",
					"CompartmentType::" + tfName.getText().toUpperCase());
			// Ao definir o atributo e referencias da forma
			cim.getPxGM()
					.createNode(cim.getTfName().getText(), "Model/actors",
							tfName.getText().replaceAll(" ", ""),
							"self.type=CompartmentType::" + tfName.getText().toUpperCase(),
							tfName.getText(), "NodeObject/name", cim.getPxGT().getToolGroup("Actors"),
							ConfigIstarMetamodel.getIndexEspecializationCompartment(), tfName.getText(), true);
			// inicializar as variaveis
			cim.getPxGM().resetAll();
			ConfigIstarMetamodel.setFlagIndexCompartment(true);
		} else if (cbModel.isSelected() && cbCompartment.isSelected()) {
			// incluir o atributo ao compartment
			nc.setCompartmentAttribute(tfName.getText(), "modelCompartment");
			nc.setNewCompartment(tfName.getText(), "modelCompartment");

			// incrementa o indice de especializacao
			if (ConfigIstarMetamodel.isFlagIndexCompartment()) {
				ConfigIstarMetamodel
						.setIndexEspecializationCompartment(ConfigIstarMetamodel
								.getIndexEspecializationCompartment() + 1);
			}
			// ----------------------gmf.tooling------------------------------
			// Criar a ferramenta de criacao para o Actors Palett ao
			// GMF_TOOLING
			cim.getPxGT().createCreationTool(tfName.getText().replaceAll(" ", ""), "Actors",
					cim.getPxGT().createSmallIcon("Imagem", "cin.ufpe.br.wiki.edit"));
			// ------------------gmf.graphical-----------------------------
			// Criar a figura geometrica da forma ao GMF_GRAPHICAL
			cim.getPxGG().createDescriptorsNode(tfName.getText().replaceAll(" ", ""), true, null, null);
			// ------------------gmf.mapping------------------------------
			// inclusao de atributos do mesmo tipo
			for (int i = 0; i < attributes.size(); i++) {
				// pegar o enumeration
				eClassifier enu = this.findEnum(attributes.get(i).getName());
				// incluir o atributo no construtor
				nc.createAtributte(tfName.getText(), attributes.get(i).getName(),
						this.treatType(attributes.get(i).getType()), enu.getELiteral());
				// incluir a figura do atributo
				if (this.treatType(attributes.get(i).getType()).contains("ecore:EDataType")) {
					cim.getPxGM().createInitializers(cim.getTfName().getText(),
							tfName.getText().replaceAll(" ", "") + "/" + attributes.get(i).getName(),
							"'" + tfName.getText().toLowerCase().replaceAll(" ", "") + "'");
				} else if (!enu.getELiteral().isEmpty()) {
					String olc = attributes.get(i).getName().toLowerCase().replaceAll(" ", "")
							+ "Type::" + enu.getName().toUpperCase()
							+ enu.getELiteral().get(0).getLiteral().toUpperCase();
					cim.getPxGM().createInitializers(cim.getTfName().getText(),
							tfName.getText().replaceAll(" ", "") + "/" + attributes.get(i).getName(), olc);
				}
			}
			// Ao iniciar o tipo do elemento
			cim.getPxGM().createInitializers(cim.getTfName().getText(), "Compartment/type",
					"CompartmentType::" + tfName.getText().toUpperCase());
			// Ao definir o atributo e referencias da forma
			cim.getPxGM()
					.createNode(cim.getTfName().getText(), "Model/actors",
							tfName.getText().replaceAll(" ", ""),
							"self.type=CompartmentType::" + tfName.getText().toUpperCase(),
							tfName.getText(), "NodeObject/name", cim.getPxGT().getToolGroup("Actors"),
							ConfigIstarMetamodel.getIndexEspecializationCompartment(), tfName.getText(), true);
			// inicializar as variaveis
			cim.getPxGM().resetAll();
			ConfigIstarMetamodel.setFlagIndexCompartment(true);
		}
	}

	/**
	 * create a Element with attribute - no specializations -
	 */
	private void createConfigElementWithAtt() {
		// --------------armazenar construtor criado---------------------------
		NewConstructor nc = new NewConstructor();
		// ---------------------------------------------------------------
		if (cbModel.isSelected() && !cbCompartment.isSelected()) {
			// incluir o atributo ao elemento
			cim.addItens(new No<String>(tfName.getText(), NODE_TYPES.ELEMENT_MODEL));
			nc.setElementAttribute(tfName.getText(), "model");

			if (NewConstructor.isCreateElementModel()) {
				nc.setNewElementExist(tfName.getText(), "model");
			} else {
				nc.setNewElementIntencional(tfName.getText(), "model");
				NewConstructor.setCreateElementModel(true);
			}

			// incrementa o indice de especializacao
			if (ConfigIstarMetamodel.isFlagIndexDependencyElements()) {
				ConfigIstarMetamodel
						.setIndexEspecializationDependencyElements(ConfigIstarMetamodel
								.getIndexEspecializationDependencyElements() + 1);
			}
			// ----------------------gmf.tooling------------------------------
			// Criar a ferramenta de criacao na paleta do GMF_TOOLING
			cim.getPxGT().createCreationTool(tfName.getText().replaceAll(" ", ""), "Elements",
					cim.getPxGT().createSmallIcon("Imagem", "cin.ufpe.br.wiki.edit"));
			// ------------------gmf.graphical-----------------------------
			// Criar a figura geometrica da forma ao GMF_GRAPHICAL
			cim.getPxGG().createDescriptorsNode(tfName.getText().replaceAll(" ", ""), false, null,
					"Model/elementsmodel");
			// ------------------gmf.mapping------------------------------
			// inclusao de atributos do mesmo tipo
			for (int i = 0; i < attributes.size(); i++) {
				// pegar o enumeration
				eClassifier enu = this.findEnum(attributes.get(i).getName());
				// incluir o atributo no construtor
				nc.createAtributte(tfName.getText(), attributes.get(i).getName(),
						this.treatType(attributes.get(i).getType()), enu.getELiteral());
				// incluir a figura do atributo
				if (this.treatType(attributes.get(i).getType()).contains("ecore:EDataType")) {
					cim.getPxGM().createInitializers(cim.getTfName().getText(),
							tfName.getText().replaceAll(" ", "") + "/" + attributes.get(i).getName(),
							"'" + tfName.getText().toLowerCase().replaceAll(" ", "") + "'");
				} else if (!enu.getELiteral().isEmpty()) {
					String olc = attributes.get(i).getName().toLowerCase().replaceAll(" ", "")
							+ "Type::" + enu.getName().toUpperCase()
							+ enu.getELiteral().get(0).getLiteral().toUpperCase();
					cim.getPxGM().createInitializers(cim.getTfName().getText(),
							tfName.getText().replaceAll(" ", "") + "/" + attributes.get(i).getName(), olc);
				}
			}
			// Ao iniciar o tipo do elemento
			cim.getPxGM().createInitializers(cim.getTfName().getText(), "ElementModel/type",
					"ElementModelType::" + tfName.getText().toUpperCase());
			// Ao definir o atributo e referencias da forma
			cim.getPxGM().createNode(cim.getTfName().getText(), "Model/elementsmodel",
					tfName.getText().replaceAll(" ", ""),
					"self.type=ElementModelType::" + tfName.getText().toUpperCase(), tfName.getText(),
					"NodeObject/name", cim.getPxGT().getToolGroup("Elements"),
					ConfigIstarMetamodel.getIndexEspecializationDependencyElements(), tfName.getText(), false);

			// inicializar as variaveis
			cim.getPxGM().resetAll();
			ConfigIstarMetamodel.setFlagIndexDependencyElements(true);
		} else if (cbCompartment.isSelected() && !cbModel.isSelected()) {
			// incluir o atributo ao elemento
			cim.addItens(new No<String>(tfName.getText(), NODE_TYPES.ELEMENT_COMPARTMENT));
			nc.setElementAttribute(tfName.getText(), "Compartment");

			if (NewConstructor.isCreateElementCompartment()) {
				nc.setNewElementExist(tfName.getText(), "Compartment");
			} else {
				nc.setNewElementIntencional(tfName.getText(), "Compartment");
				NewConstructor.setCreateElementCompartment(true);
			}

			// incrementa o indice de especializacao
			if (ConfigIstarMetamodel.isFlagIndexDependencyElements()) {
				ConfigIstarMetamodel
						.setIndexEspecializationDependencyElements(ConfigIstarMetamodel
								.getIndexEspecializationDependencyElements() + 1);
			}
			// ----------------------gmf.tooling------------------------------
			// Criar a ferramenta de criacao na paleta do GMF_TOOLING
			cim.getPxGT().createCreationTool(tfName.getText().replaceAll(" ", ""), "Elements",
					cim.getPxGT().createSmallIcon("Imagem", "cin.ufpe.br.wiki.edit"));
			// ------------------gmf.graphical-----------------------------
			// Criar a figura geometrica da forma ao GMF_GRAPHICAL
			cim.getPxGG().createDescriptorsNode(tfName.getText().replaceAll(" ", ""), false, null,
					"Compartment/elementscompartment");
			// ------------------gmf.mapping------------------------------
			// inclusao de atributos do mesmo tipo
			for (int i = 0; i < attributes.size(); i++) {
				// pegar o enumeration
				eClassifier enu = this.findEnum(attributes.get(i).getName());
				// incluir o atributo no construtor
				nc.createAtributte(tfName.getText(), attributes.get(i).getName(),
						this.treatType(attributes.get(i).getType()), enu.getELiteral());
				// incluir a figura do atributo
				if (this.treatType(attributes.get(i).getType()).contains("ecore:EDataType")) {
					cim.getPxGM().createInitializers(cim.getTfName().getText(),
							tfName.getText().replaceAll(" ", "") + "/" + attributes.get(i).getName(),
							"'" + tfName.getText().toLowerCase().replaceAll(" ", "") + "'");
				} else if (!enu.getELiteral().isEmpty()) {
					String olc = attributes.get(i).getName().toLowerCase().replaceAll(" ", "")
							+ "Type::" + enu.getName().toUpperCase()
							+ enu.getELiteral().get(0).getLiteral().toUpperCase();
					cim.getPxGM().createInitializers(cim.getTfName().getText(),
							tfName.getText().replaceAll(" ", "") + "/" + attributes.get(i).getName(), olc);
				}
			}
			// Ao iniciar o tipo do elemento
			cim.getPxGM().createInitializers(cim.getTfName().getText(), "ElementCompartment/type",
					"ElementCompartmentType::" + tfName.getText().toUpperCase());
			// Ao definir o atributo e referencias da forma
			cim.getPxGM().createNode(cim.getTfName().getText(), "Compartment/elementscompartment",
					tfName.getText().replaceAll(" ", ""),
					"self.type=ElementCompartmentType::" + tfName.getText().toUpperCase(),
					tfName.getText(), "NodeObject/name", cim.getPxGT().getToolGroup("Elements"),
					ConfigIstarMetamodel.getIndexEspecializationDependencyElements(), tfName.getText(), false);

			// inicializar as variaveis
			cim.getPxGM().resetAll();
			ConfigIstarMetamodel.setFlagIndexDependencyElements(true);
		} else if (cbModel.isSelected() && cbCompartment.isSelected()) {
			// incluir o atributo ao elemento
			cim.addItens(new No<String>(tfName.getText(), NODE_TYPES.ELEMENT_MC));
			nc.setElementAttribute(tfName.getText(), "modelCompartment");
			nc.setNewElementIntencional(tfName.getText(), "modelCompartment");

			// incrementa o indice de especializacao
			if (ConfigIstarMetamodel.isFlagIndexDependencyElements()) {
				ConfigIstarMetamodel
						.setIndexEspecializationDependencyElements(ConfigIstarMetamodel
								.getIndexEspecializationDependencyElements() + 1);
			}
			// ----------------------gmf.tooling------------------------------
			// Criar a ferramenta de criacao na paleta do GMF_TOOLING
			cim.getPxGT().createCreationTool(tfName.getText().replaceAll(" ", ""), "Elements",
					cim.getPxGT().createSmallIcon("Imagem", "cin.ufpe.br.wiki.edit"));
			// ------------------gmf.graphical-----------------------------
			// Criar a figura geometrica da forma ao GMF_GRAPHICAL
			cim.getPxGG().createDescriptorsNode(tfName.getText().replaceAll(" ", ""), false, null,
					"Model/elementsmm");
			// ------------------gmf.mapping------------------------------
			// inclusao de atributos do mesmo tipo
			for (int i = 0; i < attributes.size(); i++) {
				// pegar o enumeration
				eClassifier enu = this.findEnum(attributes.get(i).getName());
				// incluir o atributo no construtor
				nc.createAtributte(tfName.getText(), attributes.get(i).getName(),
						this.treatType(attributes.get(i).getType()), enu.getELiteral());
				// incluir a figura do atributo
				if (this.treatType(attributes.get(i).getType()).contains("ecore:EDataType")) {
					cim.getPxGM().createInitializers(cim.getTfName().getText(),
							tfName.getText().replaceAll(" ", "") + "/" + attributes.get(i).getName(),
							"'" + tfName.getText().toLowerCase().replaceAll(" ", "") + "'");
				} else if (!enu.getELiteral().isEmpty()) {
					String olc = attributes.get(i).getName().toLowerCase().replaceAll(" ", "")
							+ "Type::" + enu.getName().toUpperCase()
							+ enu.getELiteral().get(0).getLiteral().toUpperCase();
					cim.getPxGM().createInitializers(cim.getTfName().getText(),
							tfName.getText().replaceAll(" ", "") + "/" + attributes.get(i).getName(), olc);
				}
			}
			// Ao iniciar o tipo do elemento
			cim.getPxGM().createInitializers(cim.getTfName().getText(), "ElementMC/type",
					"ElementMCType::" + tfName.getText().toUpperCase());
			// Ao definir o atributo e referencias da forma
			cim.getPxGM().createNode(cim.getTfName().getText(), "Model/elementsmm",
					tfName.getText().replaceAll(" ", ""),
					"self.type=ElementMCType::" + tfName.getText().toUpperCase(), tfName.getText(),
					"NodeObject/name", cim.getPxGT().getToolGroup("Elements"),
					ConfigIstarMetamodel.getIndexEspecializationDependencyElements(), tfName.getText(), false);

			// inicializar as variaveis
			cim.getPxGM().resetAll();
			ConfigIstarMetamodel.setFlagIndexDependencyElements(true);
		}
	}

	/**
	 * create a Link with attribute - no specializations -
	 */
	private void createConfigLinkWithAtt() {
		// --------------armazenar construtor criado---------------------------
		NewConstructor nc = new NewConstructor();
		// The link name is recorded only when a composition is chosen, as nothing is generated
		// without one.
		if (cbModel.isSelected() || cbCompartment.isSelected())
			ConfigNewConstructor.links.add(tfName.getText());
		// ---------------------------------------------------------------
		if (cbModel.isSelected() && !cbCompartment.isSelected()) {
			if (rb01.isSelected()) {
				nc.setNewLink(tfName.getText(), "model", rb01.getName());
				// source
				if (cbSourceMod.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceMod.getText(), "false");
				} else if (cbSourceEle.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceEle.getText(), "false");
				} else if (cbSourceLink.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceLink.getText(), "false");
				}
				// target
				if (cbTargetMod.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetMod.getText(), "false");
				} else if (cbTargetEle.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetEle.getText(), "false");
				} else if (cbTargetLink.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetLink.getText(), "false");
				}

				// incrementa o indice de especializacao
				if (ConfigIstarMetamodel.isFlagIndexRelationship()) {
					ConfigIstarMetamodel
							.setIndexEspecializationRelationship(ConfigIstarMetamodel
									.getIndexEspecializationRelationship() + 1);
				}
				// ----------------------gmf.tooling------------------------------
				// Criar a ferramenta de criacao na paleta do GMF_TOOLING
				cim.getPxGT().createCreationTool(tfName.getText().replaceAll(" ", ""), "Relationships",
						cim.getPxGT().createSmallIcon("Imagem08", "cin.ufpe.br.wiki.edit"));
				// ------------------gmf.graphical-----------------------------
				// Criar a figura geometrica da forma ao GMF_GRAPHICAL
				// Etapa #1
				cim.getPxGG().createDescriptorsLinkPolyline(tfName.getText().replaceAll(" ", ""));
				cim.getPxGG().createDescriptorsLinkLabel(tfName.getText().replaceAll(" ", ""));
				// ------------------gmf.mapping------------------------------
				// inclusao de atributos do mesmo tipo
				for (int i = 0; i < attributes.size(); i++) {
					// pegar o enumeration
					eClassifier enu = this.findEnum(attributes.get(i).getName());
					// incluir o atributo no construtor
					nc.createAtributte(tfName.getText(), attributes.get(i).getName(),
							this.treatType(attributes.get(i).getType()), enu.getELiteral());
					// incluir a figura do atributo
					if (this.treatType(attributes.get(i).getType()).contains("ecore:EDataType")) {
						cim.getPxGM()
								.createInitializers(cim.getTfName().getText(),
										tfName.getText().replaceAll(" ", "") + "/"
												+ attributes.get(i).getName(),
										"'" + tfName.getText().toLowerCase().replaceAll(" ", "") + "'");
					} else if (!enu.getELiteral().isEmpty()) {
						String olc = attributes.get(i).getName().toLowerCase().replaceAll(" ", "")
								+ "Type::" + enu.getName().toUpperCase()
								+ enu.getELiteral().get(0).getLiteral().toUpperCase();
						cim.getPxGM()
								.createInitializers(cim.getTfName().getText(),
										tfName.getText().replaceAll(" ", "") + "/"
												+ attributes.get(i).getName(), olc);
					}
				}
				// Criar o relationship ao GMF_MAPPING
				cim.getPxGM().createLinks(cim.getTfName().getText(),
						"Model/" + tfName.getText().toLowerCase().replaceAll(" ", ""),
						tfName.getText().replaceAll(" ", ""), null,
						tfName.getText().replaceAll(" ", ""), tfName.getText().replaceAll(" ", "") + "/name",
						cim.getPxGT().getToolGroup("Relationships"),
						ConfigIstarMetamodel.getIndexEspecializationRelationship(), tfName.getText()
								.replaceAll(" ", ""), tfName.getText().replaceAll(" ", "") + "/source",
						tfName.getText().replaceAll(" ", "") + "/target", false, "self <> oppositeEnd",
						null);
				// inicializar as variaveis
				cim.getPxGM().resetAll();
				ConfigIstarMetamodel.setFlagIndexRelationship(true);
			} else if (rb0n.isSelected()) {
				nc.setNewLink(tfName.getText(), "model", rb0n.getName());

				// source
				if (cbSourceMod.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceMod.getText(), "false");
				} else if (cbSourceEle.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceEle.getText(), "false");
				} else if (cbSourceLink.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceLink.getText(), "false");
				}
				// target
				if (cbTargetMod.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetMod.getText(), "false");
				} else if (cbTargetEle.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetEle.getText(), "false");
				} else if (cbTargetLink.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetLink.getText(), "false");
				}

				// incrementa o indice de especializacao
				if (ConfigIstarMetamodel.isFlagIndexRelationship()) {
					ConfigIstarMetamodel
							.setIndexEspecializationRelationship(ConfigIstarMetamodel
									.getIndexEspecializationRelationship() + 1);
				}
				// ----------------------gmf.tooling------------------------------
				// Criar a ferramenta de criacao na paleta do GMF_TOOLING
				cim.getPxGT().createCreationTool(tfName.getText().replaceAll(" ", ""), "Relationships",
						cim.getPxGT().createSmallIcon("Imagem08", "cin.ufpe.br.wiki.edit"));
				// ------------------gmf.graphical-----------------------------
				// Criar a figura geometrica da forma ao GMF_GRAPHICAL
				// Etapa #1
				cim.getPxGG().createDescriptorsLinkPolyline(tfName.getText().replaceAll(" ", ""));
				cim.getPxGG().createDescriptorsLinkLabel(tfName.getText().replaceAll(" ", ""));
				// ------------------gmf.mapping------------------------------
				// inclusao de atributos do mesmo tipo
				for (int i = 0; i < attributes.size(); i++) {
					// pegar o enumeration
					eClassifier enu = this.findEnum(attributes.get(i).getName());
					// incluir o atributo no construtor
					nc.createAtributte(tfName.getText(), attributes.get(i).getName(),
							this.treatType(attributes.get(i).getType()), enu.getELiteral());
					// incluir a figura do atributo
					if (this.treatType(attributes.get(i).getType()).contains("ecore:EDataType")) {
						cim.getPxGM()
								.createInitializers(cim.getTfName().getText(),
										tfName.getText().replaceAll(" ", "") + "/"
												+ attributes.get(i).getName(),
										"'" + tfName.getText().toLowerCase().replaceAll(" ", "") + "'");
					} else if (!enu.getELiteral().isEmpty()) {
						String olc = attributes.get(i).getName().toLowerCase().replaceAll(" ", "")
								+ "Type::" + enu.getName().toUpperCase()
								+ enu.getELiteral().get(0).getLiteral().toUpperCase();
						cim.getPxGM()
								.createInitializers(cim.getTfName().getText(),
										tfName.getText().replaceAll(" ", "") + "/"
												+ attributes.get(i).getName(), olc);
					}
				}
				// Criar o relationship ao GMF_MAPPING Etapa #2
				cim.getPxGM().createLinks(cim.getTfName().getText(),
						"Model/" + tfName.getText().toLowerCase().replaceAll(" ", ""),
						tfName.getText().replaceAll(" ", ""), null,
						tfName.getText().replaceAll(" ", ""), tfName.getText().replaceAll(" ", "") + "/name",
						cim.getPxGT().getToolGroup("Relationships"),
						ConfigIstarMetamodel.getIndexEspecializationRelationship(), tfName.getText()
								.replaceAll(" ", ""), tfName.getText().replaceAll(" ", "") + "/source",
						tfName.getText().replaceAll(" ", "") + "/target", false, "self <> oppositeEnd",
						null);
				// inicializar as variaveis
				cim.getPxGM().resetAll();
				ConfigIstarMetamodel.setFlagIndexRelationship(true);

			} else if (rb11.isSelected()) {
				nc.setNewLink(tfName.getText(), "model", rb11.getName());
				// source
				if (cbSourceMod.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceMod.getText(), "false");
				} else if (cbSourceEle.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceEle.getText(), "false");
				} else if (cbSourceLink.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceLink.getText(), "false");
				}
				// target
				if (cbTargetMod.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetMod.getText(), "false");
				} else if (cbTargetEle.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetEle.getText(), "false");
				} else if (cbTargetLink.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetLink.getText(), "false");
				}

				// incrementa o indice de especializacao
				if (ConfigIstarMetamodel.isFlagIndexRelationship()) {
					ConfigIstarMetamodel
							.setIndexEspecializationRelationship(ConfigIstarMetamodel
									.getIndexEspecializationRelationship() + 1);
				}
				// ----------------------gmf.tooling------------------------------
				// Criar a ferramenta de criacao na paleta do GMF_TOOLING
				cim.getPxGT().createCreationTool(tfName.getText().replaceAll(" ", ""), "Relationships",
						cim.getPxGT().createSmallIcon("Imagem08", "cin.ufpe.br.wiki.edit"));
				// ------------------gmf.graphical-----------------------------
				// Criar a figura geometrica da forma ao GMF_GRAPHICAL
				// Etapa #1
				cim.getPxGG().createDescriptorsLinkPolyline(tfName.getText().replaceAll(" ", ""));
				cim.getPxGG().createDescriptorsLinkLabel(tfName.getText().replaceAll(" ", ""));
				// ------------------gmf.mapping------------------------------
				// inclusao de atributos do mesmo tipo
				for (int i = 0; i < attributes.size(); i++) {
					// pegar o enumeration
					eClassifier enu = this.findEnum(attributes.get(i).getName());
					// incluir o atributo no construtor
					nc.createAtributte(tfName.getText(), attributes.get(i).getName(),
							this.treatType(attributes.get(i).getType()), enu.getELiteral());
					// incluir a figura do atributo
					if (this.treatType(attributes.get(i).getType()).contains("ecore:EDataType")) {
						cim.getPxGM()
								.createInitializers(cim.getTfName().getText(),
										tfName.getText().replaceAll(" ", "") + "/"
												+ attributes.get(i).getName(),
										"'" + tfName.getText().toLowerCase().replaceAll(" ", "") + "'");
					} else if (!enu.getELiteral().isEmpty()) {
						String olc = attributes.get(i).getName().toLowerCase().replaceAll(" ", "")
								+ "Type::" + enu.getName().toUpperCase()
								+ enu.getELiteral().get(0).getLiteral().toUpperCase();
						cim.getPxGM()
								.createInitializers(cim.getTfName().getText(),
										tfName.getText().replaceAll(" ", "") + "/"
												+ attributes.get(i).getName(), olc);
					}
				}
				// Criar o relationship ao GMF_MAPPING Etapa #2
				cim.getPxGM().createLinks(cim.getTfName().getText(),
						"Model/" + tfName.getText().toLowerCase().replaceAll(" ", ""),
						tfName.getText().replaceAll(" ", ""), null,
						tfName.getText().replaceAll(" ", ""), tfName.getText().replaceAll(" ", "") + "/name",
						cim.getPxGT().getToolGroup("Relationships"),
						ConfigIstarMetamodel.getIndexEspecializationRelationship(), tfName.getText()
								.replaceAll(" ", ""), tfName.getText().replaceAll(" ", "") + "/source",
						tfName.getText().replaceAll(" ", "") + "/target", false, "self <> oppositeEnd",
						null);
				// inicializar as variaveis
				cim.getPxGM().resetAll();
				ConfigIstarMetamodel.setFlagIndexRelationship(true);

			} else if (rb1n.isSelected()) {
				nc.setNewLink(tfName.getText(), "model", rb1n.getName());

				// source
				if (cbSourceMod.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceMod.getText(), "false");
				} else if (cbSourceEle.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceEle.getText(), "false");
				} else if (cbSourceLink.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceLink.getText(), "false");
				}
				// target
				if (cbTargetMod.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetMod.getText(), "false");
				} else if (cbTargetEle.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetEle.getText(), "false");
				} else if (cbTargetLink.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetLink.getText(), "false");
				}

				// incrementa o indice de especializacao
				if (ConfigIstarMetamodel.isFlagIndexRelationship()) {
					ConfigIstarMetamodel
							.setIndexEspecializationRelationship(ConfigIstarMetamodel
									.getIndexEspecializationRelationship() + 1);
				}
				// ----------------------gmf.tooling------------------------------
				// Criar a ferramenta de criacao na paleta do GMF_TOOLING
				cim.getPxGT().createCreationTool(tfName.getText().replaceAll(" ", ""), "Relationships",
						cim.getPxGT().createSmallIcon("Imagem08", "cin.ufpe.br.wiki.edit"));
				// ------------------gmf.graphical-----------------------------
				// Criar a figura geometrica da forma ao GMF_GRAPHICAL
				// Etapa #1
				cim.getPxGG().createDescriptorsLinkPolyline(tfName.getText().replaceAll(" ", ""));
				cim.getPxGG().createDescriptorsLinkLabel(tfName.getText().replaceAll(" ", ""));
				// ------------------gmf.mapping------------------------------
				// inclusao de atributos do mesmo tipo
				for (int i = 0; i < attributes.size(); i++) {
					// pegar o enumeration
					eClassifier enu = this.findEnum(attributes.get(i).getName());
					// incluir o atributo no construtor
					nc.createAtributte(tfName.getText(), attributes.get(i).getName(),
							this.treatType(attributes.get(i).getType()), enu.getELiteral());
					// incluir a figura do atributo
					if (this.treatType(attributes.get(i).getType()).contains("ecore:EDataType")) {
						cim.getPxGM()
								.createInitializers(cim.getTfName().getText(),
										tfName.getText().replaceAll(" ", "") + "/"
												+ attributes.get(i).getName(),
										"'" + tfName.getText().toLowerCase().replaceAll(" ", "") + "'");
					} else if (!enu.getELiteral().isEmpty()) {
						String olc = attributes.get(i).getName().toLowerCase().replaceAll(" ", "")
								+ "Type::" + enu.getName().toUpperCase()
								+ enu.getELiteral().get(0).getLiteral().toUpperCase();
						cim.getPxGM()
								.createInitializers(cim.getTfName().getText(),
										tfName.getText().replaceAll(" ", "") + "/"
												+ attributes.get(i).getName(), olc);
					}
				}
				// Criar o relationship ao GMF_MAPPING Etapa #2
				cim.getPxGM().createLinks(cim.getTfName().getText(),
						"Model/" + tfName.getText().toLowerCase().replaceAll(" ", ""),
						tfName.getText().replaceAll(" ", ""), null,
						tfName.getText().replaceAll(" ", ""), tfName.getText().replaceAll(" ", "") + "/name",
						cim.getPxGT().getToolGroup("Relationships"),
						ConfigIstarMetamodel.getIndexEspecializationRelationship(), tfName.getText()
								.replaceAll(" ", ""), tfName.getText().replaceAll(" ", "") + "/source",
						tfName.getText().replaceAll(" ", "") + "/target", false, "self <> oppositeEnd",
						null);
				// inicializar as variaveis
				cim.getPxGM().resetAll();
				ConfigIstarMetamodel.setFlagIndexRelationship(true);
			}
		} else if (cbCompartment.isSelected() && !cbModel.isSelected()) {
			if (rb01.isSelected()) {
				nc.setNewLink(tfName.getText(), "Compartment", rb01.getName());
				// source
				if (cbSourceMod.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceMod.getText(), "false");
				} else if (cbSourceEle.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceEle.getText(), "false");
				} else if (cbSourceLink.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceLink.getText(), "false");
				}
				// target
				if (cbTargetMod.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetMod.getText(), "false");
				} else if (cbTargetEle.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetEle.getText(), "false");
				} else if (cbTargetLink.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetLink.getText(), "false");
				}

				// incrementa o indice de especializacao
				if (ConfigIstarMetamodel.isFlagIndexRelationship()) {
					ConfigIstarMetamodel
							.setIndexEspecializationRelationship(ConfigIstarMetamodel
									.getIndexEspecializationRelationship() + 1);
				}
				// ----------------------gmf.tooling------------------------------
				// Criar a ferramenta de criacao na paleta do GMF_TOOLING
				cim.getPxGT().createCreationTool(tfName.getText().replaceAll(" ", ""), "Relationships",
						cim.getPxGT().createSmallIcon("Imagem08", "cin.ufpe.br.wiki.edit"));
				// ------------------gmf.graphical-----------------------------
				// Criar a figura geometrica da forma ao GMF_GRAPHICAL
				// Etapa #1
				cim.getPxGG().createDescriptorsLinkPolyline(tfName.getText().replaceAll(" ", ""));
				cim.getPxGG().createDescriptorsLinkLabel(tfName.getText().replaceAll(" ", ""));
				// ------------------gmf.mapping------------------------------
				// inclusao de atributos do mesmo tipo
				for (int i = 0; i < attributes.size(); i++) {
					// pegar o enumeration
					eClassifier enu = this.findEnum(attributes.get(i).getName());
					// incluir o atributo no construtor
					nc.createAtributte(tfName.getText(), attributes.get(i).getName(),
							this.treatType(attributes.get(i).getType()), enu.getELiteral());
					// incluir a figura do atributo
					if (this.treatType(attributes.get(i).getType()).contains("ecore:EDataType")) {
						cim.getPxGM()
								.createInitializers(cim.getTfName().getText(),
										tfName.getText().replaceAll(" ", "") + "/"
												+ attributes.get(i).getName(),
										"'" + tfName.getText().toLowerCase().replaceAll(" ", "") + "'");
					} else if (!enu.getELiteral().isEmpty()) {
						String olc = attributes.get(i).getName().toLowerCase().replaceAll(" ", "")
								+ "Type::" + enu.getName().toUpperCase()
								+ enu.getELiteral().get(0).getLiteral().toUpperCase();
						cim.getPxGM()
								.createInitializers(cim.getTfName().getText(),
										tfName.getText().replaceAll(" ", "") + "/"
												+ attributes.get(i).getName(), olc);
					}
				}
				// Criar o relationship ao GMF_MAPPING Etapa #2
				cim.getPxGM().createLinks(
						cim.getTfName().getText(),
						"Compartment/" + tfName.getText().toLowerCase().replaceAll(" ", ""),
						tfName.getText().replaceAll(" ", ""), null,
						tfName.getText().replaceAll(" ", ""), tfName.getText().replaceAll(" ", "") + "/name",
						cim.getPxGT().getToolGroup("Relationships"),
						ConfigIstarMetamodel.getIndexEspecializationRelationship(), tfName.getText()
								.replaceAll(" ", ""), tfName.getText().replaceAll(" ", "") + "/source",
						tfName.getText().replaceAll(" ", "") + "/target", false, "self <> oppositeEnd",
						null);
				// inicializar as variaveis
				cim.getPxGM().resetAll();
				ConfigIstarMetamodel.setFlagIndexRelationship(true);
			} else if (rb0n.isSelected()) {
				nc.setNewLink(tfName.getText(), "Compartment", rb0n.getName());
				// source
				if (cbSourceMod.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceMod.getText(), "false");
				} else if (cbSourceEle.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceEle.getText(), "false");
				} else if (cbSourceLink.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceLink.getText(), "false");
				}
				// target
				if (cbTargetMod.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetMod.getText(), "false");
				} else if (cbTargetEle.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetEle.getText(), "false");
				} else if (cbTargetLink.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetLink.getText(), "false");
				}

				// incrementa o indice de especializacao
				if (ConfigIstarMetamodel.isFlagIndexRelationship()) {
					ConfigIstarMetamodel
							.setIndexEspecializationRelationship(ConfigIstarMetamodel
									.getIndexEspecializationRelationship() + 1);
				}
				// ----------------------gmf.tooling------------------------------
				// Criar a ferramenta de criacao na paleta do GMF_TOOLING
				cim.getPxGT().createCreationTool(tfName.getText().replaceAll(" ", ""), "Relationships",
						cim.getPxGT().createSmallIcon("Imagem08", "cin.ufpe.br.wiki.edit"));
				// ------------------gmf.graphical-----------------------------
				// Criar a figura geometrica da forma ao GMF_GRAPHICAL
				// Etapa #1
				cim.getPxGG().createDescriptorsLinkPolyline(tfName.getText().replaceAll(" ", ""));
				cim.getPxGG().createDescriptorsLinkLabel(tfName.getText().replaceAll(" ", ""));
				// ------------------gmf.mapping------------------------------
				// inclusao de atributos do mesmo tipo
				for (int i = 0; i < attributes.size(); i++) {
					// pegar o enumeration
					eClassifier enu = this.findEnum(attributes.get(i).getName());
					// incluir o atributo no construtor
					nc.createAtributte(tfName.getText(), attributes.get(i).getName(),
							this.treatType(attributes.get(i).getType()), enu.getELiteral());
					// incluir a figura do atributo
					if (this.treatType(attributes.get(i).getType()).contains("ecore:EDataType")) {
						cim.getPxGM()
								.createInitializers(cim.getTfName().getText(),
										tfName.getText().replaceAll(" ", "") + "/"
												+ attributes.get(i).getName(),
										"'" + tfName.getText().toLowerCase().replaceAll(" ", "") + "'");
					} else if (!enu.getELiteral().isEmpty()) {
						String olc = attributes.get(i).getName().toLowerCase().replaceAll(" ", "")
								+ "Type::" + enu.getName().toUpperCase()
								+ enu.getELiteral().get(0).getLiteral().toUpperCase();
						cim.getPxGM()
								.createInitializers(cim.getTfName().getText(),
										tfName.getText().replaceAll(" ", "") + "/"
												+ attributes.get(i).getName(), olc);
					}
				}
				// Criar o relationship ao GMF_MAPPING Etapa #2
				cim.getPxGM().createLinks(
						cim.getTfName().getText(),
						"Compartment/" + tfName.getText().toLowerCase().replaceAll(" ", ""),
						tfName.getText().replaceAll(" ", ""), null,
						tfName.getText().replaceAll(" ", ""), tfName.getText().replaceAll(" ", "") + "/name",
						cim.getPxGT().getToolGroup("Relationships"),
						ConfigIstarMetamodel.getIndexEspecializationRelationship(), tfName.getText()
								.replaceAll(" ", ""), tfName.getText().replaceAll(" ", "") + "/source",
						tfName.getText().replaceAll(" ", "") + "/target", false, "self <> oppositeEnd",
						null);
				// inicializar as variaveis
				cim.getPxGM().resetAll();
				ConfigIstarMetamodel.setFlagIndexRelationship(true);
			} else if (rb11.isSelected()) {
				nc.setNewLink(tfName.getText(), "Compartment", rb11.getName());
				// source
				if (cbSourceMod.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceMod.getText(), "false");
				} else if (cbSourceEle.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceEle.getText(), "false");
				} else if (cbSourceLink.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceLink.getText(), "false");
				}
				// target
				if (cbTargetMod.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetMod.getText(), "false");
				} else if (cbTargetEle.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetEle.getText(), "false");
				} else if (cbTargetLink.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetLink.getText(), "false");
				}

				// incrementa o indice de especializacao
				if (ConfigIstarMetamodel.isFlagIndexRelationship()) {
					ConfigIstarMetamodel
							.setIndexEspecializationRelationship(ConfigIstarMetamodel
									.getIndexEspecializationRelationship() + 1);
				}
				// ----------------------gmf.tooling------------------------------
				// Criar a ferramenta de criacao na paleta do GMF_TOOLING
				cim.getPxGT().createCreationTool(tfName.getText().replaceAll(" ", ""), "Relationships",
						cim.getPxGT().createSmallIcon("Imagem08", "cin.ufpe.br.wiki.edit"));
				// ------------------gmf.graphical-----------------------------
				// Criar a figura geometrica da forma ao GMF_GRAPHICAL
				// Etapa #1
				cim.getPxGG().createDescriptorsLinkPolyline(tfName.getText().replaceAll(" ", ""));
				cim.getPxGG().createDescriptorsLinkLabel(tfName.getText().replaceAll(" ", ""));
				// ------------------gmf.mapping------------------------------
				// inclusao de atributos do mesmo tipo
				for (int i = 0; i < attributes.size(); i++) {
					// pegar o enumeration
					eClassifier enu = this.findEnum(attributes.get(i).getName());
					// incluir o atributo no construtor
					nc.createAtributte(tfName.getText(), attributes.get(i).getName(),
							this.treatType(attributes.get(i).getType()), enu.getELiteral());
					// incluir a figura do atributo
					if (this.treatType(attributes.get(i).getType()).contains("ecore:EDataType")) {
						cim.getPxGM()
								.createInitializers(cim.getTfName().getText(),
										tfName.getText().replaceAll(" ", "") + "/"
												+ attributes.get(i).getName(),
										"'" + tfName.getText().toLowerCase().replaceAll(" ", "") + "'");
					} else if (!enu.getELiteral().isEmpty()) {
						String olc = attributes.get(i).getName().toLowerCase().replaceAll(" ", "")
								+ "Type::" + enu.getName().toUpperCase()
								+ enu.getELiteral().get(0).getLiteral().toUpperCase();
						cim.getPxGM()
								.createInitializers(cim.getTfName().getText(),
										tfName.getText().replaceAll(" ", "") + "/"
												+ attributes.get(i).getName(), olc);
					}
				}
				// Criar o relationship ao GMF_MAPPING Etapa #2
				cim.getPxGM().createLinks(
						cim.getTfName().getText(),
						"Compartment/" + tfName.getText().toLowerCase().replaceAll(" ", ""),
						tfName.getText().replaceAll(" ", ""), null,
						tfName.getText().replaceAll(" ", ""), tfName.getText().replaceAll(" ", "") + "/name",
						cim.getPxGT().getToolGroup("Relationships"),
						ConfigIstarMetamodel.getIndexEspecializationRelationship(), tfName.getText()
								.replaceAll(" ", ""), tfName.getText().replaceAll(" ", "") + "/source",
						tfName.getText().replaceAll(" ", "") + "/target", false, "self <> oppositeEnd",
						null);
				// inicializar as variaveis
				cim.getPxGM().resetAll();
				ConfigIstarMetamodel.setFlagIndexRelationship(true);

			} else if (rb1n.isSelected()) {
				nc.setNewLink(tfName.getText(), "Compartment", rb1n.getName());
				// source
				if (cbSourceMod.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceMod.getText(), "false");
				} else if (cbSourceEle.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceEle.getText(), "false");
				} else if (cbSourceLink.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceLink.getText(), "false");
				}
				// target
				if (cbTargetMod.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetMod.getText(), "false");
				} else if (cbTargetEle.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetEle.getText(), "false");
				} else if (cbTargetLink.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetLink.getText(), "false");
				}

				// incrementa o indice de especializacao
				if (ConfigIstarMetamodel.isFlagIndexRelationship()) {
					ConfigIstarMetamodel
							.setIndexEspecializationRelationship(ConfigIstarMetamodel
									.getIndexEspecializationRelationship() + 1);
				}
				// ----------------------gmf.tooling------------------------------
				// Criar a ferramenta de criacao na paleta do GMF_TOOLING
				cim.getPxGT().createCreationTool(tfName.getText().replaceAll(" ", ""), "Relationships",
						cim.getPxGT().createSmallIcon("Imagem08", "cin.ufpe.br.wiki.edit"));
				// ------------------gmf.graphical-----------------------------
				// Criar a figura geometrica da forma ao GMF_GRAPHICAL
				// Etapa #1
				cim.getPxGG().createDescriptorsLinkPolyline(tfName.getText().replaceAll(" ", ""));
				cim.getPxGG().createDescriptorsLinkLabel(tfName.getText().replaceAll(" ", ""));
				// ------------------gmf.mapping------------------------------
				// inclusao de atributos do mesmo tipo
				for (int i = 0; i < attributes.size(); i++) {
					// pegar o enumeration
					eClassifier enu = this.findEnum(attributes.get(i).getName());
					// incluir o atributo no construtor
					nc.createAtributte(tfName.getText(), attributes.get(i).getName(),
							this.treatType(attributes.get(i).getType()), enu.getELiteral());
					// incluir a figura do atributo
					if (this.treatType(attributes.get(i).getType()).contains("ecore:EDataType")) {
						cim.getPxGM()
								.createInitializers(cim.getTfName().getText(),
										tfName.getText().replaceAll(" ", "") + "/"
												+ attributes.get(i).getName(),
										"'" + tfName.getText().toLowerCase().replaceAll(" ", "") + "'");
					} else if (!enu.getELiteral().isEmpty()) {
						String olc = attributes.get(i).getName().toLowerCase().replaceAll(" ", "")
								+ "Type::" + enu.getName().toUpperCase()
								+ enu.getELiteral().get(0).getLiteral().toUpperCase();
						cim.getPxGM()
								.createInitializers(cim.getTfName().getText(),
										tfName.getText().replaceAll(" ", "") + "/"
												+ attributes.get(i).getName(), olc);
					}
				}
				// Criar o relationship ao GMF_MAPPING Etapa #2
				cim.getPxGM().createLinks(
						cim.getTfName().getText(),
						"Compartment/" + tfName.getText().toLowerCase().replaceAll(" ", ""),
						tfName.getText().replaceAll(" ", ""), null,
						tfName.getText().replaceAll(" ", ""), tfName.getText().replaceAll(" ", "") + "/name",
						cim.getPxGT().getToolGroup("Relationships"),
						ConfigIstarMetamodel.getIndexEspecializationRelationship(), tfName.getText()
								.replaceAll(" ", ""), tfName.getText().replaceAll(" ", "") + "/source",
						tfName.getText().replaceAll(" ", "") + "/target", false, "self <> oppositeEnd",
						null);
				// inicializar as variaveis
				cim.getPxGM().resetAll();
				ConfigIstarMetamodel.setFlagIndexRelationship(true);

			}
		} else if (cbModel.isSelected() && cbCompartment.isSelected()) {
			if (rb01.isSelected()) {
				nc.setNewLink(tfName.getText(), "modelCompartment", rb01.getName());
				// source
				if (cbSourceMod.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceMod.getText(), "false");
				} else if (cbSourceEle.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceEle.getText(), "false");
				} else if (cbSourceLink.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceLink.getText(), "false");
				}
				// target
				if (cbTargetMod.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetMod.getText(), "false");
				} else if (cbTargetEle.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetEle.getText(), "false");
				} else if (cbTargetLink.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetLink.getText(), "false");
				}

				// incrementa o indice de especializacao
				if (ConfigIstarMetamodel.isFlagIndexRelationship()) {
					ConfigIstarMetamodel
							.setIndexEspecializationRelationship(ConfigIstarMetamodel
									.getIndexEspecializationRelationship() + 1);
				}
				// ----------------------gmf.tooling------------------------------
				// Criar a ferramenta de criacao na paleta do GMF_TOOLING
				cim.getPxGT().createCreationTool(tfName.getText().replaceAll(" ", ""), "Relationships",
						cim.getPxGT().createSmallIcon("Imagem08", "cin.ufpe.br.wiki.edit"));
				// ------------------gmf.graphical-----------------------------
				// Criar a figura geometrica da forma ao GMF_GRAPHICAL
				// Etapa #1
				cim.getPxGG().createDescriptorsLinkPolyline(tfName.getText().replaceAll(" ", ""));
				cim.getPxGG().createDescriptorsLinkLabel(tfName.getText().replaceAll(" ", ""));
				// ------------------gmf.mapping------------------------------
				// inclusao de atributos do mesmo tipo
				for (int i = 0; i < attributes.size(); i++) {
					// pegar o enumeration
					eClassifier enu = this.findEnum(attributes.get(i).getName());
					// incluir o atributo no construtor
					nc.createAtributte(tfName.getText(), attributes.get(i).getName(),
							this.treatType(attributes.get(i).getType()), enu.getELiteral());
					// incluir a figura do atributo
					if (this.treatType(attributes.get(i).getType()).contains("ecore:EDataType")) {
						cim.getPxGM()
								.createInitializers(cim.getTfName().getText(),
										tfName.getText().replaceAll(" ", "") + "/"
												+ attributes.get(i).getName(),
										"'" + tfName.getText().toLowerCase().replaceAll(" ", "") + "'");
					} else if (!enu.getELiteral().isEmpty()) {
						String olc = attributes.get(i).getName().toLowerCase().replaceAll(" ", "")
								+ "Type::" + enu.getName().toUpperCase()
								+ enu.getELiteral().get(0).getLiteral().toUpperCase();
						cim.getPxGM()
								.createInitializers(cim.getTfName().getText(),
										tfName.getText().replaceAll(" ", "") + "/"
												+ attributes.get(i).getName(), olc);
					}
				}
				// Criar o relationship ao GMF_MAPPING Etapa #2
				cim.getPxGM().createLinks(cim.getTfName().getText(),
						"Model/" + tfName.getText().toLowerCase().replaceAll(" ", ""),
						tfName.getText().replaceAll(" ", ""), null,
						tfName.getText().replaceAll(" ", ""), tfName.getText().replaceAll(" ", "") + "/name",
						cim.getPxGT().getToolGroup("Relationships"),
						ConfigIstarMetamodel.getIndexEspecializationRelationship(), tfName.getText()
								.replaceAll(" ", ""), tfName.getText().replaceAll(" ", "") + "/source",
						tfName.getText().replaceAll(" ", "") + "/target", false, "self <> oppositeEnd",
						null);
				// inicializar as variaveis
				cim.getPxGM().resetAll();
				ConfigIstarMetamodel.setFlagIndexRelationship(true);
			} else if (rb0n.isSelected()) {
				nc.setNewLink(tfName.getText(), "modelCompartment", rb0n.getName());
				// source
				if (cbSourceMod.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceMod.getText(), "false");
				} else if (cbSourceEle.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceEle.getText(), "false");
				} else if (cbSourceLink.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceLink.getText(), "false");
				}
				// target
				if (cbTargetMod.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetMod.getText(), "false");
				} else if (cbTargetEle.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetEle.getText(), "false");
				} else if (cbTargetLink.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetLink.getText(), "false");
				}

				// incrementa o indice de especializacao
				if (ConfigIstarMetamodel.isFlagIndexRelationship()) {
					ConfigIstarMetamodel
							.setIndexEspecializationRelationship(ConfigIstarMetamodel
									.getIndexEspecializationRelationship() + 1);
				}
				// ----------------------gmf.tooling------------------------------
				// Criar a ferramenta de criacao na paleta do GMF_TOOLING
				cim.getPxGT().createCreationTool(tfName.getText().replaceAll(" ", ""), "Relationships",
						cim.getPxGT().createSmallIcon("Imagem08", "cin.ufpe.br.wiki.edit"));
				// ------------------gmf.graphical-----------------------------
				// Criar a figura geometrica da forma ao GMF_GRAPHICAL
				// Etapa #1
				cim.getPxGG().createDescriptorsLinkPolyline(tfName.getText().replaceAll(" ", ""));
				cim.getPxGG().createDescriptorsLinkLabel(tfName.getText().replaceAll(" ", ""));
				// ------------------gmf.mapping------------------------------
				// inclusao de atributos do mesmo tipo
				for (int i = 0; i < attributes.size(); i++) {
					// pegar o enumeration
					eClassifier enu = this.findEnum(attributes.get(i).getName());
					// incluir o atributo no construtor
					nc.createAtributte(tfName.getText(), attributes.get(i).getName(),
							this.treatType(attributes.get(i).getType()), enu.getELiteral());
					// incluir a figura do atributo
					if (this.treatType(attributes.get(i).getType()).contains("ecore:EDataType")) {
						cim.getPxGM()
								.createInitializers(cim.getTfName().getText(),
										tfName.getText().replaceAll(" ", "") + "/"
												+ attributes.get(i).getName(),
										"'" + tfName.getText().toLowerCase().replaceAll(" ", "") + "'");
					} else if (!enu.getELiteral().isEmpty()) {
						String olc = attributes.get(i).getName().toLowerCase().replaceAll(" ", "")
								+ "Type::" + enu.getName().toUpperCase()
								+ enu.getELiteral().get(0).getLiteral().toUpperCase();
						cim.getPxGM()
								.createInitializers(cim.getTfName().getText(),
										tfName.getText().replaceAll(" ", "") + "/"
												+ attributes.get(i).getName(), olc);
					}
				}
				// Criar o relationship ao GMF_MAPPING Etapa #2
				cim.getPxGM().createLinks(cim.getTfName().getText(),
						"Model/" + tfName.getText().toLowerCase().replaceAll(" ", ""),
						tfName.getText().replaceAll(" ", ""), null,
						tfName.getText().replaceAll(" ", ""), tfName.getText().replaceAll(" ", "") + "/name",
						cim.getPxGT().getToolGroup("Relationships"),
						ConfigIstarMetamodel.getIndexEspecializationRelationship(), tfName.getText()
								.replaceAll(" ", ""), tfName.getText().replaceAll(" ", "") + "/source",
						tfName.getText().replaceAll(" ", "") + "/target", false, "self <> oppositeEnd",
						null);
				// inicializar as variaveis
				cim.getPxGM().resetAll();
				ConfigIstarMetamodel.setFlagIndexRelationship(true);

			} else if (rb11.isSelected()) {
				nc.setNewLink(tfName.getText(), "modelCompartment", rb11.getName());
				// source
				if (cbSourceMod.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceMod.getText(), "false");
				} else if (cbSourceEle.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceEle.getText(), "false");
				} else if (cbSourceLink.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceLink.getText(), "false");
				}
				// target
				if (cbTargetMod.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetMod.getText(), "false");
				} else if (cbTargetEle.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetEle.getText(), "false");
				} else if (cbTargetLink.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetLink.getText(), "false");
				}

				// incrementa o indice de especializacao
				if (ConfigIstarMetamodel.isFlagIndexRelationship()) {
					ConfigIstarMetamodel
							.setIndexEspecializationRelationship(ConfigIstarMetamodel
									.getIndexEspecializationRelationship() + 1);
				}
				// ----------------------gmf.tooling------------------------------
				// Criar a ferramenta de criacao na paleta do GMF_TOOLING
				cim.getPxGT().createCreationTool(tfName.getText().replaceAll(" ", ""), "Relationships",
						cim.getPxGT().createSmallIcon("Imagem08", "cin.ufpe.br.wiki.edit"));
				// ------------------gmf.graphical-----------------------------
				// Criar a figura geometrica da forma ao GMF_GRAPHICAL
				// Etapa #1
				cim.getPxGG().createDescriptorsLinkPolyline(tfName.getText().replaceAll(" ", ""));
				cim.getPxGG().createDescriptorsLinkLabel(tfName.getText().replaceAll(" ", ""));
				// ------------------gmf.mapping------------------------------
				// inclusao de atributos do mesmo tipo
				for (int i = 0; i < attributes.size(); i++) {
					// pegar o enumeration
					eClassifier enu = this.findEnum(attributes.get(i).getName());
					// incluir o atributo no construtor
					nc.createAtributte(tfName.getText(), attributes.get(i).getName(),
							this.treatType(attributes.get(i).getType()), enu.getELiteral());
					// incluir a figura do atributo
					if (this.treatType(attributes.get(i).getType()).contains("ecore:EDataType")) {
						cim.getPxGM()
								.createInitializers(cim.getTfName().getText(),
										tfName.getText().replaceAll(" ", "") + "/"
												+ attributes.get(i).getName(),
										"'" + tfName.getText().toLowerCase().replaceAll(" ", "") + "'");
					} else if (!enu.getELiteral().isEmpty()) {
						String olc = attributes.get(i).getName().toLowerCase().replaceAll(" ", "")
								+ "Type::" + enu.getName().toUpperCase()
								+ enu.getELiteral().get(0).getLiteral().toUpperCase();
						cim.getPxGM()
								.createInitializers(cim.getTfName().getText(),
										tfName.getText().replaceAll(" ", "") + "/"
												+ attributes.get(i).getName(), olc);
					}
				}
				// Criar o relationship ao GMF_MAPPING Etapa #2
				cim.getPxGM().createLinks(cim.getTfName().getText(),
						"Model/" + tfName.getText().toLowerCase().replaceAll(" ", ""),
						tfName.getText().replaceAll(" ", ""), null,
						tfName.getText().replaceAll(" ", ""), tfName.getText().replaceAll(" ", "") + "/name",
						cim.getPxGT().getToolGroup("Relationships"),
						ConfigIstarMetamodel.getIndexEspecializationRelationship(), tfName.getText()
								.replaceAll(" ", ""), tfName.getText().replaceAll(" ", "") + "/source",
						tfName.getText().replaceAll(" ", "") + "/target", false, "self <> oppositeEnd",
						null);
				// inicializar as variaveis
				cim.getPxGM().resetAll();
				ConfigIstarMetamodel.setFlagIndexRelationship(true);

			} else if (rb1n.isSelected()) {
				nc.setNewLink(tfName.getText(), "modelCompartment", rb1n.getName());

				// source
				if (cbSourceMod.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceMod.getText(), "false");
				} else if (cbSourceEle.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceEle.getText(), "false");
				} else if (cbSourceLink.isSelected()) {
					nc.createSource(tfName.getText(), "source", cbSourceLink.getText(), "false");
				}
				// target
				if (cbTargetMod.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetMod.getText(), "false");
				} else if (cbTargetEle.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetEle.getText(), "false");
				} else if (cbTargetLink.isSelected()) {
					nc.createTarget(tfName.getText(), "target", cbTargetLink.getText(), "false");
				}

				// incrementa o indice de especializacao
				if (ConfigIstarMetamodel.isFlagIndexRelationship()) {
					ConfigIstarMetamodel
							.setIndexEspecializationRelationship(ConfigIstarMetamodel
									.getIndexEspecializationRelationship() + 1);
				}
				// ----------------------gmf.tooling------------------------------
				// Criar a ferramenta de criacao na paleta do GMF_TOOLING
				cim.getPxGT().createCreationTool(tfName.getText().replaceAll(" ", ""), "Relationships",
						cim.getPxGT().createSmallIcon("Imagem08", "cin.ufpe.br.wiki.edit"));
				// ------------------gmf.graphical-----------------------------
				// Criar a figura geometrica da forma ao GMF_GRAPHICAL
				// Etapa #1
				cim.getPxGG().createDescriptorsLinkPolyline(tfName.getText().replaceAll(" ", ""));
				cim.getPxGG().createDescriptorsLinkLabel(tfName.getText().replaceAll(" ", ""));
				// ------------------gmf.mapping------------------------------
				// inclusao de atributos do mesmo tipo
				for (int i = 0; i < attributes.size(); i++) {
					// pegar o enumeration
					eClassifier enu = this.findEnum(attributes.get(i).getName());
					// incluir o atributo no construtor
					nc.createAtributte(tfName.getText(), attributes.get(i).getName(),
							this.treatType(attributes.get(i).getType()), enu.getELiteral());
					// incluir a figura do atributo
					if (this.treatType(attributes.get(i).getType()).contains("ecore:EDataType")) {
						cim.getPxGM()
								.createInitializers(cim.getTfName().getText(),
										tfName.getText().replaceAll(" ", "") + "/"
												+ attributes.get(i).getName(),
										"'" + tfName.getText().toLowerCase().replaceAll(" ", "") + "'");
					} else if (!enu.getELiteral().isEmpty()) {
						String olc = attributes.get(i).getName().toLowerCase().replaceAll(" ", "")
								+ "Type::" + enu.getName().toUpperCase()
								+ enu.getELiteral().get(0).getLiteral().toUpperCase();
						cim.getPxGM()
								.createInitializers(cim.getTfName().getText(),
										tfName.getText().replaceAll(" ", "") + "/"
												+ attributes.get(i).getName(), olc);
					}
				}
				// Criar o relationship ao GMF_MAPPING Etapa #2
				cim.getPxGM().createLinks(cim.getTfName().getText(),
						"Model/" + tfName.getText().toLowerCase().replaceAll(" ", ""),
						tfName.getText().replaceAll(" ", ""), null,
						tfName.getText().replaceAll(" ", ""), tfName.getText().replaceAll(" ", "") + "/name",
						cim.getPxGT().getToolGroup("Relationships"),
						ConfigIstarMetamodel.getIndexEspecializationRelationship(), tfName.getText()
								.replaceAll(" ", ""), tfName.getText().replaceAll(" ", "") + "/source",
						tfName.getText().replaceAll(" ", "") + "/target", false, "self <> oppositeEnd",
						null);
				// inicializar as variaveis
				cim.getPxGM().resetAll();
				ConfigIstarMetamodel.setFlagIndexRelationship(true);

			}
		}
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource().equals(jbOk)) {
			// An empty name stops creation. A name made only of spaces still passes, and becomes
			// empty after the replaceAll(" ", "") calls later on.
			if (tfName.getText().equals("")) {
				JOptionPane.showMessageDialog(this, "Please provide a file name!", "Warning!",
						JOptionPane.INFORMATION_MESSAGE);
			} else {
				Constructor cons = new Constructor();
				cons.setName(tfName.getText());

				new NewConstructor();

				// The attribute list picks which family of builders runs. With no attributes, the
				// plain create methods run; otherwise the WithAtt ones do. Only one classification
				// radio can be selected at a time because they share a ButtonGroup.
				if (attributes.size() == 0) {
					// Caso nao haja atributos selecionados, e sim
					// somente classificacao e composicao
					if (rbCompartment.isSelected()) {
						this.createConfigCompartment();
					}
					if (rbElement.isSelected()) {
						this.createConfigElement();
					}
					if (rbLink.isSelected()) {
						this.createConfigLink();
					}
				} else {
					// Caso haja atributos
					if (rbCompartment.isSelected()) {
						this.createConfigCompartmentWithAtt();
					}
					if (rbElement.isSelected()) {
						this.createConfigElementWithAtt();
					}
					if (rbLink.isSelected()) {
						this.createConfigLinkWithAtt();
					}
				}
				/**
				 * Já foi criado o construtor, agora pergunta ao
				 * usuário se ele deseja criar uma novo construtor
				 */
				// Answering yes replaces this window with a new one sharing the same cim. The
				// constructor resets the static links list when it builds that new window.
				int n = JOptionPane.showConfirmDialog(this, "Deseja criar um novo construtor?", "Titulo",
						JOptionPane.YES_NO_OPTION);
				// If the dialog is closed without an answer, the window stays open, even though
				// the constructor has already been generated.
				if (n == JOptionPane.YES_OPTION) {
					setVisible(false);
					dispose();
					ConfigNewConstructor cc = new ConfigNewConstructor(cim);
					cc.setDefaultCloseOperation(ConfigNewConstructor.DISPOSE_ON_CLOSE);
				} else if (n == JOptionPane.NO_OPTION) {
					setVisible(false);
					dispose();
				}
			}
			// The literal window singleton is reset after every Ok, even when the name check
			// failed, so a pending enum loses its literal window.
			al = WindowAddLiteral.resetInstance();
		} else if (ae.getSource().equals(jbCancel)) {
			setVisible(false);
			dispose();
			al = WindowAddLiteral.resetInstance();
		} else if (ae.getSource().equals(jbAddAttri)) {
			if (tfAttri.getText().equals("")) {
				JOptionPane.showMessageDialog(this, "Please provide a attribute name!", "Warning!",
						JOptionPane.INFORMATION_MESSAGE);
			} else if (rbPrimitive.isSelected()) { // tipos
													// primitivos
				Attribute at = new Attribute(tfAttri.getText(), boxType.getSelectedItem().toString());
				// HashSet.add returns false when the name is already present. That check is what
				// keeps attribute names unique, so attNames and attributes must always be changed
				// together.
				if (attNames.add(at.getName())) {
					attributes.add(at);
					tfAttri.setFocusable(true);
					jbAddAttri.setFocusable(false);
					tfAttri.setFocusable(true);
					listModel.addElement(tfAttri.getText());
					tfAttri.setText("");
					tfEnum.setText("");
					rbPrimitive.setSelected(true);
					boxType.setEnabled(true);
					tfEnum.setEnabled(false);
					aux1.repaint();
					tfAttri.setFocusable(true);
				} else {
					JOptionPane.showMessageDialog(this, "Atributo já existe!", "Warning!",
							JOptionPane.INFORMATION_MESSAGE);
				}

			} else if (rbEnum.isSelected()) { // tipo enum
				Attribute at = new Attribute(tfAttri.getText(), tfEnum.getText());
				// An enum attribute also registers an eClassifier under the attribute's own name,
				// not under tfEnum's text. findEnum and removeEnum later look it up by that same
				// name.
				if (attNames.add(at.getName())) {
					attributes.add(at);
					tfAttri.setFocusable(true);
					jbAddAttri.setFocusable(false);
					listModel.addElement(tfAttri.getText());
					tfAttri.setText("");
					tfEnum.setText("");
					rbPrimitive.setSelected(true);
					boxType.setEnabled(true);
					tfEnum.setEnabled(false);
					aux1.repaint();
					tfAttri.setFocusable(true);
					eClassifier enu = new eClassifier();
					enu.setName(at.getName());
					enums.add(enu);
					// Opens the literal window for the classifier just added. The literals typed
					// there end up in enu, which the WithAtt builders read through findEnum.
					al = WindowAddLiteral.getInstance(enu); // exibir window
															// Literal
				} else {
					JOptionPane.showMessageDialog(this, "Atributo já existe!", "Warning!",
							JOptionPane.INFORMATION_MESSAGE);
				}
			}
		} else if (ae.getSource().equals(jbRemAttri)) {
			// Walks the selection from the last selected index down to the first, so removing a
			// row from listModel never shifts the indices still to be handled. Each list label is
			// matched against attNames and attributes by its name.
			for (int i = jlAttri.getSelectedIndices().length; i > 0; i--) {
				Iterator<String> it = attNames.iterator();
				while (it.hasNext()) {
					String st = it.next();
					if (st.equals(jlAttri.getSelectedValues()[i - 1])) {
						// Removing inside this loop while j keeps rising skips the element that
						// slides into slot j. Only one element is expected to match, because
						// attNames stops duplicate names from being added.
						for (int j = 0; j < attributes.size(); j++) {
							if (attributes.get(j).getName().equals(st)) {
								attributes.remove(j);
								it.remove();
								this.removeEnum(st);
							}
						}
					}
				}
				listModel.remove(jlAttri.getSelectedIndices()[i - 1]);
			}
		} else if (ae.getSource().equals(rbCompartment)) {
			lbCard.setEnabled(false);
			rb01.setEnabled(false);
			rb0n.setEnabled(false);
			rb11.setEnabled(false);
			rb1n.setEnabled(false);
			cbSourceMod.setEnabled(false);
			cbSourceEle.setEnabled(false);
			cbSourceLink.setEnabled(false);
			cbTargetMod.setEnabled(false);
			cbTargetEle.setEnabled(false);
			cbTargetLink.setEnabled(false);
			jbConstraint.setEnabled(false);
			rbIntentionalElementYes.setEnabled(false);
			rbIntentionalElementNo.setEnabled(false);
		} else if (ae.getSource().equals(rbElement)) {
			lbCard.setEnabled(false);
			rb01.setEnabled(false);
			rb0n.setEnabled(false);
			rb11.setEnabled(false);
			rb1n.setEnabled(false);
			cbSourceMod.setEnabled(false);
			cbSourceEle.setEnabled(false);
			cbSourceLink.setEnabled(false);
			cbTargetMod.setEnabled(false);
			cbTargetEle.setEnabled(false);
			cbTargetLink.setEnabled(false);
			jbConstraint.setEnabled(false);
			rbIntentionalElementYes.setEnabled(true);
			rbIntentionalElementNo.setEnabled(true);
		} else if (ae.getSource().equals(rbLink)) {
			lbCard.setEnabled(true);
			rb01.setEnabled(true);
			rb0n.setEnabled(true);
			rb11.setEnabled(true);
			rb1n.setEnabled(true);
			cbSourceMod.setEnabled(true);
			cbSourceEle.setEnabled(true);
			cbSourceLink.setEnabled(true);
			cbTargetMod.setEnabled(true);
			cbTargetEle.setEnabled(true);
			cbTargetLink.setEnabled(true);
			jbConstraint.setEnabled(true);
			rbIntentionalElementYes.setEnabled(false);
			rbIntentionalElementNo.setEnabled(false);
		} else if (ae.getSource().equals(rbPrimitive)) {
			boxType.setEnabled(true);
			tfEnum.setEnabled(false);
			aux1.repaint();
		} else if (ae.getSource().equals(rbEnum)) {
			tfEnum.setEnabled(true);
			boxType.setEnabled(false);
			aux1.repaint();
		} else if (ae.getSource().equals(jbConstraint)) {
			ArrayList<No<String>> source = new ArrayList<No<String>>();
			ArrayList<No<String>> target = new ArrayList<No<String>>();
			for (No<String> n : cim.getNodes()) {
				// The source and target candidates come from nodes registered through
				// cim.addItens. Each checkbox is mapped to node types here: Mod to COMPARTMENT,
				// Ele to every element type, and Link to ELEMENT_MODEL.
				if ((n.n==NODE_TYPES.COMPARTMENT && cbSourceMod.isSelected()) ||
						(n.n!=NODE_TYPES.COMPARTMENT && cbSourceEle.isSelected()) ||
						(n.n==NODE_TYPES.ELEMENT_MODEL && cbSourceLink.isSelected()))
					source.add(n);
				if((n.n==NODE_TYPES.COMPARTMENT && cbTargetMod.isSelected()) ||
						(n.n!=NODE_TYPES.COMPARTMENT && cbTargetEle.isSelected())|| 
						(n.n==NODE_TYPES.ELEMENT_MODEL && cbTargetLink.isSelected()))
					target.add(n);
			}
			// newLink keeps the Constraints for the name currently typed, built from the source
			// and target lists gathered above.
			newLink = new Constraints<String>(tfName.getText(), source, target, cim.getRelacoesNewLink(), cim);
		}
	}

	/**
	 * @param name
	 *            name to find
	 * @return eClassifier equals name
	 */
	private eClassifier findEnum(String name) {
		for (int i = 0; i < enums.size(); i++) {
			if (enums.get(i).getName().equals(name)) {
				return enums.get(i);
			}
		}
		// If no enum matches, a fresh eClassifier is returned instead of null. Primitive
		// attributes reach this path, and callers still call getELiteral on the result.
		return new eClassifier();
	}

	/**
	 * @param name
	 *            name to remove
	 */
	private void removeEnum(String name) {
		// Removing by index while i keeps rising skips the entry right after each one removed.
		// Because enum names match unique attribute names, there is at most one match.
		for (int i = 0; i < enums.size(); i++) {
			if (enums.get(i).getName().equals(name)) {
				enums.remove(i);
			}
		}
	}

	/**
	 * @return links
	 */
	public static ArrayList<String> getLinks() {
		// Returns the shared static list itself, so callers see and can change every link added by
		// createConfigLink and createConfigLinkWithAtt.
		return links;
	}

	/**
	 * @param links
	 *            links to set
	 */
	public static void setLinks(ArrayList<String> links) {
		// Replaces the shared list. Note that constructing a new window overwrites it again.
		ConfigNewConstructor.links = links;
	}
}
