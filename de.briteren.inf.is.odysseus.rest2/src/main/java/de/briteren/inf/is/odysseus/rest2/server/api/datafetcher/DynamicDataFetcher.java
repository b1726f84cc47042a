package de.briteren.inf.is.odysseus.rest2.server.api.datafetcher;

import de.briteren.inf.is.odysseus.core.usermanagement.ISession;

import graphql.schema.DataFetcher;

/**
 * A GraphQL data fetcher for one field of one or more types, made anew for each request with the
 * calling client's session.
 */
public abstract class DynamicDataFetcher<T> implements DataFetcher<T> {

	private final ISession session;

	/**
	 * Prototype, used to learn the name and types.
	 */
	public DynamicDataFetcher() {
		this(null);
	}

	public DynamicDataFetcher(ISession session) {
		this.session = session;
	}

	public ISession getSession() {
		return session;
	}

	/**
	 * The field this fetcher serves.
	 */
	public abstract String getName();

	/**
	 * The type whose field this fetcher serves.
	 */
	public String getType() {
		return "Query";
	}

	public String[] getTypes() {
		return new String[] { getType() };
	}
}
