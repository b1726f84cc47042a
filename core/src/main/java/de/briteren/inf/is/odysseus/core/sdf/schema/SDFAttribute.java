package de.briteren.inf.is.odysseus.core.sdf.schema;

import java.io.Serializable;

/**
 * One named, typed attribute of a schema, with the name of the source it comes from.
 */
public class SDFAttribute implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String sourceName;
	private final String attributeName;
	private final SDFDatatype datatype;

	public SDFAttribute(String sourceName, String attributeName, SDFDatatype datatype) {
		this.sourceName = sourceName;
		this.attributeName = attributeName;
		this.datatype = datatype;
	}

	public String getSourceName() {
		return sourceName;
	}

	public String getAttributeName() {
		return attributeName;
	}

	public SDFDatatype getDatatype() {
		return datatype;
	}
}
