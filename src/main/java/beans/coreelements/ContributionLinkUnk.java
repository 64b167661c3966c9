/*
 * Registers the Unknown contribution-link kind with the tool, graph and mapping XML parsers passed
 * in. Construction advances the static contribution index in ConfigIstarMetamodel and records
 * "unknown" in the contributions list. The tool and figure names come from the element argument.
 * The mapping names stay fixed as "Unknown". gmfmapInjection reads the shared index and the
 * source, target and constraint settings when it runs, then resets the map parser.
 */
package beans.coreelements;

import Injection.MappingIstarConfig;
import Injection.ParserXML_GMFGraph;
import Injection.ParserXML_GMFMap;
import Injection.ParserXML_GMFTool;
import Injection.ParserXML_Metamodel;

import sylerio.actions.ConfigIstarMetamodel;

public class ContributionLinkUnk implements Link{
	private ParserXML_Metamodel pxMM;
	private ParserXML_GMFTool pxGT;
	private ParserXML_GMFGraph pxGG;
	private ParserXML_GMFMap pxGM;
	private MappingIstarConfig mc;
	private ConfigIstarMetamodel cim;
	
	public ContributionLinkUnk(ParserXML_Metamodel pxMM, ParserXML_GMFTool pxGT, ParserXML_GMFGraph pxGG, ParserXML_GMFMap pxGM, MappingIstarConfig mc, ConfigIstarMetamodel cim){

		this.pxMM = pxMM;
		this.pxGT = pxGT;
		this.pxGG = pxGG;
		this.pxGM = pxGM;
		this.mc = mc;
		this.cim = cim;
		// Runs unconditionally, so each contribution link of any kind shifts the index seen by
		// later mappings.
		ConfigIstarMetamodel.indexEspecializationContribution++;
		ConfigIstarMetamodel.contributions.add("unknown");
	}

	@Override
	public void gmftoolInjection(String element) {		
		
		// The tool takes the caller's element name, but the mapping below still labels it
		// "Unknown".
		pxGT.createCreationTool(element, "Contribution Links", pxGT.createSmallIcon("Imagem08", "cin.ufpe.br.wiki.edit"));
	}

	@Override
	public void gmfgraphInjection(String element) {
		
		// Polyline and label descriptors are keyed by the same element string.
		pxGG.createDescriptorsLinkPolyline(element);
		pxGG.createDescriptorsLinkLabel(element);			
	}

	@Override
	public void gmfmapInjection(String element) {
		// Initializers set type UNKNOWN and an empty name for newly drawn links.
		pxGM.createInitializers(element, "ContributionLink/type", "ContributionType::UNKNOWN");
		pxGM.createInitializers(element, "ContributionLink/name", "''");
		
		// Source and target constraints are used when at least one of them is set.
		if((ConfigIstarMetamodel.strContriSource != null) || (ConfigIstarMetamodel.strContriTarget != null)){

			// The bare type filter is kept only for an empty extra constraint with both ends
			// present.
			if(ConfigIstarMetamodel.strContriConstraint.equals("") && ConfigIstarMetamodel.strContriSource != null && ConfigIstarMetamodel.strContriTarget != null){

				pxGM.createLinks(element, "Compartment/contributionlink", "ContributionLink", "self.type=ContributionType::UNKNOWN", "Unknown", "ContributionLink/name", 	pxGT.getToolGroup("Contribution Links"), ConfigIstarMetamodel.indexEspecializationContribution, "Unknown", "ContributionLink/source", "ContributionLink/target" , true, ConfigIstarMetamodel.strContriSource.toString(), ConfigIstarMetamodel.strContriTarget.toString());
			} else{
				// Otherwise the constraint is joined with "and"; for "c" the filter is
				// "self.type=ContributionType::UNKNOWN and c".
				pxGM.createLinks(element, "Compartment/contributionlink", "ContributionLink", "self.type=ContributionType::UNKNOWN and "+ConfigIstarMetamodel.strContriConstraint.toString(), "Unknown", "ContributionLink/name", 	pxGT.getToolGroup("Contribution Links"), ConfigIstarMetamodel.indexEspecializationContribution, "Unknown", "ContributionLink/source", "ContributionLink/target" , true, ConfigIstarMetamodel.strContriSource.toString(), ConfigIstarMetamodel.strContriTarget.toString());				
			}
		} else{
			// With no ends configured, the source defaults to "self <> oppositeEnd" and the target
			// to null.
			pxGM.createLinks(element, "Compartment/contributionlink", "ContributionLink", "self.type=ContributionType::UNKNOWN", "Unknown", "ContributionLink/name", 	pxGT.getToolGroup("Contribution Links"), ConfigIstarMetamodel.indexEspecializationContribution, "Unknown", "ContributionLink/source", "ContributionLink/target" , true, "self <> oppositeEnd", null);
		}
		// Resets the map parser after whichever branch ran.
		pxGM.resetAll();
	}
}
