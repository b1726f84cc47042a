package de.briteren.inf.is.odysseus.core.logicaloperator;

/**
 * An operator of a logical query plan.
 */
public interface ILogicalOperator {
}
