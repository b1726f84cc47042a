/*
 * Handles the deleteSink mutation by removing the named sink through the bound executor and
 * reporting the outcome as a status string.
 */
package de.briteren.inf.is.odysseus.rest2.server.api.datafetcher;

import de.briteren.inf.is.odysseus.core.usermanagement.ISession;
import de.briteren.inf.is.odysseus.core.usermanagement.PermissionException;
import de.briteren.inf.is.odysseus.rest2.server.ExecutorServiceBinding;

import graphql.schema.DataFetchingEnvironment;

public class SinksDeleteDataFetcher extends DynamicDataFetcher<String> {
	
	private static final String NAME = "deleteSink";
	private static final String TYPE = "Mutation";

	public SinksDeleteDataFetcher() {
		super();
	}

	public SinksDeleteDataFetcher(ISession session) {
		super(session);
	}

	@Override
	public String get(DataFetchingEnvironment environment)
			throws Exception {
		String name = environment.getArgument("name");
		return sinksNameDelete(getSession(), name);
	}

	/**
	 * Possible replies: "Not found!" when the sink is unknown before removal, "Forbidden!" on
	 * PermissionException, "The resource is currently locked!" when the sink still exists after
	 * removeSink, and otherwise "Deleted!". The second containsSink call is what tells a locked
	 * sink apart from a removed one.
	 */
	public String sinksNameDelete(ISession session, String name) {
		if (!ExecutorServiceBinding.getExecutor().containsSink(name, session)) {
			return "Not found!";
		}
		try {
			ExecutorServiceBinding.getExecutor().removeSink(name, session);
		} catch (PermissionException e) {
			return "Forbidden!";
		}
		// we need to check if the resource is locked by some queries
		if (ExecutorServiceBinding.getExecutor().containsSink(name, session)) {
			return "The resource is currently locked!";
		}
		return "Deleted!";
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
