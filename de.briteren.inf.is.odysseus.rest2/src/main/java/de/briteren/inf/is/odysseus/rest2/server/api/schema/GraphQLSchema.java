/*
 * Default base class whose schema text and name stay empty unless a subclass overrides them.
 */
package de.briteren.inf.is.odysseus.rest2.server.api.schema;

public abstract class GraphQLSchema implements IGraphQLSchema {
	@Override
	public String getSchema() {
		return "";
	}

	@Override
	public String getName() {
		return "";
	}
}
