/*
 * Builds the /graphql URI once from a running server. post wraps a query string into a JSON body
 * with an optional bearer header, and data parses the reply and returns its data node.
 */
package de.briteren.inf.is.odysseus.rest2.server;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

import org.eclipse.jetty.server.Server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Posts GraphQL requests to a running server with a session token.
 */
public final class GraphQLClient {

	private static final ObjectMapper JSON = new ObjectMapper();
	private static final HttpClient HTTP = HttpClient.newHttpClient();

	private final URI uri;

	public GraphQLClient(Server server) {
		this.uri = server.getURI().resolve("/graphql");
	}

	public HttpResponse<String> post(String token, String query) throws Exception {
		HttpRequest.Builder request = HttpRequest.newBuilder(uri).header("Content-Type", "application/json")
				.POST(HttpRequest.BodyPublishers.ofString(JSON.writeValueAsString(Map.of("query", query))));
		// A null token sends no Authorization header, which lets tests provoke the server's 401.
		if (token != null) {
			request.header("Authorization", "Bearer " + token);
		}
		return HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString());
	}

	/**
	 * The data of a successful request.
	 */
	public JsonNode data(String token, String query) throws Exception {
		JsonNode result = JSON.readTree(post(token, query).body());
		// A result with an errors entry fails the caller with an AssertionError that carries those
		// errors as JSON, instead of returning partial data.
		if (result.has("errors")) {
			throw new AssertionError(result.get("errors").toString());
		}
		return result.get("data");
	}
}
