package de.briteren.inf.is.odysseus.server.artifactmanagement.type;

/**
 * Enum to differ which kind of the Parameter should be stored.
 */
public enum AMType {
	/** No type selected. **/
	UNDEFINED,
	/** Parameter or CommandManager are belonging to the ModelManagement.**/
	MODELMANAGEMENT, 
	/** Parameter or CommandManager are belonging to the ExperimentManagement.**/
	EXPERIMENTMANAGEMENT
}
