/*
 * Pairs an output port number with its schema and the websockets that stream its results. The
 * websocket list stays null until addWebsocketsItem first creates it, and each later add appends
 * to that same list.
 */
package de.briteren.inf.is.odysseus.rest2.common.model;

import java.util.ArrayList;
import java.util.List;

/**
 * An output port of an operator with its schema and result websockets.
 */
public class OperatorPort {

	private Integer port;
	private Schema schema;
	private List<OperatorPortWebsockets> websockets;

	public Integer getPort() {
		return port;
	}

	public void setPort(Integer port) {
		this.port = port;
	}

	public Schema getSchema() {
		return schema;
	}

	public void setSchema(Schema schema) {
		this.schema = schema;
	}

	public List<OperatorPortWebsockets> getWebsockets() {
		return websockets;
	}

	public void addWebsocketsItem(OperatorPortWebsockets item) {
		if (this.websockets == null) {
			this.websockets = new ArrayList<>();
		}
		this.websockets.add(item);
	}
}
