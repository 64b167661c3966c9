/*
 * Grows an in-memory Ecore-style metamodel held by ParserXML_Metamodel. Each public method takes a
 * name and a composition string ("model", "Compartment" or "modelCompartment", matched
 * case-sensitively) and appends classifiers, enum literals, containment references or attributes
 * to the shared package, the model classifier or the compartment classifier. Names lose their
 * spaces; literal names are also upper-cased and reference names lower-cased, while class names
 * keep their case. Reference and attribute helpers find their owner class by name in the package,
 * so the owner must be created first. setNewElementExist's "model" branch appends to an enum that
 * only setNewElementIntencional or setNewElementNode creates.
 */
package Injection;

import beans.metamodel.details;
import beans.metamodel.eAnnotation;
import beans.metamodel.eClassifier;
import beans.metamodel.eLiteral;
import beans.metamodel.eStructuralFeature;

import java.util.ArrayList;

/**
 * Keeps the classifiers it builds between calls. The element enums and classes are static and
 * shared by all instances; the link, element and compartment subclasses belong to each instance.
 */
public class NewConstructor {

	/**
	 * Static, so each constructor call replaces the list seen by every instance.
	 */
	private static ArrayList<eClassifier> eclasses;
	
	/**
	 * Latest Compartment subclass built by setCompartmentAttribute for each composition; a later
	 * call with the same composition overwrites it.
	 */
	private eClassifier newCompartmentModel;
	private eClassifier newCompartmentCompartment;
	private eClassifier newCompartmentModelCompartment;
	
	/**
	 * Latest subclasses built by setElementAttribute, one slot per composition.
	 */
	private eClassifier newElementModel;
	private eClassifier newElementCompartment;
	private eClassifier newElementModelCompartment;
	
	/**
	 * Latest Relationship subclasses built by setNewLink, one slot per composition.
	 */
	private eClassifier newLinkModel;
	private eClassifier newLinkCompartment;
	private eClassifier newLinkModelCompartment;
	
	/**
	 * Set by the "model" and "Compartment" branches of setNewElementIntencional and
	 * setNewElementNode; each such call replaces the previous class.
	 */
	private static eClassifier elementModel;
	private static eClassifier elementCompartment;
	/**
	 * enumElementModelType is the enum that setNewElementExist's "model" branch appends to; it is
	 * null until a "model" branch of setNewElementIntencional or setNewElementNode has run.
	 */
	private static eClassifier enumElementModelType;
	private static eClassifier eDataTypeElementModelType;
	private static eClassifier enumElementCompartmentType;
	private static eClassifier eDataTypeElementCompartmentType;
	
	/**
	 * Both flags start false and change only through the static setters at the end of the class.
	 */
	private static boolean createElementCompartment=false;
	private static boolean createElementModel=false;
	
	/**
	 * Resets the shared static list; the metamodel itself lives in ParserXML_Metamodel and is not
	 * touched here.
	 */
	public NewConstructor() {
		eclasses = new ArrayList<eClassifier>();
	}

	/**
	 * Adds another literal to an element-type enum that already exists in the package. The name
	 * loses its spaces and is upper-cased, so "Soft Goal" becomes "SOFTGOAL". A composition other
	 * than "model" or "Compartment" adds nothing, and a null composition throws
	 * NullPointerException.
	 */
	public void setNewElementExist(String name, String composition) {
		if (composition.equals("model")) {
			int sizemodel=ParserXML_Metamodel.getPack().getEClass().size();
			for(int i=0;i<sizemodel;i++){
				// Scans the whole package; each classifier named ElementModelType adds one
				// literal, but that literal always goes to the enum in the static field, not to
				// the matched entry.
				if(ParserXML_Metamodel.getPack().getEClass().get(i).getName().equals("ElementModelType")){
					eLiteral newLiteral = new eLiteral();
					newLiteral.setName(name.replaceAll(" ", "").toUpperCase());
					// The value is the literal count before the append, giving 0, 1, 2, …; with
					// two literals present, the new one gets "2".
					int value=enumElementModelType.getELiteral().size();
					newLiteral.setValue(String.valueOf(value));
					enumElementModelType.getELiteral().add(newLiteral);
				}
			}
		}
		
		if (composition.equals("Compartment")) {
			int sizeCompartment=ParserXML_Metamodel.getPack().getEClass().size();
			for(int i=0;i<sizeCompartment;i++){
				// Unlike the "model" branch, this one appends to the matched classifier itself, so
				// it works even when the static enumElementCompartmentType was never set.
				if(ParserXML_Metamodel.getPack().getEClass().get(i).getName().equals("ElementCompartmentType")){
					eLiteral newLiteral = new eLiteral();
					newLiteral.setName(name.replaceAll(" ", "").toUpperCase());
					int value=ParserXML_Metamodel.getPack().getEClass().get(i).getELiteral().size();
					newLiteral.setValue(String.valueOf(value));
					ParserXML_Metamodel.getPack().getEClass().get(i).getELiteral().add(newLiteral);
				}
			}
		}
		
	}
	
	/**
	 * Both accepted compositions do the same thing: append one literal to the shared
	 * compartment-type enum. "model" and any other string leave the metamodel unchanged.
	 */
	public void setNewCompartmentExist(String name, String composition) {
		if (composition.equals("Compartment")) {

			eLiteral newLiteral = new eLiteral();
			newLiteral.setName(name.replaceAll(" ", "").toUpperCase());
			// Numbering follows the list size; an enum holding three literals gives the new one
			// the value "3".
			int value=ParserXML_Metamodel.getEnumCompartmentType().getELiteral().size();
			newLiteral.setValue(String.valueOf(value));
			ParserXML_Metamodel.getEnumCompartmentType().getELiteral().add(newLiteral);
		}
		if (composition.equals("modelCompartment")){
			eLiteral newLiteral = new eLiteral();
			newLiteral.setName(name.replaceAll(" ", "").toUpperCase());
			int value=ParserXML_Metamodel.getEnumCompartmentType().getELiteral().size();
			newLiteral.setValue(String.valueOf(value));
			ParserXML_Metamodel.getEnumCompartmentType().getELiteral().add(newLiteral);
		}
	}
	
	/**
	 * Creates the element infrastructure for one composition, together with its first literal. For
	 * "model" and "Compartment" it builds an enum, a class whose "type" attribute uses that enum,
	 * and an unbounded containment reference from the model or compartment classifier.
	 * "modelCompartment" only appends a literal to an enum held by ParserXML_Metamodel. Each call
	 * builds new objects, so later names for the same enum go through setNewElementExist.
	 */
	public void setNewElementIntencional(String name, String composition) {
		if (composition.equals("model")) {
			details detElementModelType= new details();
			detElementModelType.setKey("name");
			detElementModelType.setValue("ElementModelType");
			
			details detDataTypeElementModelType1= new details();
			detDataTypeElementModelType1.setKey("name");
			detDataTypeElementModelType1.setValue("ElementModelType:Object");
			
			details detDataTypeElementModelType2= new details();
			detDataTypeElementModelType2.setKey("baseType");
			detDataTypeElementModelType2.setValue("ElementModelType");
			
			// A new enum on every call; it replaces the static field that setNewElementExist
			// reads.
			enumElementModelType = new eClassifier();
			enumElementModelType.setName("ElementModelType");
			enumElementModelType.setType("ecore:EEnum");
			
			eStructuralFeature atNameElementModel= new eStructuralFeature();
			atNameElementModel.setXsitype("ecore:EAttribute");
			atNameElementModel.setName("type");
			// The "#//" prefix makes this a reference to a classifier in the same package, here
			// the enum named just above.
			atNameElementModel.setEtype("#//ElementModelType");
			
			elementModel = new eClassifier();
			elementModel.setName("ElementModel");
			elementModel.setType("ecore:EClass");
			// Intentional elements hang under IntentionalElement; setNewElementNode builds the
			// same shape under NodeObject.
			elementModel.setSuperType("#//IntentionalElement");
			elementModel.getEStruct().add(atNameElementModel);
			
			// The class goes into the package before the enum; the enum is added only after it has
			// received its first literal.
			ParserXML_Metamodel.getPack().getEClass().add(elementModel);
			eStructuralFeature refElementModel= new eStructuralFeature();
			refElementModel.setXsitype("ecore:EReference");
			refElementModel.setName("elementsmodel");
			refElementModel.setEtype("#//ElementModel");
			// An upper bound of "-1" marks the reference as many-valued, and containment "true"
			// makes the model own the elements.
			refElementModel.setUpperBound("-1");
			refElementModel.setContainment("true");
			ParserXML_Metamodel.getModel().getEStruct().add(refElementModel);
			
			
			
			eLiteral newLiteral = new eLiteral();
			newLiteral.setName(name.replaceAll(" ", "").toUpperCase());
			// The enum was created empty in this call, so the first literal takes its index from
			// the current size.
			int value=enumElementModelType.getELiteral().size();
			newLiteral.setValue(String.valueOf(value));
			enumElementModelType.getELiteral().add(newLiteral);
			ParserXML_Metamodel.getPack().getEClass().add(enumElementModelType);
			
			
			
		}
		
		if (composition.equals("Compartment")) {
			details detElementCompartmentType= new details();
			detElementCompartmentType.setKey("name");
			detElementCompartmentType.setValue("ElementCompartmentType");
			
			details detDataTypeElementCompartmentType1= new details();
			detDataTypeElementCompartmentType1.setKey("name");
			detDataTypeElementCompartmentType1.setValue("ElementCompartmentType:Object");
			
			details detDataTypeElementCompartmentType2= new details();
			detDataTypeElementCompartmentType2.setKey("baseType");
			detDataTypeElementCompartmentType2.setValue("ElementCompartmentType");
			
			enumElementCompartmentType = new eClassifier();
			enumElementCompartmentType.setName("ElementCompartmentType");
			enumElementCompartmentType.setType("ecore:EEnum");
			
			eStructuralFeature atNameElementCompartment= new eStructuralFeature();
			atNameElementCompartment.setXsitype("ecore:EAttribute");
			atNameElementCompartment.setName("type");
			atNameElementCompartment.setEtype("#//ElementCompartmentType");
			
			elementCompartment = new eClassifier();
			elementCompartment.setName("ElementCompartment");
			elementCompartment.setType("ecore:EClass");
			elementCompartment.setSuperType("#//IntentionalElement");
			elementCompartment.getEStruct().add(atNameElementCompartment);
			
			// Adding ElementCompartment to the package first lets setNewElementExist's scan find
			// ElementCompartmentType only after this branch has run.
			ParserXML_Metamodel.getPack().getEClass().add(elementCompartment);
			eStructuralFeature refElementCompartmentCompartment= new eStructuralFeature();
			refElementCompartmentCompartment.setXsitype("ecore:EReference");
			refElementCompartmentCompartment.setName("elementsCompartment");
			refElementCompartmentCompartment.setEtype("#//ElementCompartment");
			refElementCompartmentCompartment.setUpperBound("-1");
			refElementCompartmentCompartment.setContainment("true");
			ParserXML_Metamodel.getCompartment().getEStruct().add(refElementCompartmentCompartment);

			
			eLiteral newLiteral = new eLiteral();
			newLiteral.setName(name.replaceAll(" ", "").toUpperCase());
			int value=enumElementCompartmentType.getELiteral().size();
			newLiteral.setValue(String.valueOf(value));
			enumElementCompartmentType.getELiteral().add(newLiteral);
			ParserXML_Metamodel.getPack().getEClass().add(enumElementCompartmentType);
		}


		// No new classifier here: the literal goes into an enum that ParserXML_Metamodel already
		// holds, numbered by that enum's current size.
		if (composition.equals("modelCompartment")) {
			eLiteral newLiteral = new eLiteral();
			newLiteral.setName(name.replaceAll(" ", "").toUpperCase());
			int value=ParserXML_Metamodel.getEnumElementMCType().getELiteral().size();
			newLiteral.setValue(String.valueOf(value));
			ParserXML_Metamodel.getEnumElementMCType().getELiteral().add(newLiteral);
			
		}
		
	}

	
	/**
	 * Same construction as setNewElementIntencional, but the element classes extend NodeObject
	 * instead of IntentionalElement.
	 */
	public void setNewElementNode(String name, String composition) {
		if (composition.equals("model")) {
			details detElementModelType= new details();
			detElementModelType.setKey("name");
			detElementModelType.setValue("ElementModelType");
			
			details detDataTypeElementModelType1= new details();
			detDataTypeElementModelType1.setKey("name");
			detDataTypeElementModelType1.setValue("ElementModelType:Object");
			
			details detDataTypeElementModelType2= new details();
			detDataTypeElementModelType2.setKey("baseType");
			detDataTypeElementModelType2.setValue("ElementModelType");
			
			enumElementModelType = new eClassifier();
			enumElementModelType.setName("ElementModelType");
			enumElementModelType.setType("ecore:EEnum");
			
			eStructuralFeature atNameElementModel= new eStructuralFeature();
			atNameElementModel.setXsitype("ecore:EAttribute");
			atNameElementModel.setName("type");
			atNameElementModel.setEtype("#//ElementModelType");
			
			elementModel = new eClassifier();
			elementModel.setName("ElementModel");
			elementModel.setType("ecore:EClass");
			elementModel.setSuperType("#//NodeObject");
			elementModel.getEStruct().add(atNameElementModel);
			
			ParserXML_Metamodel.getPack().getEClass().add(elementModel);
			eStructuralFeature refElementModel= new eStructuralFeature();
			refElementModel.setXsitype("ecore:EReference");
			refElementModel.setName("elementsmodel");
			refElementModel.setEtype("#//ElementModel");
			refElementModel.setUpperBound("-1");
			refElementModel.setContainment("true");
			ParserXML_Metamodel.getModel().getEStruct().add(refElementModel);
			
			
			
			eLiteral newLiteral = new eLiteral();
			newLiteral.setName(name.replaceAll(" ", "").toUpperCase());
			int value=enumElementModelType.getELiteral().size();
			newLiteral.setValue(String.valueOf(value));
			enumElementModelType.getELiteral().add(newLiteral);
			ParserXML_Metamodel.getPack().getEClass().add(enumElementModelType);
			
			
			
		}
		
		if (composition.equals("Compartment")) {
			details detElementCompartmentType= new details();
			detElementCompartmentType.setKey("name");
			detElementCompartmentType.setValue("ElementCompartmentType");
			
			details detDataTypeElementCompartmentType1= new details();
			detDataTypeElementCompartmentType1.setKey("name");
			detDataTypeElementCompartmentType1.setValue("ElementCompartmentType:Object");
			
			details detDataTypeElementCompartmentType2= new details();
			detDataTypeElementCompartmentType2.setKey("baseType");
			detDataTypeElementCompartmentType2.setValue("ElementCompartmentType");
			
			enumElementCompartmentType = new eClassifier();
			enumElementCompartmentType.setName("ElementCompartmentType");
			enumElementCompartmentType.setType("ecore:EEnum");
			
			eStructuralFeature atNameElementCompartment= new eStructuralFeature();
			atNameElementCompartment.setXsitype("ecore:EAttribute");
			atNameElementCompartment.setName("type");
			atNameElementCompartment.setEtype("#//ElementCompartmentType");
			
			elementCompartment = new eClassifier();
			elementCompartment.setName("ElementCompartment");
			elementCompartment.setType("ecore:EClass");
			elementCompartment.setSuperType("#//NodeObject");
			elementCompartment.getEStruct().add(atNameElementCompartment);
			
			ParserXML_Metamodel.getPack().getEClass().add(elementCompartment);
			eStructuralFeature refElementCompartmentCompartment= new eStructuralFeature();
			refElementCompartmentCompartment.setXsitype("ecore:EReference");
			refElementCompartmentCompartment.setName("elementsCompartment");
			refElementCompartmentCompartment.setEtype("#//ElementCompartment");
			refElementCompartmentCompartment.setUpperBound("-1");
			refElementCompartmentCompartment.setContainment("true");
			ParserXML_Metamodel.getCompartment().getEStruct().add(refElementCompartmentCompartment);

			
			eLiteral newLiteral = new eLiteral();
			newLiteral.setName(name.replaceAll(" ", "").toUpperCase());
			int value=enumElementCompartmentType.getELiteral().size();
			newLiteral.setValue(String.valueOf(value));
			enumElementCompartmentType.getELiteral().add(newLiteral);
			ParserXML_Metamodel.getPack().getEClass().add(enumElementCompartmentType);
		}


		// For "modelCompartment" this method adds nothing.
		if (composition.equals("modelCompartment")) {
			
			
		}
		
	}
	
	/**
	 * Creates a Relationship subclass named after the link, gives it an EString "name" attribute
	 * and adds a containment reference to it. The cardinality string becomes the reference's upper
	 * bound, e.g. "-1" for many or "1" for one. For "Depends On", the class is "DependsOn" and the
	 * reference "dependson" has type "#//DependsOn".
	 */
	public void setNewLink(String name, String composition, String cardinality) {
		
		if (composition.equals("model")) {
			this.newLinkModel=createEclassifier(name, null);
			this.newLinkModel.setSuperType("#//Relationship");
			
			// Must follow createEclassifier, because createAtributte attaches the attribute by
			// finding the class by name in the package.
			createAtributte(name, "name", "ecore:EDataType http://www.eclipse.org/emf/2002/Ecore#//EString", null);
			
			ParserXML_Metamodel.getModel().getEStruct().add(createLink(name, "#//"+name, cardinality, "true"));
			
		}
		
		if (composition.equals("Compartment")) {
			this.newLinkCompartment=createEclassifier(name, null);
			this.newLinkCompartment.setSuperType("#//Relationship");
			ParserXML_Metamodel.getCompartment().getEStruct().add(createLink(name, "#//"+name, cardinality, "true"));
			createAtributte(name, "name", "ecore:EDataType http://www.eclipse.org/emf/2002/Ecore#//EString", null);
		}
		
		if (composition.equals("modelCompartment")) {
			this.newLinkModelCompartment=createEclassifier(name, null);
			this.newLinkModelCompartment.setSuperType("#//Relationship");
			
			// The model and the compartment each get their own reference object, built by separate
			// createLink calls.
			ParserXML_Metamodel.getModel().getEStruct().add(createLink(name, "#//"+name, cardinality, "true"));
			ParserXML_Metamodel.getCompartment().getEStruct().add(createLink(name, "#//"+name, cardinality, "true"));
			
			
			createAtributte(name, "name", "ecore:EDataType http://www.eclipse.org/emf/2002/Ecore#//EString", null);
		}
	}

	/**
	 * Adds a compartment kind as a literal of the shared compartment-type enum. For "Compartment"
	 * and "modelCompartment", it also gives the compartment classifier an unbounded containment
	 * reference to Compartment, so compartments can nest.
	 */
	public void setNewCompartment(String name, String composition) {
		if (composition.equals("model")) {

			eLiteral newLiteral = new eLiteral();
			newLiteral.setName(name.replaceAll(" ", "").toUpperCase());
			int value=ParserXML_Metamodel.getEnumCompartmentType().getELiteral().size();
			newLiteral.setValue(String.valueOf(value));
			ParserXML_Metamodel.getEnumCompartmentType().getELiteral().add(newLiteral);
			
		}
		if (composition.equals("Compartment") || composition.equals("modelCompartment")) {
			eLiteral newLiteral = new eLiteral();
			newLiteral.setName(name.replaceAll(" ", "").toUpperCase());
			int value=ParserXML_Metamodel.getEnumCompartmentType().getELiteral().size();
			newLiteral.setValue(String.valueOf(value));
			ParserXML_Metamodel.getEnumCompartmentType().getELiteral().add(newLiteral);

			eStructuralFeature AutoRelationship= new eStructuralFeature();
			AutoRelationship.setXsitype("ecore:EReference");
			// The reference is named "m2m" plus the lower-cased name, e.g. "Area" gives "m2marea".
			AutoRelationship.setName(("m2m"+name).toLowerCase());
			AutoRelationship.setEtype("#//Compartment");
			AutoRelationship.setUpperBound("-1");
			AutoRelationship.setContainment("true");
			ParserXML_Metamodel.getCompartment().getEStruct().add(AutoRelationship);

		}
	}

	/**
	 * Creates a subclass of the element base for the composition (ElementModel, ElementCompartment
	 * or ElementMC) and an unbounded containment reference to it. "modelCompartment" adds one
	 * reference to the model and another to the compartment.
	 */
	public void setElementAttribute(String name, String composition) {
		if (composition.equals("model")) {
			this.newElementModel=createEclassifier(name, null);
			this.newElementModel.setSuperType("#//ElementModel");
			ParserXML_Metamodel.getModel().getEStruct().add(createLink(name, "#//"+name, "-1", "true"));
			
		}
		if (composition.equals("Compartment")) {
			this.newElementCompartment=createEclassifier(name, null);
			this.newElementCompartment.setSuperType("#//ElementCompartment");
			ParserXML_Metamodel.getCompartment().getEStruct().add(createLink(name, "#//"+name, "-1", "true"));
			
		}
		
		if (composition.equals("modelCompartment")) {
			this.newElementModelCompartment=createEclassifier(name, null);
			this.newElementModelCompartment.setSuperType("#//ElementMC");
			
			ParserXML_Metamodel.getModel().getEStruct().add(createLink(name, "#//"+name, "-1", "true"));
			ParserXML_Metamodel.getCompartment().getEStruct().add(createLink(name, "#//"+name, "-1", "true"));
		}
	
	}
	
	/**
	 * Creates a Compartment subclass and an unbounded containment reference to it from the model,
	 * the compartment, or both, according to the composition.
	 */
	public void setCompartmentAttribute(String name, String composition) {
		if (composition.equals("model")) {
			this.newCompartmentModel=createEclassifier(name, null);
			this.newCompartmentModel.setSuperType("#//Compartment");
			ParserXML_Metamodel.getModel().getEStruct().add(createLink(name, "#//"+name, "-1", "true"));
			
		}
		if (composition.equals("Compartment")) {
			this.newCompartmentCompartment=createEclassifier(name, null);
			this.newCompartmentCompartment.setSuperType("#//Compartment");
			ParserXML_Metamodel.getCompartment().getEStruct().add(createLink(name, "#//"+name, "-1", "true"));
		}
		if (composition.equals("modelCompartment")) {
			this.newCompartmentModelCompartment=createEclassifier(name, null);
			this.newCompartmentModelCompartment.setSuperType("#//Compartment");
			ParserXML_Metamodel.getModel().getEStruct().add(createLink(name, "#//"+name, "-1", "true"));
			ParserXML_Metamodel.getCompartment().getEStruct().add(createLink(name, "#//"+name, "-1", "true"));
		}
		
	}
	

	/**
	 * Creates an EClass named with spaces removed, keeping case, adds it to the package and
	 * returns it. Callers here pass a null superType and set the supertype on the returned object
	 * themselves.
	 */
	private eClassifier createEclassifier(String name, String superType) {
		eClassifier newConstructor=new eClassifier();
		newConstructor.setName(name.replaceAll(" ", ""));
		newConstructor.setType("ecore:EClass");
		if(superType!=null){
			newConstructor.setSuperType(superType);
		}
		ParserXML_Metamodel.getPack().getEClass().add(newConstructor);
		return newConstructor;
	}
	
	/**
	 * Adds a single-valued reference to every package class whose name matches eclass without
	 * spaces. If no class matches, the reference is dropped silently.
	 */
	public void createSource(String eclass, String name, String eType, String containment) {
		eStructuralFeature source= new eStructuralFeature();
		source.setXsitype("ecore:EReference");
		source.setName(name.replaceAll(" ", "").toLowerCase());
		// The exact string "Link" maps to the common Relationship base; any other type is used as
		// a classifier name without spaces.
		if(eType.equals("Link")){
			source.setEtype("#//"+"Relationship");
		}else{
			source.setEtype("#//"+eType.replaceAll(" ", ""));
		}
		source.setUpperBound("1");
		source.setContainment(containment);
		// Every matching class gets the same feature object, not a copy.
		for(int i=0;i<ParserXML_Metamodel.getPack().getEClass().size();i++){
			if(ParserXML_Metamodel.getPack().getEClass().get(i).getName().equals(eclass.replaceAll(" ", ""))){
				ParserXML_Metamodel.getPack().getEClass().get(i).getEStruct().add(source);
			}
		}
	}


	/**
	 * Works the same way as createSource and differs only in which reference it builds, so both
	 * can be called on one link class.
	 */
	public void createTarget(String eclass, String name, String eType, String containment) {
		eStructuralFeature target= new eStructuralFeature();
		target.setXsitype("ecore:EReference");
		target.setName(name.replaceAll(" ", "").toLowerCase());
		if(eType.equals("Link")){
			target.setEtype("#//"+"Relationship");
		}else{
			target.setEtype("#//"+eType.replaceAll(" ", ""));
		}
		target.setUpperBound("1");
		target.setContainment(containment);
		for(int i=0;i<ParserXML_Metamodel.getPack().getEClass().size();i++){
			if(ParserXML_Metamodel.getPack().getEClass().get(i).getName().equals(eclass.replaceAll(" ", ""))){
				ParserXML_Metamodel.getPack().getEClass().get(i).getEStruct().add(target);
			}
		}
	}

	/**
	 * Builds, but does not attach, a reference whose name is lower-cased and whose type loses its
	 * spaces, e.g. ("Is Part", "#//Is Part") gives "ispart" of type "#//IsPart". The caller
	 * decides where it goes.
	 */
	private eStructuralFeature createLink(String name, String eType, String bound, String containment) {
		eStructuralFeature composition= new eStructuralFeature();
		composition.setXsitype("ecore:EReference");
		composition.setName(name.replaceAll(" ", "").toLowerCase());
		composition.setEtype(eType.replaceAll(" ", ""));
		composition.setUpperBound(bound);
		composition.setContainment(containment);
		return composition;
	}
	
	/**
	 * Adds a non-unique, unsettable attribute to every package class whose name matches eclass
	 * without spaces. Data types from Ecore are used as given; any other type makes a new enum
	 * named after the attribute with "Type" appended, which the attribute then points to.
	 */
	public void createAtributte(String eclass, String name, String eType, ArrayList<eLiteral> Literales) {
		details det;
		details det2;
		eStructuralFeature Attribute=new eStructuralFeature();
		Attribute.setXsitype("ecore:EAttribute");
		Attribute.setName(name.replaceAll(" ", ""));
		Attribute.setUnique("false");
		Attribute.setUnsettable("true");
		String ec=name.replaceAll(" ", "");
		// A plain substring test, so any string containing "ecore:EDataType" counts as a built-in
		// type and is copied unchanged.
		if(eType.contains("ecore:EDataType")){
			Attribute.setEtype(eType);
		}else{
			det= new details();
			det.setKey("name");
			det.setValue(ec+"Type");
			
			det2= new details();
			det2.setKey("name");
			det2.setValue(ec+"Type:Object");
			
			det2= new details();
			det2.setKey("baseType");
			det2.setValue(ec+"Type");
			
			eAnnotation anno= new eAnnotation();
			anno.setSource("http:///org/eclipse/emf/ecore/util/ExtendedMetaData");
			
			eAnnotation anno2= new eAnnotation();
			anno2.setSource("http:///org/eclipse/emf/ecore/util/ExtendedMetaData");
			
			eClassifier Enum=new eClassifier();
			Enum.setName(ec+"Type");
			Enum.setType("ecore:EEnum");
			
			eClassifier eDataType=new eClassifier();
			eDataType.setName(ec+"TypeObject");
			eDataType.setType("ecore:EDataType");
			eDataType.setInstanceClassName("org.eclipse.emf.common.util.Enumerator");
			// A null list still produces the enum, only with no literals.
			if(Literales!=null){
				for(int i=0; i<Literales.size();i++){
					eLiteral newLiteral = new eLiteral();
					newLiteral.setLiteral(Literales.get(i).getLiteral().replaceAll(" ", "").toUpperCase());
					// For attribute "priority" with literals "high" and "low", the literals become
					// HIGH (name PRIORITYHIGH, value 0) and LOW (name PRIORITYLOW, value 1).
					newLiteral.setName((name+Literales.get(i).getLiteral()).replaceAll(" ", "").toUpperCase());
					int value=Enum.getELiteral().size();
					newLiteral.setValue(String.valueOf(value));
					Enum.getELiteral().add(newLiteral);
				}
			}
			// The enum goes into the package whether or not the owner class below is found.
			ParserXML_Metamodel.getPack().getEClass().add(Enum);
			// The type points to the enum by its "#//" name, so the enum and the attribute type
			// stay linked by name, e.g. "#//priorityType".
			Attribute.setEtype("#//"+Enum.getName());
		}
		
		for(int i=0;i<ParserXML_Metamodel.getPack().getEClass().size();i++){
			if(ParserXML_Metamodel.getPack().getEClass().get(i).getName().equals(eclass.replaceAll(" ", ""))){
				ParserXML_Metamodel.getPack().getEClass().get(i).getEStruct().add(Attribute);
			}
		}
		
	}

	/**
	 * Static accessors for the two process-wide flags; setting one affects every caller.
	 */
	public static boolean isCreateElementCompartment() {
		return createElementCompartment;
	}

	public static void setCreateElementCompartment(
			boolean createElementCompartment) {
		NewConstructor.createElementCompartment = createElementCompartment;
	}

	public static boolean isCreateElementModel() {
		return createElementModel;
	}

	public static void setCreateElementModel(boolean createElementModel) {
		NewConstructor.createElementModel = createElementModel;
	}

}
