/*
 * Resolves the GraphQL Query field "session" to the token of the session this fetcher holds,
 * passing it through a Token model and returning only the string.
 */
package de.briteren.inf.is.odysseus.rest2.server.api.datafetcher;

import de.briteren.inf.is.odysseus.core.usermanagement.ISession;
import de.briteren.inf.is.odysseus.rest2.common.model.Token;

import graphql.schema.DataFetchingEnvironment;

public class SessionDataFetcher extends DynamicDataFetcher<String> {
	
	private static final String NAME = "session";
	private static final String TYPE = "Query";

	public SessionDataFetcher() {
		super();
	}

	public SessionDataFetcher(ISession session) {
		super(session);
	}

	@Override
	public String get(DataFetchingEnvironment environment)
			throws Exception {
		return servicesSessionGet(getSession());
	}

	/**
	 * Wrapping in Token and reading it back yields the same value as session.getToken(); a null
	 * session throws NullPointerException here.
	 */
	public String servicesSessionGet(ISession session) {
		Token token = new Token();
		token.setToken(session.getToken());
		return token.getToken();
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
