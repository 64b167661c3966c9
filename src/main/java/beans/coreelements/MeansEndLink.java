package beans.coreelements;

import Injection.MappingIstarConfig;
import Injection.ParserXML_GMFGraph;
import Injection.ParserXML_GMFMap;
import Injection.ParserXML_GMFTool;
import Injection.ParserXML_Metamodel;

import sylerio.actions.ConfigIstarMetamodel;

/**
 * Injects the Means End link.
 *
 */
public class MeansEndLink implements LinkWithEcore {
	/**
	 * Variable store the injection to Metamodel Parser.
	 */
	private ParserXML_Metamodel pxMM;

	/**
	 * Variable store the injection to GMF Tool Parser.
	 */
	private ParserXML_GMFTool pxGT;

	/**
	 * Variable store the injection to GMF Graph Parser.
	 */
	private ParserXML_GMFGraph pxGG;

	/**
	 * Variable store the injection to GMF Map Parser.
	 */
	private ParserXML_GMFMap pxGM;

	/**
	 * Variable store the injection to Config access.
	 */
	private MappingIstarConfig mc;

	/**
	 * Variable store the injection to Config access.
	 */
	private ConfigIstarMetamodel cim;

	/**
	 * Class constructor and initializer of variables. Uses startup configuration
	 * to comply with the previous metamodel constructions.
	 */
	public MeansEndLink(ParserXML_Metamodel pxMM, ParserXML_GMFTool pxGT, ParserXML_GMFGraph pxGG,
			ParserXML_GMFMap pxGM, MappingIstarConfig mc, ConfigIstarMetamodel cim) {
		this.pxMM = pxMM;
		this.pxGT = pxGT;
		this.pxGG = pxGG;
		this.pxGM = pxGM;
		this.mc = mc;
		this.cim = cim;
		// The shared static relationship index grows only after setFlagIndex has been called once,
		// so the first relationship built keeps the current index and each later one takes the
		// next value.
		if (ConfigIstarMetamodel.isFlagIndexRelationship()) {
			ConfigIstarMetamodel.indexEspecializationRelationship++;
		}
	}

	@Override
	public void ecoreInjection(String element) {
		/*
		 * Selecting the predefined means end relationship
		 */
		this.mc.selectRelationshipPredefined(element, null);
	}

	@Override
	public void gmftoolInjection(String element) {
		/*
		 * Creating a Means End creation tool to the toolGroup Relationships
		 */
		this.pxGT.createCreationTool(element, "Relationships",
				this.pxGT.createSmallIcon("Imagem08", "cin.ufpe.br.wiki.edit"));
	}

	@Override
	public void gmfgraphInjection(String element) {
		/*
		 * Creating a Means End link and label
		 */
		this.pxGG.createDescriptorsLinkPolyline(element);
		this.pxGG.createDescriptorsLinkLabel(element);
	}

	@Override
	public void gmfmapInjection(String element) {
		/*
		 * Creating a links mapping in the Compartment node and setting the specific
		 * constraints
		 */
		if (ConfigIstarMetamodel.strMeansSource == null && ConfigIstarMetamodel.strMeansTarget == null) {
			// Neither end configured: the mapping gets only the "self <> oppositeEnd" constraint,
			// which rejects a link whose source and target are the same node.
			this.pxGM.createLinks(element, "Compartment/meansendlink", "MeansEndLink", null, null, null,
					this.pxGT.getToolGroup("Relationships"),
					ConfigIstarMetamodel.indexEspecializationRelationship, "MeansEndLink", "MeansEndLink/source",
					"MeansEndLink/target", false, "self <> oppositeEnd", null);
		} else if (ConfigIstarMetamodel.strMeansConstraint.equals("") && ConfigIstarMetamodel.strMeansSource != null
				&& ConfigIstarMetamodel.strMeansTarget != null) {
			// An empty constraint string with both ends present passes the configured source and
			// target, leaving the link constraint null. This test throws if strMeansConstraint is
			// null while an end is set.
			this.pxGM.createLinks(element, "Compartment/meansendlink", "MeansEndLink", null, null, null,
					this.pxGT.getToolGroup("Relationships"),
					ConfigIstarMetamodel.indexEspecializationRelationship, "MeansEndLink", "MeansEndLink/source",
					"MeansEndLink/target", false, ConfigIstarMetamodel.strMeansSource.toString(),
					ConfigIstarMetamodel.strMeansTarget.toString());

		} else {
			// Reached also when only one end is configured, in which case the toString call on the
			// missing end throws a NullPointerException.
			this.pxGM.createLinks(element, "Compartment/meansendlink", "MeansEndLink",
					ConfigIstarMetamodel.strMeansConstraint.toString(), null, null,
					this.pxGT.getToolGroup("Relationships"),
					ConfigIstarMetamodel.indexEspecializationRelationship, "MeansEndLink", "MeansEndLink/source",
					"MeansEndLink/target", false, ConfigIstarMetamodel.strMeansSource.toString(),
					ConfigIstarMetamodel.strMeansTarget.toString());

		}
		// Clears the map parser state so values from this link do not leak into the next mapping.
		this.pxGM.resetAll();
	}

	@Override
	public void setFlagIndex() {
		// Marks that a relationship has been built, so every later link constructor advances the
		// index.
		ConfigIstarMetamodel.setFlagIndexRelationship(true);
	}
}
