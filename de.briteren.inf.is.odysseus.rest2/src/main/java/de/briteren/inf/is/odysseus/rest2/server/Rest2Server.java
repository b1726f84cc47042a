/*
 * Builds and starts the REST2 web server from a seed file and wires each request path to its
 * handler. start reads the seed, creates the session store and binds an executor into
 * ExecutorServiceBinding, where the websocket endpoint later reads it. It then builds the GraphQL
 * schema, collects the JAX-RS resources and mounts everything on one Jetty server. For each
 * GraphQL post, GraphQLServlet resolves the session from the bearer token and puts it into the
 * GraphQL context, where forSession reads it to build a fresh fetcher for each field it resolves.
 */
package de.briteren.inf.is.odysseus.rest2.server;

import de.briteren.inf.is.odysseus.core.usermanagement.ISession;
import de.briteren.inf.is.odysseus.rest2.server.api.AbstractApi;
import de.briteren.inf.is.odysseus.rest2.server.api.IJaxRsResource;
import de.briteren.inf.is.odysseus.rest2.server.api.datafetcher.DynamicDataFetcher;
import de.briteren.inf.is.odysseus.rest2.server.api.datafetcher.QueriesDataFetcher;
import de.briteren.inf.is.odysseus.rest2.server.api.datafetcher.SessionDataFetcher;
import de.briteren.inf.is.odysseus.rest2.server.api.datafetcher.SinksDeleteDataFetcher;
import de.briteren.inf.is.odysseus.rest2.server.api.datafetcher.SinksGetDataFetcher;
import de.briteren.inf.is.odysseus.rest2.server.api.datafetcher.UpdateQueryByIDDataFetcher;
import de.briteren.inf.is.odysseus.rest2.server.openapi.OpenApiResource;
import de.briteren.inf.is.odysseus.rest2.server.openapi.OpenApiSpecBuilder;
import de.briteren.inf.is.odysseus.rest2.server.query.QueryResultWebsocketEndpoint;
import de.briteren.inf.is.odysseus.server.graphql.schema.SchemaRegistry;
import de.briteren.inf.is.odysseus.server.graphql.schema.ServerSchema;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.ServiceLoader;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.ee8.servlet.ServletContextHandler;
import org.eclipse.jetty.ee8.servlet.ServletHolder;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.websocket.server.WebSocketUpgradeHandler;
import org.glassfish.jersey.jackson.JacksonFeature;
import org.glassfish.jersey.server.ResourceConfig;
import org.glassfish.jersey.server.ServerProperties;
import org.glassfish.jersey.servlet.ServletContainer;

import com.fasterxml.jackson.databind.ObjectMapper;

import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import stubs.engine.InMemoryServerExecutor;
import stubs.engine.Seed;
import stubs.signin.SessionManagement;

/**
 * The REST2 server: GraphQL at /graphql, the query result websockets at /queries/..., the JAX-RS
 * resources (OpenAPI and those registered as IJaxRsResource services) at /. Settings: rest2.seed
 * (the seed file of the engine stand-in) and rest2.port (default 8888).
 */
public class Rest2Server {

	private Rest2Server() {
	}

	public static void main(String[] args) throws Exception {
		start(Integer.getInteger("rest2.port", 8888), Path.of(System.getProperty("rest2.seed", "seed.json"))).join();
	}

	/**
	 * Loads the seed, signs in its users (printing their tokens), and starts serving on the port (0
	 * picks a free one).
	 */
	public static Server start(int port, Path seedFile) throws Exception {
		Seed seed = Seed.read(seedFile);
		SessionManagement sessions = new SessionManagement(seed.users);
		// This must happen before serving begins, since the websocket endpoint looks up queries
		// through ExecutorServiceBinding.getExecutor on each upgrade.
		ExecutorServiceBinding.bindExecutor(new InMemoryServerExecutor(seed, sessions));
		for (Seed.User user : seed.users) {
			// These tokens are what clients put after "Bearer " in the Authorization header, or in
			// the token query parameter of a websocket URL.
			System.out.println("session token for " + user.name + ": " + sessions.login(user.name, user.password).getToken());
		}

		SchemaRegistry registry = new SchemaRegistry();
		registry.registerSchema(new ServerSchema());
		RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring();
		// MapType has no map in GraphQL: each map value becomes its list of key/value entries
		wiring.type("MapType", type -> type.dataFetcher("entries", env -> env.<Map<?, ?>>getSource().entrySet().stream()
				.map(e -> Map.of("key", String.valueOf(e.getKey()), "value", String.valueOf(e.getValue()))).toList()));
		// Each instance here is a prototype made without a session, and it only supplies getName
		// and getTypes. Its field is wired on every type it names, and the real work is done by a
		// new instance that forSession builds for each fetch.
		for (DynamicDataFetcher<?> fetcher : List.of(new QueriesDataFetcher(), new SessionDataFetcher(),
				new SinksGetDataFetcher(), new SinksDeleteDataFetcher(), new UpdateQueryByIDDataFetcher())) {
			for (String typeName : fetcher.getTypes()) {
				wiring.type(typeName, type -> type.dataFetcher(fetcher.getName(), env -> forSession(fetcher, env)));
			}
		}
		GraphQL graphQL = GraphQL
				.newGraphQL(new SchemaGenerator().makeExecutableSchema(registry.getMergedTDR(), wiring.build())).build();

		OpenApiResource openApi = new OpenApiResource();
		// The OpenAPI resource goes first and the service-loaded ones follow. The spec is built
		// only once the list is complete, so it covers every resource that ServiceLoader found.
		List<IJaxRsResource> resources = new ArrayList<>(List.of(openApi));
		ServiceLoader.load(IJaxRsResource.class).forEach(resources::add);
		openApi.updateSpec(OpenApiSpecBuilder.build(resources));
		ResourceConfig config = new ResourceConfig().registerInstances(resources.toArray())
				.register(JacksonFeature.class).property(ServerProperties.WADL_FEATURE_DISABLE, true);

		ServletContextHandler context = new ServletContextHandler();
		context.addServlet(new ServletHolder(new ServletContainer(config)), "/*");
		context.addServlet(new ServletHolder(new GraphQLServlet(graphQL)), "/graphql");
		Server server = new Server(port);
		WebSocketUpgradeHandler websockets = WebSocketUpgradeHandler.from(server,
				container -> container.addMapping("/queries/*", QueryResultWebsocketEndpoint::create));
		websockets.setHandler(context);
		server.setHandler(websockets);
		server.start();
		// This is set after start because, with port 0, the real port is only known once the
		// server is bound. toWebsocketUrl builds its URLs on this value.
		QueryResultWebsocketEndpoint.setBaseUrl("ws://localhost:" + server.getURI().getPort());
		System.out.println("REST2 server listening on " + server.getURI());
		return server;
	}

	/**
	 * Runs a new fetcher of the prototype's class with the session of the request.
	 */
	private static Object forSession(DynamicDataFetcher<?> prototype, DataFetchingEnvironment env) throws Exception {
		// GraphQLServlet.doPost stores the session in the context under the ISession.class key, so
		// this read finds it for every request that passed the token check.
		ISession session = env.getGraphQlContext().get(ISession.class);
		// getConstructor only finds a public constructor that takes an ISession. A fetcher class
		// without one fails here with NoSuchMethodException on every fetch of its field.
		return prototype.getClass().getConstructor(ISession.class).newInstance(session).get(env);
	}

	/**
	 * POST {"query": ..., "variables": ..., "operationName": ...} with the header "Authorization:
	 * Bearer &lt;token&gt;"; answers the GraphQL result as JSON, or 401 without a known token.
	 */
	static class GraphQLServlet extends HttpServlet {

		private static final long serialVersionUID = 1L;
		private static final ObjectMapper JSON = new ObjectMapper();

		private final transient GraphQL graphQL;

		GraphQLServlet(GraphQL graphQL) {
			this.graphQL = graphQL;
		}

		@Override
		protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
			// The token is checked before the body is read, so a request without a known Bearer
			// token gets 401 and nothing is parsed.
			Optional<ISession> session = AbstractApi.getSession(request.getHeader("Authorization"));
			if (session.isEmpty()) {
				response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
				return;
			}
			@SuppressWarnings("unchecked")
			Map<String, Object> body = JSON.readValue(request.getInputStream(), Map.class);
			@SuppressWarnings("unchecked")
			Map<String, Object> variables = (Map<String, Object>) body.getOrDefault("variables", Map.of());
			ExecutionInput input = ExecutionInput.newExecutionInput().query((String) body.get("query"))
					.operationName((String) body.get("operationName")).variables(variables == null ? Map.of() : variables)
					.graphQLContext(Map.of(ISession.class, session.get())).build();
			response.setContentType("application/json");
			// toSpecification gives the data and errors entries. The HTTP status stays 200 even
			// when the result carries errors.
			JSON.writeValue(response.getOutputStream(), graphQL.execute(input).toSpecification());
		}
	}
}
