/*
 * Serves the GraphQL field "queries" by turning each logical query id the bound executor reports
 * for the session into a Query model. queriesGet maps each id through getQuery and drops ids that
 * no longer resolve. getQuery copies the id, user, name, parser, text and state, and optionally
 * the parameters, then passes physical operators to handlePOs. handlePOs forwards each one to
 * handlePhysicalOperator, which builds an Operator with its output ports, one websocket URI per
 * protocol, and links to its input sources. The handleRoots flag decides whether operators land in
 * the root list or the general operator list. getQuery is static and package-visible, so
 * UpdateQueryByIDDataFetcher reuses it.
 */
package de.briteren.inf.is.odysseus.rest2.server.api.datafetcher;

import de.briteren.inf.is.odysseus.core.metadata.IStreamObject;
import de.briteren.inf.is.odysseus.core.physicaloperator.AbstractPhysicalSubscription;
import de.briteren.inf.is.odysseus.core.physicaloperator.IPhysicalOperator;
import de.briteren.inf.is.odysseus.core.physicaloperator.ISink;
import de.briteren.inf.is.odysseus.core.physicaloperator.ISource;
import de.briteren.inf.is.odysseus.core.planmanagement.query.ILogicalQuery;
import de.briteren.inf.is.odysseus.core.planmanagement.query.QueryState;
import de.briteren.inf.is.odysseus.core.server.logicaloperator.annotations.LogicalOperator;
import de.briteren.inf.is.odysseus.core.server.physicaloperator.AbstractPipe;
import de.briteren.inf.is.odysseus.core.server.physicaloperator.AbstractSink;
import de.briteren.inf.is.odysseus.core.server.planmanagement.executor.IServerExecutor;
import de.briteren.inf.is.odysseus.core.usermanagement.ISession;
import de.briteren.inf.is.odysseus.rest2.common.model.Operator;
import de.briteren.inf.is.odysseus.rest2.common.model.OperatorPort;
import de.briteren.inf.is.odysseus.rest2.common.model.OperatorPortWebsockets;
import de.briteren.inf.is.odysseus.rest2.common.model.Query;
import de.briteren.inf.is.odysseus.rest2.server.ExecutorServiceBinding;
import de.briteren.inf.is.odysseus.rest2.server.query.QueryResultWebsocketEndpoint;

import graphql.schema.DataFetchingEnvironment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

public class QueriesDataFetcher extends DynamicDataFetcher<List<Query>>{
	
	/**
	 * NAME is the field name returned by getName; TYPES holds the single parent type, returned by
	 * getTypes.
	 */
	private static final String NAME = "queries";
	private static final String[] TYPES = {"Query"};

	public QueriesDataFetcher() {
		super();
	}

	public QueriesDataFetcher(ISession session) {
		super(session);
	}

	@Override
	public List<Query> get(DataFetchingEnvironment environment)
			throws Exception {
		return queriesGet(getSession());
	}

	/**
	 * Returns an empty list when no executor is bound. Each id is loaded without the full operator
	 * list and without parameters. An id whose logical query cannot be found when getQuery runs
	 * comes back empty and is filtered out.
	 */
	public List<Query> queriesGet(ISession session) {
		IServerExecutor executor = ExecutorServiceBinding.getExecutor();
		if (executor == null) {
			return new ArrayList<>();
		}
		final Collection<Integer> queryIds = executor.getLogicalQueryIds(session);
		return queryIds
				.stream()
				.map(x -> getQuery(session, x, false, false))
				.filter(Optional::isPresent)
				.map(Optional::get)
				.collect(Collectors.toList());
	}

	@Override
	public String getName() {
		return NAME;
	}
	
	public String[] getTypes() {
		return TYPES;
	}

	/**
	 * includeAllOps adds every physical operator of the query to queryOperators on top of the
	 * roots, and includeParams fills the parameter map. The result is empty when no executor is
	 * bound or the id does not resolve for this session.
	 */
	static Optional<Query> getQuery(ISession session, int queryid, boolean includeAllOps, boolean includeParams) {
		IServerExecutor executor = ExecutorServiceBinding.getExecutor();
		if(executor != null) {
			ILogicalQuery logicalQuery = executor.getLogicalQueryById(queryid, session);
			if (logicalQuery == null) {
				return Optional.empty();
			}
			Query query = new Query();
			query.setId(queryid);
			query.setUser(logicalQuery.getUser().getUser().getName());
			if (logicalQuery.getName() != null) {
				query.setName(String.valueOf(logicalQuery.getName()));
			}
			query.setParser(logicalQuery.getParserId());
			query.setQueryText(logicalQuery.getQueryText());
			QueryState state = executor.getQueryState(queryid, session);
			query.setState(state.name());
			if (includeParams) {
				// User parameters are copied into a fresh map, so the additions below land in that
				// copy. Server and plan parameters are stringified under prefixes to keep them
				// apart from user keys; for example, server key x with value 5 becomes "server.x"
				// -> "5".
				query.setqueryParameters(new HashMap<>(logicalQuery.getUserParameters()));
				logicalQuery.getServerParameters().entrySet().stream().forEach( p -> query.addQueryParameter("server."+p.getKey(), String.valueOf(p.getValue())));
				logicalQuery.getParameters().entrySet().stream().forEach( p -> query.addQueryParameter("parameter."+p.getKey(), String.valueOf(p.getValue())));
			}
			// which protocols do we support?
			final Set<String> protocols = QueryResultWebsocketEndpoint.protocols();
			// Roots are walked with handleRoots true, so they go to rootOperators, and a root that
			// is a sink but not a source is replaced by the sources feeding it.
			handlePOs(session, queryid, query, protocols, executor.getPhysicalRoots(queryid, session), true);
			if (includeAllOps) {
				// The physical plan is looked up by the id rendered as a string and walked with
				// handleRoots false, so no sink is swapped for its sources and everything goes to
				// queryOperators.
				handlePOs(session, queryid, query, protocols, executor.getPhysicalQueryByString("" + queryid, session).getAllOperators(), false);
			}
			return Optional.of(query);
		} else {
			return Optional.empty();
		}
	}

	/**
	 * A sink that is not also a source is skipped in favour of each source it subscribes to only
	 * when handleRoots is set. Since only sources receive ports and websockets, a result endpoint
	 * is then listed under the root entries. A source reached through two subscriptions is added
	 * twice.
	 */
	private static void handlePOs(ISession session, int queryid, Query query, final Set<String> protocols,
			final Collection<IPhysicalOperator> physicalOps, final boolean handleRoots) {
		physicalOps.forEach(currentPhysicalPO -> {
			// for Sinks, we jump to the sources
			if (handleRoots && currentPhysicalPO.isSink() && ! currentPhysicalPO.isSource()) {
				final ISink<IStreamObject<?>> sink = (ISink<IStreamObject<?>>) currentPhysicalPO;
				sink.getSubscribedToSource().forEach( sub -> handlePhysicalOperator(session, queryid, query, protocols, sub.getSource(), handleRoots) );
			} else {
				handlePhysicalOperator(session, queryid, query, protocols, currentPhysicalPO, handleRoots);
			}
		});
	}

	private static void handlePhysicalOperator(ISession session, int queryid, Query query, final Set<String> protocols,
			final IPhysicalOperator operator, final boolean handleRoots) {
		// operatorName is the UUID string, the same value used in websocket URIs and in other
		// operators' input-port links; the display name is the operator's own name.
		Operator queryOperator = new Operator();
		String operatorId = String.valueOf(operator.getUUID());
		queryOperator.setOperatorName(operatorId);
		queryOperator.setOperatorDisplayName(operator.getName());
		if (operator.getLogicalOperator() != null) {
			// The type comes from the LogicalOperator annotation on the logical operator's class;
			// with no logical operator or no annotation, operatorType stays unset.
			LogicalOperator annotation = operator.getLogicalOperator().getClass().getAnnotation(LogicalOperator.class);
			if (annotation != null) {
				queryOperator.setOperatorType(annotation.name());
			}
		}
		queryOperator.setOperatorImplementation(operator.getClass().getSimpleName());
		queryOperator.setParameterInfos(operator.getParameterInfos());
		if (operator.isSource()) {
			// Only sources get ports. Each output port gets its schema when one exists, plus one
			// websocket entry per protocol; for example, two protocols on ports 0 and 1 yield four
			// URIs.
			operator.getOutputSchemas().keySet().forEach( port -> {
				OperatorPort queryPort = new OperatorPort();
				queryPort.setPort(port);
				if (operator.getOutputSchema(port) !=  null) {
					queryPort.setSchema(DataTypesDataFetcher.transform(operator.getOutputSchema(port)));
				}
				// TODO only add websockets to ports connected to sources?
				// TODO add pipes as well?
				protocols.forEach( protocol -> {
					OperatorPortWebsockets queryWebsocket = new OperatorPortWebsockets();
					queryWebsocket.setProtocol(protocol);
					queryWebsocket.setUri(QueryResultWebsocketEndpoint.toWebsocketUrl(session, queryid, operatorId, port, protocol));
					queryPort.addWebsocketsItem(queryWebsocket);
				});
				queryOperator.addPortsItem(queryPort);
			});
		}
		if (operator.isSink() || operator.isPipe()) {
			// Both branches read the subscriptions to upstream sources, and the pipe branch is
			// checked first, so an operator reporting both pipe and sink is read as an
			// AbstractPipe.
			final List<AbstractPhysicalSubscription<ISource<IStreamObject<?>>, ISink<IStreamObject<?>>>> subs;
			if (operator.isPipe()) {
				AbstractPipe sink = (AbstractPipe)operator;
				subs = sink.getSubscribedToSource();
			} else {
				AbstractSink sink = (AbstractSink)operator;
				subs = sink.getSubscribedToSource();
			}
			// Each subscription records the local input port and the upstream source's UUID, which
			// matches that source's operatorName. For example, port 1 fed by the source with UUID
			// u yields the pair (1, u).
			for(int i=0;i<subs.size();i++) {
				queryOperator.addInputportsItem(subs.get(i).getSinkInPort(), subs.get(i).getSource().getUUID().toString());
			}
		}
		if (handleRoots) {
			query.addRootOperatorsItem(queryOperator);
		} else {
			query.addQueryOperatorsItem(queryOperator);
		}
	}
	
}
