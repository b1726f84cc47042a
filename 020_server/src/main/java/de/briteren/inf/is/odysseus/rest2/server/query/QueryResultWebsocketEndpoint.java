package de.briteren.inf.is.odysseus.rest2.server.query;

import de.briteren.inf.is.odysseus.core.usermanagement.ISession;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The websockets that stream the results of a query's operator port, one per protocol. The
 * server's start sets the base URL it is reachable under.
 */
public class QueryResultWebsocketEndpoint {

	private static final Set<String> PROTOCOLS = Collections.unmodifiableSet(new LinkedHashSet<>(List.of("JSON", "CSV")));

	private static volatile String baseUrl = "ws://localhost:8888";

	private QueryResultWebsocketEndpoint() {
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
}
