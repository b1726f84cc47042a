package de.briteren.inf.is.odysseus.server.graphql.schema;

/**
 * An abstract class implementing the most basic functions of {@link IGraphQLSchema}.
 * This is used to easily extend the server schema by new modules.
 * If schema or name or both do not suit your plans, you can implement the IGraphQLSchema interface completely.
 */
public abstract class GraphQLSchema implements IGraphQLSchema {
    /**
     * Returns an empty string, because the returned string will be a line of the whole schema.
     * If this is possible or if it should be empty depends on the implementing class.
     * If it should return something, it should ensure that a newline is attached.
     *
     * @return an empty string
     */
    @Override
    public String getSchema() {
        // Merging appends this with no separator, so this default adds nothing.
        return "";
    }

    /**
     * Returns an empty string, because specifying the name is optional.
     *
     * @return an empty string
     */
    @Override
    public String getName() {
        // Schemas are keyed by name, so subclasses keeping this default share one key, and
        // registering one replaces another.
        return "";
    }
}
