package de.briteren.inf.is.odysseus.core.sdf.schema;

import java.io.Serializable;

/**
 * A data type of stream attributes, known by its qualified name. The constants are the base types;
 * INTEGER is declared before BIGINTEGER, so a lookup by the text "integer" meets it first.
 */
public class SDFDatatype implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final SDFDatatype BOOLEAN = new SDFDatatype("Boolean");
	public static final SDFDatatype INTEGER = new SDFDatatype("Integer");
	public static final SDFDatatype LONG = new SDFDatatype("Long");
	public static final SDFDatatype FLOAT = new SDFDatatype("Float");
	public static final SDFDatatype DOUBLE = new SDFDatatype("Double");
	public static final SDFDatatype BIGINTEGER = new SDFDatatype("BigInteger");
	public static final SDFDatatype DECIMAL = new SDFDatatype("Decimal");
	public static final SDFDatatype STRING = new SDFDatatype("String");
	public static final SDFDatatype BINARY = new SDFDatatype("Binary");
	public static final SDFDatatype UUID = new SDFDatatype("UUID");
	public static final SDFDatatype TIMESTAMP = new SDFDatatype("Timestamp");
	public static final SDFDatatype LOCALDATE = new SDFDatatype("LocalDate");
	public static final SDFDatatype LOCALTIME = new SDFDatatype("LocalTime");
	public static final SDFDatatype LIST = new SDFDatatype("List");
	public static final SDFDatatype SET = new SDFDatatype("Set");
	public static final SDFDatatype MAP = new SDFDatatype("Map");

	private final String qualName;

	public SDFDatatype(String qualName) {
		this.qualName = qualName;
	}

	public String getQualName() {
		return qualName;
	}
}
