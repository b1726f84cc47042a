/*
 * Registers GraphQL schema texts by name in SchemaRegistry and checks how they combine.
 * getMergedTDR parses the registered texts into one TypeDefinitionRegistry, and mergeSchemas
 * returns the combined text. Schemas that add root fields must use "extend type". A second plain
 * "type Query" makes the merge throw SchemaProblem. A later schema under the same name replaces
 * the earlier one, and removal matches by name.
 */
package de.briteren.inf.is.odysseus.server.graphql.schema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import graphql.language.ObjectTypeDefinition;
import graphql.schema.idl.TypeDefinitionRegistry;
import graphql.schema.idl.errors.SchemaProblem;

class SchemaRegistryTest {

	/**
	 * Builds an inline schema with a fixed name and text, so a test can register and remove
	 * schemas without extra classes.
	 */
	private static GraphQLSchema schema(String name, String text) {
		return new GraphQLSchema() {
			@Override
			public String getName() {
				return name;
			}

			@Override
			public String getSchema() {
				return text;
			}
		};
	}

	@Test
	void mergesTheServerSchemaWithExtensions() {
		SchemaRegistry registry = new SchemaRegistry();
		registry.registerSchema(new ServerSchema());
		registry.registerSchema(schema("health", "extend type Query { health : String }\n"));
		TypeDefinitionRegistry merged = registry.getMergedTDR();
		ObjectTypeDefinition query = merged.getType("Query", ObjectTypeDefinition.class).get();
		assertTrue(query.getFieldDefinitions().stream().anyMatch(f -> f.getName().equals("queries")));
		assertEquals("health", merged.objectTypeExtensions().get("Query").get(0).getFieldDefinitions().get(0).getName());
		// The plain Query type and MapType both come from ServerSchema, while "health" stays a
		// separate extension of Query.
		assertTrue(merged.getType("MapType").isPresent());
	}

	@Test
	void aSchemaUnderTheSameNameReplacesTheEarlierOne() {
		SchemaRegistry registry = new SchemaRegistry();
		registry.registerSchema(schema("a", "type Query { one : String }\n"));
		registry.registerSchema(schema("a", "type Query { two : String }\n"));
		// Only the second text under "a" remains, and mergeSchemas returns it unchanged.
		assertEquals("type Query { two : String }\n", registry.mergeSchemas());
		// The text here is empty, yet the schema named "a" is still removed, so removal goes by
		// name alone.
		registry.removeSchema(schema("a", ""));
		assertEquals("", registry.mergeSchemas());
	}

	@Test
	void aSecondPlainRootTypeFailsTheMerge() {
		SchemaRegistry registry = new SchemaRegistry();
		registry.registerSchema(new ServerSchema());
		registry.registerSchema(schema("other", "type Query { other : String }\n"));
		assertThrows(SchemaProblem.class, registry::getMergedTDR);
	}
}
