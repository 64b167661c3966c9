package beans.coreelements;

import Injection.MappingIstarConfig;
import Injection.ParserXML_GMFGraph;
import Injection.ParserXML_GMFMap;
import Injection.ParserXML_GMFTool;
import Injection.ParserXML_Metamodel;

import sylerio.actions.ConfigIstarMetamodel;

/**
 * Injects the Position actor.
 *
 */
public class Position implements Compartment {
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
	public Position(ParserXML_Metamodel pxMM, ParserXML_GMFTool pxGT, ParserXML_GMFGraph pxGG, ParserXML_GMFMap pxGM,
			MappingIstarConfig mc, ConfigIstarMetamodel cim) {
		this.pxMM = pxMM;
		this.pxGT = pxGT;
		this.pxGG = pxGG;
		this.pxGM = pxGM;
		this.mc = mc;
		this.cim = cim;
		// Compartments share one static index with Role, so the order of construction decides
		// which index each node mapping receives; the first compartment keeps the starting value.
		if (ConfigIstarMetamodel.isFlagIndexCompartment()) {
			ConfigIstarMetamodel.indexEspecializationCompartment++;
		}
	}

	@Override
	public void ecoreInjection(String element) {
		/*
		 * Selecting the predefined position compartment
		 */
		this.mc.selectCompartmentPredefined(element);
	}

	@Override
	public void gmftoolInjection(String element) {
		/*
		 * Creating a position creation tool to the tool group Actors
		 */
		this.pxGT.createCreationTool(element, "Actors",
				this.pxGT.createSmallIcon("Imagem04", "cin.ufpe.br.wiki.edit"));
	}

	@Override
	public void gmfgraphInjection(String element) {
		/*
		 * Creating a shape node and parameters for Position node
		 */
		this.pxGG.createDescriptorsNode(element, true, "Position", null);
	}

	@Override
	public void gmfmapInjection(String element) {
		/*
		 * Defining the specific values of node type (Position) and mapping these nodes
		 */
		this.pxGM.createInitializers(element, "Compartment/type", "CompartmentType::POSITION");
		// The feature path and the POSITION type constraint must match the initializer above, or
		// created nodes would not be recognised as Position on reload.
		this.pxGM.createNode(element, "Model/actors", "Compartment",
				"self.type=CompartmentType::POSITION", "Position", "NodeObject/name",
				this.pxGT.getToolGroup("Actors"),
				ConfigIstarMetamodel.indexEspecializationCompartment, "Position", true);
		// Clears the map parser state so the next element starts its mapping fresh.
		this.pxGM.resetAll();
	}

	@Override
	public void setFlagIndex() {
		// Later compartment constructors will advance the shared index from now on.
		ConfigIstarMetamodel.setFlagIndexCompartment(true);
	}
}
