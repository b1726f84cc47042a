package de.briteren.inf.is.odysseus.core.sdf.schema;

import java.io.Serializable;
import java.util.List;

/**
 * The ordered attributes of the elements of a stream, under a name (the URI).
 */
public class SDFSchema implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String uri;
	private final List<SDFAttribute> attributes;

	public SDFSchema(String uri, List<SDFAttribute> attributes) {
		this.uri = uri;
		this.attributes = List.copyOf(attributes);
	}

	public String getURI() {
		return uri;
	}

	public List<SDFAttribute> getAttributes() {
		return attributes;
	}

	public int size() {
		return attributes.size();
	}
}
