/*
 * Builds a GMF mapping model in memory from model names, reference paths and OCL bodies, then
 * renders it as XML through one XStream instance set up in the constructor. Initializers queued by
 * createInitializers are taken up by the next createNode, createChild or createLinks call and stay
 * queued until resetAll empties them. Nodes, compartment children and links pile up in three
 * instance lists that createXML moves into the root object with the diagram from createDiagram,
 * and createFileGMFMap writes the rendered text. Each href set here joins a base model name, a
 * file extension and a fragment path.
 */
package Injection;

import beans.gmfmap.children;
import beans.gmfmap.childrenFeature;
import beans.gmfmap.compartment;
import beans.gmfmap.compartments;
import beans.gmfmap.containmentFeature;
import beans.gmfmap.creationConstraints;
import beans.gmfmap.diagram;
import beans.gmfmap.diagramCanvas;
import beans.gmfmap.diagramLabel;
import beans.gmfmap.diagramLink;
import beans.gmfmap.diagramNode;
import beans.gmfmap.domainInitializer;
import beans.gmfmap.domainMetaElement;
import beans.gmfmap.domainModel;
import beans.gmfmap.domainSpecialization;
import beans.gmfmap.feature;
import beans.gmfmap.gmfmap;
import beans.gmfmap.initializers;
import beans.gmfmap.labelMappings;
import beans.gmfmap.linkMetaFeature;
import beans.gmfmap.links;
import beans.gmfmap.nodes;
import beans.gmfmap.ownedChild;
import beans.gmfmap.palette;
import beans.gmfmap.sourceEnd;
import beans.gmfmap.sourceMetaFeature;
import beans.gmfmap.targetEnd;
import beans.gmfmap.tool;
import beans.gmfmap.value;

import com.thoughtworks.xstream.XStream;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Builds an EMF/GMF mapping model (.gmfmap) from beans and writes it as XML with XStream. Call
 * order: createInitializers, then createNode, createChild or createLinks (which copy the pending
 * initializers), then resetAll, and so on. Then createDiagram, createXML and createFileGMFMap.
 */
public class ParserXML_GMFMap {

	/**
	 * One XStream instance holds every alias and attribute rule from createAlias, so all output
	 * goes through it.
	 */
	private XStream xs;
	/**
	 * Text from the last createXML call; createFileGMFMap writes it, so createXML must run first.
	 */
	private String xml;
	private gmfmap pack;
	private ArrayList<nodes> nodes;
	/**
	 * Pool of children from createChild; createXML gives every node that has a compartment its own
	 * copies of all of them.
	 */
	private ArrayList<children> children;
	private ArrayList<links> links;
	/**
	 * Queue of pending initializers: each create method puts the current contents into its new
	 * domain initializer, and resetAll empties it.
	 */
	private ArrayList<initializers> initializers;
	private ArrayList<feature> feature;
	/**
	 * Stays null until createDiagram runs; createXML attaches whatever it holds.
	 */
	private diagram newDiagram;

	private int ContAux = 0;

	public ParserXML_GMFMap() {
		xs = new XStream();
		pack = new gmfmap();
		nodes = new ArrayList<nodes>();
		children = new ArrayList<children>();
		links = new ArrayList<beans.gmfmap.links>();
		initializers = new ArrayList<initializers>();
		feature = new ArrayList<feature>();
		// The mapping must be registered before any toXML call, or XStream falls back to class and
		// field names for elements.
		createAlias();
	}

	public void createAlias() {
		// addImplicitCollection writes each entry of the collection field as a repeated child
		// element, with no wrapper element for the field itself.
		xs.addImplicitCollection(domainInitializer.class, "initializers");
		xs.addImplicitCollection(gmfmap.class, "nodes");
		
		// Entries of ownedChild's children field come out as sibling children elements, one per
		// compartment child.
		xs.addImplicitCollection(ownedChild.class, "children", "children", children.class);
		
		xs.addImplicitCollection(gmfmap.class, "links");

		// The aliasField and useAttributeFor pairs below put the XMI version and namespace
		// declarations, such as xmlns:gmfmap, on the root element as attributes.
		xs.alias("gmfmap:Mapping", gmfmap.class);
		xs.aliasField("xmi:version", gmfmap.class, "version");
		xs.aliasField("xmlns:xmi", gmfmap.class, "xmi");
		xs.aliasField("xmlns:xsi", gmfmap.class, "xsi");
		xs.aliasField("xmlns:ecore", gmfmap.class, "xmlsecore");
		xs.aliasField("xmlns:gmfmap", gmfmap.class, "xmlsGmfmap");
		xs.aliasField("xmlns:gmftool", gmfmap.class, "xmlsGmftool");
		xs.useAttributeFor(gmfmap.class, "version");
		xs.useAttributeFor(gmfmap.class, "xmi");
		xs.useAttributeFor(gmfmap.class, "xsi");
		xs.useAttributeFor(gmfmap.class, "xmlsecore");
		xs.useAttributeFor(gmfmap.class, "xmlsGmfmap");
		xs.useAttributeFor(gmfmap.class, "xmlsGmftool");

		// nodes(nodes)
		xs.alias("nodes", nodes.class);
		xs.useAttributeFor(nodes.class, "containmentFeature");
		xs.useAttributeFor(nodes.class, "ownedChild");

		xs.alias("containmentFeature", containmentFeature.class);
		xs.aliasField("href", containmentFeature.class, "href");
		xs.useAttributeFor(containmentFeature.class, "href");

		xs.alias("ownedChild", ownedChild.class);

		xs.alias("domainMetaElement", domainMetaElement.class);
		xs.aliasField("href", domainMetaElement.class, "href");
		xs.useAttributeFor(domainMetaElement.class, "href");

		xs.alias("domainSpecialization", domainSpecialization.class);
		xs.aliasField("body", domainSpecialization.class, "body");
		xs.useAttributeFor(domainSpecialization.class, "body");

		xs.alias("domainInitializer", domainInitializer.class);
		// The Java field type is written as the attribute xsi:type; the same pattern recurs for
		// the other typed elements below.
		xs.aliasField("xsi:type", domainInitializer.class, "type");
		xs.useAttributeFor(domainInitializer.class, "type");

		//initializers(children of domainInitializer)
		xs.alias("initializers", initializers.class);
		xs.aliasField("xsi:type", initializers.class, "type");
		xs.aliasField("value", initializers.class, "value");
		xs.useAttributeFor(initializers.class, "type");
		xs.useAttributeFor(initializers.class, "value");

			//value(children of initializers)
			xs.alias("value", value.class);
			xs.aliasField("body", value.class, "body");
			xs.useAttributeFor(value.class, "body");

			//feature(children of initializers)
			xs.alias("feature", feature.class);
			xs.aliasField("xsi:type", feature.class, "type");
			xs.aliasField("href", feature.class, "href");
			xs.useAttributeFor(feature.class, "type");
			xs.useAttributeFor(feature.class, "href");


		xs.alias("labelMappings", labelMappings.class);
		xs.aliasField("xsi:type", labelMappings.class, "type");
		xs.aliasField("readOnly", labelMappings.class, "readOnly");
		xs.aliasField("diagramLabel", labelMappings.class, "diagramLabel");
		// The Java field feature is written under the element name features.
		xs.aliasField("features", labelMappings.class, "feature");
		xs.useAttributeFor(labelMappings.class, "type");
		xs.useAttributeFor(labelMappings.class, "readOnly");


			xs.alias("diagramLabel", diagramLabel.class);
			xs.aliasField("href", diagramLabel.class, "href");
			xs.useAttributeFor(diagramLabel.class, "href");

			
		xs.alias("tool", tool.class);
		xs.aliasField("xsi:type", tool.class, "type");
		xs.aliasField("href", tool.class, "href");
		xs.useAttributeFor(tool.class, "type");
		xs.useAttributeFor(tool.class, "href");

		xs.alias("diagramNode", diagramNode.class);
		xs.aliasField("href", diagramNode.class, "href");
		xs.useAttributeFor(diagramNode.class, "href");
		//end nodes

		// links
		xs.alias("links", links.class);
		xs.aliasField("domainMetaElement", links.class, "domainMetaElement");
		xs.aliasField("domainSpecialization", links.class, "domainSpecialization");
		xs.aliasField("domainInitializer", links.class, "domainInitializer");
		xs.aliasField("labelMappings", links.class, "labelMappings");
		xs.aliasField("containmentFeature", links.class, "containmentFeature");
		xs.aliasField("diagramLink", links.class, "diagramLink");
		xs.aliasField("sourceMetaFeature", links.class, "sourceMetaFeature");
		xs.aliasField("linkMetaFeature", links.class, "linkMetaFeature");
		xs.aliasField("creationConstraints", links.class, "creationConstraints");

		xs.alias("diagramLink", diagramLink.class);
		xs.aliasField("href", diagramLink.class, "href");
		xs.useAttributeFor(diagramLink.class, "href");

		xs.alias("sourceMetaFeature", sourceMetaFeature.class);
		xs.aliasField("xsi:type", sourceMetaFeature.class, "type");
		xs.aliasField("href", sourceMetaFeature.class, "href");
		xs.useAttributeFor(sourceMetaFeature.class, "type");
		xs.useAttributeFor(sourceMetaFeature.class, "href");

		xs.alias("linkMetaFeature", linkMetaFeature.class);
		xs.aliasField("xsi:type", linkMetaFeature.class, "type");
		xs.aliasField("href", linkMetaFeature.class, "href");
		xs.useAttributeFor(linkMetaFeature.class, "type");
		xs.useAttributeFor(linkMetaFeature.class, "href");

		xs.alias("sourceEnd", sourceEnd.class);
		xs.aliasField("body", sourceEnd.class, "body");
		xs.useAttributeFor(sourceEnd.class, "body");

		xs.alias("targetEnd", targetEnd.class);
		xs.aliasField("body", targetEnd.class, "body");
		xs.useAttributeFor(targetEnd.class, "body");
		// end links

		//diagram starts
		xs.alias("diagram", diagram.class);
		xs.aliasField("diagramCanvas", diagram.class, "diagramCanvas");
		xs.aliasField("domainModel", diagram.class, "domainModel");
		xs.aliasField("domainMetaElement", diagram.class, "domainMetaElement");
		xs.aliasField("palette", diagram.class, "palette");
			
			xs.alias("diagramCanvas", diagramCanvas.class);
			xs.aliasField("href", diagramCanvas.class, "href");
			xs.useAttributeFor(diagramCanvas.class, "href");

			xs.alias("domainModel", domainModel.class);
			xs.aliasField("href", domainModel.class, "href");
			xs.useAttributeFor(domainModel.class, "href");

			xs.alias("domainMetaElement", domainMetaElement.class);
			xs.aliasField("href", domainMetaElement.class, "href");
			xs.useAttributeFor(domainMetaElement.class, "href");

			xs.alias("palette", palette.class);
			xs.aliasField("href", palette.class, "href");
			xs.useAttributeFor(palette.class, "href");
		//diagram ends

		xs.alias("compartment", compartment.class);
		xs.aliasField("href", compartment.class, "href");
		xs.useAttributeFor(compartment.class, "href");

		xs.alias("compartments", compartments.class);
		xs.aliasField("children", compartments.class, "children");
		xs.aliasField("compartment", compartments.class, "compartment");
		xs.useAttributeFor(compartments.class, "children");
		xs.useAttributeFor(compartments.class, "compartment");
		
		xs.alias("children", children.class);
		xs.aliasField("compartment", children.class, "compartment");
		// The child's compartment path string becomes an attribute of its children element.
		xs.useAttributeFor(children.class, "compartment");

			xs.alias("childrenFeature", childrenFeature.class);
			xs.aliasField("href", childrenFeature.class, "href");
			xs.useAttributeFor(childrenFeature.class, "href");
	}

	/**
	 * Builds one node mapping and, depending on compartment1 and the text of
	 * refContainmentFeature, registers it as a top-level node, as a compartment child, or as both.
	 * The node is returned in every case, even when it is not added to the nodes list.
	 */
	public nodes createNode(String ecore, String refContainmentFeature, String refDomainMetaElement, String oclDomainSpecialization, String refDiagramLabel, String refDiagramLabelFeature, int indexToolGroup, int indexCreationTool, String node, boolean compartment1) {
		nodes newNode = new nodes();
		containmentFeature newCF;
		ownedChild newOwnedChild;
		domainMetaElement newDME;
		domainSpecialization newDS;
		domainInitializer newDI;
		labelMappings newLM;
		diagramLabel newDiagramLabel;
		feature newDLFeature;
		tool newTool;
		diagramNode newDN;

		newCF = new containmentFeature();
		// Example: ecore "Net" and refContainmentFeature "Model/places" give
		// "Net.ecore#//Model/places".
		newCF.setHref(ecore + ".ecore#//" + refContainmentFeature );
		newNode.setContainmentFeature(newCF);

		newOwnedChild = new ownedChild();

		newDME = new domainMetaElement();
		newDME.setHref(ecore + ".ecore#//" + refDomainMetaElement);

		newDS = new domainSpecialization();
		newDS.setBody(oclDomainSpecialization);

		newDI = new domainInitializer();
		newDI.setType("gmfmap:FeatureSeqInitializer");
		// Every queued initializer object is added here, so without resetAll between elements the
		// same entries also appear in the next element built.
		if (initializers != null) {
			for(int i = 0; i < initializers.size(); i++){
				newDI.getInitializers().add(initializers.get(i));
			}
		}

		newOwnedChild.setDomainMetaElement(newDME);
		newOwnedChild.setDomainSpecialization(newDS);
		newOwnedChild.setDomainInitializer(newDI);

		newLM = new labelMappings();
		newLM.setType("gmfmap:FeatureLabelMapping");
		newDiagramLabel = new diagramLabel();
		// "Name" is appended to the label: refDiagramLabel "Place" gives "Net.gmfgraph#PlaceName".
		newDiagramLabel.setHref(ecore + ".gmfgraph#" + refDiagramLabel + "Name");

		newDLFeature = new feature();
		newDLFeature.setHref(ecore + ".ecore#//" + refDiagramLabelFeature);

		newLM.setDiagramLabel(newDiagramLabel);
		newLM.setFeature(newDLFeature);
		newOwnedChild.setLabelMappings(newLM);

		newTool = new tool();
		newTool.setType("gmftool:CreationTool");
		// The two indexes pick a tool inside a palette group: group 0 and tool 3 give
		// "Net.gmftool#//@palette/@tools.0/@tools.3".
		newTool.setHref( ecore + ".gmftool#//@palette/@tools." + indexToolGroup + "/@tools." + indexCreationTool);
		newOwnedChild.setTool(newTool);

		newDN = new diagramNode();
		newDN.setHref(ecore + ".gmfgraph#" + node);
		newOwnedChild.setDiagramNode(newDN);
		newNode.setOwnedChild(newOwnedChild);

		if (compartment1) {
			// Points at the shared pool for now; createXML replaces it with copies whose
			// compartment paths name this node's own index.
			newOwnedChild.setChildren(children);
			compartment comp;
			compartments compts;

			comp = new compartment();
			// The compartment figure is the node figure name plus "Compartment", e.g. node "Place"
			// gives "Net.gmfgraph#PlaceCompartment".
			comp.setHref(ecore + ".gmfgraph#" + node + "Compartment");
			compts = new compartments();
			compts.setCompartment(comp);
			newOwnedChild.setCompartments(compts);
			nodes.add(newNode);
		} else {
			// The checks are case sensitive and "mm" is tested first, so a feature text holding
			// both substrings takes this branch, while "Model/Compartment" with a capital C
			// matches neither and falls to the last branch.
			if (refContainmentFeature.contains("mm")) {
				int refChild = 0;
				String childContainmentFeature = "Compartment/elementsmc";

				// Also registers a child with containment feature "Compartment/elementsmc", while
				// the node itself still goes to the top level; the compartment path passed here is
				// replaced in the copies createXML makes.
				createChild(ecore, "//@nodes.0/@ownedChild/@compartments.0", refChild, childContainmentFeature, refDomainMetaElement, oclDomainSpecialization, refDiagramLabel, refDiagramLabelFeature, indexToolGroup, indexCreationTool, node);
				nodes.add(newNode);
			} else if (refContainmentFeature.contains("compartment")){
				// registered only as a child of the compartment node, not as a top-level node
				int refChild = 0;
				String childContainmentFeature = "Compartment/elementsCompartment";
				
				createChild(ecore, "//@nodes.0/@ownedChild/@compartments.0", refChild, childContainmentFeature, refDomainMetaElement, oclDomainSpecialization, refDiagramLabel, refDiagramLabelFeature, indexToolGroup, indexCreationTool, node);
			} else {
				nodes.add(newNode);
			}
		}

		return newNode;
	}

	/**
	 * Builds a child mapping with the same owned-child structure as a node, plus a compartment
	 * path, and adds it to the shared pool from which createXML copies children into every
	 * compartment node.
	 */
	public children createChild(String ecore, String compartment, int refChild, String refContainmentFeature, String refDomainMetaElement, String oclDomainSpecialization, String refDiagramLabel, String refDiagramLabelFeature, int indexToolGroup, int indexCreationTool, String node) {
		children newChild = new children();
		ownedChild newOwnedChild;
		domainMetaElement newDME;
		domainSpecialization newDS;
		domainInitializer newDI;
		labelMappings newLM;
		diagramLabel newDiagramLabel;
		feature newDLFeature;
		tool newTool;
		diagramNode newDN;

		// Kept as given, e.g. "//@nodes.0/@ownedChild/@compartments.0"; the copies createXML
		// writes carry a per-node path instead.
		newChild.setCompartment(compartment);

		containmentFeature newCF = new containmentFeature();
		newCF.setHref(ecore + ".ecore#//" + refContainmentFeature);
		newChild.setContainmentFeature(newCF);
		//feature
		childrenFeature cf = new childrenFeature();
		cf.setHref(ecore + ".ecore#//" + refContainmentFeature);

		newOwnedChild = new ownedChild();

		newDME = new domainMetaElement();
		newDME.setHref(ecore + ".ecore#//" + refDomainMetaElement);

		newDS = new domainSpecialization();
		newDS.setBody(oclDomainSpecialization);

		newDI = new domainInitializer();
		newDI.setType("gmfmap:FeatureSeqInitializer");
		// Same queue as createNode: a child built right after a node without resetAll carries the
		// same initializer objects.
		if (initializers != null) {
			for(int i = 0; i < initializers.size(); i++){
				newDI.getInitializers().add(initializers.get(i));
			}
		}
		
		newOwnedChild.setDomainSpecialization(newDS);
		newOwnedChild.setDomainInitializer(newDI);
		newOwnedChild.setDomainMetaElement(newDME);
		
		newLM = new labelMappings();
		newLM.setType("gmfmap:FeatureLabelMapping");
		newDiagramLabel = new diagramLabel();
		newDiagramLabel.setHref(ecore + ".gmfgraph#" + refDiagramLabel + "Name");

		newDLFeature = new feature();
		newDLFeature.setHref(ecore + ".ecore#//" + refDiagramLabelFeature);

		newLM.setDiagramLabel(newDiagramLabel);
		newLM.setFeature(newDLFeature);
		newOwnedChild.setLabelMappings(newLM);

		newTool = new tool();
		newTool.setType("gmftool:CreationTool");
		newTool.setHref(ecore + ".gmftool#//@palette/@tools." + indexToolGroup + "/@tools." + indexCreationTool);
		newOwnedChild.setTool(newTool);

		newDN = new diagramNode();
		newDN.setHref( ecore + ".gmfgraph#" + node);
		newOwnedChild.setDiagramNode(newDN);
		newChild.setOwnedChild(newOwnedChild);

		// Stored in the pool only; it reaches the output solely through the copies createXML
		// makes, so with no compartment node the child is not written at all.
		children.add(newChild);

		return newChild;
	}

	/**
	 * Builds a link mapping whose optional parts depend on null arguments and the domainInit flag,
	 * appends it to links and returns it. Unlike nodes, links carry source and link meta features
	 * typed as EReference, plus creation constraints.
	 */
	public links createLinks(String ecore, String refContainmentFeature, String refDomainMetaElement, String oclDomainSpecialization, String refDiagramLabel, String refDiagramLabelFeature, int indexToolGroup, int indexCreationTool, String node, String refSourceMeta, String refLinkMeta, boolean domainInit, String oclSource, String oclTarget) {
		links newLinks = new links();

		containmentFeature newCF;
		diagramLabel newDiagramLabel;
		labelMappings newLM;
		feature newDLFeature;
		sourceEnd newSourceEnd;
		targetEnd newTargetEnd;

		newCF = new containmentFeature();
		newCF.setHref(ecore + ".ecore#//" + refContainmentFeature);
		newLinks.setContainmentFeature(newCF);

		domainMetaElement newDME = new domainMetaElement();
		newDME.setHref(ecore + ".ecore#//" + refDomainMetaElement);
		newLinks.setDomainMetaElement(newDME);

		sourceMetaFeature newsourceMetaFeature = new sourceMetaFeature();
		newsourceMetaFeature.setType("ecore:EReference");
		newsourceMetaFeature.setHref(ecore + ".ecore#//" + refSourceMeta);
		newLinks.setSourceMetaFeature(newsourceMetaFeature);


		linkMetaFeature newLinkMetaFeature = new linkMetaFeature();
		newLinkMetaFeature.setType("ecore:EReference");
		newLinkMetaFeature.setHref(ecore + ".ecore#//" + refLinkMeta);
		newLinks.setLinkMetaFeature(newLinkMetaFeature);

		tool newTool = new tool();
		newTool.setType("gmftool:CreationTool");
		newTool.setHref(ecore + ".gmftool#//@palette/@tools." + indexToolGroup + "/@tools." + indexCreationTool);
		newLinks.setTool(newTool);

		diagramLink newDL = new diagramLink();
		newDL.setHref(ecore + ".gmfgraph#" + node);
		newLinks.setDiagramLink(newDL);

		// A null OCL body leaves the specialization element out.
		if (!(oclDomainSpecialization == null)) {
			domainSpecialization newDS = new domainSpecialization();
			newDS.setBody(oclDomainSpecialization);
			newLinks.setDomainSpecialization(newDS);
		}

		// Only when domainInit is true does the link take the queued initializers; otherwise the
		// queue is left untouched for the next element.
		if (domainInit) {
			domainInitializer newDI = new domainInitializer();
			newDI.setType("gmfmap:FeatureSeqInitializer");
			if (initializers != null) {
				for(int i = 0; i < initializers.size(); i++){
					newDI.getInitializers().add(initializers.get(i));
				}
			}
			newLinks.setDomainInitializer(newDI);
		}

		// A null refDiagramLabel means no label mapping; when one is present it is marked
		// read-only, whereas node labels set no readOnly value.
		if (!(refDiagramLabel == null)) {
			//labelMappings
			newLM = new labelMappings();
			newLM.setType("gmfmap:FeatureLabelMapping");
			newLM.setReadOnly("true");
			newDiagramLabel = new diagramLabel();
			newDiagramLabel.setHref(ecore + ".gmfgraph#" + refDiagramLabel + "Name");

			newDLFeature = new feature();
			newDLFeature.setHref(ecore + ".ecore#//" + refDiagramLabelFeature);

			newLM.setDiagramLabel(newDiagramLabel);
			newLM.setFeature(newDLFeature);

			newLinks.setLabelMappings(newLM);
			//end label
			}

		// Constraints are always attached: the source end is set even when oclSource is null, but
		// the target end is added only for a non-null oclTarget.
		creationConstraints newcreationConstraints = new creationConstraints();
		newSourceEnd = new sourceEnd();
		newSourceEnd.setBody(oclSource);
		newcreationConstraints.setSourceEnd(newSourceEnd);
		if (!(oclTarget == null)) {
			newTargetEnd = new targetEnd();
			newTargetEnd.setBody(oclTarget);
			newcreationConstraints.setTargetEnd(newTargetEnd);
		}

		newLinks.setCreationConstraints(newcreationConstraints);
		links.add(newLinks);

		return newLinks;
	}

	/**
	 * Queues one feature value initializer: the OCL text becomes the value body and ref names an
	 * EAttribute, e.g. ref "Place/tokens" gives "Net.ecore#//Place/tokens". Nothing is attached
	 * until the next create call.
	 */
	public void createInitializers(String ecore, String ref, String ocl){
		initializers newInitializers= new initializers();
		newInitializers.setType("gmfmap:FeatureValueSpec");
		
		value newValue = new value();
		newValue.setBody(ocl);

		feature newFeature = new feature();
		newFeature.setType("ecore:EAttribute");
		newFeature.setHref(ecore + ".ecore#//" + ref);
		newInitializers.setFeature(newFeature);
		
		newInitializers.setValue(newValue);

		initializers.add(newInitializers);
	}
	
	public void resetAll(){
		// removeAll with the list itself removes every element, leaving the queue empty; elements
		// built earlier keep their entries, since these were added one by one into each domain
		// initializer's own collection.
		initializers.removeAll(initializers);
	}
	
	public void createDiagram(String ecoreName){
		newDiagram = new diagram();

		diagramCanvas newDiagramCanvas = new diagramCanvas();
		newDiagramCanvas.setHref(ecoreName + ".gmfgraph#" + ecoreName);
		domainModel newDomainModel = new domainModel();
		newDomainModel.setHref(ecoreName + ".ecore#/");
		domainMetaElement newDomainMetaElement = new domainMetaElement();
		newDomainMetaElement.setHref(ecoreName + ".ecore#//Model");
		palette newPalette = new palette();
		newPalette.setHref(ecoreName + ".gmftool#//@palette");

		newDiagram.setDiagramCanvas(newDiagramCanvas);
		newDiagram.setDomainModel(newDomainModel);
		newDiagram.setDomainMetaElement(newDomainMetaElement);
		newDiagram.setPalette(newPalette);
	}

	/**
	 * Fills the root and renders it; each call appends all nodes and links to the root's lists
	 * again, so one call per instance writes each element once.
	 */
	public void createXML(){

		// Root attributes: the XMI version and the namespace URIs for the prefixes used in
		// xsi:type values such as gmfmap: and gmftool:.
		pack.setVersion("2.0");
		pack.setXmi("http://www.omg.org/XMI");
		pack.setXsi("http://www.w3.org/2001/XMLSchema-instance");
		pack.setXmlsecore("http://www.eclipse.org/emf/2002/Ecore");
		pack.setXmlsGmfmap("http://www.eclipse.org/gmf/2008/mappings");
		pack.setXmlsGmftool("http://www.eclipse.org/gmf/2005/ToolDefinition");

		// nodes
		if (nodes != null) {
			for(int i = 0; i < nodes.size(); i++){
				// Only nodes created with compartment1 set have compartments, so only they receive
				// children here.
				if (nodes.get(i).getOwnedChild().getCompartments() != null) {
					ArrayList<children> nodeChildren = new ArrayList<children>();
					// Every pooled child is copied into each compartment node: two such nodes and
					// three children give six copies.
					for(int j = 0; j < children.size(); j++){
						children copy = new children();
						// The path names this node's position: the node at index 2 gets
						// "//@nodes.2/@ownedChild/@compartments.0". On the first call the root's
						// list starts empty, so position i there matches i here.
						copy.setCompartment("//@nodes." + i + "/@ownedChild/@compartments.0");
						copy.setContainmentFeature(children.get(j).getContainmentFeature());
						// The containment feature and owned child objects are shared by all copies
						// rather than duplicated.
						copy.setOwnedChild(children.get(j).getOwnedChild());
						nodeChildren.add(copy);
					}
					nodes.get(i).getOwnedChild().setChildren(nodeChildren);
				}
				pack.getNodes().add(nodes.get(i));
			}
		}

		if (links != null) {
			for(int i = 0; i < links.size(); i++){
				pack.getLinks().add(links.get(i));
			}
		}

		pack.setDiagram(newDiagram);

		// NO_REFERENCES makes XStream write a shared object in full at each place it occurs
		// instead of as a reference path, so the owned children and initializers shared between
		// elements each appear complete.
		xs.setMode(XStream.NO_REFERENCES);
		xml = xs.toXML(pack);
	}

	/**
	 * Writes the .gmfmap file and returns false when it could not be written.
	 */
	public boolean createFileGMFMap(String path, String namefile) {
		// The path is joined with the platform's separator.
		File file = new File(path + File.separator + namefile + ".gmfmap");
		// try-with-resources closes the writer whether the writes succeed or fail.
		try (FileWriter fw = new FileWriter(file, StandardCharsets.UTF_8)) {
			// XStream's toXML does not emit an XML declaration, so the UTF-8 header is written
			// first, and the file is written in UTF-8 to match it.
			fw.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
			// A null xml, when createXML has not run, raises a NullPointerException that the
			// IOException handler below does not catch.
			fw.write(xml);
			fw.flush();
			System.out.println("gmfmap criado");
			return true;
		} catch (IOException e1) {
			// An IOException from opening or writing the file is printed and reported only through
			// the false return, so no exception reaches the caller.
			e1.printStackTrace();
			return false;
		}
	}

}
