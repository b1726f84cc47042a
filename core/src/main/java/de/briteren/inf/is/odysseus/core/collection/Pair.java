/*
 * Holds two immutable references. equals and hashCode both go through Objects, so null parts
 * compare equal to null and equal pairs hash alike, as map keys require.
 */
package de.briteren.inf.is.odysseus.core.collection;

import java.io.Serializable;
import java.util.Objects;

/**
 * Two values compared by value, for use as a map key.
 */
public class Pair<E1, E2> implements Serializable {

	private static final long serialVersionUID = 1L;

	private final E1 e1;
	private final E2 e2;

	public Pair(E1 e1, E2 e2) {
		this.e1 = e1;
		this.e2 = e2;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Pair<?, ?> other)) {
			return false;
		}
		return Objects.equals(e1, other.e1) && Objects.equals(e2, other.e2);
	}

	@Override
	public int hashCode() {
		return Objects.hash(e1, e2);
	}

	@Override
	public String toString() {
		return "(" + e1 + ", " + e2 + ")";
	}
}
