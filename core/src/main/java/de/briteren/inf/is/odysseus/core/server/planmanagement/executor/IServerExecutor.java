package de.briteren.inf.is.odysseus.core.server.planmanagement.executor;

import de.briteren.inf.is.odysseus.core.physicaloperator.IPhysicalOperator;
import de.briteren.inf.is.odysseus.core.planmanagement.SinkInformation;
import de.briteren.inf.is.odysseus.core.planmanagement.query.ILogicalQuery;
import de.briteren.inf.is.odysseus.core.planmanagement.query.QueryState;
import de.briteren.inf.is.odysseus.core.server.planmanagement.query.IPhysicalQuery;
import de.briteren.inf.is.odysseus.core.usermanagement.ISession;
import de.briteren.inf.is.odysseus.core.usermanagement.PermissionException;

import java.util.Collection;
import java.util.List;

/**
 * The server's query executor as seen by a session: the queries and sinks it may see, and the
 * state changes it may make.
 */
public interface IServerExecutor {

	Collection<Integer> getLogicalQueryIds(ISession session);

	/**
	 * The query, or null when the session does not know it.
	 */
	ILogicalQuery getLogicalQueryById(int id, ISession session);

	QueryState getQueryState(int queryId, ISession session);

	Collection<IPhysicalOperator> getPhysicalRoots(int queryId, ISession session);

	IPhysicalQuery getPhysicalQueryByString(String idOrName, ISession session);

	void startQuery(int queryId, ISession session);

	void stopQuery(int queryId, ISession session);

	void suspendQuery(int queryId, ISession session);

	List<SinkInformation> getSinks(ISession session);

	boolean containsSink(String name, ISession session);

	/**
	 * Removes the sink unless a query still uses it.
	 *
	 * @throws PermissionException
	 *             if the session's user may not remove it
	 */
	void removeSink(String name, ISession session) throws PermissionException;
}
