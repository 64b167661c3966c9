/*
 * Tests that NewConstructor calls add the expected classifiers and features to the metamodel that
 * ParserXML_Metamodel exposes through static getters. Before each test a new ParserXML_Metamodel
 * is built first, and then a new NewConstructor. The checks read features back as
 * name:type:upperBound strings and find classifiers by name.
 */
package Injection;

import static org.junit.Assert.assertEquals;

import beans.metamodel.eClassifier;
import beans.metamodel.eStructuralFeature;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class NewConstructorTest {

    private NewConstructor nc;

    @Before
    public void newMetamodel() {
        // Created only for its effect. The object is discarded, and the tests read the model
        // through static getters afterwards.
        new ParserXML_Metamodel();
        nc = new NewConstructor();
    }

    private static List<String> features(eClassifier classifier) {
        List<String> names = new ArrayList<>();
        for (eStructuralFeature f : classifier.getEStruct()) {
            // Joins name, etype and upper bound with colons, so a null bound appears as the text
            // null.
            names.add(f.getName() + ":" + f.getEtype() + ":" + f.getUpperBound());
        }
        return names;
    }

    /**
     * Scans by exact name. It fails the test with an AssertionError when no classifier matches,
     * rather than returning null.
     */
    private static eClassifier classifier(String name) {
        for (eClassifier c : ParserXML_Metamodel.getPack().getEClass()) {
            if (c.getName().equals(name)) {
                return c;
            }
        }
        throw new AssertionError("no classifier " + name);
    }

    @Test
    public void aLinkInModelAndCompartmentIsHeldByBoth() {
        nc.setNewLink("Depends On", "modelCompartment", "1");
        // The new link is expected at index 3 of the model's features and index 2 of the
        // compartment's. These checks therefore depend on how many features exist before the call.
        assertEquals("dependson:#//DependsOn:1", features(ParserXML_Metamodel.getModel()).get(3));
        assertEquals("dependson:#//DependsOn:1", features(ParserXML_Metamodel.getCompartment()).get(2));
        assertEquals("#//Relationship", classifier("DependsOn").getSuperType());
    }

    @Test
    public void aCompartmentInsideCompartmentsGetsItsLiteralAndASelfReference() {
        nc.setNewCompartment("Room", "Compartment");
        assertEquals("ROOM", ParserXML_Metamodel.getEnumCompartmentType().getELiteral().get(0).getName());
        assertEquals("m2mroom:#//Compartment:-1", features(ParserXML_Metamodel.getCompartment()).get(2));
    }

    @Test
    public void aPrimitiveAttributeKeepsItsDataTypeAndMakesNoEnum() {
        nc.setElementAttribute("Story", "model");
        int classifiers = ParserXML_Metamodel.getPack().getEClass().size();
        // Passes null as the last argument together with a primitive type. Comparing the
        // classifier count before and after shows that no classifier was added.
        nc.createAtributte("Story", "title", "ecore:EDataType http://www.eclipse.org/emf/2002/Ecore#//EString", null);
        assertEquals(classifiers, ParserXML_Metamodel.getPack().getEClass().size());
        assertEquals("title:ecore:EDataType http://www.eclipse.org/emf/2002/Ecore#//EString:null",
                features(classifier("Story")).get(0));
    }
}
