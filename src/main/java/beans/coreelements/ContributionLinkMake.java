/*
 * Adds the make contribution link to the generated tool, graph and map models through the parser
 * objects it receives. The constructor changes shared static state by incrementing the
 * contribution counter and adding "make" to the contributions list. gmfmapInjection sets the type
 * and name initializers, picks one of three link mappings from the static source, target and
 * constraint strings, and then calls pxGM.resetAll().
 */
package beans.coreelements;

import Injection.MappingIstarConfig;
import Injection.ParserXML_GMFGraph;
import Injection.ParserXML_GMFMap;
import Injection.ParserXML_GMFTool;
import Injection.ParserXML_Metamodel;

import sylerio.actions.ConfigIstarMetamodel;

public class ContributionLinkMake implements Link {
	private ParserXML_Metamodel pxMM;
	private ParserXML_GMFTool pxGT;
	private ParserXML_GMFGraph pxGG;
	private ParserXML_GMFMap pxGM;
	private MappingIstarConfig mc;
	private ConfigIstarMetamodel cim;

	public ContributionLinkMake(ParserXML_Metamodel pxMM,
			ParserXML_GMFTool pxGT, ParserXML_GMFGraph pxGG,
			ParserXML_GMFMap pxGM, MappingIstarConfig mc, ConfigIstarMetamodel cim) {
		this.pxMM = pxMM;
		this.pxGT = pxGT;
		this.pxGG = pxGG;
		this.pxGM = pxGM;
		this.mc = mc;
		this.cim = cim;
		
		// Advances the shared contribution index, as the other contribution types do.
		ConfigIstarMetamodel.indexEspecializationContribution++;
		// The name is appended on each construction, so two make objects add "make" twice.
		ConfigIstarMetamodel.contributions.add("make");

	}

	@Override
	public void gmftoolInjection(String element) {
		
			// This palette group name must match the one gmfmapInjection passes to getToolGroup.
			pxGT.createCreationTool(element, "Contribution Links", pxGT
					.createSmallIcon("Imagem08", "cin.ufpe.br.wiki.edit"));
	}

	@Override
	public void gmfgraphInjection(String element) {

			// Both descriptors, a polyline and a label, are created under the same element name.
			pxGG.createDescriptorsLinkPolyline(element);
			pxGG.createDescriptorsLinkLabel(element);

	}

	@Override
	public void gmfmapInjection(String element) {
		
			// New links start with the MAKE type and a quoted empty name.
			pxGM.createInitializers(element, "ContributionLink/type",
					"ContributionType::MAKE");
			pxGM.createInitializers(element, "ContributionLink/name",
					"''");
			
			// When both ends are null, the mapping uses the default "self <> oppositeEnd" rule and
			// passes null for the target.
			if (ConfigIstarMetamodel.strContriSource == null
					&& ConfigIstarMetamodel.strContriTarget == null) {
				
				// The index passed here is the one this constructor advanced the shared index to.
				pxGM.createLinks(element, "Compartment/contributionlink",
						"ContributionLink", "self.type=ContributionType::MAKE",
							"Make", "ContributionLink/name", pxGT
								.getToolGroup("Contribution Links"),
						ConfigIstarMetamodel.indexEspecializationContribution, "Make",
						"ContributionLink/source",
						"ContributionLink/target", true,
						"self <> oppositeEnd", null);
				
			} else if (ConfigIstarMetamodel.strContriConstraint.equals("") && ConfigIstarMetamodel.strContriSource != null
					&& ConfigIstarMetamodel.strContriTarget != null) {

				// This branch needs an empty constraint and both ends set: the filter stays a bare
				// type test and the configured end strings are passed.
				pxGM.createLinks(element, "Compartment/contributionlink",
						"ContributionLink", "self.type=ContributionType::MAKE",
							"Make", "ContributionLink/name", pxGT
								.getToolGroup("Contribution Links"),
						ConfigIstarMetamodel.indexEspecializationContribution, "Make",
						"ContributionLink/source",
						"ContributionLink/target", true,
						ConfigIstarMetamodel.strContriSource.toString(), ConfigIstarMetamodel.strContriTarget.toString());

			} else {

				// The constraint is appended after " and ", so constraint "x" produces
				// "self.type=ContributionType::MAKE and x".
				pxGM.createLinks(element, "Compartment/contributionlink",
						"ContributionLink", "self.type=ContributionType::MAKE and "+ConfigIstarMetamodel.strContriConstraint.toString(),
						"Make", "ContributionLink/name", pxGT
								.getToolGroup("Contribution Links"),
						ConfigIstarMetamodel.indexEspecializationContribution, "Make",
						"ContributionLink/source",
						"ContributionLink/target", true,
						ConfigIstarMetamodel.strContriSource.toString(), ConfigIstarMetamodel.strContriTarget.toString());

			}
		

		// This call runs after whichever mapping branch was taken.
		pxGM.resetAll();
	}

}
