package de.briteren.inf.is.odysseus.server.artifactmanagement.parameterstore;

import de.briteren.inf.is.odysseus.core.collection.OptionMap;
import de.briteren.inf.is.odysseus.server.artifactmanagement.commandmanagerfactory.AMStoreKey;
import de.briteren.inf.is.odysseus.server.artifactmanagement.parameter.IAMParameter;

import java.io.Serializable;

/**
 * Inteface for the AMParameterStore. Stores the AMParameters.
 */
public interface IAMParameterStore extends Serializable {

	/***
	 * Returns the corresponding Parameter.
	 * 
	 * @param name
	 *            Key with with the AMParameterFactory can be found.
	 * @param options
	 *            OptionMap with Key/Value arguments.
	 * 
	 * @return IAMParameter with the corresponding Parameter.
	 * @throws RuntimeException
	 *             If no AMParameterFactory could be found for the Parameter by the
	 *             Key.
	 */
	IAMParameter getParameter(String name, OptionMap options);

	/***
	 * Returns the AMStoreKey.
	 * 
	 * @return AMStoreKey of the ParameterStore.
	 */
	AMStoreKey getKey();
}
