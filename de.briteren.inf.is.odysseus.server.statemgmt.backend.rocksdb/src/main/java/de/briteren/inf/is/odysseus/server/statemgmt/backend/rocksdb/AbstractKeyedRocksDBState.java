/*
 * Adds a key serializer to the RocksDB state base class, so subclasses can turn typed keys into
 * the byte arrays RocksDB stores and read them back, while values stay with the base class.
 */
package de.briteren.inf.is.odysseus.server.statemgmt.backend.rocksdb;

import de.briteren.inf.is.odysseus.core.server.statemgmt.serializer.ITypeSerializer;

import org.rocksdb.ColumnFamilyHandle;
import org.rocksdb.RocksDB;

public abstract class AbstractKeyedRocksDBState<K, V> extends AbstractRocksDBState<V> {
    protected ITypeSerializer<K> keySerializer;

    public AbstractKeyedRocksDBState(String stateName, RocksDB rocksDB, ColumnFamilyHandle columnFamilyHandle, ITypeSerializer<K> keySerializer, ITypeSerializer<V> valueSerializer) {
        super(stateName, rocksDB, columnFamilyHandle, valueSerializer);
        this.keySerializer = keySerializer;
    }

    protected byte[] serializeKey(K key) {
        return keySerializer.serializeValue(key);
    }

    @SuppressWarnings("unchecked")
    protected K deserializeKey(byte[] serializedKey) {
        // The serializer returns an untyped object, so the cast to K is unchecked and a wrong
        // serializer shows up later as a ClassCastException where the key is used.
        return (K) keySerializer.deserialize(serializedKey);
    }
}
