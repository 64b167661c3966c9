/*
 * Injection contract whose tool and graph steps take no element name.
 */
package beans.coreelements;

public interface ContributionLink {
	
	void gmftoolInjection();
	
	void gmfgraphInjection();
	
	void gmfmapInjection(String name);

}
