package de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt;

/**
 * Gives the priority of a value of a priority queue state.
 */
public interface IPriorityProvider<P, V> {

	P retrievePriority(V value);
}
