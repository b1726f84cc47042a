package de.briteren.inf.is.odysseus.core.physicaloperator;

/**
 * A value with a total order, such as a priority.
 */
public interface OrderedComparable<T> extends Comparable<T> {
}
