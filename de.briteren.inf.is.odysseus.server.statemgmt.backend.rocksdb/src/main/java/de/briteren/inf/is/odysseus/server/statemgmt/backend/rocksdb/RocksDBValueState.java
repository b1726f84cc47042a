/*
 * Stores one value per state under the serialized state name in the default column family, with a
 * read-through cache. value() loads and caches the stored value on first use. update() writes and
 * then caches. clear() deletes the entry and resets the cache.
 */
package de.briteren.inf.is.odysseus.server.statemgmt.backend.rocksdb;

import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.IValueState;
import de.briteren.inf.is.odysseus.core.server.statemgmt.serializer.ITypeSerializer;

import org.rocksdb.ColumnFamilyHandle;
import org.rocksdb.RocksDB;
import org.rocksdb.RocksDBException;

public class RocksDBValueState<V> extends AbstractRocksDBState<V> implements IValueState<V> {

	V cachedValue = null;
	/**
	 * Separates a cached value from an unloaded one, because cachedValue may hold null after
	 * update(null).
	 */
	boolean isValueSet = false;

	public RocksDBValueState(String stateName, RocksDB rocksDB, ColumnFamilyHandle columnFamilyHandle,
			ITypeSerializer<V> valueSerializer) {
		super(stateName, rocksDB, columnFamilyHandle, valueSerializer);
	}

	@Override
	public void clear() throws RuntimeException {
		try {
			rocksDB.delete(serializeStateName());
			this.cachedValue = null;
			this.isValueSet = false;
		} catch (RocksDBException e) {
			throw new RuntimeException("Failed to access rocksdb state", e);
		}
	}

	@Override
	public V value() throws RuntimeException {
		// Once set, reads never go to RocksDB again until clear() resets the flag.
		if (isValueSet) {
			return cachedValue;
		}

		try {
			byte[] value = rocksDB.get(serializeStateName());
			// A missing entry is not cached, so every call reads RocksDB again until a value is
			// stored.
			if (value == null) {
				return null;
			}
			V deserialized = deserialize(value);
			this.cachedValue = deserialized;
			this.isValueSet = true;
			return deserialized;
		} catch (RocksDBException e) {
			throw new RuntimeException("Failed to access rocksdb state", e);
		}
	}

	@Override
	public void update(V value) throws RuntimeException {
		try {
			rocksDB.put(serializeStateName(), serializeValue(value));
			// The cache is updated only after the write succeeds, so a failed put leaves the old
			// cached value in place.
			this.cachedValue = value;
			this.isValueSet = true;
		} catch (RocksDBException e) {
			throw new RuntimeException("Failed to access rocksdb state", e);
		}
	}

}
