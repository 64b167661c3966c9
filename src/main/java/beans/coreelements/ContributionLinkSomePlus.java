/*
 * Registers the SomePlus contribution-link kind with the tool, graph and mapping XML parsers
 * passed in. The constructor updates static state in ConfigIstarMetamodel: it advances the
 * contribution index and records "someplus" in the contributions list. gmftoolInjection adds the
 * palette tool, and gmfgraphInjection adds the polyline and label figures. gmfmapInjection writes
 * the link mapping using that shared index and the static source, target and constraint settings.
 * Because those are read when the mapping call runs, constructing more contribution links first
 * changes the index this one gets.
 */
package beans.coreelements;

import Injection.MappingIstarConfig;
import Injection.ParserXML_GMFGraph;
import Injection.ParserXML_GMFMap;
import Injection.ParserXML_GMFTool;
import Injection.ParserXML_Metamodel;

import sylerio.actions.ConfigIstarMetamodel;

public class ContributionLinkSomePlus implements ContributionLink{
	private ParserXML_Metamodel pxMM;
	private ParserXML_GMFTool pxGT;
	private ParserXML_GMFGraph pxGG;
	private ParserXML_GMFMap pxGM;
	private MappingIstarConfig mc;
	private ConfigIstarMetamodel cim;
	
	public ContributionLinkSomePlus(ParserXML_Metamodel pxMM, ParserXML_GMFTool pxGT, ParserXML_GMFGraph pxGG, ParserXML_GMFMap pxGM, MappingIstarConfig mc, ConfigIstarMetamodel cim){

		this.pxMM = pxMM;
		this.pxGT = pxGT;
		this.pxGG = pxGG;
		this.pxGM = pxGM;
		this.mc = mc;
		this.cim = cim;
		// Runs on every construction with no flag check, so the shared index rises by one for each
		// contribution link built.
		ConfigIstarMetamodel.indexEspecializationContribution++;
		// Records the kind by name only, so building two SomePlus links adds "someplus" twice.
		ConfigIstarMetamodel.contributions.add("someplus");
	}

	@Override
	public void gmftoolInjection() {		
		
		// The tool is always named "SomePlus" and goes in the "Contribution Links" group, whatever
		// element name gmfmapInjection later receives.
		pxGT.createCreationTool("SomePlus", "Contribution Links", pxGT.createSmallIcon("Imagem08", "cin.ufpe.br.wiki.edit"));
	}

	@Override
	public void gmfgraphInjection() {
		
		pxGG.createDescriptorsLinkPolyline("SomePlus");
		pxGG.createDescriptorsLinkLabel("SomePlus");			
	}

	@Override
	public void gmfmapInjection(String element) {
		// New links start with type SOMEPLUS and an empty name literal, before the link mapping is
		// written.
		pxGM.createInitializers(element, "ContributionLink/type", "ContributionType::SOMEPLUS");
		pxGM.createInitializers(element, "ContributionLink/name", "''");
		
		// Constraint text is used when either source or target is set; otherwise the default
		// source constraint below applies.
		if((ConfigIstarMetamodel.strContriSource != null) || (ConfigIstarMetamodel.strContriTarget != null)){

			// A plain type filter is used only when the extra constraint is empty and both ends
			// are set.
			if(ConfigIstarMetamodel.strContriConstraint.equals("") && ConfigIstarMetamodel.strContriSource != null && ConfigIstarMetamodel.strContriTarget != null){

				pxGM.createLinks(element, "Compartment/contributionlink", "ContributionLink", "self.type=ContributionType::SOMEPLUS", "SomePlus", "ContributionLink/name", 	pxGT.getToolGroup("Contribution Links"), ConfigIstarMetamodel.indexEspecializationContribution, "SomePlus", "ContributionLink/source", "ContributionLink/target" , true, ConfigIstarMetamodel.strContriSource.toString(), ConfigIstarMetamodel.strContriTarget.toString());
			} else{
				// Any other constraint is ANDed onto the type filter; for constraint "c" the
				// filter becomes "self.type=ContributionType::SOMEPLUS and c".
				pxGM.createLinks(element, "Compartment/contributionlink", "ContributionLink", "self.type=ContributionType::SOMEPLUS and "+ConfigIstarMetamodel.strContriConstraint.toString(), "SomePlus", "ContributionLink/name", 	pxGT.getToolGroup("Contribution Links"), ConfigIstarMetamodel.indexEspecializationContribution, "SomePlus", "ContributionLink/source", "ContributionLink/target" , true, ConfigIstarMetamodel.strContriSource.toString(), ConfigIstarMetamodel.strContriTarget.toString());				
			}
		} else{
			// With neither end configured, the source gets "self <> oppositeEnd" and the target
			// gets null.
			pxGM.createLinks(element, "Compartment/contributionlink", "ContributionLink", "self.type=ContributionType::SOMEPLUS", "SomePlus", "ContributionLink/name", 	pxGT.getToolGroup("Contribution Links"), ConfigIstarMetamodel.indexEspecializationContribution, "SomePlus", "ContributionLink/source", "ContributionLink/target" , true, "self <> oppositeEnd", null);
		}
		// Runs after every branch, so each mapping ends by resetting the map parser.
		pxGM.resetAll();
	}
}
