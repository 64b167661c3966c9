/*
 * Registers the Commited dependency-link kind with the tool, graph and mapping XML parsers.
 * Construction records "commited" in ConfigIstarMetamodel.Dependencys. It advances the shared
 * relationship index only while the static relationship flag is set. setFlagIndex sets that flag,
 * so only dependency links constructed after some setFlagIndex call move the index.
 * gmfmapInjection reads the index and the static dependency source, target and constraint when it
 * runs, places the mapping under "Model/dependencylink", then resets the map parser.
 */
package beans.coreelements;

import Injection.MappingIstarConfig;
import Injection.ParserXML_GMFGraph;
import Injection.ParserXML_GMFMap;
import Injection.ParserXML_GMFTool;
import Injection.ParserXML_Metamodel;

import sylerio.actions.ConfigIstarMetamodel;

public class DependencyLinkCommited implements LinkWithFlag{
	private ParserXML_Metamodel pxMM;
	private ParserXML_GMFTool	pxGT;
	private ParserXML_GMFGraph 	pxGG;
	private ParserXML_GMFMap 	pxGM;
	private MappingIstarConfig mc;
	private ConfigIstarMetamodel cim;
	
	public DependencyLinkCommited(ParserXML_Metamodel pxMM, ParserXML_GMFTool pxGT, ParserXML_GMFGraph pxGG, ParserXML_GMFMap pxGM, MappingIstarConfig mc, ConfigIstarMetamodel cim){		
		this.pxMM = pxMM;
		this.pxGT = pxGT;
		this.pxGG = pxGG;
		this.pxGM = pxGM;
		this.mc = mc;
		this.cim = cim;
		// Gated by the static flag, so the first link built before any setFlagIndex call leaves
		// the index unchanged.
		if(ConfigIstarMetamodel.isFlagIndexRelationship()){
			ConfigIstarMetamodel.indexEspecializationRelationship++;
		}
		// Added on every construction, flag or not.
		ConfigIstarMetamodel.Dependencys.add("commited");
		
	}
	
	@Override
	public void gmftoolInjection(String element) {
		
		// The creation tool goes into the "Relationships" palette group under the caller's element
		// name.
		pxGT.createCreationTool(element, "Relationships", pxGT.createSmallIcon("Imagem08", "cin.ufpe.br.wiki.edit"));		
	}

	@Override
	public void gmfgraphInjection(String element) {
		
		pxGG.createDescriptorsLinkPolyline(element);
		pxGG.createDescriptorsLinkLabel(element);	
	}

	@Override
	public void gmfmapInjection(String element) {
		
		// New Commited links start with an empty name literal; Critical and Open use 'X' and 'O'.
		pxGM.createInitializers(element, "DependencyLink/type", "DependencyLinkType::COMMITED");
		pxGM.createInitializers(element, "DependencyLink/name", "''");

		// The dependency source and target settings are used when either is set.
		if((ConfigIstarMetamodel.strDepenSource != null) || (ConfigIstarMetamodel.strDepenTarget != null)){

			// The extra constraint is left out only when it is empty and both ends are set.
			if(ConfigIstarMetamodel.strDepenConstraint.equals("") && ConfigIstarMetamodel.strDepenSource != null && ConfigIstarMetamodel.strDepenTarget != null){

				pxGM.createLinks(element, "Model/dependencylink", "DependencyLink", "self.type=DependencyLinkType::COMMITED", "Commited", "DependencyLink/name", 	pxGT.getToolGroup("Relationships"), ConfigIstarMetamodel.indexEspecializationRelationship, "Commited", "DependencyLink/source", "DependencyLink/target" , true, ConfigIstarMetamodel.strDepenSource.toString(), ConfigIstarMetamodel.strDepenTarget.toString());
			} else{
				// Otherwise the filter becomes "self.type=DependencyLinkType::COMMITED and "
				// followed by the constraint.
				pxGM.createLinks(element, "Model/dependencylink", "DependencyLink", "self.type=DependencyLinkType::COMMITED and "+ConfigIstarMetamodel.strDepenConstraint.toString(), "Commited", "DependencyLink/name", 	pxGT.getToolGroup("Relationships"), ConfigIstarMetamodel.indexEspecializationRelationship, "Commited", "DependencyLink/source", "DependencyLink/target" , true, ConfigIstarMetamodel.strDepenSource.toString(), ConfigIstarMetamodel.strDepenTarget.toString());				
			}
		} else{
			// With no configured ends, the source gets "self <> oppositeEnd" and the target gets
			// null.
			pxGM.createLinks(element, "Model/dependencylink", "DependencyLink", "self.type=DependencyLinkType::COMMITED", "Commited", "DependencyLink/name", pxGT.getToolGroup("Relationships"), ConfigIstarMetamodel.indexEspecializationRelationship, "Commited", "DependencyLink/source", "DependencyLink/target" , true, "self <> oppositeEnd", null);		
		}
		// Each mapping finishes by resetting the map parser.
		pxGM.resetAll();

	}
	/**
	 * Sets the static flag shared by all dependency kinds, so later constructions of any of them
	 * advance the index.
	 */
	public void setFlagIndex(){
		ConfigIstarMetamodel.setFlagIndexRelationship(true);
	}

}
