/*
 * Holds a mutable pair of values of any type, a source and a target, which prints as an arrow
 * between the two and compares by their string forms.
 */
package sylerio.actions;

public class Relacoes<E> {

	private E source;
	private E target;

	public Relacoes(E source, E target){
		this.source=source;
		this.target=target;
	}

	public E getSource(){
		return source;
	}

	public void setSource(E source){
		this.source=source;
	}

	public E getTarget(){
		return target;
	}

	public void setTarget(E target){
		this.target=target;
	}

	public String toString(){
		return (source.toString()+" ---> "+target.toString());
	}

	/**
	 * Two pairs match when both ends give equal toString text, even if they are different objects;
	 * a null end on either pair throws.
	 */
	public boolean equals(Relacoes<E> e){
		if(source.toString().equals(e.source.toString())){
			if(target.toString().equals(e.target.toString())){
				return true;
			}
		}
		return false;		
	}
}
