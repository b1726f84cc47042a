package de.briteren.inf.is.odysseus.server.artifactmanagement.standard;

public final class AMConsts {

	private AMConsts() {
		
	}
	/**
	 * OptionMap keys read by the parameter constructors; validate requires each required key to be
	 * present and no extra keys.
	 */
	public static final String CONNECTION_NAME = "connection";
	public static final String UNIQUEOPID_NAME = "uniqueopid";
	public static final String OPERATOR_BEFORE = "operatorBefore";
	
	public static final String TOINTEGER_PRE = "ToInteger(";
	public static final String TOINTEGER_POST = ")";
}
