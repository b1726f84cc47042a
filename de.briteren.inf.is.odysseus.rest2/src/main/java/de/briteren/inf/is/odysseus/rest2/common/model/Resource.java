package de.briteren.inf.is.odysseus.rest2.common.model;

/**
 * A named server resource, such as a sink, with its owner and schema.
 */
public class Resource {

	private String owner;
	private String name;
	private Schema schema;

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Schema getSchema() {
		return schema;
	}

	public void setSchema(Schema schema) {
		this.schema = schema;
	}

}
