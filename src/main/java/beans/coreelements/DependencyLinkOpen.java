/*
 * Registers the Open dependency-link kind with the tool, graph and mapping XML parsers. The
 * constructor appends "open" to ConfigIstarMetamodel.Dependencys and raises the shared
 * relationship index only when the static flag is on. setFlagIndex turns that flag on.
 * gmfmapInjection maps the link under "Model/dependencylink" with the name literal 'O'. It uses
 * the static dependency source, target and constraint current at call time, then resets the map
 * parser.
 */
package beans.coreelements;

import Injection.MappingIstarConfig;
import Injection.ParserXML_GMFGraph;
import Injection.ParserXML_GMFMap;
import Injection.ParserXML_GMFTool;
import Injection.ParserXML_Metamodel;

import sylerio.actions.ConfigIstarMetamodel;

public class DependencyLinkOpen implements LinkWithFlag{	
	private ParserXML_Metamodel pxMM;
	private ParserXML_GMFTool 	pxGT;
	private ParserXML_GMFGraph 	pxGG;
	private ParserXML_GMFMap 	pxGM;
	private MappingIstarConfig mc;
	private ConfigIstarMetamodel cim;
	
	public DependencyLinkOpen(ParserXML_Metamodel pxMM, ParserXML_GMFTool pxGT, ParserXML_GMFGraph pxGG, ParserXML_GMFMap pxGM, MappingIstarConfig mc, ConfigIstarMetamodel cim){
		this.pxMM = pxMM;
		this.pxGT = pxGT;
		this.pxGG = pxGG;
		this.pxGM = pxGM;
		this.mc = mc;
		this.cim = cim;
		// The flag check makes the index depend on whether any setFlagIndex call preceded this
		// construction.
		if(ConfigIstarMetamodel.isFlagIndexRelationship()){
			ConfigIstarMetamodel.indexEspecializationRelationship++;
		}
		// Recorded on every construction, independent of the flag.
		ConfigIstarMetamodel.Dependencys.add("open");
		
	}
	
	@Override
	public void gmftoolInjection(String element) {
		
		// Adds a creation tool in "Relationships" named by the element argument.
		pxGT.createCreationTool(element, "Relationships", pxGT.createSmallIcon("Imagem08", "cin.ufpe.br.wiki.edit"));
	}

	@Override
	public void gmfgraphInjection(String element) {
		
		pxGG.createDescriptorsLinkPolyline(element);
		pxGG.createDescriptorsLinkLabel(element);				
	}

	@Override
	public void gmfmapInjection(String element) {
		// New Open links get type OPEN and name 'O'.
		pxGM.createInitializers(element, "DependencyLink/type", "DependencyLinkType::OPEN");
		pxGM.createInitializers(element, "DependencyLink/name", "'O'");
		
		// Either configured end selects the constraint-driven mapping.
		if((ConfigIstarMetamodel.strDepenSource != null) || (ConfigIstarMetamodel.strDepenTarget != null)){

			// Both ends set with an empty constraint keep the filter to the type test alone.
			if(ConfigIstarMetamodel.strDepenConstraint.equals("") && ConfigIstarMetamodel.strDepenSource != null && ConfigIstarMetamodel.strDepenTarget != null){

				pxGM.createLinks(element, "Model/dependencylink", "DependencyLink", "self.type=DependencyLinkType::OPEN", "Open", "DependencyLink/name", 	pxGT.getToolGroup("Relationships"), ConfigIstarMetamodel.indexEspecializationRelationship, "Open", "DependencyLink/source", "DependencyLink/target" , true, ConfigIstarMetamodel.strDepenSource.toString(), ConfigIstarMetamodel.strDepenTarget.toString());
			} else{
				// Otherwise the constraint is appended with "and"; for "c" the filter is
				// "self.type=DependencyLinkType::OPEN and c".
				pxGM.createLinks(element, "Model/dependencylink", "DependencyLink", "self.type=DependencyLinkType::OPEN and "+ConfigIstarMetamodel.strDepenConstraint.toString(), "Open", "DependencyLink/name", 	pxGT.getToolGroup("Relationships"), ConfigIstarMetamodel.indexEspecializationRelationship, "Open", "DependencyLink/source", "DependencyLink/target" , true, ConfigIstarMetamodel.strDepenSource.toString(), ConfigIstarMetamodel.strDepenTarget.toString());				
			}
		} else{
			// Falls back to source "self <> oppositeEnd" with a null target.
			pxGM.createLinks(element, "Model/dependencylink", "DependencyLink", "self.type=DependencyLinkType::OPEN", "Open", "DependencyLink/name", pxGT.getToolGroup("Relationships"), ConfigIstarMetamodel.indexEspecializationRelationship, "Open", "DependencyLink/source", "DependencyLink/target" , true, "self <> oppositeEnd", null);		
		}
		// The map parser is reset once the mapping is written.
		pxGM.resetAll();
	}
	/**
	 * Sets the flag read by all dependency-link constructors.
	 */
	public void setFlagIndex(){
		ConfigIstarMetamodel.setFlagIndexRelationship(true);
	}
}
