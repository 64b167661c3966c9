package Injection;

import beans.metamodel.details;
import beans.metamodel.eAnnotation;
import beans.metamodel.eClassifier;
import beans.metamodel.eLiteral;
import beans.metamodel.ePackage;
import beans.metamodel.eStructuralFeature;

import com.thoughtworks.xstream.XStream;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Builds a fixed Ecore metamodel for iStar models and serializes it with XStream. The constructor
 * builds the classifiers, createXML attaches them to the package, and createFile writes the result
 * to disk.
 */
public class ParserXML_Metamodel {
	/*
	 * ECORE MODEL
	 */
	
	// Atributos do Parser
	private static XStream xs;
	
	// Atributo XML
	private String xml;
	
	// Atributo do Pacote
	private static ePackage pack;
	
	// Atributos do Model
	private static eClassifier model;

	// Atributos do NodeObject
	private static eClassifier nodeObject;

	// Atributos do ElementModel
	private static eClassifier elementModel;

	// Atributos do ElementCompartment
	private static eClassifier elementCompartment;

	// Atributos do ElementMC
	private static eClassifier ElementMC;
	
	// Atributos do Element
	private static eClassifier element;
	
	// Atributos do Relationship
	private static eClassifier relationship;

	// Atributos do Compartment
	private static eClassifier compartment;
	
	// Atributos do EnumCompartmentType
	private static eClassifier enumCompartmentType;
	
	// Atributos do EnumElementModelType
	private static eClassifier enumElementModelType;
	
	// Atributos do EnumElementCompartmentType
	private static eClassifier enumElementCompartmentType;
	
	// Atributos do EnumElementMCType
	private static eClassifier enumElementMCType;
	
	
	public ParserXML_Metamodel(){
		
		// instância os atributos
		xs = new XStream();
		// The parser, package and classifier fields are static, so each new instance rebuilds and
		// replaces the state seen by every other instance and by the static getters.
		pack = new ePackage();

	    // chama método para definir alias
		createAlias();

	    // monta estrutura do Core (classes base e enum)
	    createCore();

	}

	/**
	 * método para atribuir os alias de cada classe e atributo
	 */
	public void createAlias(){
		/*
		 * CONFIGURANDO ALIAS
		 */

		// Atribuindo nome das coleções aos alias
	    xs.addImplicitCollection(ePackage.class, "eClass");
	    // All three lists of eClassifier are implicit collections, so their items are written
	    // directly as repeated children without wrapper elements.
	    xs.addImplicitCollection(eClassifier.class, "eStruct");
	    xs.addImplicitCollection(eClassifier.class, "eAnnon");
	    xs.addImplicitCollection(eClassifier.class, "eLiteral");
	    xs.addImplicitCollection(eAnnotation.class, "details");

		// Pacote pai (CORE)
		xs.alias("ecore:EPackage", ePackage.class);
		xs.aliasField("xmi:version", ePackage.class, "version");
		xs.aliasField("xmlns:xmi", ePackage.class, "xmi");
		xs.aliasField("xmlns:xsi", ePackage.class, "xsi");
		xs.aliasField("xmlns:ecore", ePackage.class, "ecore");
		// This alias keeps the element name unchanged, while useAttributeFor below turns the field
		// into an attribute.
		xs.aliasField("name", ePackage.class, "name");
		xs.aliasField("nsURI", ePackage.class, "URI");
		xs.aliasField("nsPrefix", ePackage.class, "prefix");
		
		xs.useAttributeFor (ePackage.class, "version");
		xs.useAttributeFor (ePackage.class, "xmi");		
		xs.useAttributeFor (ePackage.class, "xsi");
		xs.useAttributeFor (ePackage.class, "ecore");
		xs.useAttributeFor (ePackage.class, "name");
		xs.useAttributeFor (ePackage.class, "URI");
		xs.useAttributeFor (ePackage.class, "prefix");

				
		xs.alias("eClassifiers", eClassifier.class);
		xs.aliasField("xsi:type", eClassifier.class, "type");
		// eSuperTypes holds a "#//Name" reference to another classifier in the same package,
		// written as an attribute.
		xs.aliasField("eSuperTypes", eClassifier.class, "superType");

		xs.useAttributeFor (eClassifier.class, "name");
		xs.useAttributeFor (eClassifier.class, "type");
		xs.useAttributeFor (eClassifier.class, "superType");
		xs.useAttributeFor (eClassifier.class, "instanceClassName");
		
		
		xs.alias("eStructuralFeatures", eStructuralFeature.class);
		xs.aliasField("xsi:type", eStructuralFeature.class, "xsitype");
		// etype is either an Ecore data type URI or a "#//Name" reference to a classifier that is
		// added to this package in createXML.
		xs.aliasField("eType", eStructuralFeature.class, "etype");

		xs.useAttributeFor (eStructuralFeature.class, "name");
		xs.useAttributeFor (eStructuralFeature.class, "xsitype");
		xs.useAttributeFor (eStructuralFeature.class, "unique");
		xs.useAttributeFor (eStructuralFeature.class, "unsettable");
		xs.useAttributeFor (eStructuralFeature.class, "upperBound");
		xs.useAttributeFor (eStructuralFeature.class, "etype");
		xs.useAttributeFor (eStructuralFeature.class, "containment");
		
		xs.alias("eAnnotations", eAnnotation.class);
		xs.useAttributeFor (eAnnotation.class, "source");
		
		xs.alias("details", details.class);
		xs.useAttributeFor (details.class, "key");
		xs.useAttributeFor (details.class, "value");		

		xs.alias("eLiterals", eLiteral.class);
		xs.useAttributeFor (eLiteral.class, "name");
		xs.useAttributeFor (eLiteral.class, "value");
		
	}
	
	/**
	 * Método para criar o core do metamodelo (enums e elementos base).
	 */
	public void createCore(){
		
		/*
		 * ENUMS
		 */
		// ENUM - CompartmentType
		enumCompartmentType = new eClassifier();

		// This enum and ElementMCType below are created with no literals, so both are written as
		// empty EEnum classifiers.
		enumCompartmentType.setName("CompartmentType");
		enumCompartmentType.setType("ecore:EEnum");
		
		// ENUM - ElementMCType
		enumElementMCType = new eClassifier();

		enumElementMCType.setName("ElementMCType");
		enumElementMCType.setType("ecore:EEnum");
		
				
		/*
		 * ATRIBUTOS
		 */

		// ATRIBUTOS do Model
		
		//  Título do modelo do iStar
		eStructuralFeature atTitle = new eStructuralFeature();

		atTitle.setXsitype("ecore:EAttribute");
		atTitle.setName("title");
		// The type text combines the xsi type of the referenced data type with its URI, separated
		// by a space, and is written out as one attribute value.
		atTitle.setEtype("ecore:EDataType http://www.eclipse.org/emf/2002/Ecore#//EString");
		
		//  Atores do modelo do iStar (são os compartimentos)
		eStructuralFeature refActors = new eStructuralFeature();

		refActors.setXsitype("ecore:EReference");
		refActors.setName("actors");
		refActors.setEtype("#//Compartment");
		// An upper bound of "-1" makes this reference many-valued. A containment of "true" means
		// Model owns its actors.
		refActors.setUpperBound("-1");
		refActors.setContainment("true");
		
		//  Elemento do Modelo Corporativo
		eStructuralFeature refElementMC = new eStructuralFeature();

		refElementMC.setXsitype("ecore:EReference");
		refElementMC.setName("elementsmm");
		refElementMC.setEtype("#//ElementMC");
		refElementMC.setUpperBound("-1");
		refElementMC.setContainment("true");

		// ELEMENTO MODEL

		// atribuindo valores aos atributos
		model = new eClassifier();
		
		model.setName("Model");
		model.setType("ecore:EClass");
		
		// adiciona nó do atributo a ser mapeado
		model.getEStruct().add(atTitle);
		model.getEStruct().add(refActors);
		model.getEStruct().add(refElementMC);
		
		
		// ATRIBUTOS do NodeObject
		
		//  Nome do Node Object
		eStructuralFeature atNameNodeObject = new eStructuralFeature();

		atNameNodeObject.setXsitype("ecore:EAttribute");
		atNameNodeObject.setName("name");
		atNameNodeObject.setEtype("ecore:EDataType http://www.eclipse.org/emf/2002/Ecore#//EString");
		
		// ELEMENTO NodeObject

		// atribuindo valores aos atributos
		nodeObject = new eClassifier();
		
		nodeObject.setName("NodeObject");
		nodeObject.setType("ecore:EClass");

		// adiciona nó do atributo a ser mapeado
		nodeObject.getEStruct().add(atNameNodeObject);
		
		
		// ATRIBUTOS do ElementMC
		
		//  Tipo do ElementMC
		eStructuralFeature atNameElementMC = new eStructuralFeature();

		atNameElementMC.setXsitype("ecore:EAttribute");
		atNameElementMC.setName("type");
		// This refers to the ElementMCType enum by name, so the two names must stay the same.
		atNameElementMC.setEtype("#//ElementMCType");
		
		// ELEMENTO ElementMC

		// atribuindo valores aos atributos
		ElementMC = new eClassifier();

		ElementMC.setName("ElementMC");
		ElementMC.setType("ecore:EClass");
		// The supertype points at the classifier named "IntentionalElement" further down. Its
		// variable is called element, but the reference follows the name.
		ElementMC.setSuperType("#//IntentionalElement");

		// adiciona nó do atributo a ser mapeado
		ElementMC.getEStruct().add(atNameElementMC);
		
		
		// ELEMENTO Element

		// atribuindo valores aos atributos
		element = new eClassifier();
		
		element.setName("IntentionalElement");
		element.setType("ecore:EClass");
		// With this chain, ElementMC inherits the name attribute from NodeObject through
		// IntentionalElement.
		element.setSuperType("#//NodeObject");
		
		
		// ELEMENTO Relationship

		// atribuindo valores aos atributos
		relationship = new eClassifier();
		
		relationship.setName("Relationship");
		relationship.setType("ecore:EClass");
		
		// ATRIBUTOS do Compartment
		
		//  Tipo do Compartment
		eStructuralFeature atTypeCompartment = new eStructuralFeature();

		atTypeCompartment.setXsitype("ecore:EAttribute");
		atTypeCompartment.setName("type");
		// This sets unique to "false" and unsettable to "true" on a single-valued enum attribute.
		// These are written as attribute text.
		atTypeCompartment.setUnique("false");
		atTypeCompartment.setUnsettable("true");
		atTypeCompartment.setEtype("#//CompartmentType");
		
		//  Elementos do Modelo Corporativo anotados pelo compartimento
		eStructuralFeature refElementMCCompartment = new eStructuralFeature();

		refElementMCCompartment.setXsitype("ecore:EReference");
		refElementMCCompartment.setName("elementsmc");
		refElementMCCompartment.setEtype("#//ElementMC");
		refElementMCCompartment.setUpperBound("-1");
		// Both Model and Compartment contain ElementMC objects, each through its own containment
		// reference.
		refElementMCCompartment.setContainment("true");
				
		
		// ELEMENTO Compartment

		// atribuindo valores aos atributos
		compartment = new eClassifier();
		
		compartment.setName("Compartment");
		compartment.setType("ecore:EClass");
		compartment.setSuperType("#//NodeObject");
		
		// adiciona nó do atributo a ser mapeado
		compartment.getEStruct().add(atTypeCompartment);
		// The elementModel, elementCompartment and the two unused enum fields are never assigned,
		// so their getters return null unless set from outside.
		compartment.getEStruct().add(refElementMCCompartment);
		
		}
	
	/**
	 * método de criação do xml
	 */
	public void createXML (){
		// atribuindo valores ao pacote criado
		pack.setVersion("2.0");
		// These are the standard XMI and XML Schema instance namespaces that the aliased
		// attributes need.
		pack.setXmi("http://www.omg.org/XMI");
		pack.setXsi("http://www.w3.org/2001/XMLSchema-instance");
		pack.setEcore("http://www.eclipse.org/emf/2002/Ecore");
		pack.setName("istarModel");
		// The prefix and name go into nsPrefix and name. Every "#//Name" reference in the model
		// resolves within this package.
		pack.setURI("http://www.research.example/istar");
		pack.setPrefix("istarModel");
		
		// adiciona as classes ao pacote
		pack.getEClass().add(model);
		// The classifiers are added on every call without being cleared, so calling createXML
		// twice writes each classifier twice.
		pack.getEClass().add(nodeObject);
		pack.getEClass().add(compartment);
		pack.getEClass().add(relationship);
		pack.getEClass().add(element);
		pack.getEClass().add(ElementMC);
		pack.getEClass().add(enumCompartmentType);
		// The order added here is the order in which the classifiers appear in the file.
		pack.getEClass().add(enumElementMCType);
		
		// formatando xml
		xml = xs.toXML(pack);	
	}
	
	/**
	 * Método para salvar o XML em um arquivo com a extensão Ecore
	 * @param path
	 * @param namefile
	 * @return false when the file could not be written
	 */
	public boolean createFile(String path, String namefile){		
	    
		// caminho e nome do arquivo a ser criado como o XML
    	File file = new File(path + File.separator + namefile + ".ecore");
        
    	// Fails if createXML has not run, because xml is still null. An IOException is printed
    	// and makes the method return false; the file may then be missing or incomplete.
    	// instanciando o objeto para escrita do arquivo. It writes UTF-8, as the declaration
    	// says, and is closed even when a write fails.
    	try (FileWriter fw = new FileWriter(file, StandardCharsets.UTF_8)) {

    		// adicionando a codificação utilizada pelo XML (opcional)
    		fw.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
    		
    		// escreve o xml no arquivo
    		fw.write(xml);

    		fw.flush();
    		
    		System.out.println("Ecore criado");
    		return true;
    		
    	} catch (IOException e1) {
				e1.printStackTrace();
				return false;
    	}
	 }
	


	/***
	 * GETs e SETs
	 */
	public static XStream getXs() {
		// These static accessors expose the shared state that the constructor and createXML read
		// and overwrite.
		return xs;
	}

	public static void setXs(XStream xs) {
		ParserXML_Metamodel.xs = xs;
	}

	public static ePackage getPack() {
		return pack;
	}

	public static void setPack(ePackage pack) {
		ParserXML_Metamodel.pack = pack;
	}

	public static eClassifier getModel() {
		return model;
	}

	public static void setModel(eClassifier model) {
		ParserXML_Metamodel.model = model;
	}

	public static eClassifier getNodeObject() {
		return nodeObject;
	}

	public static void setNodeObject(eClassifier nodeObject) {
		ParserXML_Metamodel.nodeObject = nodeObject;
	}

	public static eClassifier getElementModel() {
		return elementModel;
	}

	public static void setElementModel(eClassifier elementModel) {
		ParserXML_Metamodel.elementModel = elementModel;
	}

	public static eClassifier getElementCompartment() {
		return elementCompartment;
	}

	public static void setElementCompartment(eClassifier elementCompartment) {
		ParserXML_Metamodel.elementCompartment = elementCompartment;
	}

	public static eClassifier getElementMC() {
		return ElementMC;
	}

	public static void setElementMC(eClassifier ElementMC) {
		ParserXML_Metamodel.ElementMC = ElementMC;
	}

	public static eClassifier getElement() {
		return element;
	}

	public static void setElement(eClassifier element) {
		ParserXML_Metamodel.element = element;
	}

	public static eClassifier getRelationship() {
		return relationship;
	}

	public static void setRelationship(eClassifier relationship) {
		ParserXML_Metamodel.relationship = relationship;
	}

	public static eClassifier getCompartment() {
		return compartment;
	}

	public static void setCompartment(eClassifier compartment) {
		ParserXML_Metamodel.compartment = compartment;
	}

	public static eClassifier getEnumCompartmentType() {
		return enumCompartmentType;
	}

	public static void setEnumCompartmentType(eClassifier enumCompartmentType) {
		ParserXML_Metamodel.enumCompartmentType = enumCompartmentType;
	}

	public static eClassifier getEnumElementModelType() {
		return enumElementModelType;
	}

	public static void setEnumElementModelType(eClassifier enumElementModelType) {
		ParserXML_Metamodel.enumElementModelType = enumElementModelType;
	}

	public static eClassifier getEnumElementCompartmentType() {
		return enumElementCompartmentType;
	}

	public static void setEnumElementCompartmentType(
			eClassifier enumElementCompartmentType) {
		ParserXML_Metamodel.enumElementCompartmentType = enumElementCompartmentType;
	}

	public static eClassifier getEnumElementMCType() {
		return enumElementMCType;
	}

	public static void setEnumElementMCType(eClassifier enumElementMCType) {
		ParserXML_Metamodel.enumElementMCType = enumElementMCType;
	}

}
