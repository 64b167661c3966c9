/*
 * Adds the some-minus contribution link to the generated tool, graph and map models through the
 * parser objects it receives. Unlike the other contribution classes, it implements
 * ContributionLink. Its tool and graph methods take no argument and always use the fixed name
 * "SomeMinus", while gmfmapInjection uses the element it is passed. The constructor increments the
 * shared contribution counter and appends "someminus" to the shared list.
 */
package beans.coreelements;

import Injection.MappingIstarConfig;
import Injection.ParserXML_GMFGraph;
import Injection.ParserXML_GMFMap;
import Injection.ParserXML_GMFTool;
import Injection.ParserXML_Metamodel;

import sylerio.actions.ConfigIstarMetamodel;

public class ContributionLinkSomeMinus implements ContributionLink {
	private ParserXML_Metamodel pxMM;
	private ParserXML_GMFTool pxGT;
	private ParserXML_GMFGraph pxGG;
	private ParserXML_GMFMap pxGM;
	private MappingIstarConfig mc;
	private ConfigIstarMetamodel cim;

	public ContributionLinkSomeMinus(ParserXML_Metamodel pxMM,
			ParserXML_GMFTool pxGT, ParserXML_GMFGraph pxGG,
			ParserXML_GMFMap pxGM, MappingIstarConfig mc, ConfigIstarMetamodel cim) {
		this.pxMM = pxMM;
		this.pxGT = pxGT;
		this.pxGG = pxGG;
		this.pxGM = pxGM;
		this.mc = mc;
		this.cim = cim;
		
		// This static counter is shared by all contribution kinds, so it reflects every
		// contribution object built so far.
		ConfigIstarMetamodel.indexEspecializationContribution++;
		ConfigIstarMetamodel.contributions.add("someminus");

	}

	@Override
	public void gmftoolInjection() {

		// The tool name is fixed here, not taken from a parameter, and the group name must match
		// the one getToolGroup looks up later.
		pxGT.createCreationTool("SomeMinus", "Contribution Links", pxGT
				.createSmallIcon("Imagem08", "cin.ufpe.br.wiki.edit"));
	}

	@Override
	public void gmfgraphInjection() {

		// These descriptor names are fixed too, so they do not follow the element later passed to
		// gmfmapInjection.
		pxGG.createDescriptorsLinkPolyline("SomeMinus");
		pxGG.createDescriptorsLinkLabel("SomeMinus");

	}

	@Override
	public void gmfmapInjection(String element) {

		pxGM.createInitializers(element, "ContributionLink/type",
				"ContributionType::SOMEMINUS");
		pxGM.createInitializers(element, "ContributionLink/name",
				"''");
		

		// When both ends are null, the mapping uses the default "self <> oppositeEnd" rule and a
		// null target rule.
		if (ConfigIstarMetamodel.strContriSource == null
				&& ConfigIstarMetamodel.strContriTarget == null) {
			
			pxGM.createLinks(element, "Compartment/contributionlink",
					"ContributionLink", "self.type=ContributionType::SOMEMINUS",
						"SomeMinus", "ContributionLink/name", pxGT
							.getToolGroup("Contribution Links"),
					ConfigIstarMetamodel.indexEspecializationContribution, "SomeMinus",
					"ContributionLink/source",
					"ContributionLink/target", true,
					"self <> oppositeEnd", null);
			
		} else if (ConfigIstarMetamodel.strContriConstraint.equals("") && ConfigIstarMetamodel.strContriSource != null
				&& ConfigIstarMetamodel.strContriTarget != null) {

			// An empty constraint with both ends set keeps a type-only filter and passes the
			// configured end strings.
			pxGM.createLinks(element, "Compartment/contributionlink",
					"ContributionLink", "self.type=ContributionType::SOMEMINUS",
						"SomeMinus", "ContributionLink/name", pxGT
							.getToolGroup("Contribution Links"),
					ConfigIstarMetamodel.indexEspecializationContribution, "SomeMinus",
					"ContributionLink/source",
					"ContributionLink/target", true,
					ConfigIstarMetamodel.strContriSource.toString(), ConfigIstarMetamodel.strContriTarget.toString());

		} else {

			// Any other case joins the constraint with " and ", so constraint "x" gives
			// "self.type=ContributionType::SOMEMINUS and x".
			pxGM.createLinks(element, "Compartment/contributionlink",
					"ContributionLink", "self.type=ContributionType::SOMEMINUS and "+ConfigIstarMetamodel.strContriConstraint.toString(),
					"SomeMinus", "ContributionLink/name", pxGT
							.getToolGroup("Contribution Links"),
					ConfigIstarMetamodel.indexEspecializationContribution, "SomeMinus",
					"ContributionLink/source",
					"ContributionLink/target", true,
					ConfigIstarMetamodel.strContriSource.toString(), ConfigIstarMetamodel.strContriTarget.toString());

		}

		// This call runs after whichever branch was taken.
		pxGM.resetAll();
	}

}
