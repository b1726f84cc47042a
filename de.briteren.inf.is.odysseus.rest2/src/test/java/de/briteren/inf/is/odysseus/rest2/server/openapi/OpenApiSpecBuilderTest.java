/*
 * Builds an OpenAPI document with OpenApiSpecBuilder.build from JAX-RS resource objects, turns it
 * into a Jackson tree, and checks paths, parameters, and schemas with JSON Pointers. The pointer
 * "~1" escapes "/", so "/~1items~1{id}" addresses the path "/items/{id}". ItemResource is a
 * fixture whose methods cover the supported annotation combinations. The last test covers
 * OpenApiResource on its own: it answers 503 until updateSpec gives it a document.
 */
package de.briteren.inf.is.odysseus.rest2.server.openapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.briteren.inf.is.odysseus.rest2.server.api.IJaxRsResource;
import de.briteren.inf.is.odysseus.rest2.server.api.OpenApiMapResponseType;
import de.briteren.inf.is.odysseus.rest2.server.api.OpenApiResponseType;

import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

class OpenApiSpecBuilderTest {

	/**
	 * The int field is expected to show up as format int32, and the self-typed next field as a
	 * $ref back to Item.
	 */
	public static class Item {
		public String name;
		public int count;
		public Item next;
	}

	/**
	 * The class path has a trailing slash, and the method paths are "/{id}" and "{id}". Both
	 * methods still land on "/items/{id}", so the builder joins these into single slashes.
	 */
	@Path("items/")
	public static class ItemResource implements IJaxRsResource {
		@GET
		@Produces(MediaType.APPLICATION_JSON)
		public List<Item> list() {
			return List.of();
		}

		@GET
		@Path("/{id}")
		@Produces(MediaType.APPLICATION_JSON)
		@OpenApiResponseType(value = Item.class, array = true)
		public Response get(@PathParam("id") String id, @QueryParam("limit") int limit) {
			return null;
		}

		@POST
		@Consumes(MediaType.APPLICATION_JSON)
		@Produces(MediaType.TEXT_PLAIN)
		public Item add(@Context HttpHeaders headers, Item item) {
			return item;
		}

		@DELETE
		@Path("{id}")
		@Produces(MediaType.APPLICATION_JSON)
		@OpenApiMapResponseType(value = Long.class, valueArray = true)
		public Response remove(@PathParam("id") String id) {
			return null;
		}
	}

	private static JsonNode spec() {
		// OpenApiResource is passed in too, but its own path is left out of the result, as the
		// first test checks.
		return new ObjectMapper().valueToTree(OpenApiSpecBuilder.build(List.of(new OpenApiResource(), new ItemResource())));
	}

	@Test
	void pathsComeFromClassAndMethodAnnotations() {
		JsonNode paths = spec().get("paths");
		// Only two path keys are produced, "/items" and "/items/{id}", with the HTTP methods
		// nested under each.
		assertEquals(2, paths.size());
		assertTrue(paths.at("/~1items/get").isObject());
		assertTrue(paths.at("/~1items/post").isObject());
		assertTrue(paths.at("/~1items~1{id}/get").isObject());
		assertTrue(paths.at("/~1items~1{id}/delete").isObject());
		assertFalse(paths.has("/openapi.json"));
		// The operationId is the class's simple name and the method name joined by "_". The tag is
		// the class path without slashes.
		assertEquals("ItemResource_list", paths.at("/~1items/get/operationId").asText());
		assertEquals("items", paths.at("/~1items/get/tags/0").asText());
	}

	@Test
	void pathParametersAreRequiredAndQueryParametersNot() {
		JsonNode parameters = spec().at("/paths/~1items~1{id}/get/parameters");
		assertEquals("id", parameters.at("/0/name").asText());
		assertEquals("path", parameters.at("/0/in").asText());
		assertTrue(parameters.at("/0/required").asBoolean());
		assertEquals("limit", parameters.at("/1/name").asText());
		assertEquals("query", parameters.at("/1/in").asText());
		assertFalse(parameters.at("/1/required").asBoolean());
		assertEquals("string", parameters.at("/1/schema/type").asText());
	}

	@Test
	void responseTypesFromReturnTypeAndHints() {
		JsonNode spec = spec();
		JsonNode paths = spec.get("paths");
		assertEquals("array", paths.at("/~1items/get/responses/200/content/application~1json/schema/type").asText());
		assertEquals("#/components/schemas/Item",
				paths.at("/~1items/get/responses/200/content/application~1json/schema/items/$ref").asText());
		assertEquals("#/components/schemas/Item",
				paths.at("/~1items~1{id}/get/responses/200/content/application~1json/schema/items/$ref").asText());
		assertEquals("string", paths.at("/~1items/post/responses/200/content/text~1plain/schema/type").asText());
		assertEquals("#/components/schemas/Item",
				paths.at("/~1items/post/requestBody/content/application~1json/schema/$ref").asText());
		JsonNode map = paths.at("/~1items~1{id}/delete/responses/200/content/application~1json/schema");
		assertEquals("object", map.get("type").asText());
		assertEquals("int64", map.at("/additionalProperties/items/format").asText());
		// A 401 response is documented alongside the 200 response.
		assertTrue(paths.at("/~1items/get/responses/401").isObject());
		JsonNode item = spec.at("/components/schemas/Item/properties");
		assertEquals("int32", item.at("/count/format").asText());
		assertEquals("#/components/schemas/Item", item.at("/next/$ref").asText());
	}

	@Test
	void theSpecIsServedOnlyAfterTheFirstUpdate() {
		OpenApiResource resource = new OpenApiResource();
		// Before any updateSpec call, both formats answer 503. After it, JSON answers 200 and the
		// YAML text begins with the quoted "openapi" key.
		assertEquals(503, resource.getOpenApiJson().getStatus());
		assertEquals(503, resource.getOpenApiYaml().getStatus());
		resource.updateSpec(Map.of("openapi", "3.0.3"));
		assertEquals(200, resource.getOpenApiJson().getStatus());
		assertTrue(((String) resource.getOpenApiYaml().getEntity()).startsWith("openapi: \"3.0.3\""));
	}
}
