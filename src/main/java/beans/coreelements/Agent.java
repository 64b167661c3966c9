/*
 * Describes an agent compartment and feeds it into the metamodel selection, the "Actors" palette
 * group, a graph node descriptor and a map node typed CompartmentType::AGENT under Model/actors.
 * It shares the static flag and index in ConfigIstarMetamodel with the other compartments:
 * setFlagIndex turns the flag on, later constructors raise the index, and gmfmapInjection passes
 * the value current at that moment.
 */
package beans.coreelements;

import Injection.MappingIstarConfig;
import Injection.ParserXML_GMFGraph;
import Injection.ParserXML_GMFMap;
import Injection.ParserXML_GMFTool;
import Injection.ParserXML_Metamodel;

import sylerio.actions.ConfigIstarMetamodel;

public class Agent implements Compartment {
	
	private ParserXML_Metamodel pxMM;
	private ParserXML_GMFTool pxGT;
	private ParserXML_GMFGraph pxGG;
	private ParserXML_GMFMap pxGM;
	private MappingIstarConfig mc;
	private ConfigIstarMetamodel cim;
	
	public Agent(ParserXML_Metamodel pxMM, ParserXML_GMFTool pxGT,
	             ParserXML_GMFGraph pxGG, ParserXML_GMFMap pxGM,
	             MappingIstarConfig mc, ConfigIstarMetamodel cim) {
		this.pxMM = pxMM;
		this.pxGT = pxGT;
		this.pxGG = pxGG;
		this.pxGM = pxGM;
		this.mc = mc;
		this.cim = cim;
		if (ConfigIstarMetamodel.isFlagIndexCompartment())
			ConfigIstarMetamodel.indexEspecializationCompartment++;
	}
	
	@Override
	public void ecoreInjection(String element) {
		// Delegates to the mapping config's predefined-compartment selection with the element
		// name, as Actor does.
		mc.selectCompartmentPredefined(element);
	}
	
	@Override
	public void gmftoolInjection(String Element) {
		pxGT.createCreationTool(Element, "Actors", pxGT.createSmallIcon("Imagem02", "cin.ufpe.br.wiki.edit"));
	}
	
	@Override
	public void gmfgraphInjection(String Element) {
		pxGG.createDescriptorsNode(Element, true, "Agent", null);
	}
	
	@Override
	public void gmfmapInjection(String Element) {
		// Setting the type here lets new nodes pass the AGENT selector on the next line.
		pxGM.createInitializers(Element, "Compartment/type", "CompartmentType::AGENT");
		pxGM.createNode(Element, "Model/actors", "Compartment", "self.type=CompartmentType::AGENT", "Agent", "NodeObject/name", pxGT.getToolGroup("Actors"), ConfigIstarMetamodel.indexEspecializationCompartment, "Agent", true);
		pxGM.resetAll();
	}
	
	@Override
	public void setFlagIndex() {
		ConfigIstarMetamodel.setFlagIndexCompartment(true);
	}
	
}
