/*
 * Registers the Critical dependency-link kind with the tool, graph and mapping XML parsers.
 * Construction appends "critical" to ConfigIstarMetamodel.Dependencys. It bumps the shared
 * relationship index only when the relationship flag is already true. setFlagIndex turns that flag
 * on for every later dependency-link construction. gmfmapInjection uses the index and static
 * dependency constraints as they stand at call time, and labels new links 'X'.
 */
package beans.coreelements;

import Injection.MappingIstarConfig;
import Injection.ParserXML_GMFGraph;
import Injection.ParserXML_GMFMap;
import Injection.ParserXML_GMFTool;
import Injection.ParserXML_Metamodel;

import sylerio.actions.ConfigIstarMetamodel;

public class DependencyLinkCritical implements LinkWithFlag{
	private ParserXML_Metamodel pxMM;
	private ParserXML_GMFTool 	pxGT;
	private ParserXML_GMFGraph 	pxGG;
	private ParserXML_GMFMap 	pxGM;
	private MappingIstarConfig mc;
	private ConfigIstarMetamodel cim;
	
	public DependencyLinkCritical(ParserXML_Metamodel pxMM, ParserXML_GMFTool pxGT, ParserXML_GMFGraph pxGG, ParserXML_GMFMap pxGM, MappingIstarConfig mc, ConfigIstarMetamodel cim){
		this.pxMM = pxMM;
		this.pxGT = pxGT;
		this.pxGG = pxGG;
		this.pxGM = pxGM;
		this.mc = mc;
		this.cim = cim;
		// For example, if the flag is off here and setFlagIndex runs afterwards, the next
		// dependency link built increments the index and this one does not.
		if(ConfigIstarMetamodel.isFlagIndexRelationship()){
			ConfigIstarMetamodel.indexEspecializationRelationship++;
		}
		// Appended even when the index is not advanced.
		ConfigIstarMetamodel.Dependencys.add("critical");
	}
	
	@Override
	public void gmftoolInjection(String element) {
		
		// The tool is placed in the "Relationships" group under the element name given.
		pxGT.createCreationTool(element, "Relationships", pxGT.createSmallIcon("Imagem08", "cin.ufpe.br.wiki.edit"));		
	}

	@Override
	public void gmfgraphInjection(String element) {
		
		pxGG.createDescriptorsLinkPolyline(element);
		pxGG.createDescriptorsLinkLabel(element);	
	}

	@Override
	public void gmfmapInjection(String element) {
		// Critical links are created with type CRITICAL and the name literal 'X'.
		pxGM.createInitializers(element, "DependencyLink/type", "DependencyLinkType::CRITICAL");
		pxGM.createInitializers(element, "DependencyLink/name", "'X'");
	
		// Configured source or target settings take precedence over the default source constraint.
		if((ConfigIstarMetamodel.strDepenSource != null) || (ConfigIstarMetamodel.strDepenTarget != null)){

			// A non-empty constraint, or only one end set, leads to the combined filter in the
			// else branch.
			if(ConfigIstarMetamodel.strDepenConstraint.equals("") && ConfigIstarMetamodel.strDepenSource != null && ConfigIstarMetamodel.strDepenTarget != null){

				pxGM.createLinks(element, "Model/dependencylink", "DependencyLink", "self.type=DependencyLinkType::CRITICAL", "Critical", "DependencyLink/name", 	pxGT.getToolGroup("Relationships"), ConfigIstarMetamodel.indexEspecializationRelationship, "Critical", "DependencyLink/source", "DependencyLink/target" , true, ConfigIstarMetamodel.strDepenSource.toString(), ConfigIstarMetamodel.strDepenTarget.toString());
			} else{
				// The combined filter is "self.type=DependencyLinkType::CRITICAL and " plus the
				// constraint text.
				pxGM.createLinks(element, "Model/dependencylink", "DependencyLink", "self.type=DependencyLinkType::CRITICAL and "+ConfigIstarMetamodel.strDepenConstraint.toString(), "Critical", "DependencyLink/name", 	pxGT.getToolGroup("Relationships"), ConfigIstarMetamodel.indexEspecializationRelationship, "Critical", "DependencyLink/source", "DependencyLink/target" , true, ConfigIstarMetamodel.strDepenSource.toString(), ConfigIstarMetamodel.strDepenTarget.toString());				
			}
		} else{
			// No ends configured: the source is "self <> oppositeEnd" and the target is null.
			pxGM.createLinks(element, "Model/dependencylink", "DependencyLink", "self.type=DependencyLinkType::CRITICAL", "Critical", "DependencyLink/name", pxGT.getToolGroup("Relationships"), ConfigIstarMetamodel.indexEspecializationRelationship, "Critical", "DependencyLink/source", "DependencyLink/target" , true, "self <> oppositeEnd", null);		
		}
		// Resets the map parser after either path.
		pxGM.resetAll();
	}
	/**
	 * Flips the shared relationship flag used by every dependency-link constructor.
	 */
	public void setFlagIndex(){
		ConfigIstarMetamodel.setFlagIndexRelationship(true);
	}
}
