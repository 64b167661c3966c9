package beans.coreelements;

import Injection.MappingIstarConfig;
import Injection.ParserXML_GMFGraph;
import Injection.ParserXML_GMFMap;
import Injection.ParserXML_GMFTool;
import Injection.ParserXML_Metamodel;

import sylerio.actions.ConfigIstarMetamodel;

/**
 * Injects the Task Decomposition link.
 *
 */
public class TaskDecompositionLink implements LinkWithEcore {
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
	 *
	 * @param pxMM Variable store the injection to Metamodel Parser.
	 * @param pxGT Variable store the injection to GMF Tool Parser.
	 * @param pxGG Variable store the injection to GMF Graph Parser.
	 * @param pxGM Variable store the injection to GMF Map Parser.
	 * @param mc Variable store the injection to Config access.
	 * @param cim Variable store the injection to Config access.
	 */
	public TaskDecompositionLink(ParserXML_Metamodel pxMM, ParserXML_GMFTool pxGT, ParserXML_GMFGraph pxGG,
			ParserXML_GMFMap pxGM, MappingIstarConfig mc, ConfigIstarMetamodel cim) {
		this.pxMM = pxMM;
		this.pxGT = pxGT;
		this.pxGG = pxGG;
		this.pxGM = pxGM;
		this.mc = mc;
		this.cim = cim;
		// Shares the relationship index with MeansEndLink; it advances only after some link has
		// called setFlagIndex.
		if (ConfigIstarMetamodel.isFlagIndexRelationship()) {
			ConfigIstarMetamodel.indexEspecializationRelationship++;
		}
	}

	@Override
	public void ecoreInjection(String element) {
		/*
		 * Selecting the predefined task decomposition relationship, with spaces
		 * removed from the element name
		 */
		this.mc.selectRelationshipPredefined(element.replaceAll(" ", ""), null);
	}

	@Override
	public void gmftoolInjection(String element) {
		/*
		 * Creating a creation tool to the tool group Relationships
		 */
		this.pxGT.createCreationTool(element, "Relationships",
				this.pxGT.createSmallIcon("Imagem08", "cin.ufpe.br.wiki.edit"));
	}

	@Override
	public void gmfgraphInjection(String element) {
		/*
		 * Creating the link polyline and label descriptors
		 */
		this.pxGG.createDescriptorsLinkPolyline(element);
		this.pxGG.createDescriptorsLinkLabel(element);
	}

	@Override
	public void gmfmapInjection(String element) {
		/*
		 * Defining the specific values of link type (TaskDecompositionLink) and setting
		 * the source and target nodes
		 */
		if (ConfigIstarMetamodel.strDecomSource == null && ConfigIstarMetamodel.strDecomTarget == null) {
			// Neither end configured: only the "self <> oppositeEnd" constraint applies, which
			// forbids a decomposition from a node to itself.
			this.pxGM.createLinks(element, "Compartment/taskdecompositionlink", "TaskDecompositionLink", null, null,
					null, this.pxGT.getToolGroup("Relationships"),
					ConfigIstarMetamodel.indexEspecializationRelationship, "TaskDecompositionLink",
					"TaskDecompositionLink/source", "TaskDecompositionLink/target", false, "self <> oppositeEnd",
					null);
		} else if (ConfigIstarMetamodel.strDecomConstraint.equals("") && ConfigIstarMetamodel.strDecomSource != null
				&& ConfigIstarMetamodel.strDecomTarget != null) {
			// An empty constraint string with both ends set passes the configured ends, leaving
			// the link constraint null. This test throws if strDecomConstraint is null while an
			// end is set.
			this.pxGM.createLinks(element, "Compartment/taskdecompositionlink", "TaskDecompositionLink", null, null,
					null, this.pxGT.getToolGroup("Relationships"),
					ConfigIstarMetamodel.indexEspecializationRelationship, "TaskDecompositionLink",
					"TaskDecompositionLink/source", "TaskDecompositionLink/target", false,
					ConfigIstarMetamodel.strDecomSource.toString(), ConfigIstarMetamodel.strDecomTarget.toString());
		} else {
			// Also reached when only one of source or target is set, where the toString call on
			// the null end throws a NullPointerException.
			this.pxGM.createLinks(element, "Compartment/taskdecompositionlink", "TaskDecompositionLink",
					ConfigIstarMetamodel.strDecomConstraint.toString(), null, null,
					this.pxGT.getToolGroup("Relationships"),
					ConfigIstarMetamodel.indexEspecializationRelationship, "TaskDecompositionLink",
					"TaskDecompositionLink/source", "TaskDecompositionLink/target", false,
					ConfigIstarMetamodel.strDecomSource.toString(), ConfigIstarMetamodel.strDecomTarget.toString());

		}
		// Clears the map parser state so this link's values are not reused by the next mapping.
		this.pxGM.resetAll();
	}

	@Override
	public void setFlagIndex() {
		// Marks that a relationship has been built, so later link constructors advance the shared
		// index.
		ConfigIstarMetamodel.setFlagIndexRelationship(true);
	}
}
