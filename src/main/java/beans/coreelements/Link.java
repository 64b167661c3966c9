/*
 * Link kinds that inject only tool, graph and mapping definitions.
 */
package beans.coreelements;

public interface Link {
	
	public void gmftoolInjection(String nameDialog);

	public void gmfgraphInjection(String nameDialog);

	public void gmfmapInjection(String nameDialog);	
	
}
