package de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt;

/**
 * Operator state holding one value.
 */
public interface IValueState<V> {

	/** The value, or null when none is set. */
	V value();

	void update(V value);

	void clear();
}
