/*
 * Contract for node kinds injected into the ecore, tool, graph and mapping definitions, with an
 * index-flag setter.
 */
package beans.coreelements;

public interface Element {	
	
	public void ecoreInjection(String nameDialog);
	
	public void gmftoolInjection(String name);

	public void gmfgraphInjection(String nameDialog);

	public void gmfmapInjection(String nameDialog);
	
	public void setFlagIndex();
	
}
