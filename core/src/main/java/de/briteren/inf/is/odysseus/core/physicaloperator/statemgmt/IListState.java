package de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt;

import java.util.List;

/**
 * Operator state holding a list of values in the order they were added.
 */
public interface IListState<V> {

	void add(V value);

	void addAll(List<V> values);

	/** The values in list order. */
	Iterable<V> get();

	V getFirst();

	V getLast();

	V removeFirst();

	V removeLast();

	/** Removes one element equal to value; false when there is none. */
	boolean remove(V value);

	int size();

	boolean isEmpty();

	void clear();
}
