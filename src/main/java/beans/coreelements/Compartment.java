/*
 * Steps each compartment kind, such as Actor and Agent, implements to inject itself.
 */
package beans.coreelements;

public interface Compartment {
	
	void ecoreInjection(String element);
	
	void gmftoolInjection(String element);
	
	void gmfgraphInjection(String element);
	
	void gmfmapInjection(String element);
	
	void setFlagIndex();
	
}
