/*
 * Registers the Goal node kind. It selects a predefined metamodel element, adds a palette tool and
 * a node figure, and maps the node under "Model/elementsmm". Construction advances the static
 * dependency-elements index only while its flag is on. setFlagIndex sets that flag for later
 * constructions. gmfmapInjection passes the index value current at call time.
 */
package beans.coreelements;

import Injection.MappingIstarConfig;
import Injection.ParserXML_GMFGraph;
import Injection.ParserXML_GMFMap;
import Injection.ParserXML_GMFTool;
import Injection.ParserXML_Metamodel;

import sylerio.actions.ConfigIstarMetamodel;

public class Goal implements Element{
	private ParserXML_Metamodel pxMM;
	private ParserXML_GMFTool pxGT;
	private ParserXML_GMFGraph pxGG;
	private ParserXML_GMFMap pxGM;
	private MappingIstarConfig mc;
	private ConfigIstarMetamodel cim;
	
	public Goal(ParserXML_Metamodel pxMM, ParserXML_GMFTool pxGT, ParserXML_GMFGraph pxGG, ParserXML_GMFMap pxGM, MappingIstarConfig mc, ConfigIstarMetamodel cim){		
		this.pxMM = pxMM;
		this.pxGT = pxGT;
		this.pxGG = pxGG;
		this.pxGM = pxGM;
		this.mc = mc;
		this.cim = cim;
		// Only runs after some setFlagIndex call has set the dependency-elements flag.
		if(ConfigIstarMetamodel.isFlagIndexDependencyElements()){
			ConfigIstarMetamodel.indexEspecializationDependencyElements++;
		}
	}

	@Override
	public void ecoreInjection(String element) {
		
		// Goal adds nothing to the metamodel beyond this selection of a predefined element.
		mc.selectElementPredefined(element);		
	}

	@Override
	public void gmftoolInjection(String element) {

		pxGT.createCreationTool(element, "Elements", pxGT.createSmallIcon("Imagem05", "cin.ufpe.br.wiki.edit"));
		
	}

	@Override
	public void gmfgraphInjection(String element) {
		
		// Places the node descriptor in the "Model/elementsmm" compartment, the same one the
		// mapping below targets.
		pxGG.createDescriptorsNode(element, false, "Goal", "Model/elementsmm");	
	}

	@Override
	public void gmfmapInjection(String element) {

		pxGM.createInitializers(element, "ElementMC/type", "ElementMCType::GOAL");		
		// Filters by type GOAL, labels it with NodeObject/name, and passes the shared index.
		pxGM.createNode(element, "Model/elementsmm", "ElementMC", "self.type=ElementMCType::GOAL", "Goal", "NodeObject/name", pxGT.getToolGroup("Elements"), ConfigIstarMetamodel.indexEspecializationDependencyElements, "Goal", false);
		pxGM.resetAll();
	}

	@Override
	public void setFlagIndex() {
		// Later Goal constructions will increment the dependency-elements index.
		ConfigIstarMetamodel.setFlagIndexDependencyElements(true);			
	}
	
}
