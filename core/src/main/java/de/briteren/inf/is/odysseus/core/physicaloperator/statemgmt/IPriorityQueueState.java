package de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt;

/**
 * Operator state holding values in the order of their priorities; iterating it gives that order.
 */
public interface IPriorityQueueState<V> extends Iterable<V> {

	void add(V value);

	/** The value of the highest priority, or null when empty. */
	V peek();

	/** Removes and returns the value of the highest priority, or null when empty. */
	V poll();

	void remove(V value);

	int size();

	boolean isEmpty();

	void clear();
}
