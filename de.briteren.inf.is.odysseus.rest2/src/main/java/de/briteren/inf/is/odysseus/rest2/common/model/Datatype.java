package de.briteren.inf.is.odysseus.rest2.common.model;

/**
 * A data type: its name (uri) and kind (BASE, TUPLE, ...).
 */
public class Datatype {

	private String uri;
	private String type;

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
