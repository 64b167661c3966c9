/*
 * Describes the ISA actor link and injects it in three places: the "ActorLink" tool group with the
 * same small icon the other actor links use, a polyline and label descriptor, and a map link whose
 * selector matches ActorLinkType::ISA. Building an instance registers "isa" in the shared
 * association list.
 */
package beans.coreelements;

import Injection.MappingIstarConfig;
import Injection.ParserXML_GMFGraph;
import Injection.ParserXML_GMFMap;
import Injection.ParserXML_GMFTool;
import Injection.ParserXML_Metamodel;

import sylerio.actions.ConfigIstarMetamodel;

public class ActorLinkISA implements Link {

	private ParserXML_Metamodel pxMM;
	private ParserXML_GMFTool pxGT;
	private ParserXML_GMFGraph pxGG;
	private ParserXML_GMFMap pxGM;
	private MappingIstarConfig mc;
	private ConfigIstarMetamodel cim;

	public ActorLinkISA(ParserXML_Metamodel pxMM, ParserXML_GMFTool pxGT,
	                    ParserXML_GMFGraph pxGG, ParserXML_GMFMap pxGM,
	                    MappingIstarConfig mc, ConfigIstarMetamodel cim) {
		this.pxMM = pxMM;
		this.pxGT = pxGT;
		this.pxGG = pxGG;
		this.pxGM = pxGM;
		this.mc = mc;
		this.cim = cim;
		ConfigIstarMetamodel.indexEspecializationActorLink++;
		ConfigIstarMetamodel.associations.add("isa");
	}

	@Override
	public void gmftoolInjection(String element) {
		pxGT.createCreationTool(element, "ActorLink", pxGT.createSmallIcon("Imagem04", "cin.ufpe.br.wiki.edit"));
	}

	@Override
	public void gmfgraphInjection(String element) {
		pxGG.createDescriptorsLinkPolyline(element);
		pxGG.createDescriptorsLinkLabel(element);
	}

	@Override
	public void gmfmapInjection(String name) {
		// Giving each new link the ISA type lets freshly created links match the selector passed
		// to createLinks below. The name initializer is the OCL empty-string literal.
		pxGM.createInitializers(name, "ActorLink/type", "ActorLinkType::ISA");
		pxGM.createInitializers(name, "ActorLink/name", "''");
		pxGM.createLinks(name, "Model/actorlink", "ActorLink", "self.type=ActorLinkType::ISA", "ISA", "ActorLink/name", pxGT.getToolGroup("ActorLink"), ConfigIstarMetamodel.indexEspecializationActorLink, "ISA", "ActorLink/source", "ActorLink/target", true, "self <> oppositeEnd", null);
		pxGM.resetAll();
	}
}
