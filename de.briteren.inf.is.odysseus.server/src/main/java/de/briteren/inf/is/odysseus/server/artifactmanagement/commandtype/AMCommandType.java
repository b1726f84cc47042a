package de.briteren.inf.is.odysseus.server.artifactmanagement.commandtype;

/**
 * The kind of command an artifact-management store serves.
 */
public enum AMCommandType {
	UNDEFINED,
	LOAD,
	SAVE
}
