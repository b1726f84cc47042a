package de.briteren.inf.is.odysseus.core.planmanagement.query;

/**
 * The execution state of an installed query.
 */
public enum QueryState {
	INACTIVE,
	PARTIAL,
	RUNNING,
	PARTIAL_SUSPENDED,
	SUSPENDED,
	UNDEF
}
