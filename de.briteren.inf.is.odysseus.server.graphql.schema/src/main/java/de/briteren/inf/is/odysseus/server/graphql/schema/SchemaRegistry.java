package de.briteren.inf.is.odysseus.server.graphql.schema;

import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;

import java.util.HashMap;
import java.util.Map;

/**
 * This is a class to manage all GraphQL schemas registered in this instance of Odysseus Server.
 */
public class SchemaRegistry implements ISchemaRegistry {
    /**
     * Points to the most recently constructed registry.
     */
    public static ISchemaRegistry instance;

    private final Map<String, IGraphQLSchema> schemas = new HashMap<>();

    public SchemaRegistry() {
        instance = this;
    }

    public void registerSchema(IGraphQLSchema schema) {
        // A schema whose name is already registered replaces the earlier entry.
        schemas.put(schema.getName(), schema);
    }

    public void removeSchema(IGraphQLSchema schema){
        schemas.remove(schema.getName());
    }

    /**
     * Returns the registered schema.
     *
     * @return TypeDefinitionRegistry containing the complete schema.
     */
    @Override
    public TypeDefinitionRegistry getMergedTDR() {
        // Reparses on every call, and the parser throws if the merged text is invalid.
        return new SchemaParser().parse(mergeSchemas());
    }

    @Override
    public String mergeSchemas() {
        StringBuilder merged = new StringBuilder();
        // HashMap order is unspecified and nothing is inserted between parts, so each part must
        // end in whitespace.
        for (IGraphQLSchema schema : schemas.values()) {
            merged.append(schema.getSchema());
        }
        return merged.toString();
    }

}
