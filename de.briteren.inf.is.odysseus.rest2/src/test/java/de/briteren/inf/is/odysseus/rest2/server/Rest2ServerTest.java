/*
 * Starts a fresh REST2 server from seed.json on a free port before every test and stops it
 * afterwards, then drives its GraphQL endpoint through GraphQLClient. Two tokens are used: one for
 * "System" and one for "alice". Comparing their answers shows what each user may see and change.
 * The update and state helpers send the raw GraphQL text. Most tests check the text messages the
 * mutations return, and then read the query's state back as System, who sees every query in the
 * seed.
 */
package de.briteren.inf.is.odysseus.rest2.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

import stubs.signin.SessionManagement;

/**
 * The GraphQL jobs of the REST2 server, started with the seed file that ships with it.
 */
class Rest2ServerTest {

	private Server server;
	private GraphQLClient client;
	private String system;
	private String alice;

	/** Every test starts from the seed. */
	@BeforeEach
	void startServer() throws Exception {
		// Port 0 lets the OS choose a free port. Tests that need the actual port, such as the
		// websocket URI check, read it from server.getURI().
		server = Rest2Server.start(0, Path.of("seed.json"));
		client = new GraphQLClient(server);
		// Both logins go through the shared SessionManagement instance, and the tokens they return
		// are the ones the server accepts. The session test shows this, because the server echoes
		// the token back.
		system = SessionManagement.instance.login("System", "manager").getToken();
		alice = SessionManagement.instance.login("alice", "alice").getToken();
	}

	@AfterEach
	void stopServer() throws Exception {
		// Stopping here means no test leaves its server running once it ends, even when its
		// asserts fail.
		server.stop();
	}

	/**
	 * Pastes id and input straight into the mutation text, so input must be valid GraphQL object
	 * fields. For example, update(system, 1, "state: \"SUSPENDED\"") sends mutation {
	 * updateQueryByID(id: 1, query: {state: "SUSPENDED"}) }. Successes and refusals both come back
	 * as this text.
	 */
	private String update(String token, int id, String input) throws Exception {
		return client.data(token, "mutation { updateQueryByID(id: " + id + ", query: {" + input + "}) }")
				.get("updateQueryByID").asText();
	}

	/**
	 * Asks as System because System sees both seeded queries, while alice sees only one. The loop
	 * scans for the matching id and returns null when no query has it.
	 */
	private String state(int id) throws Exception {
		for (JsonNode query : client.data(system, "{ queries { id state } }").get("queries")) {
			if (query.get("id").asInt() == id) {
				return query.get("state").asText();
			}
		}
		return null;
	}

	@Test
	void sessionIsTheCallersToken() throws Exception {
		assertEquals(alice, client.data(alice, "{ session }").get("session").asText());
		// A missing or unknown token gets HTTP 401 on the raw post, rather than a GraphQL data
		// answer.
		assertEquals(401, client.post(null, "{ session }").statusCode());
		assertEquals(401, client.post("unknown", "{ session }").statusCode());
	}

	@Test
	void queriesWithTheirRootOperators() throws Exception {
		JsonNode queries = client.data(system, "{ queries { id name parser queryText state user rootOperators {"
				+ " operatorDisplayName operatorType operatorImplementation parameterInfos { entries { key value } }"
				+ " ports { port schema { uri attributes { attributename datatype { uri type } } } websockets { protocol uri } } } } }")
				.get("queries");
		// The seed holds two queries. System sees both here, but the last line of this test shows
		// that alice sees only one.
		assertEquals(2, queries.size());
		JsonNode hot = queries.get(0);
		assertEquals("System.hot", hot.get("name").asText());
		assertEquals("PQL", hot.get("parser").asText());
		assertEquals("RUNNING", hot.get("state").asText());
		assertEquals("System", hot.get("user").asText());
		// the sink "alarms" is the plan's root; the query shows the operator it reads from
		JsonNode root = hot.get("rootOperators").get(0);
		assertEquals(1, hot.get("rootOperators").size());
		assertEquals("hot", root.get("operatorDisplayName").asText());
		assertEquals("SELECT", root.get("operatorType").asText());
		assertEquals("PipeOperator", root.get("operatorImplementation").asText());
		// at() takes a JSON Pointer, so "/parameterInfos/entries/0/key" means the first entry of
		// the operator's parameter map.
		assertEquals("predicate", root.at("/parameterInfos/entries/0/key").asText());
		assertEquals("temperature > 30", root.at("/parameterInfos/entries/0/value").asText());
		JsonNode port = root.get("ports").get(0);
		assertEquals(0, port.get("port").asInt());
		assertEquals("temperature", port.at("/schema/attributes/1/attributename").asText());
		assertEquals("Double", port.at("/schema/attributes/1/datatype/uri").asText());
		List<String> protocols = new ArrayList<>();
		for (JsonNode websocket : port.get("websockets")) {
			protocols.add(websocket.get("protocol").asText());
			// Each websocket URI points at the server's real port, sits under /queries/1/ for
			// query 1, and ends with the caller's own token as a query parameter.
			assertTrue(websocket.get("uri").asText().startsWith("ws://localhost:" + server.getURI().getPort() + "/queries/1/"));
			assertTrue(websocket.get("uri").asText().endsWith("?token=" + system));
		}
		// The protocols are listed in a fixed order, JSON first and CSV second.
		assertEquals(List.of("JSON", "CSV"), protocols);
		assertEquals(1, client.data(alice, "{ queries { id } }").get("queries").size());
	}

	@Test
	void sinksWithAndWithoutName() throws Exception {
		JsonNode sinks = client.data(alice, "{ sinks { name owner schema { attributes { attributename } } } }").get("sinks");
		// alice sees all three sinks, including "alarms", which is owned by System.
		assertEquals(3, sinks.size());
		assertEquals("alarms", sinks.get(0).get("name").asText());
		assertEquals("System", sinks.get(0).get("owner").asText());
		JsonNode notes = client.data(alice, "{ sinks(name: \"notes\") { name owner } }").get("sinks");
		assertEquals(1, notes.size());
		assertEquals("alice", notes.get(0).get("owner").asText());
		// A name that matches no sink yields null, not an empty list.
		assertTrue(client.data(alice, "{ sinks(name: \"nothing\") { name } }").get("sinks").isNull());
	}

	@Test
	void deleteSink() throws Exception {
		String delete = "mutation { deleteSink(name: \"%s\") }";
		// The four refusal and success messages are checked in turn: an unknown name, a sink
		// alarms that alice does not own, "alarms" still being root of the running plan even for
		// its owner, and an owner's delete. The final delete shows the sink is really gone.
		assertEquals("Not found!", client.data(system, String.format(delete, "nothing")).get("deleteSink").asText());
		assertEquals("Forbidden!", client.data(alice, String.format(delete, "archive")).get("deleteSink").asText());
		assertEquals("The resource is currently locked!",
				client.data(system, String.format(delete, "alarms")).get("deleteSink").asText());
		assertEquals("Deleted!", client.data(alice, String.format(delete, "notes")).get("deleteSink").asText());
		assertEquals("Not found!", client.data(alice, String.format(delete, "notes")).get("deleteSink").asText());
	}

	@Test
	void updateQueryStates() throws Exception {
		assertEquals("Query sucessfully updatet!", update(system, 1, "state: \"SUSPENDED\""));
		assertEquals("SUSPENDED", state(1));
		assertEquals("Query sucessfully updatet!", update(system, 1, "state: \"INACTIVE\""));
		assertEquals("INACTIVE", state(1));
		// The name "hot" and parser "PQL" count as unchanged and are accepted, even though queries
		// reports the name as "System.hot".
		assertEquals("Query sucessfully updatet!", update(system, 1, "state: \"RUNNING\", name: \"hot\", parser: \"PQL\""));
		assertEquals("RUNNING", state(1));
		// State names are matched case-sensitively, so "running" is refused with the list of
		// allowed states.
		assertTrue(update(system, 1, "state: \"running\"").startsWith("State needs to be one of these: INACTIVE, PARTIAL"));
		assertEquals("Changing the query name is not allowed.", update(system, 1, "name: \"cold\""));
		assertEquals("Not found", update(system, 99, "state: \"RUNNING\""));
		// alice gets the same "Not found" for System's query as for a non-existent id 99. The next
		// check confirms that none of these refused updates touched the state.
		assertEquals("Not found", update(alice, 1, "state: \"INACTIVE\""));
		assertEquals("RUNNING", state(1));
	}

	@Test
	void updateChecksRunInOrderAndStopAtTheFirstFailure() throws Exception {
		// When several fields are bad, only the first failing check's message comes back. The
		// parser is checked before the query text, and state is never applied, as the next checks
		// confirm.
		assertEquals("Changing the parser is not allowed.",
				update(system, 1, "parser: \"CQL\", queryText: \"other\", state: \"INACTIVE\""));
		assertEquals("Changing the query text is not allowed.", update(system, 1, "queryText: \"other\", state: \"INACTIVE\""));
		assertEquals("RUNNING", state(1));
		assertEquals("Changing state to PARTIAL is not supported yet.", update(system, 1, "state: \"PARTIAL\""));
		assertEquals("Changing state to UNDEF is not supported.", update(system, 1, "state: \"UNDEF\""));
		// a suspend of an inactive query leaves it inactive, which the fetcher reports
		assertEquals("Query state is now 'INACTIVE' after the attempt to change it to 'SUSPENDED'. This is unexpected.",
				update(alice, 2, "state: \"SUSPENDED\""));
		// Setting a query to the state it already has succeeds.
		assertEquals("Query sucessfully updatet!", update(alice, 2, "state: \"INACTIVE\""));
	}
}
