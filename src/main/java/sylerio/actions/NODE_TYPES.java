/*
 * Node kinds; Constraints maps each to an OCL type name, with COMPARTMENT taking the default
 * branch.
 */
package sylerio.actions;

public enum NODE_TYPES {
	ELEMENT_COMPARTMENT,
	ELEMENT_MODEL,
	ELEMENT_MC,
	COMPARTMENT
}
