/*
 * Three lifecycle states a model can be in, listed in lifecycle order.
 */
package de.briteren.inf.is.odysseus.server.modelmanagement;

public enum MMModelState {
	DEVELOPMENT,
	PRODUCTION,
	DEPRECATED
}
