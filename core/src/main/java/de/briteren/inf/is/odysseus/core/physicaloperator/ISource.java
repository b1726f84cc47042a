package de.briteren.inf.is.odysseus.core.physicaloperator;

/**
 * An operator that produces elements of type W.
 */
public interface ISource<W> extends IPhysicalOperator {
}
