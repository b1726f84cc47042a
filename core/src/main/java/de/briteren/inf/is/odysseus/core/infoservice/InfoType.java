package de.briteren.inf.is.odysseus.core.infoservice;

/**
 * The kind of a message of the info service.
 */
public enum InfoType {
	ERROR,
	WARNING,
	INFORMATION
}
