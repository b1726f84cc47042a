package de.briteren.inf.is.odysseus.server.artifactmanagement.parameterfactory;

import de.briteren.inf.is.odysseus.core.collection.OptionMap;
import de.briteren.inf.is.odysseus.server.artifactmanagement.parameter.IAMParameter;

/**
 * Functional Interface for the creation of an AMParameter.
 *
 */
@FunctionalInterface
public interface IAMParameterFactory<T extends IAMParameter> {

	/**
	 * Returns the AMParameter.
	 * 
	 * @param options
	 *            OptionMap with Key/Value arguments.
	 */
	T create(OptionMap options);
}
