/*
 * Serves the "sinks" query field. With a name argument it returns the matching sink; without one
 * it returns every sink the executor lists for the session. Each sink is converted to a Resource
 * by DatastreamsGetDataFetcher.transform.
 */
package de.briteren.inf.is.odysseus.rest2.server.api.datafetcher;

import de.briteren.inf.is.odysseus.core.planmanagement.SinkInformation;
import de.briteren.inf.is.odysseus.core.usermanagement.ISession;
import de.briteren.inf.is.odysseus.rest2.common.model.Resource;
import de.briteren.inf.is.odysseus.rest2.server.ExecutorServiceBinding;

import graphql.schema.DataFetchingEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class SinksGetDataFetcher extends DynamicDataFetcher<List<Resource>> {
	
	private static final String NAME = "sinks";
	private static final String TYPE = "Query";

	public SinksGetDataFetcher() {
		super();
	}

	public SinksGetDataFetcher(ISession session) {
		super(session);
	}

	@Override
	public List<Resource> get(DataFetchingEnvironment environment)
			throws Exception {
		// A missing or explicitly null name argument falls through to the full list.
		if (environment.getArgument("name") != null) {
			String name = environment.getArgument("name");
			return sinksNameGet(getSession(), name);
		} else {
			return sinksGet(getSession());
		}
	}

	public List<Resource> sinksGet(ISession session) {
		List<SinkInformation> sinks = ExecutorServiceBinding.getExecutor().getSinks(session);
		// Yields one Resource per SinkInformation, in the order the executor returns them.
		return sinks.stream().map(DatastreamsGetDataFetcher::transform).collect(Collectors.toList());
	}

	/**
	 * Compares only the resource-name part of each sink's name. findAny returns a single match
	 * even if several sinks share that resource name. With no match the result is null, not an
	 * empty list.
	 */
	public List<Resource> sinksNameGet(ISession session, String name) {
		List<Resource> sinksNameList = new ArrayList<Resource>();
		List<SinkInformation> sinks = ExecutorServiceBinding.getExecutor().getSinks(session);
		Optional<SinkInformation> result = sinks.stream().filter(datastream -> datastream.getName().getResourceName().equals(name)).findAny();
		if(result.isPresent()) {
			sinksNameList.add(DatastreamsGetDataFetcher.transform(result.get()));
			return sinksNameList;
		} else {
			return null;
		}	
	}

	@Override
	public String getName() {
		return NAME;
	}
	
	@Override
	public String getType() {
		return TYPE;
	}

}
