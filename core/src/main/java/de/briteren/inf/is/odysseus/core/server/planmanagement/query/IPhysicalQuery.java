package de.briteren.inf.is.odysseus.core.server.planmanagement.query;

import de.briteren.inf.is.odysseus.core.physicaloperator.IPhysicalOperator;

import java.util.Collection;

/**
 * The executable plan of a query.
 */
public interface IPhysicalQuery {

	Collection<IPhysicalOperator> getAllOperators();
}
