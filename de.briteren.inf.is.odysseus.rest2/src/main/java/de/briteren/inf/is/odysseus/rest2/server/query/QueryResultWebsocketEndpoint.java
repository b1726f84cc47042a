package de.briteren.inf.is.odysseus.rest2.server.query;

import de.briteren.inf.is.odysseus.core.collection.Tuple;
import de.briteren.inf.is.odysseus.core.physicaloperator.IPhysicalOperator;
import de.briteren.inf.is.odysseus.core.physicaloperator.ISource;
import de.briteren.inf.is.odysseus.core.sdf.schema.SDFSchema;
import de.briteren.inf.is.odysseus.core.server.physicaloperator.AbstractSink;
import de.briteren.inf.is.odysseus.core.server.planmanagement.query.IPhysicalQuery;
import de.briteren.inf.is.odysseus.core.usermanagement.ISession;
import de.briteren.inf.is.odysseus.rest2.server.ExecutorServiceBinding;
import de.briteren.inf.is.odysseus.rest2.server.websocket.WebSocketIO;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Response;
import org.eclipse.jetty.util.Callback;
import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.server.ServerUpgradeRequest;
import org.eclipse.jetty.websocket.server.ServerUpgradeResponse;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import stubs.signin.SessionManagement;

/**
 * The websockets that stream the results of a query's operator port, one per protocol: each open
 * socket receives what the port produces and sends every element, as a CSV line or a JSON object
 * keyed by the port schema's attribute names. The server's start sets the base URL it is reachable
 * under and serves {@link #create} at /queries/*.
 */
public class QueryResultWebsocketEndpoint extends AbstractSink<Tuple<?>> implements Session.Listener.AutoDemanding {

	private static final Set<String> PROTOCOLS = Collections.unmodifiableSet(new LinkedHashSet<>(List.of("JSON", "CSV")));
	private static final ObjectMapper JSON = new ObjectMapper();

	private static volatile String baseUrl = "ws://localhost:8888";

	private final ISource<Tuple<?>> source;
	private final int port;
	private final String protocol;
	private Session session;

	private QueryResultWebsocketEndpoint(ISource<Tuple<?>> source, int port, String protocol) {
		super("websocket " + protocol, null);
		this.source = source;
		this.port = port;
		this.protocol = protocol;
	}

	public static void setBaseUrl(String url) {
		baseUrl = url;
	}

	public static Set<String> protocols() {
		return PROTOCOLS;
	}

	/**
	 * For example ws://localhost:8888/queries/1/&lt;operator&gt;/0/JSON?token=&lt;token&gt;.
	 */
	public static String toWebsocketUrl(ISession session, int queryId, String operatorId, int port, String protocol) {
		return baseUrl + "/queries/" + queryId + "/" + operatorId + "/" + port + "/" + protocol + "?token="
				+ session.getToken();
	}

	/**
	 * Accepts the upgrade for a URI that toWebsocketUrl builds; refuses it with 401 for an unknown
	 * token, and with 404 for a query the session may not see, an operator that is no source of that
	 * query, a port it does not have or a protocol that is not offered.
	 */
	@SuppressWarnings("unchecked")
	public static Object create(ServerUpgradeRequest request, ServerUpgradeResponse response, Callback callback) {
		Optional<ISession> session = SessionManagement.instance.get(Request.extractQueryParameters(request).getValue("token"));
		if (session.isEmpty()) {
			Response.writeError(request, response, callback, 401);
			return null;
		}
		// /queries/<query id>/<operator uuid>/<port>/<protocol>
		String[] path = Request.getPathInContext(request).split("/");
		try {
			IPhysicalQuery query = path.length == 6 ? ExecutorServiceBinding.getExecutor()
					.getPhysicalQueryByString(String.valueOf(Integer.parseInt(path[2])), session.get()) : null;
			int port = Integer.parseInt(path[4]);
			Optional<IPhysicalOperator> operator = query == null ? Optional.empty()
					: query.getAllOperators().stream().filter(o -> o.isSource() && o.getUUID().toString().equals(path[3]))
							.findFirst();
			if (operator.isPresent() && operator.get().getOutputSchemas().containsKey(port) && PROTOCOLS.contains(path[5])) {
				return new QueryResultWebsocketEndpoint((ISource<Tuple<?>>) operator.get(), port, path[5]);
			}
		} catch (NumberFormatException e) {
			// not a query id or port
		}
		Response.writeError(request, response, callback, 404);
		return null;
	}

	@Override
	public void onWebSocketOpen(Session session) {
		this.session = session;
		source.connectSink(this, 0, port);
	}

	@Override
	public void onWebSocketClose(int statusCode, String reason) {
		source.disconnectSink(this, 0, port);
	}

	@Override
	public void process(Tuple<?> tuple, int inPort) {
		try {
			WebSocketIO.sendText(session, protocol.equals("CSV") ? toCsv(tuple) : toJson(tuple));
		} catch (IOException e) {
			// the socket is closing; onWebSocketClose disconnects this receiver
		}
	}

	private static String toCsv(Tuple<?> tuple) {
		return Arrays.stream(tuple.getAttributes()).map(String::valueOf).collect(Collectors.joining(","));
	}

	private String toJson(Tuple<?> tuple) throws JsonProcessingException {
		SDFSchema schema = source.getOutputSchema(port);
		Map<String, Object> object = new LinkedHashMap<>();
		for (int i = 0; i < schema.size(); i++) {
			object.put(schema.getAttributes().get(i).getAttributeName(), tuple.getAttribute(i));
		}
		return JSON.writeValueAsString(object);
	}
}
