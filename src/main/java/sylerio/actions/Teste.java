/*
 * Reacts to a button event by creating one of four inner element types and running its ecore,
 * gmfgraph, gmftool and gmfmap injection steps on it, always in that order. Each inner type offers
 * the same four steps, so the four branches differ only in which type they create.
 */
package sylerio.actions;

import java.awt.event.ActionEvent;

import javax.swing.JButton;

public class Teste{
	private JButton actor, agent, goal, dependencyLink;	

	/**
	 * The event source is checked with equals against each button field in turn; the first match
	 * wins, and a source matching none of them does nothing.
	 */
	public void actionPerformed(ActionEvent e){
		if(e.getSource().equals(actor)){
			// A fresh instance is made on every click, so nothing is kept from one click to the
			// next.
			Actor actor = new Actor();
			actor.ecoreInjection();
			actor.gmfgraphInjection();
			actor.gmftoolInjection();
			actor.gmfmapInjection();
		}else if(e.getSource().equals(agent)){
			Agent agent = new Agent();
			agent.ecoreInjection();
			agent.gmfgraphInjection();
			agent.gmftoolInjection();
			agent.gmfmapInjection();
		}else if(e.getSource().equals(goal)){
			Goal goal = new Goal();
			goal.ecoreInjection();
			goal.gmfgraphInjection();
			goal.gmftoolInjection();
			goal.gmfmapInjection();
		}else if(e.getSource().equals(dependencyLink)){
			DependencyLink dl = new DependencyLink();
			dl.ecoreInjection();
			dl.gmfgraphInjection();
			dl.gmftoolInjection();
			dl.gmfmapInjection();
		}
	}
	
	/**
	 * Inner classes that are not static, so each needs an enclosing Teste instance, which
	 * actionPerformed supplies.
	 */
	private class Actor{
		public void ecoreInjection(){
			
		}
		
		public void gmfgraphInjection(){
			
		}
		
		public void gmftoolInjection(){
			
		}
		
		public void gmfmapInjection(){
			
		}
	}
	
	private class Agent{
		public void ecoreInjection(){
			
		}
		
		public void gmfgraphInjection(){
			
		}
		
		public void gmftoolInjection(){
			
		}
		
		public void gmfmapInjection(){
			
		}
	}
	
	private class Goal{
		public void ecoreInjection(){
			
		}
		
		public void gmfgraphInjection(){
			
		}
		
		public void gmftoolInjection(){
			
		}
		
		public void gmfmapInjection(){
			
		}
	}
	
	private class DependencyLink{
		public void ecoreInjection(){
			
		}
		
		public void gmfgraphInjection(){
			
		}
		
		public void gmftoolInjection(){
			
		}
		
		public void gmfmapInjection(){
			
		}
	}
}
