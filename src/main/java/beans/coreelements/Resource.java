package beans.coreelements;

import Injection.MappingIstarConfig;
import Injection.ParserXML_GMFGraph;
import Injection.ParserXML_GMFMap;
import Injection.ParserXML_GMFTool;
import Injection.ParserXML_Metamodel;

import sylerio.actions.ConfigIstarMetamodel;

/**
 * Injects the Resource element.
 *
 */
public class Resource implements Element {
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
	public Resource(ParserXML_Metamodel pxMM, ParserXML_GMFTool pxGT, ParserXML_GMFGraph pxGG, ParserXML_GMFMap pxGM,
			MappingIstarConfig mc, ConfigIstarMetamodel cim) {
		this.pxMM = pxMM;
		this.pxGT = pxGT;
		this.pxGG = pxGG;
		this.pxGM = pxGM;
		this.mc = mc;
		this.cim = cim;
		// Resource, Softgoal and Task share the dependency-elements index; it advances only once
		// setFlagIndex has been called, so the first element keeps the starting value.
		if (ConfigIstarMetamodel.isFlagIndexDependencyElements()) {
			ConfigIstarMetamodel.indexEspecializationDependencyElements++;
		}
	}

	@Override
	public void ecoreInjection(String element) {
		/*
		 * Selecting the predefined resource element
		 */
		this.mc.selectElementPredefined(element);
	}

	@Override
	public void gmftoolInjection(String element) {
		/*
		 * Creating a resource creation tool to the tool group Elements
		 */
		this.pxGT.createCreationTool(element, "Elements",
				this.pxGT.createSmallIcon("Imagem07", "cin.ufpe.br.wiki.edit"));
	}

	@Override
	public void gmfgraphInjection(String element) {
		/*
		 * Creating a shape node and parameters for Resource node
		 */
		this.pxGG.createDescriptorsNode(element, false, "Resource", "Model/elementsmm");
	}

	@Override
	public void gmfmapInjection(String element) {
		/*
		 * Defining the specific values of node type (Resource) and mapping these nodes
		 */
		this.pxGM.createInitializers(element, "ElementMC/type", "ElementMCType::RESOURCE");
		// The type constraint here must name the same literal as the initializer, RESOURCE, so the
		// mapping selects only nodes that initializer creates.
		this.pxGM.createNode(element, "Model/elementsmm",
				"ElementMC", "self.type=ElementMCType::RESOURCE", "Resource",
				"NodeObject/name", this.pxGT.getToolGroup("Elements"),
				ConfigIstarMetamodel.indexEspecializationDependencyElements, "Resource", false);
		// Clears the map parser state so the Resource values do not carry into the next mapping.
		this.pxGM.resetAll();
	}

	@Override
	public void setFlagIndex() {
		// From now on, each element constructor advances the shared dependency-elements index.
		ConfigIstarMetamodel.setFlagIndexDependencyElements(true);
	}
}
