/*
 * Adds the or contribution link to the generated tool, graph and map models through the parser
 * objects it is given. Constructing an instance increments the shared contribution counter and
 * appends "or" to the shared contributions list, whether or not any injection method later runs.
 * gmfmapInjection writes the type and name initializers, builds one of three link mappings from
 * the static source, target and constraint strings, and then calls pxGM.resetAll().
 */
package beans.coreelements;

import Injection.MappingIstarConfig;
import Injection.ParserXML_GMFGraph;
import Injection.ParserXML_GMFMap;
import Injection.ParserXML_GMFTool;
import Injection.ParserXML_Metamodel;

import sylerio.actions.ConfigIstarMetamodel;

public class ContributionLinkOr implements Link {
	private ParserXML_Metamodel pxMM;
	private ParserXML_GMFTool pxGT;
	private ParserXML_GMFGraph pxGG;
	private ParserXML_GMFMap pxGM;
	private MappingIstarConfig mc;
	private ConfigIstarMetamodel cim;

	public ContributionLinkOr(ParserXML_Metamodel pxMM,
			ParserXML_GMFTool pxGT, ParserXML_GMFGraph pxGG,
			ParserXML_GMFMap pxGM, MappingIstarConfig mc, ConfigIstarMetamodel cim) {
		this.pxMM = pxMM;
		this.pxGT = pxGT;
		this.pxGG = pxGG;
		this.pxGM = pxGM;
		this.mc = mc;
		this.cim =cim;
		
		// This counter is shared by every contribution kind, so its value depends on how many
		// contribution objects were built before this one.
		ConfigIstarMetamodel.indexEspecializationContribution++;
		ConfigIstarMetamodel.contributions.add("or");

	}

	@Override
	public void gmftoolInjection(String element) {
		
			// getToolGroup looks up this same group name in gmfmapInjection, so the two names must
			// stay equal.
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
					"ContributionType::OR");
			pxGM.createInitializers(element, "ContributionLink/name",
					"''");
			
			// With no ends configured, the mapping uses the default "self <> oppositeEnd" rule and
			// passes a null target rule.
			if (ConfigIstarMetamodel.strContriSource == null
					&& ConfigIstarMetamodel.strContriTarget == null) {
				
				// The index is whatever the shared counter holds when this call runs.
				pxGM.createLinks(element, "Compartment/contributionlink",
						"ContributionLink", "self.type=ContributionType::OR",
							"Or", "ContributionLink/name", pxGT
								.getToolGroup("Contribution Links"),
						ConfigIstarMetamodel.indexEspecializationContribution, "Or",
						"ContributionLink/source",
						"ContributionLink/target", true,
						"self <> oppositeEnd", null);
				
			} else if (ConfigIstarMetamodel.strContriConstraint.equals("") && ConfigIstarMetamodel.strContriSource != null
					&& ConfigIstarMetamodel.strContriTarget != null) {

				// An empty constraint with both ends set gives a type-only filter plus the
				// configured source and target strings.
				pxGM.createLinks(element, "Compartment/contributionlink",
						"ContributionLink", "self.type=ContributionType::OR",
							"Or", "ContributionLink/name", pxGT
								.getToolGroup("Contribution Links"),
						ConfigIstarMetamodel.indexEspecializationContribution, "Or",
						"ContributionLink/source",
						"ContributionLink/target", true,
						ConfigIstarMetamodel.strContriSource.toString(), ConfigIstarMetamodel.strContriTarget.toString());

			} else {

				// Otherwise the filter is the type test, then " and ", then the constraint;
				// constraint "x" gives "self.type=ContributionType::OR and x".
				pxGM.createLinks(element, "Compartment/contributionlink",
						"ContributionLink", "self.type=ContributionType::OR and "+ConfigIstarMetamodel.strContriConstraint.toString(),
						"Or", "ContributionLink/name", pxGT
								.getToolGroup("Contribution Links"),
						ConfigIstarMetamodel.indexEspecializationContribution, "Or",
						"ContributionLink/source",
						"ContributionLink/target", true,
						ConfigIstarMetamodel.strContriSource.toString(), ConfigIstarMetamodel.strContriTarget.toString());

			}
		

		pxGM.resetAll();
	}

}
