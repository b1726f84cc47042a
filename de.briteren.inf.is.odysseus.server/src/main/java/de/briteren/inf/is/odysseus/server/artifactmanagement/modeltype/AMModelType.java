package de.briteren.inf.is.odysseus.server.artifactmanagement.modeltype;

/**
 * The kind of model an artifact holds.
 */
public enum AMModelType {
	CLASSIFICATION
}
