package beans.coreelements;

import Injection.MappingIstarConfig;
import Injection.ParserXML_GMFGraph;
import Injection.ParserXML_GMFMap;
import Injection.ParserXML_GMFTool;
import Injection.ParserXML_Metamodel;

import sylerio.actions.ConfigIstarMetamodel;

/**
 * Injects the Task element.
 *
 */
public class Task implements Element {

	/**
	 * Variable store the injection to Metamodel Parser.
	 */
	private ParserXML_Metamodel pxMM;

	/**
	 * Variable store the injection to GMF Tool Parser.
	 */
	private ParserXML_GMFTool pxGT;

	/**
	 * Variable store the injection to GMF Graph Parser.
	 */
	private ParserXML_GMFGraph pxGG;

	/**
	 * Variable store the injection to GMF Map Parser.
	 */
	private ParserXML_GMFMap pxGM;

	/**
	 * Variable store the injection to Config access.
	 */
	private MappingIstarConfig mc;

	/**
	 * Variable store the injection to Config access.
	 */
	private ConfigIstarMetamodel cim;

	/**
	 * Class constructor and initializer of variables. Uses startup configuration
	 * to comply with the previous metamodel constructions.
	 *
	 * @param pxMM Variable store the injection to Metamodel Parser.
	 * @param pxGT Variable store the injection to GMF Tool Parser.
	 * @param pxGG Variable store the injection to GMF Graph Parser.
	 * @param pxGM Variable store the injection to GMF Map Parser.
	 * @param mc Variable store the injection to Config access.
	 * @param cim Variable store the injection to Config access.
	 */
	public Task(ParserXML_Metamodel pxMM, ParserXML_GMFTool pxGT, ParserXML_GMFGraph pxGG, ParserXML_GMFMap pxGM,
			MappingIstarConfig mc, ConfigIstarMetamodel cim) {
		this.pxMM = pxMM;
		this.pxGT = pxGT;
		this.pxGG = pxGG;
		this.pxGM = pxGM;
		this.mc = mc;
		this.cim = cim;
		// Shares the dependency-elements index with Resource and Softgoal; the index advances only
		// after the flag was set by an earlier element.
		if (ConfigIstarMetamodel.isFlagIndexDependencyElements()) {
			ConfigIstarMetamodel.indexEspecializationDependencyElements++;
		}
	}

	@Override
	public void ecoreInjection(String element) {
		/*
		 * Selecting the predefined task element
		 */
		this.mc.selectElementPredefined(element);
	}

	@Override
	public void gmftoolInjection(String element) {
		/*
		 * Creating a task creation tool to the tool group Elements
		 */
		this.pxGT.createCreationTool(element, "Elements",
				this.pxGT.createSmallIcon("Imagem06", "cin.ufpe.br.wiki.edit"));
	}

	@Override
	public void gmfgraphInjection(String element) {
		/*
		 * Creating a shape node and parameters for Task node
		 */
		this.pxGG.createDescriptorsNode(element, false, "Task", "Model/elementsmm");
	}

	@Override
	public void gmfmapInjection(String element) {
		/*
		 * Defining the specific values of node type (Task) and mapping these nodes
		 */
		this.pxGM.createInitializers(element, "ElementMC/type", "ElementMCType::TASK");
		
		// The TASK literal must agree with the initializer so new nodes are matched by this
		// mapping.
		this.pxGM.createNode(element, "Model/elementsmm",
				"ElementMC", "self.type=ElementMCType::TASK", "Task", "NodeObject/name",
				this.pxGT.getToolGroup("Elements"),
				ConfigIstarMetamodel.indexEspecializationDependencyElements, "Task", false);
		// Clears the map parser state before the next mapping is built.
		this.pxGM.resetAll();
	}

	@Override
	public void setFlagIndex() {
		// Enables the index increment for every later element constructor.
		ConfigIstarMetamodel.setFlagIndexDependencyElements(true);
	}
}
