/*
 * Adds the hurt contribution link to the generated tool, graph and map models through the parser
 * objects it is given. Constructing it increments the shared contribution counter and appends
 * "hurt" to the shared contributions list. gmfmapInjection writes the type and name initializers,
 * then chooses a link mapping from the static source, target and constraint strings. It ends with
 * pxGM.resetAll(), whichever mapping was chosen.
 */
package beans.coreelements;

import Injection.MappingIstarConfig;
import Injection.ParserXML_GMFGraph;
import Injection.ParserXML_GMFMap;
import Injection.ParserXML_GMFTool;
import Injection.ParserXML_Metamodel;

import sylerio.actions.ConfigIstarMetamodel;

public class ContributionLinkHurt implements Link {
	private ParserXML_Metamodel pxMM;
	private ParserXML_GMFTool pxGT;
	private ParserXML_GMFGraph pxGG;
	private ParserXML_GMFMap pxGM;
	private MappingIstarConfig mc;
	private ConfigIstarMetamodel cim;

	public ContributionLinkHurt(ParserXML_Metamodel pxMM,
			ParserXML_GMFTool pxGT, ParserXML_GMFGraph pxGG,
			ParserXML_GMFMap pxGM, MappingIstarConfig mc, ConfigIstarMetamodel cim) {
		this.pxMM = pxMM;
		this.pxGT = pxGT;
		this.pxGG = pxGG;
		this.pxGM = pxGM;
		this.mc = mc;
		this.cim = cim;
		
		// The counter is static and shared by all contribution kinds, so it reflects every
		// contribution object built so far.
		ConfigIstarMetamodel.indexEspecializationContribution++;
		ConfigIstarMetamodel.contributions.add("hurt");

	}

	@Override
	public void gmftoolInjection(String element) {

		// gmfmapInjection looks up the tool group by this same name, so renaming one side breaks
		// the lookup.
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

		// Each new link gets the HURT type and a quoted empty name.
		pxGM.createInitializers(element, "ContributionLink/type",
				"ContributionType::HURT");
		pxGM.createInitializers(element, "ContributionLink/name",
				"''");
		

		// With both ends null, the mapping gets the default "self <> oppositeEnd" end rule and a
		// null target rule.
		if (ConfigIstarMetamodel.strContriSource == null
				&& ConfigIstarMetamodel.strContriTarget == null) {
			
			// The index argument is the counter's value when this call runs, not when the object
			// was constructed.
			pxGM.createLinks(element, "Compartment/contributionlink",
					"ContributionLink", "self.type=ContributionType::HURT",
						"Hurt", "ContributionLink/name", pxGT
							.getToolGroup("Contribution Links"),
					ConfigIstarMetamodel.indexEspecializationContribution, "Hurt",
					"ContributionLink/source",
					"ContributionLink/target", true,
					"self <> oppositeEnd", null);
			
		} else if (ConfigIstarMetamodel.strContriConstraint.equals("") && ConfigIstarMetamodel.strContriSource != null
				&& ConfigIstarMetamodel.strContriTarget != null) {

			// When the constraint is empty and both ends are set, the filter checks only the type
			// and the configured end strings are passed.
			pxGM.createLinks(element, "Compartment/contributionlink",
					"ContributionLink", "self.type=ContributionType::HURT",
						"Hurt", "ContributionLink/name", pxGT
							.getToolGroup("Contribution Links"),
					ConfigIstarMetamodel.indexEspecializationContribution, "Hurt",
					"ContributionLink/source",
					"ContributionLink/target", true,
					ConfigIstarMetamodel.strContriSource.toString(), ConfigIstarMetamodel.strContriTarget.toString());

		} else {

			// In any other case the constraint is appended after " and ", so constraint "x" yields
			// "self.type=ContributionType::HURT and x".
			pxGM.createLinks(element, "Compartment/contributionlink",
					"ContributionLink", "self.type=ContributionType::HURT and "+ConfigIstarMetamodel.strContriConstraint.toString(),
					"Hurt", "ContributionLink/name", pxGT
							.getToolGroup("Contribution Links"),
					ConfigIstarMetamodel.indexEspecializationContribution, "Hurt",
					"ContributionLink/source",
					"ContributionLink/target", true,
					ConfigIstarMetamodel.strContriSource.toString(), ConfigIstarMetamodel.strContriTarget.toString());

		}

		pxGM.resetAll();
	}

}
