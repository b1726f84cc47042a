/*
 * Carries a session token string in a single read-write field.
 */
package de.briteren.inf.is.odysseus.rest2.common.model;

/**
 * A session token.
 */
public class Token {

	private String token;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
