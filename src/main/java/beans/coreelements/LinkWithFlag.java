/*
 * Link kinds with tool, graph and mapping injection and an index-flag setter.
 */
package beans.coreelements;

public interface LinkWithFlag {
	
	public void gmftoolInjection(String nameDialog);

	public void gmfgraphInjection(String nameDialog);

	public void gmfmapInjection(String nameDialog);	

	public void setFlagIndex();
}
