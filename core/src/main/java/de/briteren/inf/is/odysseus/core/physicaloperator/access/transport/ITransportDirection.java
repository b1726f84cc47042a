package de.briteren.inf.is.odysseus.core.physicaloperator.access.transport;

/**
 * Whether a handler reads elements into the server or writes them out.
 */
public enum ITransportDirection {
	IN,
	OUT
}
