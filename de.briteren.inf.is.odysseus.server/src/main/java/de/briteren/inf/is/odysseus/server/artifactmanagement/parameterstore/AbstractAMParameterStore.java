package de.briteren.inf.is.odysseus.server.artifactmanagement.parameterstore;

import de.briteren.inf.is.odysseus.core.collection.OptionMap;
import de.briteren.inf.is.odysseus.server.artifactmanagement.commandmanagerfactory.AMStoreKey;
import de.briteren.inf.is.odysseus.server.artifactmanagement.commandtype.AMCommandType;
import de.briteren.inf.is.odysseus.server.artifactmanagement.parameter.IAMParameter;
import de.briteren.inf.is.odysseus.server.artifactmanagement.parameterfactory.IAMParameterFactory;
import de.briteren.inf.is.odysseus.server.artifactmanagement.storage.AMStorageType;
import de.briteren.inf.is.odysseus.server.artifactmanagement.type.AMType;
import de.briteren.inf.is.odysseus.server.artifactmanagement.usage.AMUsage;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract implementation of an ParameterStore.
 *
 */
public abstract class AbstractAMParameterStore implements IAMParameterStore, Serializable {

	private static final long serialVersionUID = -7793697062118850834L;

	/**
	 * Per-instance and unsynchronized; it is filled only during construction through
	 * loadPreDefined.
	 */
	private final Map<String, IAMParameterFactory<? extends IAMParameter>> factorys = new HashMap<>();
	private final AMStoreKey key;

	protected AbstractAMParameterStore() {
		this.key = new AMStoreKey(AMType.UNDEFINED, AMCommandType.UNDEFINED, AMStorageType.UNDEFINED, AMUsage.UNDEFINED);
		// Called from the base constructor, so the subclass override runs before the subclass's
		// own fields are initialized. The override should only call registerParameterFactory.
		loadPreDefined();
	}

	protected AbstractAMParameterStore(AMStoreKey key) {
		// The stored key is the getAsUndefinedUsage form, and getKey returns that rather than the
		// argument.
		this.key = key.getAsUndefinedUsage();
		loadPreDefined();
	}

	/**
	 * Registers a Parameter Factory under a chosen Key
	 * 
	 * @param name
	 *            Key with which the Parameter could be accessed.
	 * @param factory
	 *            The factory of the corresponding Parameter.
	 */
	protected void registerParameterFactory(String name, IAMParameterFactory<? extends IAMParameter> factory) {
		// The first factory registered under a name wins; a second one with the same name is
		// ignored.
		factorys.computeIfAbsent(name, facKey -> factory);
	}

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
	@Override
	public final IAMParameter getParameter(String name, OptionMap options) {
		// An unknown name throws below. Exceptions from the factory, such as failed validation,
		// reach the caller unchanged.
		if (factorys.containsKey(name)) {
			return factorys.get(name).create(options);
		}
		throw new RuntimeException("Could not find the Parameter " + name);
	}

	/**
	 * Must be overwritten to add the respective parameters to the paramStore.
	 * @NOTE no nullchecks are required because this is only called when the map is
	 *       empty!
	 */
	protected abstract void loadPreDefined();

	@Override
	public AMStoreKey getKey() {
		return this.key;
	}

}
