/*
 * Describes the covers actor link and adds it to the palette's "ActorLink" group, to the graph as
 * a polyline with a label, and to the map as a link whose type initializer and selector both use
 * ActorLinkType::COVERS. Construction alone registers it in the shared actor-link index and
 * association list.
 */
package beans.coreelements;

import Injection.MappingIstarConfig;
import Injection.ParserXML_GMFGraph;
import Injection.ParserXML_GMFMap;
import Injection.ParserXML_GMFTool;
import Injection.ParserXML_Metamodel;

import sylerio.actions.ConfigIstarMetamodel;

public class ActorLinkCovers implements Link {

	private ParserXML_Metamodel pxMM;
	private ParserXML_GMFTool pxGT;
	private ParserXML_GMFGraph pxGG;
	private ParserXML_GMFMap pxGM;
	private MappingIstarConfig mc;
	private ConfigIstarMetamodel cim;

	public ActorLinkCovers(ParserXML_Metamodel pxMM, ParserXML_GMFTool pxGT,
	                       ParserXML_GMFGraph pxGG, ParserXML_GMFMap pxGM,
	                       MappingIstarConfig mc, ConfigIstarMetamodel cim) {
		this.pxMM = pxMM;
		this.pxGT = pxGT;
		this.pxGG = pxGG;
		this.pxGM = pxGM;
		this.mc = mc;
		this.cim = cim;
		// Unlike compartments, every actor link bumps the index at construction, and
		// gmfmapInjection reads the static value later. If three links are built from 0 before any
		// mapping runs, all three mappings pass 3.
		ConfigIstarMetamodel.indexEspecializationActorLink++;
		ConfigIstarMetamodel.associations.add("covers");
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
		pxGM.createInitializers(name, "ActorLink/type", "ActorLinkType::COVERS");
		pxGM.createInitializers(name, "ActorLink/name", "''");
		pxGM.createLinks(name, "Model/actorlink", "ActorLink", "self.type=ActorLinkType::COVERS", "Covers", "ActorLink/name", pxGT.getToolGroup("ActorLink"), ConfigIstarMetamodel.indexEspecializationActorLink, "Covers", "ActorLink/source", "ActorLink/target", true, "self <> oppositeEnd", null);
		pxGM.resetAll();
	}
}
