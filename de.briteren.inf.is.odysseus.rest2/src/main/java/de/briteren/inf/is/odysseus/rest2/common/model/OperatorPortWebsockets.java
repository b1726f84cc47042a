package de.briteren.inf.is.odysseus.rest2.common.model;

/**
 * A websocket that streams the results of an operator port in one protocol.
 */
public class OperatorPortWebsockets {

	private String protocol;
	private String uri;

	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}
}
