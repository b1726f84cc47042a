package de.briteren.inf.is.odysseus.server.artifactmanagement.parameterstore;

/**
 * Functional Interface to create an Parameter Store.
 *
 */
@FunctionalInterface
public interface IAMParameterStoreFactory<T extends IAMParameterStore> {

	/**
	 * Creates the ParameterStore. 
	 * 
	 * @return IAMParameterStore
	 */
	T create();
}
