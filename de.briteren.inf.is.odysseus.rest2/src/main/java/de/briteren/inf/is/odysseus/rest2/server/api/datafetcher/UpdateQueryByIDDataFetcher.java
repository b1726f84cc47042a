/*
 * Handles the updateQueryByID mutation, whose only effect on the executor is a state change. get
 * copies name, parser, query text and state from the "query" input map into a Query model and
 * passes it with the id to queriesIdPut. queriesIdPut refuses changes to fixed fields and maps the
 * desired state to a start, stop or suspend call. It then rereads the state and reports every
 * outcome as a message string.
 */
package de.briteren.inf.is.odysseus.rest2.server.api.datafetcher;

import de.briteren.inf.is.odysseus.core.planmanagement.query.ILogicalQuery;
import de.briteren.inf.is.odysseus.core.planmanagement.query.QueryState;
import de.briteren.inf.is.odysseus.core.server.planmanagement.executor.IServerExecutor;
import de.briteren.inf.is.odysseus.core.usermanagement.ISession;
import de.briteren.inf.is.odysseus.rest2.common.model.Query;
import de.briteren.inf.is.odysseus.rest2.server.ExecutorServiceBinding;

import graphql.schema.DataFetchingEnvironment;

import java.util.Arrays;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

public class UpdateQueryByIDDataFetcher extends DynamicDataFetcher<String> {

	private static final String NAME = "updateQueryByID";
	private static final String TYPE = "Mutation";

	public UpdateQueryByIDDataFetcher() {
		super();
	}

	public UpdateQueryByIDDataFetcher(ISession session) {
		super(session);
	}

	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public String getType() {
		return TYPE;
	}

	@Override
	public String get(DataFetchingEnvironment environment) throws Exception {
		Query query = new Query();
		// An absent "query" argument becomes an empty map. Missing keys become null, which
		// queriesIdPut treats as "leave unchanged"; present values must be strings for the casts.
		Map<String, Object> input = environment.getArgumentOrDefault("query", Map.of());
		query.setName((String) input.get("name"));
		query.setParser((String) input.get("parser"));
		query.setQueryText((String) input.get("queryText"));
		query.setState((String) input.get("state"));
		Integer id = environment.getArgument("id");
		return queriesIdPut(getSession(), id, query);
	}

	public String queriesIdPut(ISession session, Integer id, Query query) {
		// get never sets an id on the Query, so this check only matters for callers that pass a
		// Query carrying its own id.
		if (query.getId() != null && !query.getId().equals(id)) {
			return String.format("Query ID (%s) needs to be null or the same as the path parameter value (%s).", query.getId(), id);
		}
		IServerExecutor executor = ExecutorServiceBinding.getExecutor();
		ILogicalQuery logicalQuery = executor.getLogicalQueryById(id, session);
		if (logicalQuery == null) {
			return "Not found";
		}
		// A name may only repeat the current one: a nameless query refuses any name, and a named
		// query accepts only its current resource name.
		if (query.getName() != null && logicalQuery.getName() == null) {
			return "Setting a query name is not allowed.";
		}
		if (query.getName() != null && !query.getName().equals(logicalQuery.getName().getResourceName())) {
			return "Changing the query name is not allowed.";
		}
		// Parser and query text follow the same rule: null or an equal value passes, anything else
		// is refused.
		if (query.getParser() != null && !query.getParser().equals(logicalQuery.getParserId())) {
			return "Changing the parser is not allowed.";
		}
		if (query.getQueryText() != null && !query.getQueryText().equals(logicalQuery.getQueryText())) {
			return "Changing the query text is not allowed.";
		}
		if (query.getRootOperators() != null && !query.getRootOperators().isEmpty()) {
			return "Changing root operators is not allowed. Don't set these values at all.";
		}
		QueryState currentState = executor.getQueryState(id, session);
		if (query.getState() != null) {
			// Asking for the current state does nothing; for example, "RUNNING" on a running query
			// skips the executor entirely.
			if (!query.getState().equals(currentState.name())) {
				QueryState desiredState;
				try {
					// An unknown name such as "STARTED" gets a reply listing every QueryState name
					// instead of an exception.
					desiredState = QueryState.valueOf(query.getState());
				} catch (IllegalArgumentException e) {
					String values = Arrays.asList(QueryState.values()).stream().map(Enum::name).collect(Collectors.joining(", "));
					return "State needs to be one of these: "+values;
				}
				// Of the listed cases, only INACTIVE, RUNNING and SUSPENDED call the executor; the
				// others return a message without acting.
				switch (desiredState) {
						case INACTIVE:
							// initiate to disconnect from this query
							executor.stopQuery(id, session);
							break;
						case PARTIAL:
							return "Changing state to "+QueryState.PARTIAL.name()+" is not supported yet.";
						case RUNNING:
							// try (re)start this query
							executor.startQuery(id, session);
							break;
						case PARTIAL_SUSPENDED:
							return "Changing state to "+QueryState.PARTIAL_SUSPENDED.name()+" is not supported yet.";
						case SUSPENDED:
							// initiate to disconnect from this query
							executor.suspendQuery(id, session);
							break;
						case UNDEF:
							return "Changing state to "+QueryState.UNDEF.name()+" is not supported.";
				}

				// The state is read again so that a call that did not reach the desired state is
				// reported rather than treated as success.
				QueryState newState = executor.getQueryState(id, session);
				if (!newState.equals(desiredState)) {
					return String.format("Query state is now '%s' after the attempt to change it to '%s'. This is unexpected.", newState.name(), desiredState.name());
				}
			}
		} // else: don't change state
		
		// Reloads the query with all operators and parameters; only whether it still resolves
		// affects the reply.
		final Optional<Query> q = QueriesDataFetcher.getQuery(session, id, true, true);
		if(q.isPresent()) {
			return "Query sucessfully updatet!";
		}else {
			return "Not found!";
		}
	}
}
