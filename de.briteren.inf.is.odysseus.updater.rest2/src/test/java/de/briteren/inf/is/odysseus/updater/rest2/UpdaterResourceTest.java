/*
 * Starts the REST server once on an ephemeral port, with an update site of two features written to
 * a temporary directory. It logs in for a bearer token and then calls the feature routes over
 * HTTP. Before each test, the install profile points at a file that does not exist and the
 * repository at the two-feature site, so every test begins with nothing installed. call sends raw
 * requests; json also checks the status and parses the body.
 */
package de.briteren.inf.is.odysseus.updater.rest2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.briteren.inf.is.odysseus.rest2.server.Rest2Server;
import de.briteren.inf.is.odysseus.updater.FeatureUpdateUtility;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import stubs.signin.SessionManagement;

/**
 * The /features routes and the OpenAPI document of the running REST2 server, against local
 * update sites.
 */
class UpdaterResourceTest {

	private static final ObjectMapper JSON = new ObjectMapper();
	private static final HttpClient HTTP = HttpClient.newHttpClient();
	private static Server server;
	private static String token;

	@TempDir
	static Path dir;
	private static Path v1;

	@BeforeAll
	static void startServer() throws Exception {
		v1 = Files.createDirectories(dir.resolve("v1"));
		// b.feature has no description, so only a.feature's fields are checked in full.
		Files.writeString(v1.resolve("features.json"), "[{\"id\":\"a.feature\",\"version\":\"1.0.0\",\"name\":\"A\","
				+ "\"description\":\"first\"},{\"id\":\"b.feature\",\"version\":\"1.0.0\",\"name\":\"B\"}]");
		System.setProperty("updater.site", v1.toString());
		// Port 0 lets the system pick a free port, which is read back through server.getURI(); the
		// seed path is relative to the working directory.
		server = Rest2Server.start(0, Path.of("../de.briteren.inf.is.odysseus.rest2/seed.json"));
		token = SessionManagement.instance.login("alice", "alice").getToken();
	}

	@AfterAll
	static void stopServer() throws Exception {
		server.stop();
	}

	@BeforeEach
	void emptyProfile() throws Exception {
		// Creates a temporary file and then deletes it, so the profile path is unique per test and
		// names no file yet.
		System.setProperty("updater.profile", Files.createTempFile(dir, "profile", ".json").toString());
		Files.delete(Path.of(System.getProperty("updater.profile")));
		// Resets the repository to the two-feature site before every test.
		FeatureUpdateUtility.setRepositoryLocation(v1.toString(), null);
	}

	private static HttpResponse<String> call(String method, String path, String body, boolean withSession) throws Exception {
		// server.getURI() serves as a prefix ending in a slash, so the path's own leading slash is
		// cut off and /features becomes features.
		HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.getURI() + path.substring(1)))
				.method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body))
				.header("Content-Type", "application/json");
		// Without withSession no Authorization header is sent, which the 401 checks need.
		if (withSession) {
			request.header("Authorization", "Bearer " + token);
		}
		return HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString());
	}

	private static JsonNode json(String method, String path, String body, int status) throws Exception {
		HttpResponse<String> response = call(method, path, body, true);
		// The body is the failure message, so an unexpected status shows the server's explanation.
		assertEquals(status, response.statusCode(), response.body());
		return JSON.readTree(response.body());
	}

	@Test
	void everyRouteButModeAndOptionsNeedsASession() throws Exception {
		for (String[] route : new String[][] { { "GET", "/features" }, { "GET", "/features/available" },
				{ "GET", "/features/updates" }, { "POST", "/features/updates" }, { "DELETE", "/features/a.feature" },
				{ "GET", "/features/defaultupdatesites" } }) {
			// Each listed route refuses a request that carries no bearer token.
			assertEquals(401, call(route[0], route[1], null, false).statusCode(), route[1]);
		}
		assertEquals(401, call("POST", "/features", "{\"featureIds\":[\"a.feature\"]}", false).statusCode());
		// OPTIONS and GET /features/mode both answer without a session.
		assertEquals(200, call("OPTIONS", "/features/updates", null, false).statusCode());
		HttpResponse<String> mode = call("GET", "/features/mode", null, false);
		assertEquals(200, mode.statusCode());
	}

	@Test
	void installListAndUninstall() throws Exception {
		// Nothing is installed yet, while both features of the site are available.
		assertEquals(0, json("GET", "/features", null, 200).size());
		assertEquals(2, json("GET", "/features/available", null, 200).size());
		JsonNode installed = json("POST", "/features", "{\"featureIds\":[\"a.feature\",\"b.feature\"],\"restart\":false}", 200);
		assertTrue(installed.get("ok").asBoolean());
		assertEquals("OK", installed.get("severity").asText());
		JsonNode features = json("GET", "/features", null, 200);
		// Paths such as /0/id are JSON Pointers into the returned array.
		assertEquals("a.feature", features.at("/0/id").asText());
		assertEquals("1.0.0", features.at("/0/version").asText());
		assertEquals("A", features.at("/0/name").asText());
		assertEquals("first", features.at("/0/description").asText());
		assertTrue(json("DELETE", "/features/b.feature?restart=false", null, 200).get("ok").asBoolean());
		assertEquals(1, json("GET", "/features", null, 200).size());
		// Deleting a feature that is no longer installed gives 404; this call has no restart
		// parameter.
		assertEquals(404, call("DELETE", "/features/b.feature", null, true).statusCode());
	}

	@Test
	void installRefusesEmptyIdsAndReportsUnknownOnes() throws Exception {
		// An empty id list and a missing one both give 400.
		assertEquals(400, call("POST", "/features", "{\"featureIds\":[]}", true).statusCode());
		assertEquals(400, call("POST", "/features", "{}", true).statusCode());
		// An id the site does not offer yields 502 with an error body.
		JsonNode unknown = json("POST", "/features", "{\"featureIds\":[\"c.feature\"]}", 502);
		assertFalse(unknown.get("ok").asBoolean());
		assertEquals("ERROR", unknown.get("severity").asText());
	}

	@Test
	void anUnreadableSiteIsReported() throws Exception {
		String missing = "?updateSite=" + dir.resolve("missing");
		// A site that cannot be read gives 200 with updatesAvailable false rather than an error
		// status.
		JsonNode check = json("GET", "/features/updates" + missing, null, 200);
		assertFalse(check.get("updatesAvailable").asBoolean());
		// After that check, the available listing without updateSite answers 503.
		assertEquals(503, call("GET", "/features/available", null, true).statusCode());
		// The default local site is still the v1 directory, given as a file URI.
		assertEquals(v1.toUri().toString(), json("GET", "/features/defaultupdatesites", null, 200).get("local").asText());
	}

	@Test
	void openApiDocumentsTheFeatureRoutes() throws Exception {
		HttpResponse<String> json = call("GET", "/openapi.json", null, false);
		assertEquals(200, json.statusCode());
		JsonNode spec = JSON.readTree(json.body());
		// ~1 escapes a slash in a JSON Pointer, so this addresses the array items of GET
		// /features.
		assertEquals("#/components/schemas/FeatureInfo",
				spec.at("/paths/~1features/get/responses/200/content/application~1json/schema/items/$ref").asText());
		assertEquals("id", spec.at("/paths/~1features~1{id}/delete/parameters/0/name").asText());
		assertTrue(spec.at("/components/schemas/OperationStatusResponse/properties/errorDetails").isObject());
		HttpResponse<String> yaml = call("GET", "/openapi.yaml", null, false);
		assertEquals(200, yaml.statusCode());
		// The YAML form lists the same paths.
		assertTrue(yaml.body().contains("/features/defaultupdatesites:"));
	}
}
