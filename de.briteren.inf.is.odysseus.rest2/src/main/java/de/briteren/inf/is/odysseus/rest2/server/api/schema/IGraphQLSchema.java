/*
 * Contract for a named piece of GraphQL SDL text that a registry combines with others.
 */
package de.briteren.inf.is.odysseus.rest2.server.api.schema;

public interface IGraphQLSchema {
	String getSchema();
	String getName();
}
