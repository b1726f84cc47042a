/*
 * Stores values in an array whose size the constructor fixes; positions outside 0 to count-1 throw
 * ArrayIndexOutOfBoundsException.
 */
package de.briteren.inf.is.odysseus.core.collection;

import de.briteren.inf.is.odysseus.core.metadata.IMetaAttribute;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A stream element made of positional attribute values.
 */
public class Tuple<T extends IMetaAttribute> implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Object[] attributes;

	public Tuple(int attributeCount, boolean requiresDeepClone) {
		this.attributes = new Object[attributeCount];
	}

	public Object[] getAttributes() {
		// Returns the backing array itself, so writes through it change the tuple.
		return attributes;
	}

	@SuppressWarnings("unchecked")
	public <K> K getAttribute(int pos) {
		// The cast is unchecked, so a wrong type fails with ClassCastException where the caller
		// assigns the result.
		return (K) attributes[pos];
	}

	public void setAttribute(int pos, Object value) {
		attributes[pos] = value;
	}

	@Override
	public String toString() {
		return Arrays.toString(attributes);
	}
}
