/*
 * Contract for combining registered schema text into one GraphQL type registry.
 */
package de.briteren.inf.is.odysseus.server.graphql.schema;

import graphql.schema.idl.TypeDefinitionRegistry;

public interface ISchemaRegistry {
    String mergeSchemas();

    TypeDefinitionRegistry getMergedTDR();
}
