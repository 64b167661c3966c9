/*
 * Extends a shared metamodel, reached through ParserXML_Metamodel's static accessors, with
 * predefined compartment types, element types and relationship classes chosen by name. The two
 * literal methods append an upper-cased literal to an existing enum and number it by that enum's
 * current size. The relationship method builds an EClass under #//Relationship, sometimes with an
 * EEnum of requested subtypes and name and type attributes, then source and target references, and
 * last a many-valued containment reference to it from the compartment or model class. Each object
 * is attached as it is built, so results pile up across calls and nothing checks for an earlier
 * copy.
 */
package Injection;

import beans.metamodel.eClassifier;
import beans.metamodel.eLiteral;
import beans.metamodel.eStructuralFeature;

import java.util.ArrayList;

/**
 * Keeps no state of its own; every effect lands in the enums, package, compartment and model
 * objects returned by ParserXML_Metamodel.
 */
public class MappingIstarConfig {
	
    /**
     * Adds one literal to the compartment type enum; a null name throws NullPointerException at
     * toUpperCase before anything is added.
     */
    public void selectCompartmentPredefined(String name){
	    eLiteral newLiteral = new eLiteral();
	    newLiteral.setName(name.toUpperCase());
	    // The value is the literal count before adding, so literals number from 0 in call order:
	    // with two present, "goal" becomes GOAL with value "2".
	    int value = ParserXML_Metamodel.getEnumCompartmentType().getELiteral().size();
	    newLiteral.setValue(String.valueOf(value));
	    ParserXML_Metamodel.getEnumCompartmentType().getELiteral().add(newLiteral);
	}
	
	/**
	 * Same numbering as the compartment method, applied to the element type enum instead.
	 */
	public void selectElementPredefined(String name){
	    eLiteral newLiteral = new eLiteral();
	    newLiteral.setName(name.toUpperCase());
	    int value = ParserXML_Metamodel.getEnumElementMCType().getELiteral().size();
	    newLiteral.setValue(String.valueOf(value));
	    ParserXML_Metamodel.getEnumElementMCType().getELiteral().add(newLiteral);
	}

	/**
	 * Only five exact, case-sensitive names are handled; any other name adds nothing, and espec
	 * matters only for the three kinds that build an enum.
	 */
	public void selectRelationshipPredefined(String name, ArrayList<String> espec){
		if(name.equals("MeansEndLink")){
			eClassifier newlink = createEclassifier(name,"#//Relationship");
        	newlink.getEStruct().add(createStructuralFeatureLink("source","#//IntentionalElement","1",null));
        	newlink.getEStruct().add(createStructuralFeatureLink("target","#//IntentionalElement","1",null));
        	// The containment reference is named "meansendlink" by the helper's lower-casing, has
        	// upper bound -1 (many-valued) and lives on the compartment class.
        	ParserXML_Metamodel.getCompartment().getEStruct().add(createStructuralFeatureLink(name,"#//"+name,"-1","true"));
        }else if(name.equals("ContributionLink")){
        	eClassifier newlink = createEclassifier(name,"#//Relationship");        
        	// The enum is built here but is only added to the package later, after the link class
        	// that createEclassifier already added.
        	eClassifier enumm = new eClassifier();        	
    		enumm.setName("ContributionType");
    		enumm.setType("ecore:EEnum");    		
    		// espec entries are kept in list order and unknown words are skipped, so
    		// ["help","make","foo"] gives HELP=0 and MAKE=1. A repeated word adds a second literal
    		// with the next value.
    		if(espec != null){
    			for (int i = 0;i < espec.size(); i++){
    				if(espec.get(i).equals("make")){
    	    			enumm.getELiteral().add(createLiteralContributionLink("make",enumm));
    				}else if(espec.get(i).equals("break")){
    					enumm.getELiteral().add(createLiteralContributionLink("break",enumm));
    				}else if(espec.get(i).equals("unknown")){
    					enumm.getELiteral().add(createLiteralContributionLink("unknown",enumm));
    				}else if(espec.get(i).equals("someplus")){
    					enumm.getELiteral().add(createLiteralContributionLink("someplus",enumm));
    				}else if(espec.get(i).equals("someminus")){
    					enumm.getELiteral().add(createLiteralContributionLink("someminus",enumm));
    				}else if(espec.get(i).equals("and")){
    					enumm.getELiteral().add(createLiteralContributionLink("and",enumm));
    				}else if(espec.get(i).equals("or")){
    					enumm.getELiteral().add(createLiteralContributionLink("or",enumm));
    				}else if(espec.get(i).equals("help")){
    					enumm.getELiteral().add(createLiteralContributionLink("help",enumm));
    				}else if(espec.get(i).equals("hurt")){
    					enumm.getELiteral().add(createLiteralContributionLink("hurt",enumm));
    				}
    			}
    		}
    		ParserXML_Metamodel.getPack().getEClass().add(enumm);
			// The type attribute points at the enum by its name, so it must match the name set on
			// the enum above.
			newlink.getEStruct().add(createStructuralFeatureAtributte("name","ecore:EDataType http://www.eclipse.org/emf/2002/Ecore#//EString"));
    		newlink.getEStruct().add(createStructuralFeatureAtributte("type","#//ContributionType"));
        	newlink.getEStruct().add(createStructuralFeatureLink("source","#//IntentionalElement","1",null));
        	newlink.getEStruct().add(createStructuralFeatureLink("target","#//IntentionalElement","1",null));
    	    ParserXML_Metamodel.getCompartment().getEStruct().add(createStructuralFeatureLink(name,"#//"+name,"-1","true"));
        } else if (name.equals("TaskDecompositionLink")) {
			eClassifier newlink = createEclassifier(name,"#//Relationship");
			newlink.getEStruct().add(createStructuralFeatureLink("source","#//IntentionalElement","1",null));
        	newlink.getEStruct().add(createStructuralFeatureLink("target","#//IntentionalElement","1",null));
    	    ParserXML_Metamodel.getCompartment().getEStruct().add(createStructuralFeatureLink(name,"#//"+name,"-1","true"));
		}else if (name.equals("DependencyLink")) {
			eClassifier newlink = createEclassifier(name,"#//Relationship");
        	eClassifier enumm = new eClassifier();        	
    		enumm.setName("DependencyLinkType");
    		enumm.setType("ecore:EEnum");
			if(espec != null){
    			for (int i = 0;i < espec.size(); i++){
    				if(espec.get(i).equals("commited")){
    	    			enumm.getELiteral().add(createLiteralContributionLink("commited",enumm));
    				}else if(espec.get(i).equals("open")){
    					enumm.getELiteral().add(createLiteralContributionLink("open",enumm));
    				}else if(espec.get(i).equals("critical")){
    					enumm.getELiteral().add(createLiteralContributionLink("critical",enumm));
    				}
    			}
    		}
    		ParserXML_Metamodel.getPack().getEClass().add(enumm);
			newlink.getEStruct().add(createStructuralFeatureAtributte("name","ecore:EDataType http://www.eclipse.org/emf/2002/Ecore#//EString"));
			newlink.getEStruct().add(createStructuralFeatureAtributte("type","#//DependencyLinkType"));
			newlink.getEStruct().add(createStructuralFeatureLink("source","#//NodeObject","1",null));
			newlink.getEStruct().add(createStructuralFeatureLink("target","#//NodeObject","1",null));
		    ParserXML_Metamodel.getModel().getEStruct().add(createStructuralFeatureLink(name,"#//"+name,"-1","true"));
		}else if(name.equals("ActorLink")){
			eClassifier newlink = createEclassifier(name,"#//Relationship");
        	eClassifier enumm = new eClassifier();        	
    		enumm.setName("ActorLinkType");
    		enumm.setType("ecore:EEnum");
			if(espec != null){
    			for (int i = 0;i < espec.size(); i++){
    				if(espec.get(i).equals("isa")){
    	    			enumm.getELiteral().add(createLiteralContributionLink("isa",enumm));
    				}else if(espec.get(i).equals("covers")){
    					enumm.getELiteral().add(createLiteralContributionLink("covers",enumm));
    				}else if(espec.get(i).equals("ispartof")){
    					enumm.getELiteral().add(createLiteralContributionLink("ispartof",enumm));
    				}else if(espec.get(i).equals("occupies")){
    					enumm.getELiteral().add(createLiteralContributionLink("occupies",enumm));
    				}else if(espec.get(i).equals("plays")){
    					enumm.getELiteral().add(createLiteralContributionLink("plays",enumm));
    				}else if(espec.get(i).equals("ins")){
    					enumm.getELiteral().add(createLiteralContributionLink("ins",enumm));
    				}
    			}
    		}
    		ParserXML_Metamodel.getPack().getEClass().add(enumm);
			newlink.getEStruct().add(createStructuralFeatureAtributte("name","ecore:EDataType http://www.eclipse.org/emf/2002/Ecore#//EString"));
			newlink.getEStruct().add(createStructuralFeatureAtributte("type","#//ActorLinkType"));
			newlink.getEStruct().add(createStructuralFeatureLink("source","#//Compartment","1",null));
			newlink.getEStruct().add(createStructuralFeatureLink("target","#//Compartment","1",null));
		    ParserXML_Metamodel.getModel().getEStruct().add(createStructuralFeatureLink(name,"#//"+name,"-1","true"));
		}
	}

	/**
	 * Strips spaces from the name and supertype and adds the class to the package right away, so
	 * the caller only fills in its features.
	 */
	private eClassifier createEclassifier(String name, String superType){
    	eClassifier newlink = new eClassifier();
    	newlink.setName(name.replaceAll(" ", ""));
    	newlink.setType("ecore:EClass");
    	if(superType != null){
    		newlink.setSuperType(superType.replaceAll(" ", ""));
    	}
    	ParserXML_Metamodel.getPack().getEClass().add(newlink);
    	return newlink; 
    }
    /**
     * A non-null containment argument always yields "true", whatever its text; null leaves
     * containment unset. The name is stripped of spaces and lower-cased, the type only stripped.
     */
    private eStructuralFeature createStructuralFeatureLink(String name, String eType, String bound, String containment){
    	eStructuralFeature aggregation = new eStructuralFeature();
		aggregation.setXsitype("ecore:EReference");
		aggregation.setName(name.replaceAll(" ", "").toLowerCase());
		aggregation.setEtype(eType.replaceAll(" ", ""));
		aggregation.setUpperBound(bound);
		if(containment != null){
			aggregation.setContainment("true");
		}
		return aggregation;
    }
    /**
     * Every attribute built here is non-unique and unsettable; unlike references, the name keeps
     * its case and the type string is used as given.
     */
    private eStructuralFeature createStructuralFeatureAtributte(String name, String eType){
    	eStructuralFeature atributte = new eStructuralFeature();
		atributte.setXsitype("ecore:EAttribute");
		atributte.setName(name.replaceAll(" ", ""));
		atributte.setUnique("false");
		atributte.setUnsettable("true");
		atributte.setEtype(eType);
		return atributte;          	
    }
    /**
     * Builds the literal but does not attach it; the caller adds it to the same enum.
     */
    private eLiteral createLiteralContributionLink(String name, eClassifier enumm){
    	eLiteral newLiteral = new eLiteral();
	    newLiteral.setName(name.replaceAll(" ", "").toUpperCase());
	    // Numbering relies on the caller adding each literal before the next is created, which
	    // keeps values equal to list positions.
	    int value = enumm.getELiteral().size();
	    newLiteral.setValue(String.valueOf(value));
	    return newLiteral;
    }
}
