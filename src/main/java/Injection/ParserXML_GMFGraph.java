/*
 * Builds an Eclipse GMF graphical definition (a gmfgraph Canvas) in memory from bean objects and
 * writes it to disk as XML through XStream. Callers register each diagram element through the
 * createDescriptors methods. These append figure descriptors, nodes, connections, compartments and
 * labels to the instance's lists and cross-link them with XMI paths of the form
 * //@figures.0/@descriptors.N, built from the running counter ContAux. The calls must then come in
 * order: createFigures wraps the descriptor list, createXML copies the other lists into the root
 * Canvas and serializes it, and createFileGMFGraph writes that text out. The private draw methods
 * supply fixed shapes for the Actor, Agent, Role, Position, Goal, Task, Resource and Softgoal
 * kinds.
 */
package Injection;

import beans.gmfgraph.accessors;
import beans.gmfgraph.actualFigure;
import beans.gmfgraph.backgroundColor;
import beans.gmfgraph.children;
import beans.gmfgraph.compartments;
import beans.gmfgraph.connections;
import beans.gmfgraph.descriptors;
import beans.gmfgraph.figures;
import beans.gmfgraph.foregroundColor;
import beans.gmfgraph.gmfgraph;
import beans.gmfgraph.labels;
import beans.gmfgraph.layout;
import beans.gmfgraph.location;
import beans.gmfgraph.maximumSize;
import beans.gmfgraph.minimumSize;
import beans.gmfgraph.nodes;
import beans.gmfgraph.preferredSize;
import beans.gmfgraph.size;
import beans.gmfgraph.template;

import com.thoughtworks.xstream.XStream;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * One instance builds one canvas: its lists only grow, nothing here clears them, and pack is
 * created once, so each output needs a fresh instance.
 */
public class ParserXML_GMFGraph
{

	/**
	 * Configured once by createAlias; it holds every element and attribute mapping that makes the
	 * bean tree serialize as gmfgraph XMI.
	 */
	private XStream xs;
	/**
	 * Text produced by createXML; it stays null until then, and createFileGMFGraph writes it
	 * unchanged.
	 */
	private String xml;
	/**
	 * Root Canvas, created once in the constructor and filled by createXML.
	 */
	private gmfgraph pack;
	/**
	 * Set by createFigures and attached to the root by createXML, so it stays null in the output
	 * unless createFigures runs first.
	 */
	private figures figures;
	private ArrayList<descriptors> descriptors;
	private ArrayList<nodes> nodes;
	private ArrayList<connections> connections;
	private ArrayList<compartments> compartments;
	private ArrayList<labels> labels;
	/**
	 * Accessors pointing at the actual figures of descriptors that can sit inside a compartment;
	 * compartment descriptors receive this list through setAccessors.
	 */
	private ArrayList<accessors> childAcessors;
	private int ContAux = 0;

	public ParserXML_GMFGraph()
	{
		xs = new XStream();
		pack = new gmfgraph();
		descriptors = new ArrayList<descriptors>();
		nodes = new ArrayList<nodes>();
		connections = new ArrayList<connections>();
		compartments = new ArrayList<compartments>();
		labels = new ArrayList<labels>();
		childAcessors = new ArrayList<accessors>();
		// NO_REFERENCES makes XStream write each object in full wherever it occurs instead of
		// emitting reference attributes.
		xs.setMode(XStream.NO_REFERENCES);
		// The mappings must be in place before createXML serializes anything.
		createAlias();
	}

	/**
	 * A field named in useAttributeFor becomes an XML attribute, and a field given to
	 * addImplicitCollection has its items written straight under the parent with no wrapper
	 * element.
	 */
	public void createAlias()
	{
		xs.addImplicitCollection(gmfgraph.class, "nodes");
		xs.addImplicitCollection(gmfgraph.class, "connections");
		xs.addImplicitCollection(gmfgraph.class, "compartments");
		xs.addImplicitCollection(gmfgraph.class, "labels");
		xs.addImplicitCollection(figures.class, "descriptors");
		xs.addImplicitCollection(descriptors.class, "accessors");
		xs.addImplicitCollection(actualFigure.class, "children");
		xs.addImplicitCollection(children.class, "children");
		xs.addImplicitCollection(children.class, "templates");

		// Definições gmfgraph:Canvas
		xs.alias("gmfgraph:Canvas", gmfgraph.class);
		// These aliases turn the fields into xmi:version and xmlns attributes on the root, so the
		// URIs set in createXML become namespace declarations on the Canvas.
		xs.aliasField("xmi:version", gmfgraph.class, "version");
		xs.aliasField("xmlns:xmi", gmfgraph.class, "xmi");
		xs.aliasField("xmlns:xsi", gmfgraph.class, "xsi");
		xs.aliasField("xmlns:gmfgraph", gmfgraph.class, "xmlsGmfgraph");
		xs.aliasField("name", gmfgraph.class, "name");
		xs.useAttributeFor(gmfgraph.class, "version");
		xs.useAttributeFor(gmfgraph.class, "xmi");
		xs.useAttributeFor(gmfgraph.class, "xsi");
		xs.useAttributeFor(gmfgraph.class, "xmlsGmfgraph");
		xs.useAttributeFor(gmfgraph.class, "name");

		// Definições figures
		xs.alias("figures", figures.class);
		xs.aliasField("name", figures.class, "name");
		xs.useAttributeFor(figures.class, "name");

		// Definições descritores
		xs.alias("descriptors", descriptors.class);
		xs.aliasField("actualFigure", descriptors.class, "actualFigure");
		// The single label accessor and the accessors list are both written as accessors elements,
		// so label paths ending in /@accessors.0 count them as one sequence.
		xs.aliasField("accessors", descriptors.class, "labelAccessor");
		xs.aliasField("accessors", descriptors.class, "accessors");
		xs.useAttributeFor(descriptors.class, "name");

		// Definições actualFigure
		xs.alias("actualFigure", actualFigure.class);
		// xsi:type carries the concrete shape, such as gmfgraph:Rectangle, set by the create and
		// draw methods.
		xs.aliasField("xsi:type", actualFigure.class, "type");
		xs.aliasField("name", actualFigure.class, "name");
		xs.aliasField("lineWidth", actualFigure.class, "lineWidth");
		xs.aliasField("cornerWidth", actualFigure.class, "cornerWidth");
		xs.aliasField("cornerHeight", actualFigure.class, "cornerHeight");
		xs.aliasField("layout", actualFigure.class, "layout");
		xs.aliasField("children", actualFigure.class, "children");
		xs.aliasField("outline", actualFigure.class, "outline");
		xs.aliasField("fill", actualFigure.class, "fill");
		xs.useAttributeFor(actualFigure.class, "type");
		xs.useAttributeFor(actualFigure.class, "name");
		xs.useAttributeFor(actualFigure.class, "lineWidth");
		xs.useAttributeFor(actualFigure.class, "cornerWidth");
		xs.useAttributeFor(actualFigure.class, "cornerHeight");
		xs.useAttributeFor(actualFigure.class, "outline");
		xs.useAttributeFor(actualFigure.class, "fill");

		// Definições layout
		xs.alias("layout", layout.class);
		xs.aliasField("xsi:type", layout.class, "type");
		xs.useAttributeFor(layout.class, "type");

		// Definições template
		xs.alias("template", template.class);
		xs.aliasField("x", template.class, "x");
		xs.aliasField("y", template.class, "y");
		xs.useAttributeFor(template.class, "x");
		xs.useAttributeFor(template.class, "y");

		// Definições location
		xs.alias("location", location.class);
		xs.aliasField("x", location.class, "x");
		xs.aliasField("y", location.class, "y");
		xs.useAttributeFor(location.class, "x");
		xs.useAttributeFor(location.class, "y");

		// Definições size
		xs.alias("size", size.class);
		xs.aliasField("x", size.class, "x");
		xs.aliasField("y", size.class, "y");
		xs.useAttributeFor(size.class, "x");
		xs.useAttributeFor(size.class, "y");

		// Definições maximumSize
		xs.alias("maximumSize", maximumSize.class);
		// Size bounds use dx and dy in XML while the bean fields stay x and y; useAttributeFor
		// takes the field names.
		xs.aliasField("dx", maximumSize.class, "x");
		xs.aliasField("dy", maximumSize.class, "y");
		xs.useAttributeFor(maximumSize.class, "x");
		xs.useAttributeFor(maximumSize.class, "y");

		// Definições minimumSize
		xs.alias("minimumSize", minimumSize.class);
		xs.aliasField("dx", minimumSize.class, "x");
		xs.aliasField("dy", minimumSize.class, "y");
		xs.useAttributeFor(minimumSize.class, "x");
		xs.useAttributeFor(minimumSize.class, "y");

		// Definições preferredSize
		xs.alias("preferredSize", preferredSize.class);
		xs.aliasField("dx", preferredSize.class, "x");
		xs.aliasField("dy", preferredSize.class, "y");
		xs.useAttributeFor(preferredSize.class, "x");
		xs.useAttributeFor(preferredSize.class, "y");

		// Definições foregroundColor
		xs.alias("foregroundColor", foregroundColor.class);
		xs.aliasField("xsi:type", foregroundColor.class, "type");
		xs.aliasField("red", foregroundColor.class, "red");
		xs.aliasField("green", foregroundColor.class, "green");
		xs.aliasField("blue", foregroundColor.class, "blue");
		xs.useAttributeFor(foregroundColor.class, "type");
		xs.useAttributeFor(foregroundColor.class, "red");
		xs.useAttributeFor(foregroundColor.class, "green");
		xs.useAttributeFor(foregroundColor.class, "blue");

		// Definições backgroundColor
		xs.alias("backgroundColor", backgroundColor.class);
		xs.aliasField("xsi:type", backgroundColor.class, "type");
		xs.aliasField("red", backgroundColor.class, "red");
		xs.aliasField("green", backgroundColor.class, "green");
		xs.aliasField("blue", backgroundColor.class, "blue");
		xs.useAttributeFor(backgroundColor.class, "type");
		xs.useAttributeFor(backgroundColor.class, "red");
		xs.useAttributeFor(backgroundColor.class, "green");
		xs.useAttributeFor(backgroundColor.class, "blue");

		// Definições children
		xs.alias("children", children.class);
		xs.aliasField("xsi:type", children.class, "type");
		xs.aliasField("name", children.class, "name");
		xs.aliasField("text", children.class, "text");
		xs.aliasField("outline", children.class, "outline");
		xs.aliasField("fill", children.class, "fill");
		xs.aliasField("lineKind", children.class, "lineKind");
		xs.useAttributeFor(children.class, "type");
		xs.useAttributeFor(children.class, "name");
		xs.useAttributeFor(children.class, "text");
		xs.useAttributeFor(children.class, "outline");
		xs.useAttributeFor(children.class, "fill");
		xs.useAttributeFor(children.class, "lineKind");

		// Definições accessors
		xs.alias("accessors", accessors.class);
		xs.aliasField("accessor", accessors.class, "accessor");
		xs.aliasField("figure", accessors.class, "figure");
		xs.useAttributeFor(accessors.class, "figure");
		xs.useAttributeFor(accessors.class, "accessor");

		// Definições nodes
		xs.alias("nodes", nodes.class);
		xs.aliasField("name", nodes.class, "name");
		xs.aliasField("figure", nodes.class, "figure");
		xs.useAttributeFor(nodes.class, "figure");
		xs.useAttributeFor(nodes.class, "name");

		// Definições connections
		xs.alias("connections", connections.class);
		xs.aliasField("name", connections.class, "name");
		xs.aliasField("figure", connections.class, "figure");
		xs.useAttributeFor(connections.class, "figure");
		xs.useAttributeFor(connections.class, "name");

		// Definições compartments
		xs.alias("compartments", compartments.class);
		xs.aliasField("name", compartments.class, "name");
		xs.aliasField("figure", compartments.class, "figure");
		xs.aliasField("collapsible", compartments.class, "collapsible");
		xs.useAttributeFor(compartments.class, "figure");
		xs.useAttributeFor(compartments.class, "name");
		xs.useAttributeFor(compartments.class, "collapsible");

		// Definições labels
		xs.alias("labels", labels.class);
		xs.aliasField("name", labels.class, "name");
		xs.aliasField("figure", labels.class, "figure");
		xs.aliasField("elementIcon", labels.class, "elementIcon");
		// accessor holds a path string rather than an object, so a label reaches a descriptor's
		// accessor by position.
		xs.aliasField("accessor", labels.class, "accessor");
		xs.useAttributeFor(labels.class, "figure");
		xs.useAttributeFor(labels.class, "name");
		xs.useAttributeFor(labels.class, "elementIcon");
		xs.useAttributeFor(labels.class, "accessor");
	}

	// Metodo que cria a figura gmfgraph
	public figures createFigures(ArrayList<descriptors> descriptors)
	{
		// Replaces any earlier figures object. The paths line up only if the list passed in is the
		// one the create methods filled.
		figures = new figures();
		figures.setName("Default");
		figures.setDescriptors(descriptors);

		return figures;
	}

	// Metodo da criacao de descritores
	public descriptors createDescriptorsNode(String name, boolean compartment, String core, 
			String refContainmentFeature)
	{
		// Informacoes de Layout
		layout newLayout = new layout();
		// Default look, used when core is null: a rectangle with a stack layout around a single
		// label showing the name.
		newLayout.setType("gmfgraph:StackLayout");

		// Criando filhos
		children newChildren = new children();
		newChildren.setType("gmfgraph:Label");
		newChildren.setName(name + "NameFigure");
		newChildren.setText(name);

		// Criando figura atual
		actualFigure newActualFigure = new actualFigure();
		newActualFigure.setType("gmfgraph:Rectangle");
		newActualFigure.setName(name + "Figure");
		newActualFigure.setLayout(newLayout);
		ArrayList<children> childset1 = new ArrayList<children>();
		childset1.add(newChildren);
		newActualFigure.setChildren(childset1);

		// Descritores
		accessors newAccessors = new accessors();
		// Targets child 0 of this descriptor's actual figure, the label built above, at index
		// ContAux, which the descriptor is about to take.
		newAccessors.setAccessor("getFigure" + name + "NameFigure");
		newAccessors.setFigure("//@figures.0/@descriptors." + ContAux
				+ "/@actualFigure/@children.0");

		descriptors newDescriptors = new descriptors();
		newDescriptors.setName(name + "Figure");
		newDescriptors.setActualFigure(newActualFigure);
		newDescriptors.setLabelAccessor(newAccessors);

		// A recognised core replaces the default figure: the draw method appends its own fixed
		// descriptor at index ContAux, and newDescriptors is returned without being stored.
		if(core != null)
		{
			if(core.equals("Actor") || core.equals("Agent") || core.equals("Role") || 
					core.equals("Position"))
			{
				drawCompartment(core);
			}
			else if(core.equals("Goal"))
			{
				drawGoal();
			}
			else if(core.equals("Task"))
			{
				drawTask();
			}
			else if(core.equals("Resource"))
			{
				drawResource();
			}
			else if(core.equals("Softgoal"))
			{
				drawSoftgoal();
			}
		}
		else
		{
			// Only when core is null is the default figure stored.
			descriptors.add(newDescriptors);
		}

		// Adicionando labels
		labels newLabels = new labels();
		// Label and node reference name + Figure. This matches a draw method's fixed descriptor
		// name only when name equals core; for example, name Goal gives GoalFigure.
		newLabels.setName(name + "Name");
		newLabels.setFigure(name + "Figure");
		newLabels.setElementIcon("false");
		// Points at the first accessors element of descriptor ContAux, which is the label accessor
		// set above or by the draw method.
		newLabels.setAccessor("//@figures.0/@descriptors." +ContAux + "/@accessors.0");
		labels.add(newLabels);

		ContAux++;

		// Adicionando node
		nodes newNode = new nodes();
		newNode.setName(name);
		newNode.setFigure(name + "Figure");
		nodes.add(newNode);

		// Example: name Actor, compartment true, core Actor, ContAux 0. drawCompartment appends
		// ActorFigure at index 0, label ActorName points to
		// //@figures.0/@descriptors.0/@accessors.0, ContAux becomes 1, node Actor uses
		// ActorFigure, and ActorCompartment is added here while the default descriptor receives
		// the childAcessors list.
		if(compartment)
		{
			// Adicionando compartiment
			compartments newCompartments = new compartments();
			newCompartments.setName(name + "Compartment");
			newCompartments.setFigure(name + "Figure");
			newCompartments.setCollapsible("true");
			compartments.add(newCompartments);

			// Atualizando descritores com acessores criados
			newDescriptors.setAccessors(childAcessors);
		}
		else if(core == null && (refContainmentFeature.contains("mm") || refContainmentFeature.contains("compartment")))
		{
			// acessores
			accessors childAccessor = new accessors();
			// Reached only for a default figure whose refContainmentFeature contains mm or
			// compartment; refContainmentFeature must be non-null whenever compartment is false
			// and core is null, since contains is called on it.
			childAccessor.setAccessor("getFigure" + name + "Figure");
			// ContAux has already been incremented at this point, so the descriptor appended above
			// is at ContAux - 1.
			childAccessor.setFigure("//@figures.0/@descriptors." + (ContAux - 1) + "/@actualFigure");
			childAcessors.add(childAccessor);
		}

		// The returned descriptor is the default one, even when a draw method stored a different
		// one.
		return newDescriptors;
	}

	/**
	 * Registers a link drawn as a plain polyline: one descriptor without accessors, plus a
	 * connection that references it by the name name + Figure.
	 */
	public descriptors createDescriptorsLinkPolyline(String name)
	{
		// Figura
		actualFigure newActualFigure = new actualFigure();
		newActualFigure.setType("gmfgraph:PolylineConnection");
		newActualFigure.setName(name + "Figure");

		// Descritores
		descriptors newDescriptors = new descriptors();
		newDescriptors.setName(name + "Figure");
		newDescriptors.setActualFigure(newActualFigure);
		descriptors.add(newDescriptors);

		// Keeps ContAux in step with the descriptor just appended, so later paths stay aligned.
		ContAux++;
		
		// Adicionando connection
		connections newConnections = new connections();
		newConnections.setName(name);
		newConnections.setFigure(name + "Figure");
		connections.add(newConnections);

		return newDescriptors;
	}

	/**
	 * Registers a link's text label: the figure is named name + Figure while its descriptor is
	 * name + LabelFigure, and the label entry references the descriptor name.
	 */
	public descriptors createDescriptorsLinkLabel(String name)
	{
		// Figura
		actualFigure newActualFigure = new actualFigure();
		newActualFigure.setType("gmfgraph:Label");
		newActualFigure.setName(name + "Figure");

		// Descritores
		descriptors newDescriptors = new descriptors();
		newDescriptors.setName(name + "LabelFigure");
		newDescriptors.setActualFigure(newActualFigure);
		descriptors.add(newDescriptors);

		// Adicionando labels
		labels newLabels = new labels();
		newLabels.setName(name + "Name");
		// No accessor path is set, and the descriptor has no accessors for one to point at.
		newLabels.setFigure(name + "LabelFigure");
		newLabels.setElementIcon("false");
		labels.add(newLabels);

		ContAux++;
		return newDescriptors;
	}

	/**
	 * Fills in the root attributes, names the canvas as the files, copies the collected lists into
	 * the canvas in insertion order, and serializes it into xml. It must run before createFileGMFGraph.
	 */
	public void createXML(String name)
	{
		// Atribuindo valores
		pack.setVersion("2.0");
		// Namespace URIs for the xmlns attributes mapped in createAlias.
		pack.setXmi("http://www.omg.org/XMI");
		pack.setXsi("http://www.w3.org/2001/XMLSchema-instance");
		pack.setXmlsGmfgraph("http://www.eclipse.org/gmf/2006/GraphicalDefinition");

		pack.setName(name);
		// Descriptors reach the XML only through this figures object; the descriptors list is not
		// copied separately.
		pack.setFigures(figures);

		// Since pack is built once in the constructor, each call appends the current entries after
		// whatever pack already holds.
		for(int i = 0; i < nodes.size(); i++)
		{
			pack.getNodes().add(nodes.get(i));
		}

		for(int i = 0; i < connections.size(); i++)
		{
			pack.getConnections().add(connections.get(i));
		}

		for(int i = 0; i < compartments.size(); i++)
		{
			pack.getCompartments().add(compartments.get(i));
		}

		for(int i = 0; i < labels.size(); i++)
		{
			pack.getLabels().add(labels.get(i));
		}

		// Gerando o XML
		xml = xs.toXML(pack);
	}

	/**
	 * Appends the fixed descriptor for Actor, Agent, Role or Position at index ContAux, with a
	 * dashed ellipse as first child; it leaves ContAux unchanged.
	 */
	private void drawCompartment(String element)
	{
		ArrayList<children> childset2 = new ArrayList<children>();
		ArrayList<children> childset1 = new ArrayList<children>();

		// Label Default
		// Filho
		children label = new children("gmfgraph:Label", element + "NameFigure");
		// A single label object whose depth in the tree depends on the branch, which is what
		// decides the accessor path.
		label.setText(element);

		// actorb - circulo
		children actorb = new children("gmfgraph:Ellipse", "Actorb");
		actorb.setLineKind("LINE_DASH");
		actorb.setForegroundColor(new foregroundColor());

		// Accessor
		accessors compartmentAccessor1 = new accessors();
		compartmentAccessor1.setAccessor("getFigure" + element + "NameFigure");

		// Figura atual
		actualFigure compartmentFigure1 = new actualFigure("gmfgraph:Ellipse", element);
		compartmentFigure1.setLayout(new layout("gmfgraph:StackLayout"));
		compartmentFigure1.setForegroundColor(new foregroundColor("254", "254", "254"));

		// Actor, Agent and Role nest the label inside Actor1 and then Actor2, both 70x70.
		if(element.equals("Actor") || element.equals("Agent") || element.equals("Role"))
		{
			// Actor2
			children Actor2 = new children("gmfgraph:Ellipse", "Actor2");
			Actor2.setLayout(new layout("gmfgraph:StackLayout"));
			Actor2.setForegroundColor(new foregroundColor());
			Actor2.setSize(new size("70", "70"));
			childset1.add(label);
			Actor2.setChildren(childset1);

			children Actor1 = new children("gmfgraph:Rectangle", "Actor1");
			Actor1.setOutline("false");
			Actor1.setFill("false");
			Actor1.setSize(new size("70", "70"));

			// Faz o incremento da linha, se o elemento for agent ou role
			childset1 = new ArrayList<children>();
			childset1.add(Actor2);

			// Agent and Role add a bar one unit high inside Actor1: Agent's at (5,15) is 58 wide,
			// Role's at (7,53) is 57 wide.
			if(element.equals("Agent"))
			{
				children line = new children("gmfgraph:Rectangle", "Line");
				line.setForegroundColor(new foregroundColor());
				line.setBackgroundColor(new backgroundColor());
				line.setLocation(new location("5", "15"));
				line.setSize(new size("58", "1"));
				childset1.add(line);
			}
			else if(element.equals("Role"))
			{
				children line = new children("gmfgraph:Rectangle", "Line");
				line.setForegroundColor(new foregroundColor());
				line.setBackgroundColor(new backgroundColor());
				line.setLocation(new location("7", "53"));
				line.setSize(new size("57", "1"));
				childset1.add(line);
			}

			Actor1.setChildren(childset1);

			childset1 = new ArrayList<children>();
			childset1.add(actorb);
			childset1.add(Actor1);

			// Trace: the actual figure's children are actorb (0) and Actor1 (1), Actor1's first
			// child is Actor2, and Actor2's only child is the label, hence
			// children.1/children.0/children.0.
			compartmentAccessor1.setFigure("//@figures.0/@descriptors." + ContAux + "/@actualFigure"
					+ "/@children.1/@children.0/@children.0");
		}
		else
		{
			// Position uses four 30x30 ellipses at (15,0), (30,15), (15,30) and (0,15) plus a
			// 30x30 rectangle at (15,15); the furthest edges reach 30 + 30 = 60, exactly the 60x60
			// XYLayout box that holds them.
			children up = new children("gmfgraph:Ellipse", "Up");
			up.setForegroundColor(new foregroundColor());
			up.setLocation(new location("15", "0"));
			up.setSize(new size("30", "30"));
			childset2.add(up);

			children right = new children("gmfgraph:Ellipse", "Right");
			right.setForegroundColor(new foregroundColor());
			right.setLocation(new location("30", "15"));
			right.setSize(new size("30", "30"));
			childset2.add(right);

			children down = new children("gmfgraph:Ellipse", "Down");
			down.setForegroundColor(new foregroundColor());
			down.setLocation(new location("15", "30"));
			down.setSize(new size("30", "30"));
			childset2.add(down);

			children left = new children("gmfgraph:Ellipse", "Left");
			left.setForegroundColor(new foregroundColor());
			left.setLocation(new location("0", "15"));
			left.setSize(new size("30", "30"));
			childset2.add(left);

			children aa = new children("gmfgraph:Rectangle", "aa");
			aa.setOutline("false");
			aa.setLocation(new location("15", "15"));
			aa.setSize(new size("30", "30"));
			childset2.add(aa);

			children Position = new children("gmfgraph:Rectangle", element + "2");
			Position.setLayout(new layout("gmfgraph:XYLayout"));
			Position.setLocation(new location("0", "0"));
			Position.setSize(new size("60", "60"));
			Position.setChildren(childset2);

			// This branch swaps the outer ellipse for a rectangle fixed at 60x60 through equal
			// maximum, minimum and preferred sizes.
			compartmentFigure1.setType("gmfgraph:Rectangle");
			compartmentFigure1.setMaximumSize(new maximumSize("60", "60"));
			compartmentFigure1.setMinimumSize(new minimumSize("60", "60"));
			compartmentFigure1.setPreferredSize(new preferredSize("60", "60"));

			// The children are actorb, Position and label in that order, so the label is child 2.
			compartmentAccessor1.setFigure("//@figures.0/@descriptors." + ContAux + "/@actualFigure"
					+ "/@children.2");

			childset1 = new ArrayList<children>();
			childset1.add(actorb);
			childset1.add(Position);
			childset1.add(label);
		}

		compartmentFigure1.setChildren(childset1);

		// Adicionando no descriptors
		descriptors compartmentFigure = new descriptors();
		compartmentFigure.setName(element + "Figure");
		compartmentFigure.setActualFigure(compartmentFigure1);
		compartmentFigure.setLabelAccessor(compartmentAccessor1);
		// Gives the container descriptor the childAcessors list, so its compartment can reach the
		// figures gathered there.
		compartmentFigure.setAccessors(childAcessors);

		descriptors.add(compartmentFigure);
	}

	/**
	 * Appends the Goal descriptor at index ContAux: a rounded rectangle with 60x60 corners,
	 * preferred size 90x60, and a stack layout around its label.
	 */
	private void drawGoal()
	{
		// children goal
		ArrayList<children> childset1 = new ArrayList<children>();
		children goal = new children("gmfgraph:Label", "GoalNameFigure");
		goal.setText("Goal");

		// actualFigure
		actualFigure goalFigure1 = new actualFigure("gmfgraph:RoundedRectangle", "GoalFigure");
		goalFigure1.setCornerWidth("60");
		goalFigure1.setCornerHeight("60");
		goalFigure1.setLayout(new layout("gmfgraph:StackLayout"));
		goalFigure1.setForegroundColor(new foregroundColor());
		goalFigure1.setPreferredSize(new preferredSize("90", "60"));
		childset1.add(goal);
		goalFigure1.setChildren(childset1);

		// accessor
		accessors goalAccessor1 = new accessors();
		// The label is the only child, so its path ends in children.0.
		goalAccessor1.setAccessor("getFigureGoalNameFigure");
		goalAccessor1.setFigure("//@figures.0/@descriptors." + ContAux + "/@actualFigure"
				+ "/@children.0");

		// descritor
		descriptors goalFigure = new descriptors();
		goalFigure.setName("GoalFigure");
		goalFigure.setActualFigure(goalFigure1);
		goalFigure.setLabelAccessor(goalAccessor1);

		descriptors.add(goalFigure);

		// This accessor exposes the whole GoalFigure to compartment descriptors that carry
		// childAcessors.
		accessors childAccessor = new accessors();
		childAccessor.setAccessor("getFigureGoalFigure");
		childAccessor.setFigure("//@figures.0/@descriptors." + ContAux + "/@actualFigure");

		childAcessors.add(childAccessor);
	}

	/**
	 * Appends the Task descriptor at index ContAux: an outer rounded rectangle with fill and
	 * outline off, holding a hexagon polygon and the label.
	 */
	private void drawTask()
	{
		// children label
		ArrayList<children> childset1 = new ArrayList<children>();
		ArrayList<template> childset2 = new ArrayList<template>();
		children label = new children("gmfgraph:Label", "TaskNameFigure");
		label.setText("Task");

		// children polygon
		children polygon = new children("gmfgraph:Polygon", "Polygon");
		polygon.setForegroundColor(new foregroundColor());
		polygon.setBackgroundColor(new backgroundColor("254", "254", "254"));

		// template
		childset2.add(new template("15", "0"));
		// The points trace a hexagon 90 wide and 60 high: top edge from x 15 to 75, side points at
		// x 90 and 0 on y 30, bottom edge from 75 back to 15, and a repeat of (15,0) to close it.
		childset2.add(new template("75", "0"));
		childset2.add(new template("90", "30"));
		childset2.add(new template("75", "60"));
		childset2.add(new template("15", "60"));
		childset2.add(new template("0", "30"));
		childset2.add(new template("15", "0"));
		polygon.setTemplates(childset2);

		// actualFigure
		actualFigure taskFigure1 = new actualFigure("gmfgraph:RoundedRectangle", "TaskFigure");
		taskFigure1.setFill("false");
		taskFigure1.setOutline("false");
		taskFigure1.setLineWidth("20");
		taskFigure1.setCornerWidth("60");
		taskFigure1.setCornerHeight("100");
		taskFigure1.setPreferredSize(new preferredSize("95", "65"));
		taskFigure1.setLayout(new layout("gmfgraph:StackLayout"));
		taskFigure1.setForegroundColor(new foregroundColor("254", "254", "254"));
		// Polygon first and label second, so the label accessor path ends in children.1.
		childset1.add(polygon);
		childset1.add(label);
		taskFigure1.setChildren(childset1);

		// accessor
		accessors taskAccessor1 = new accessors();
		taskAccessor1.setAccessor("getFigureTaskNameFigure");
		taskAccessor1.setFigure("//@figures.0/@descriptors." + ContAux + "/@actualFigure"
				+ "/@children.1");

		// descritor
		descriptors taskFigure = new descriptors();
		taskFigure.setName("TaskFigure");
		taskFigure.setActualFigure(taskFigure1);
		taskFigure.setLabelAccessor(taskAccessor1);

		descriptors.add(taskFigure);

		accessors childAccessor = new accessors();
		childAccessor.setAccessor("getFigureTaskFigure");
		childAccessor.setFigure("//@figures.0/@descriptors." + ContAux + "/@actualFigure");

		childAcessors.add(childAccessor);

	}

	/**
	 * Appends the Resource descriptor at index ContAux: a plain rectangle with preferred size
	 * 75x60 and the label as child 0.
	 */
	private void drawResource()
	{
		// children label
		ArrayList<children> childset1 = new ArrayList<children>();
		children label = new children("gmfgraph:Label", "ResourceNameFigure");
		label.setText("Resource");

		// actualFigure
		actualFigure resourceFigure1 = new actualFigure("gmfgraph:Rectangle", "ResourceFigure");
		resourceFigure1.setForegroundColor(new foregroundColor());
		resourceFigure1.setPreferredSize(new preferredSize("75", "60"));
		childset1.add(label);
		resourceFigure1.setChildren(childset1);

		// accessor
		accessors resourceAccessor1 = new accessors();
		resourceAccessor1.setAccessor("getFigureResourceNameFigure");
		resourceAccessor1.setFigure("//@figures.0/@descriptors." + ContAux + "/@actualFigure"
				+ "/@children.0");

		// descritor
		descriptors resourceFigure = new descriptors();
		resourceFigure.setName("ResourceFigure");
		resourceFigure.setActualFigure(resourceFigure1);
		resourceFigure.setLabelAccessor(resourceAccessor1);

		descriptors.add(resourceFigure);

		accessors childAccessor = new accessors();
		childAccessor.setAccessor("getFigureResourceFigure");
		childAccessor.setFigure("//@figures.0/@descriptors." + ContAux + "/@actualFigure");

		childAcessors.add(childAccessor);
	}

	/**
	 * Appends the Softgoal descriptor at index ContAux, built from overlapping shapes inside a
	 * 90x60 XYLayout rectangle.
	 */
	private void drawSoftgoal()
	{
		// children soft
		ArrayList<children> childset1 = new ArrayList<children>();
		// Soft1 spans x 0 to 60 and Soft2 spans x 25 to 90, so they overlap from 25 to 60; Meio
		// covers x 25 to 60 and y 8 to 52 with no outline.
		children soft1 = new children("gmfgraph:Ellipse", "Soft1");
		soft1.setForegroundColor(new foregroundColor());
		soft1.setLocation(new location("0", "3"));
		soft1.setSize(new size("60", "54"));

		children soft2 = new children("gmfgraph:Ellipse", "Soft2");
		soft2.setForegroundColor(new foregroundColor());
		soft2.setLocation(new location("25", "0"));
		soft2.setSize(new size("65", "60"));

		children meio = new children("gmfgraph:Rectangle", "Meio");
		meio.setOutline("false");
		meio.setLocation(new location("25", "8"));
		meio.setSize(new size("35", "44"));

		// children softRetangulo
		children softRetangulo = new children("gmfgraph:Rectangle", "SoftRetangulo");
		softRetangulo.setOutline("false");
		softRetangulo.setLayout(new layout("gmfgraph:XYLayout"));
		softRetangulo.setSize(new size("90", "60"));
		childset1.add(soft1);
		childset1.add(soft2);
		childset1.add(meio);
		softRetangulo.setChildren(childset1);

		// label softgoal
		children softgoal = new children("gmfgraph:Label", "SoftgoalNameFigure");
		softgoal.setText("Softgoal");

		// actualFigure
		actualFigure softgoalFigure = new actualFigure("gmfgraph:Rectangle", "SoftgoalFigure");
		softgoalFigure.setOutline("false");
		softgoalFigure.setLayout(new layout("gmfgraph:StackLayout"));
		softgoalFigure.setPreferredSize(new preferredSize("90", "60"));

		// The shape group comes first and the label second, so the label accessor path ends in
		// children.1.
		childset1 = new ArrayList<children>();
		childset1.add(softRetangulo);
		childset1.add(softgoal);
		softgoalFigure.setChildren(childset1);

		// accessor
		accessors softgoalAccessor1 = new accessors();
		softgoalAccessor1.setAccessor("getFigureSoftgoalNameFigure");
		softgoalAccessor1.setFigure("//@figures.0/@descriptors." + ContAux + "/@actualFigure"
				+ "/@children.1");

		// descritor
		descriptors softgoalFigure1 = new descriptors();
		softgoalFigure1.setName("SoftgoalFigure");
		softgoalFigure1.setActualFigure(softgoalFigure);
		softgoalFigure1.setLabelAccessor(softgoalAccessor1);

		descriptors.add(softgoalFigure1);

		// Accessors dos filhos
		accessors childAccessor = new accessors();
		childAccessor.setAccessor("getFigureSoftgoalFigure");
		childAccessor.setFigure("//@figures.0/@descriptors." + ContAux + "/@actualFigure");

		childAcessors.add(childAccessor);
	}

	// Metodo que salva o gmfgraph; returns false when the file could not be written
	public boolean createFileGMFGraph(String path, String namefile)
	{
		// The file name is joined to the path with the platform's separator and given the
		// .gmfgraph extension.
		File file = new File(path + File.separator + namefile + ".gmfgraph");

		// The writer uses UTF-8, matching the encoding named in the declaration written first, and
		// try-with-resources closes the file on both paths.
		try(FileWriter fw = new FileWriter(file, StandardCharsets.UTF_8))
		{
			fw.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
			// xml must already have been produced by createXML; the Canvas text follows the
			// declaration line.
			fw.write(xml);
			fw.flush();
			System.out.println("gmfgraph criado");
			return true;
		}
		catch(IOException e1)
		{
			// The failure is printed and reported to the caller.
			e1.printStackTrace();
			return false;
		}
	}

	/**
	 * Returns the list itself, so entries added through it shift the positions the descriptor
	 * paths rely on.
	 */
	public ArrayList<descriptors> getDescriptors()
	{
		return descriptors;
	}

	/**
	 * Replaces the list that later create calls append to; ContAux is not reset, so the new list
	 * must already hold ContAux entries for the paths to stay aligned.
	 */
	public void setDescriptors(ArrayList<descriptors> descriptors)
	{
		this.descriptors = descriptors;
	}

	/**
	 * Returns the live list that createXML copies into the Canvas.
	 */
	public ArrayList<nodes> getNodes()
	{
		return nodes;
	}

	/**
	 * Replaces the node list; nodes created earlier stay only in the old list.
	 */
	public void setNodes(ArrayList<nodes> nodes)
	{
		this.nodes = nodes;
	}

}
