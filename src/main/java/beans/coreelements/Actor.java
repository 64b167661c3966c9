/*
 * Describes an actor compartment and writes it into each generated definition: a palette tool in
 * the "Actors" group, a graph node descriptor, and a map node whose initializer and selector both
 * use CompartmentType::ACTOR. The constructor and setFlagIndex share the static compartment flag
 * and index in ConfigIstarMetamodel. gmfmapInjection reads that index when it runs, so call order
 * decides the number passed.
 */
package beans.coreelements;

import Injection.MappingIstarConfig;
import Injection.ParserXML_GMFGraph;
import Injection.ParserXML_GMFMap;
import Injection.ParserXML_GMFTool;
import Injection.ParserXML_Metamodel;

import sylerio.actions.ConfigIstarMetamodel;

public class Actor implements Compartment {

	private ParserXML_Metamodel pxMM;
	private ParserXML_GMFTool pxGT;
	private ParserXML_GMFGraph pxGG;
	private ParserXML_GMFMap pxGM;
	private MappingIstarConfig mc;
	private ConfigIstarMetamodel cim;

	public Actor(ParserXML_Metamodel pxMM, ParserXML_GMFTool pxGT,
	             ParserXML_GMFGraph pxGG, ParserXML_GMFMap pxGM,
	             MappingIstarConfig mc, ConfigIstarMetamodel cim) {
		this.pxMM = pxMM;
		this.pxGT = pxGT;
		this.pxGG = pxGG;
		this.pxGM = pxGM;
		this.mc = mc;
		this.cim = cim;
		// The index only grows once some compartment's setFlagIndex has run, so a compartment
		// built before that call leaves it unchanged.
		if (ConfigIstarMetamodel.isFlagIndexCompartment())
			ConfigIstarMetamodel.indexEspecializationCompartment++;
	}

	@Override
	public void ecoreInjection(String element) {
		mc.selectCompartmentPredefined(element);
	}

	@Override
	public void gmftoolInjection(String element) {
		pxGT.createCreationTool(element, "Actors", pxGT.createSmallIcon("Imagem01", "cin.ufpe.br.wiki.edit"));
	}

	@Override
	public void gmfgraphInjection(String element) {
		pxGG.createDescriptorsNode(element, true, "Actor", null);
	}

	@Override
	public void gmfmapInjection(String name) {
		pxGM.createInitializers(name, "Compartment/type", "CompartmentType::ACTOR");
		pxGM.createNode(name, "Model/actors", "Compartment", "self.type=CompartmentType::ACTOR", "Actor", "NodeObject/name", pxGT.getToolGroup("Actors"), ConfigIstarMetamodel.indexEspecializationCompartment, "Actor", true);
		pxGM.resetAll();
	}
	
	@Override
	public void setFlagIndex() {
		ConfigIstarMetamodel.setFlagIndexCompartment(true);
	}

}
