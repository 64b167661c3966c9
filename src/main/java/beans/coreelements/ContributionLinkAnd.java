/*
 * Describes the AND contribution link: a tool in the "Contribution Links" palette group, a
 * labelled polyline, and a map link under Compartment/contributionlink typed
 * ContributionType::AND. The constructor raises the static contribution index and records "and" in
 * the shared contributions collection. gmfmapInjection reads the static source, target and
 * constraint strings from ConfigIstarMetamodel at call time, and their values then pick the link's
 * end rules and selector.
 */
package beans.coreelements;

import Injection.MappingIstarConfig;
import Injection.ParserXML_GMFGraph;
import Injection.ParserXML_GMFMap;
import Injection.ParserXML_GMFTool;
import Injection.ParserXML_Metamodel;

import sylerio.actions.ConfigIstarMetamodel;

public class ContributionLinkAnd implements Link {
	
	private ParserXML_Metamodel pxMM;
	private ParserXML_GMFTool pxGT;
	private ParserXML_GMFGraph pxGG;
	private ParserXML_GMFMap pxGM;
	private MappingIstarConfig mc;
	private ConfigIstarMetamodel cim;
	
	public ContributionLinkAnd(ParserXML_Metamodel pxMM,
	                           ParserXML_GMFTool pxGT, ParserXML_GMFGraph pxGG,
	                           ParserXML_GMFMap pxGM, MappingIstarConfig mc,
	                           ConfigIstarMetamodel cim) {
		this.pxMM = pxMM;
		this.pxGT = pxGT;
		this.pxGG = pxGG;
		this.pxGM = pxGM;
		this.mc = mc;
		this.cim = cim;
		// This happens unconditionally, so each contribution link that is constructed raises the
		// index that every later map step reads.
		ConfigIstarMetamodel.indexEspecializationContribution++;
		ConfigIstarMetamodel.contributions.add("and");
	}
	
	@Override
	public void gmftoolInjection(String element) {
		pxGT.createCreationTool(element, "Contribution Links", pxGT.createSmallIcon("Imagem08", "cin.ufpe.br.wiki.edit"));
	}
	
	@Override
	public void gmfgraphInjection(String element) {
		pxGG.createDescriptorsLinkPolyline(element);
		pxGG.createDescriptorsLinkLabel(element);
	}
	
	@Override
	public void gmfmapInjection(String element) {
		pxGM.createInitializers(element, "ContributionLink/type", "ContributionType::AND");
		pxGM.createInitializers(element, "ContributionLink/name", "''");
		// With no source or target string set, the link falls back to the plain AND selector, the
		// "self <> oppositeEnd" rule and null as the final argument.
		if ((ConfigIstarMetamodel.strContriSource == null) && (ConfigIstarMetamodel.strContriTarget == null))
			pxGM.createLinks(element, "Compartment/contributionlink", "ContributionLink", "self.type=ContributionType::AND", "And", "ContributionLink/name", pxGT.getToolGroup("Contribution Links"), ConfigIstarMetamodel.indexEspecializationContribution, "And", "ContributionLink/source", "ContributionLink/target", true, "self <> oppositeEnd", null);
		else {
			// When both ends are given and the constraint is empty, the given strings replace the
			// default end rules while the selector stays plain.
			if ((ConfigIstarMetamodel.strContriConstraint.equals("")) && (ConfigIstarMetamodel.strContriSource != null) && (ConfigIstarMetamodel.strContriTarget != null))
				pxGM.createLinks(element, "Compartment/contributionlink", "ContributionLink", "self.type=ContributionType::AND", "And", "ContributionLink/name", pxGT.getToolGroup("Contribution Links"), ConfigIstarMetamodel.indexEspecializationContribution, "And", "ContributionLink/source", "ContributionLink/target", true, ConfigIstarMetamodel.strContriSource.toString(), ConfigIstarMetamodel.strContriTarget.toString());
			else {
				// Otherwise the extra constraint is joined onto the selector with "and": a
				// constraint of "self.name<>''" gives "self.type=ContributionType::AND and
				// self.name<>''".
				pxGM.createLinks(element, "Compartment/contributionlink", "ContributionLink", ("self.type=ContributionType::AND and " + ConfigIstarMetamodel.strContriConstraint.toString()), "And", "ContributionLink/name", pxGT.getToolGroup("Contribution Links"), ConfigIstarMetamodel.indexEspecializationContribution, "And", "ContributionLink/source", "ContributionLink/target", true, ConfigIstarMetamodel.strContriSource.toString(), ConfigIstarMetamodel.strContriTarget.toString());
			}
		}
		pxGM.resetAll();
	}
}
