/*
 * Keeps schemas by name, concatenates their SDL and parses it into one TypeDefinitionRegistry on
 * each getMergedTDR call. Each constructor call overwrites the static instance field.
 */
package de.briteren.inf.is.odysseus.rest2.server.api.schema;

import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;

import java.util.HashMap;
import java.util.Map;

public class SchemaRegistry implements ISchemaRegistry {
	private final Map<String, IGraphQLSchema> schemas = new HashMap<>();
	public static ISchemaRegistry instance;
	public SchemaRegistry() {
		instance = this;
	}
	public void registerSchema(IGraphQLSchema schema) {
		// A schema whose name is already used replaces the earlier one.
		this.schemas.put(schema.getName(), schema);
	}

	public void removeSchema(IGraphQLSchema schema) {
		this.schemas.remove(schema.getName());
	}
	@Override
	public TypeDefinitionRegistry getMergedTDR() {
		return new SchemaParser().parse(this.mergeSchemas());
	}
	@Override
	public String mergeSchemas() {
		StringBuilder stringBuilder = new StringBuilder();
		// HashMap gives no fixed iteration order, so the parts join in arbitrary order.
		for (IGraphQLSchema schema : this.schemas.values()) {
			stringBuilder.append(schema.getSchema());
		}
		return stringBuilder.toString();
	}
}
