package de.briteren.inf.is.odysseus.server.artifactmanagement.usage;

/**
 * Enum to differ between UI queries or queries in a script / platform.
 */
public enum AMUsage {
	/** No usage selected. **/
	UNDEFINED,
	/** Created from a platform or script query. **/
	STREAM, 
	/** Created from the UI. **/
	UI
}
