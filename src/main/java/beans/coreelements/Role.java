package beans.coreelements;

import Injection.MappingIstarConfig;
import Injection.ParserXML_GMFGraph;
import Injection.ParserXML_GMFMap;
import Injection.ParserXML_GMFTool;
import Injection.ParserXML_Metamodel;

import sylerio.actions.ConfigIstarMetamodel;

/**
 * Injects the Role actor.
 *
 */
public class Role implements Compartment {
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
	public Role(ParserXML_Metamodel pxMM, ParserXML_GMFTool pxGT, ParserXML_GMFGraph pxGG, ParserXML_GMFMap pxGM,
			MappingIstarConfig mc, ConfigIstarMetamodel cim) {
		this.pxMM = pxMM;
		this.pxGT = pxGT;
		this.pxGG = pxGG;
		this.pxGM = pxGM;
		this.mc = mc;
		this.cim = cim;
		// Role uses the same static compartment index as Position, so the two get different
		// indexes only if the flag was set before the second is built.
		if (ConfigIstarMetamodel.isFlagIndexCompartment()) {
			ConfigIstarMetamodel.indexEspecializationCompartment++;
		}
	}

	@Override
	public void ecoreInjection(String element) {
		/*
		 * Selecting the predefined role compartment
		 */
		this.mc.selectCompartmentPredefined(element);
	}

	@Override
	public void gmftoolInjection(String element) {
		/*
		 * Creating a role creation tool to the tool group Actors
		 */
		this.pxGT.createCreationTool(element, "Actors",
				this.pxGT.createSmallIcon("Imagem03", "cin.ufpe.br.wiki.edit"));
	}

	@Override
	public void gmfgraphInjection(String element) {
		/*
		 * Creating a shape node and parameters for Role node
		 */
		this.pxGG.createDescriptorsNode(element, true, "Role", null);
	}

	@Override
	public void gmfmapInjection(String element) {
		/*
		 * Defining the specific values of node type (Role) and mapping these nodes
		 */
		this.pxGM.createInitializers(element, "Compartment/type", "CompartmentType::ROLE");
		// The ROLE literal must match the initializer above so new nodes satisfy this mapping's
		// constraint.
		this.pxGM.createNode(element, "Model/actors", "Compartment",
				"self.type=CompartmentType::ROLE", "Role", "NodeObject/name",
				this.pxGT.getToolGroup("Actors"),
				ConfigIstarMetamodel.indexEspecializationCompartment, "Role", true);
		// Clears the map parser state before the next element is mapped.
		this.pxGM.resetAll();
	}

	@Override
	public void setFlagIndex() {
		// Enables the compartment index increment for all later compartment constructors.
		ConfigIstarMetamodel.setFlagIndexCompartment(true);
	}
}
