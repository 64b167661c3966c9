/*
 * Adds the help contribution link to the generated tool, graph and map models through the parser
 * objects it receives. The constructor has a side effect on shared static state: it increments the
 * contribution counter and records "help" in the contributions list. gmfmapInjection first sets
 * the type and name initializers, then builds one of three link mappings from the static source,
 * target and constraint values, and finally calls pxGM.resetAll().
 */
package beans.coreelements;

import Injection.MappingIstarConfig;
import Injection.ParserXML_GMFGraph;
import Injection.ParserXML_GMFMap;
import Injection.ParserXML_GMFTool;
import Injection.ParserXML_Metamodel;

import sylerio.actions.ConfigIstarMetamodel;

public class ContributionLinkHelp implements Link {
	private ParserXML_Metamodel pxMM;
	private ParserXML_GMFTool pxGT;
	private ParserXML_GMFGraph pxGG;
	private ParserXML_GMFMap pxGM;
	private MappingIstarConfig mc;
	private ConfigIstarMetamodel cim;

	public ContributionLinkHelp(ParserXML_Metamodel pxMM,
			ParserXML_GMFTool pxGT, ParserXML_GMFGraph pxGG,
			ParserXML_GMFMap pxGM, MappingIstarConfig mc, ConfigIstarMetamodel cim) {
		this.pxMM = pxMM;
		this.pxGT = pxGT;
		this.pxGG = pxGG;
		this.pxGM = pxGM;
		this.mc = mc;
		this.cim = cim;
		
		// Every contribution constructor increments this shared counter, so its value depends on
		// how many contribution objects of any kind came before.
		ConfigIstarMetamodel.indexEspecializationContribution++;
		// A name is appended on each construction, so building two help objects lists "help"
		// twice.
		ConfigIstarMetamodel.contributions.add("help");

	}

	@Override
	public void gmftoolInjection(String element) {

		// This group name must match the one that gmfmapInjection passes to getToolGroup.
		pxGT.createCreationTool(element, "Contribution Links", pxGT
				.createSmallIcon("Imagem08", "cin.ufpe.br.wiki.edit"));
	}

	@Override
	public void gmfgraphInjection(String element) {

		pxGG.createDescriptorsLinkPolyline(element);
		pxGG.createDescriptorsLinkLabel(element);

	}

	@Override
	public void gmfmapInjection(String element) {

		pxGM.createInitializers(element, "ContributionLink/type",
				"ContributionType::HELP");
		pxGM.createInitializers(element, "ContributionLink/name",
				"''");
		

		// With neither end configured, the mapping falls back to "self <> oppositeEnd" and passes
		// null for the target rule.
		if (ConfigIstarMetamodel.strContriSource == null
				&& ConfigIstarMetamodel.strContriTarget == null) {
			
			pxGM.createLinks(element, "Compartment/contributionlink",
					"ContributionLink", "self.type=ContributionType::HELP",
						"Help", "ContributionLink/name", pxGT
							.getToolGroup("Contribution Links"),
					ConfigIstarMetamodel.indexEspecializationContribution, "Help",
					"ContributionLink/source",
					"ContributionLink/target", true,
					"self <> oppositeEnd", null);
			
		} else if (ConfigIstarMetamodel.strContriConstraint.equals("") && ConfigIstarMetamodel.strContriSource != null
				&& ConfigIstarMetamodel.strContriTarget != null) {

			// This branch is taken when the constraint is empty and both ends are set: the filter
			// compares the type only.
			pxGM.createLinks(element, "Compartment/contributionlink",
					"ContributionLink", "self.type=ContributionType::HELP",
						"Help", "ContributionLink/name", pxGT
							.getToolGroup("Contribution Links"),
					ConfigIstarMetamodel.indexEspecializationContribution, "Help",
					"ContributionLink/source",
					"ContributionLink/target", true,
					ConfigIstarMetamodel.strContriSource.toString(), ConfigIstarMetamodel.strContriTarget.toString());

		} else {

			// Otherwise the filter becomes the type test plus " and " plus the constraint, for
			// example "self.type=ContributionType::HELP and x" for constraint "x".
			pxGM.createLinks(element, "Compartment/contributionlink",
					"ContributionLink", "self.type=ContributionType::HELP and "+ConfigIstarMetamodel.strContriConstraint.toString(),
					"Help", "ContributionLink/name", pxGT
							.getToolGroup("Contribution Links"),
					ConfigIstarMetamodel.indexEspecializationContribution, "Help",
					"ContributionLink/source",
					"ContributionLink/target", true,
					ConfigIstarMetamodel.strContriSource.toString(), ConfigIstarMetamodel.strContriTarget.toString());

		}

		pxGM.resetAll();
	}

}
