package de.briteren.inf.is.odysseus.core.physicaloperator.access.transport;

/**
 * Whether data arrives on its own (push) or is fetched (pull).
 */
public enum IAccessPattern {
	PUSH,
	PULL
}
