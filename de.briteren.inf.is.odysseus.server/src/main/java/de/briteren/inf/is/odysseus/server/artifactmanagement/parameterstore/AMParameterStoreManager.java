package de.briteren.inf.is.odysseus.server.artifactmanagement.parameterstore;

import de.briteren.inf.is.odysseus.server.artifactmanagement.commandmanagerfactory.AMStoreKey;
import de.briteren.inf.is.odysseus.server.experimentmanagement.parameterstore.db.EMParameterStoreLoadDB;
import de.briteren.inf.is.odysseus.server.experimentmanagement.parameterstore.db.EMParameterStoreSaveDB;
import de.briteren.inf.is.odysseus.server.modelmanagement.parameterstore.db.MMParameterStoreLoadDB;
import de.briteren.inf.is.odysseus.server.modelmanagement.parameterstore.db.MMParameterStoreSaveDB;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Class to store the Parameter in an HashMap to reuse the flyweight just once.
 */
public class AMParameterStoreManager {
	/**
	 * Holds one shared store per key. It is created on first request and reused afterwards.
	 */
	private static final Map<AMStoreKey, IAMParameterStore> psFlyWeights = new ConcurrentHashMap<AMStoreKey, IAMParameterStore>();
	private static final Map<AMStoreKey, IAMParameterStoreFactory<? extends IAMParameterStore>> factorys = new ConcurrentHashMap<>();

	/**
	 * Static-only holder; even reflective construction fails.
	 */
	private AMParameterStoreManager() {
		throw new RuntimeException("Direct Access of the AMCommandManagerFactory Constructor is forbidden!");
	}

	/**
	 * Registers a ParameterStore through a factory.
	 * 
	 * @param key
	 *            The key to access the ParameterStore.
	 * @param factory
	 *            The factory.
	 */
	private static void registerFactory(AMStoreKey key, IAMParameterStoreFactory<? extends IAMParameterStore> factory) {
		// The first factory registered for a key wins; later registrations for that key are
		// ignored.
		factorys.computeIfAbsent(key, k -> factory);
	}

	/**
	 * Loads preDefined ParameterStores into the Factory.
	 */
	private static void loadPreDefined() {
		registerFactory(MMParameterStoreLoadDB.KEY, MMParameterStoreLoadDB::new);
		registerFactory(MMParameterStoreSaveDB.KEY, MMParameterStoreSaveDB::new);
		registerFactory(EMParameterStoreLoadDB.KEY, EMParameterStoreLoadDB::new);
		registerFactory(EMParameterStoreSaveDB.KEY, EMParameterStoreSaveDB::new);
	}

	/***
	 * Returns the corresponding AMParameterStore.
	 * 
	 * @param storeKey
	 *            The AMStoreKey with the necessary information's to find the
	 *            AMParameterStore.
	 * 
	 * @return IAMParameterStore with the corresponding Parameter.
	 * @throws RuntimeException
	 *             If no AMParameterStore could be found.
	 */
	public static IAMParameterStore getParameterStore(AMStoreKey storeKey) {
		// Lazy registration under a lock, so no thread looks a key up while another one is still
		// registering the predefined factories.
		synchronized (factorys) {
			if (factorys.isEmpty()) {
				loadPreDefined();
			}
		}

		// ConcurrentHashMap runs the creator at most once per key. If it throws, nothing is
		// stored, so a later call for an unregistered key fails again.
		return psFlyWeights.computeIfAbsent(storeKey, (key) -> {
			final IAMParameterStoreFactory<? extends IAMParameterStore> factory = factorys.get(storeKey);
			if (factory == null) {
				throw new IllegalArgumentException("No AMCommandManager was found for the key: <" + storeKey.getAmType()
						+ "|" + storeKey.getCommandType() + "|" + storeKey.getAmStorageType() + "|"
						+ storeKey.getAmUsage() + ">");
			}
			// Runs inside computeIfAbsent, so a store's constructor must not call
			// getParameterStore for another key.
			return factory.create();
		});
	}
}
