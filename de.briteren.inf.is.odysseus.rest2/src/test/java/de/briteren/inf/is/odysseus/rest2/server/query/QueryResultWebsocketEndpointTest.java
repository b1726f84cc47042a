/*
 * Starts the seeded REST2 server and a Jetty WebSocketClient before each test, then asks GraphQL
 * for a query's websocket URIs and connects to them. Messages are collected through
 * WebSocketIOTest.Client. The tests check which rows arrive on the JSON and CSV streams. They also
 * check which changes to a valid URI make the upgrade fail, and that the stream of an inactive
 * query stays silent until a mutation sets it running.
 */
package de.briteren.inf.is.odysseus.rest2.server.query;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import de.briteren.inf.is.odysseus.rest2.server.GraphQLClient;
import de.briteren.inf.is.odysseus.rest2.server.Rest2Server;
import de.briteren.inf.is.odysseus.rest2.server.websocket.WebSocketIOTest;

import java.net.URI;
import java.nio.file.Path;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.websocket.api.exceptions.UpgradeException;
import org.eclipse.jetty.websocket.client.WebSocketClient;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

import stubs.signin.SessionManagement;

/**
 * The query result websockets of the running server, at the URIs that queries hands out.
 */
class QueryResultWebsocketEndpointTest {

	private Server server;
	private GraphQLClient graphQL;
	private WebSocketClient websockets;

	@BeforeEach
	void start() throws Exception {
		server = Rest2Server.start(0, Path.of("seed.json"));
		graphQL = new GraphQLClient(server);
		websockets = new WebSocketClient();
		websockets.start();
	}

	@AfterEach
	void stop() throws Exception {
		// The client is stopped before the server, so its connections close while the server is
		// still up.
		websockets.stop();
		server.stop();
	}

	/** The websockets of the query's root operator, by protocol. */
	private JsonNode websocketsOf(String token, int id) throws Exception {
		for (JsonNode query : graphQL.data(token, "{ queries { id rootOperators { ports { websockets { protocol uri } } } } }")
				.get("queries")) {
			if (query.get("id").asInt() == id) {
				// Only the first root operator's first port is used.
				return query.at("/rootOperators/0/ports/0/websockets");
			}
		}
		return null;
	}

	private static String uri(JsonNode websockets, String protocol) {
		for (JsonNode websocket : websockets) {
			if (websocket.get("protocol").asText().equals(protocol)) {
				return websocket.get("uri").asText();
			}
		}
		return null;
	}

	private WebSocketIOTest.Client connect(String uri) throws Exception {
		WebSocketIOTest.Client client = new WebSocketIOTest.Client();
		// Waits at most 10 seconds for the handshake. A refused upgrade surfaces from get() as an
		// ExecutionException.
		websockets.connect(client, URI.create(uri)).get(10, TimeUnit.SECONDS);
		return client;
	}

	private int refusal(String uri) throws Exception {
		try {
			connect(uri);
			// 101 is the HTTP status for a successful upgrade, so callers compare a single number
			// either way. On failure, the cause is cast to UpgradeException for its status code.
			return 101;
		} catch (ExecutionException e) {
			return ((UpgradeException) e.getCause()).getResponseStatusCode();
		}
	}

	@Test
	void aRunningQuerysPortStreamsItsRowsAsJsonAndCsv() throws Exception {
		JsonNode hot = websocketsOf(SessionManagement.instance.login("System", "manager").getToken(), 1);
		WebSocketIOTest.Client json = connect(uri(hot, "JSON"));
		WebSocketIOTest.Client csv = connect(uri(hot, "CSV"));
		// Every row arrives as its own message, as a JSON object on one socket and as
		// comma-separated values on the other.
		assertEquals("{\"id\":2,\"temperature\":31.0}", json.received.poll(10, TimeUnit.SECONDS));
		assertEquals("{\"id\":3,\"temperature\":35.2}", json.received.poll(10, TimeUnit.SECONDS));
		assertEquals("2,31.0", csv.received.poll(10, TimeUnit.SECONDS));
		assertEquals("3,35.2", csv.received.poll(10, TimeUnit.SECONDS));
	}

	@Test
	void refusalsAndAQueryThatSendsOnlyOnceStarted() throws Exception {
		String alice = SessionManagement.instance.login("alice", "alice").getToken();
		String csv = uri(websocketsOf(alice, 2), "CSV");
		String otherQuerysOperator = uri(websocketsOf(SessionManagement.instance.login("System", "manager").getToken(), 1), "CSV")
				.split("/")[5];
		// Three altered URIs are refused: a token the server does not know gives 401, while the
		// other query's path segment and an unknown protocol both give 404.
		assertEquals(401, refusal(csv.replace(alice, "unknown")));
		assertEquals(404, refusal(csv.replace(csv.split("/")[5], otherQuerysOperator)));
		assertEquals(404, refusal(csv.replace("/CSV?", "/XML?")));

		WebSocketIOTest.Client ids = connect(csv);
		// Query 2 is not running yet, so nothing arrives within 300 ms. Once the mutation starts
		// it, its rows follow in order.
		assertNull(ids.received.poll(300, TimeUnit.MILLISECONDS));
		graphQL.data(alice, "mutation { updateQueryByID(id: 2, query: {state: \"RUNNING\"}) }");
		assertEquals("1", ids.received.poll(10, TimeUnit.SECONDS));
		assertEquals("4", ids.received.poll(10, TimeUnit.SECONDS));
	}
}
