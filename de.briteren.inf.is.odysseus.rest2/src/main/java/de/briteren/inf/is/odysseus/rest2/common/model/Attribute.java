/*
 * Holds one schema attribute for the API model: the name of the source it comes from, its own name
 * and its data type, each set and read through plain accessors.
 */
package de.briteren.inf.is.odysseus.rest2.common.model;

/**
 * An attribute of a schema.
 */
public class Attribute {

	private String sourcename;
	private String attributename;
	private Datatype datatype;

	public String getSourcename() {
		return sourcename;
	}

	public void setSourcename(String sourcename) {
		this.sourcename = sourcename;
	}

	public String getAttributename() {
		return attributename;
	}

	public void setAttributename(String attributename) {
		this.attributename = attributename;
	}

	public Datatype getDatatype() {
		return datatype;
	}

	public void setDatatype(Datatype datatype) {
		this.datatype = datatype;
	}

}
