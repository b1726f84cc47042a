package de.briteren.inf.is.odysseus.rest2.server.api;

import de.briteren.inf.is.odysseus.core.usermanagement.ISession;

import java.util.Optional;

import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;

import stubs.signin.SessionManagement;

/**
 * Base of the REST resources: finds the session of the calling client, whose token comes in the
 * header "Authorization: Bearer &lt;token&gt;".
 */
public abstract class AbstractApi {

	private static final String BEARER = "Bearer ";

	@Context
	private HttpHeaders headers;

	protected Optional<ISession> getSession() {
		return getSession(headers.getHeaderString(HttpHeaders.AUTHORIZATION));
	}

	/**
	 * The session for the value of an Authorization header, if it names a known token.
	 */
	public static Optional<ISession> getSession(String authorization) {
		if (authorization == null || !authorization.startsWith(BEARER)) {
			return Optional.empty();
		}
		return SessionManagement.instance.get(authorization.substring(BEARER.length()).trim());
	}
}
