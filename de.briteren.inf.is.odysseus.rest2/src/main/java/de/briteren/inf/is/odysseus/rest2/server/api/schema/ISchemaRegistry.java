/*
 * Contract for joining registered schema text and parsing it into GraphQL type definitions.
 */
package de.briteren.inf.is.odysseus.rest2.server.api.schema;

import graphql.schema.idl.TypeDefinitionRegistry;

public interface ISchemaRegistry {
	String mergeSchemas();
	TypeDefinitionRegistry getMergedTDR();
}
