package de.briteren.inf.is.odysseus.server.artifactmanagement.storage;

/**
 * Enum to differ which kind of the Parameter should be stored.
 */
public enum AMStorageType {
	/** No storage type selected. **/
	UNDEFINED, 
	/** Stored in a database. **/
	DATABASE
}
