/*
 * Adds the break contribution link to the generated tool, graph and map models through the parser
 * objects passed in. Building an instance increments the shared contribution counter and appends
 * "break" to the shared contributions list, even if no injection method is ever called.
 * gmfmapInjection uses the static source, target and constraint strings to pick one of three link
 * mappings, then calls pxGM.resetAll().
 */
package beans.coreelements;

import Injection.MappingIstarConfig;
import Injection.ParserXML_GMFGraph;
import Injection.ParserXML_GMFMap;
import Injection.ParserXML_GMFTool;
import Injection.ParserXML_Metamodel;

import sylerio.actions.ConfigIstarMetamodel;

public class ContributionLinkBreak implements Link {
	private ParserXML_Metamodel pxMM;
	private ParserXML_GMFTool pxGT;
	private ParserXML_GMFGraph pxGG;
	private ParserXML_GMFMap pxGM;
	private MappingIstarConfig mc;
	private ConfigIstarMetamodel cim;

	public ContributionLinkBreak(ParserXML_Metamodel pxMM,
			ParserXML_GMFTool pxGT, ParserXML_GMFGraph pxGG,
			ParserXML_GMFMap pxGM, MappingIstarConfig mc, ConfigIstarMetamodel cim) {
		this.pxMM = pxMM;
		this.pxGT = pxGT;
		this.pxGG = pxGG;
		this.pxGM = pxGM;
		this.mc = mc;
		this.cim = cim;
		
		// This counter is shared by every contribution kind, so its value counts all contribution
		// objects built so far, not only break ones.
		ConfigIstarMetamodel.indexEspecializationContribution++;
		ConfigIstarMetamodel.contributions.add("break");

	}

	@Override
	public void gmftoolInjection(String element) {

		// getToolGroup in gmfmapInjection looks up this same group name, so the two strings must
		// match.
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
				"ContributionType::BREAK");
		pxGM.createInitializers(element, "ContributionLink/name",
				"''");
		

		// When both ends are unset, the mapping uses the default end rule "self <> oppositeEnd"
		// and passes no target rule.
		if (ConfigIstarMetamodel.strContriSource == null
				&& ConfigIstarMetamodel.strContriTarget == null) {
			
			// The index is read when this call runs, so it also counts contributions constructed
			// after this object.
			pxGM.createLinks(element, "Compartment/contributionlink",
					"ContributionLink", "self.type=ContributionType::BREAK",
						"Break", "ContributionLink/name", pxGT
							.getToolGroup("Contribution Links"),
					ConfigIstarMetamodel.indexEspecializationContribution, "Break",
					"ContributionLink/source",
					"ContributionLink/target", true,
					"self <> oppositeEnd", null);
			
		} else if (ConfigIstarMetamodel.strContriConstraint.equals("") && ConfigIstarMetamodel.strContriSource != null
				&& ConfigIstarMetamodel.strContriTarget != null) {

			// An empty constraint with both ends set keeps the bare type filter and passes the
			// configured source and target strings.
			pxGM.createLinks(element, "Compartment/contributionlink",
					"ContributionLink", "self.type=ContributionType::BREAK",
						"Break", "ContributionLink/name", pxGT
							.getToolGroup("Contribution Links"),
					ConfigIstarMetamodel.indexEspecializationContribution, "Break",
					"ContributionLink/source",
					"ContributionLink/target", true,
					ConfigIstarMetamodel.strContriSource.toString(), ConfigIstarMetamodel.strContriTarget.toString());

		} else {

			// In any other case the constraint is joined to the filter with " and ", so a
			// constraint "x" gives "self.type=ContributionType::BREAK and x".
			pxGM.createLinks(element, "Compartment/contributionlink",
					"ContributionLink", "self.type=ContributionType::BREAK and "+ConfigIstarMetamodel.strContriConstraint.toString(),
					"Break", "ContributionLink/name", pxGT
							.getToolGroup("Contribution Links"),
					ConfigIstarMetamodel.indexEspecializationContribution, "Break",
					"ContributionLink/source",
					"ContributionLink/target", true,
					ConfigIstarMetamodel.strContriSource.toString(), ConfigIstarMetamodel.strContriTarget.toString());

		}

		pxGM.resetAll();
	}

}
