package de.briteren.inf.is.odysseus.server.graphql.schema;

/**
 * The interface for specifying schemas for GraphQL.
 */
public interface IGraphQLSchema {
    /**
     * Returns the schema as a single string.
     * This can be used not only to specify a query schema
     * but also to specify new object definitions.
     * In this case, please make sure that new object definitions contain only
     * alphanumeric values or '-' or '_' to ensure compatibility.
     *
     * @return The schema as a single string.
     */
    String getSchema();

    /**
     * Returns the name of the object to reference it in other classes. If you
     * don't need it, just return an empty string.
     *
     * @return The name of the implementing class.
     */
    String getName();
}
