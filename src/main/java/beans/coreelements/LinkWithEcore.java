/*
 * Link kinds that also inject into the ecore metamodel and take an index-flag setter.
 */
package beans.coreelements;

public interface LinkWithEcore {
	public void ecoreInjection(String nameDialog);
	
	public void gmftoolInjection(String nameDialog);

	public void gmfgraphInjection(String nameDialog);

	public void gmfmapInjection(String nameDialog);	
	

	public void setFlagIndex();
}
