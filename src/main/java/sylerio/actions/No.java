package sylerio.actions;

/**
 * A value e with its type n; toString returns e's own toString, and a node equals any object with
 * the same text, its name included.
 */
public class No<E> {
	E e;
	NODE_TYPES n;

	/**
	 * Construtor do nó, ele é composto pelo conteudo(e) e seu tipo(n).
	 * */
	public No(E e, NODE_TYPES n) {
		this.e = e;
		this.n = n;
	}

	public String toString() {
		return e.toString();
	}

	public boolean equals(Object o) {
		return o != null && toString().equals(o.toString());
	}

	public int hashCode() {
		return toString().hashCode();
	}

	public E getE() {
		return e;
	}

	public void setE(E e) {
		this.e = e;
	}

	public NODE_TYPES getN() {
		return n;
	}

	public void setN(NODE_TYPES n) {
		this.n = n;
	}
}
