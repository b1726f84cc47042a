package de.briteren.inf.is.odysseus.core.server.store;

/**
 * A key-value store for server state.
 */
public interface IStore<IDTYPE, STORETYPE> {

	STORETYPE get(IDTYPE id);

	void put(IDTYPE id, STORETYPE element) throws StoreException;

	STORETYPE remove(IDTYPE id) throws StoreException;

	boolean containsKey(IDTYPE id);
}
