/*
 * Stores a list in its own column family, with one entry per element, keyed by a serialized long
 * counter that add and addAll raise by one per value, starting at 0 for an empty family. The first
 * and last keys are cached in fields and read from the ends of the family on demand. Removals and
 * clear reset the caches they may have made stale, so the next access reads the ends again. Each
 * read or scan opens a native iterator and closes it before returning.
 */
package de.briteren.inf.is.odysseus.server.statemgmt.backend.rocksdb;

import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.IListState;
import de.briteren.inf.is.odysseus.core.server.statemgmt.serializer.ITypeSerializer;
import de.briteren.inf.is.odysseus.core.server.statemgmt.serializer.TypeSerializerRegistry;

import java.util.Arrays;
import java.util.List;

import org.rocksdb.ColumnFamilyHandle;
import org.rocksdb.RocksDB;
import org.rocksdb.RocksDBException;
import org.rocksdb.RocksIterator;
import org.rocksdb.WriteBatch;
import org.rocksdb.WriteOptions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RocksDBListState<V> extends AbstractKeyedRocksDBState<Long, V> implements IListState<V> {
    private static Logger LOG = LoggerFactory.getLogger(RocksDBListState.class);
    /**
     * Cached ends of the key range; null means not yet read or reset, and the getters then look
     * the key up in the store.
     */
    private Long lastKey;
    private Long firstKey;

    public RocksDBListState(String stateName, RocksDB rocksDB, ColumnFamilyHandle columnFamilyHandle, ITypeSerializer<V> valueSerializer) {
        super(stateName, rocksDB, columnFamilyHandle, TypeSerializerRegistry.getSerializerOrDefault(Long.class), valueSerializer);
    }

    @Override
    public void clear() {
        // Every key is gathered into one write batch and written in a single call; with no entries
        // the write is skipped.
        try (RocksIterator iterator = rocksDB.newIterator(columnFamilyHandle)) {
            iterator.seekToFirst();

            try (WriteBatch batch = new WriteBatch()) {
                while (iterator.isValid()) {
                    byte[] keyBytes = iterator.key();
                    batch.delete(columnFamilyHandle, keyBytes);
                    iterator.next();
                }

                if (batch.count() != 0) {
                    try (WriteOptions writeOptions = new WriteOptions()) {
                        rocksDB.write(writeOptions, batch);
                    }
                }

                batch.clear();
            }
            // Both caches are reset, so the next add finds an empty family and starts again at key
            // 0.
            firstKey = null;
            lastKey = null;
        } catch (RocksDBException e) {
            throw new RuntimeException("Failed to access rocksdb state", e);
        }
    }

    /**
     * Derives the next key from the cached or stored last key and caches it before it is used.
     * Example: with stored keys 0 to 2 and no cache, seekToLast gives 2, so the new key is 3; an
     * empty family gives -1 + 1 = 0.
     */
    private long getNextKey() {
        lastKey = getLastKey() + 1;
        return lastKey;
    }

    private long getFirstKey() {
        if (firstKey != null) {
            return firstKey;
        }
        try(RocksIterator iterator = rocksDB.newIterator(columnFamilyHandle)){
            iterator.seekToFirst();
            // The key at the front of the family's byte order is cached; on empty, -1 is returned
            // without caching, so the next call looks again.
            if(iterator.isValid()){
                firstKey = deserializeKey(iterator.key());
            } else {
                // empty list: no stored key exists
                return -1L;
            }
            return firstKey;
        }
    }

    private long getLastKey() {
        if (lastKey != null) {
            return lastKey;
        }
        try(RocksIterator iterator = rocksDB.newIterator(columnFamilyHandle)){
            iterator.seekToLast();
            if(iterator.isValid()){
                lastKey = deserializeKey(iterator.key());
            } else {
                // empty list: the first added element gets key 0
                return -1L;
            }
            return lastKey;
        }
    }

    @Override
    public void add(V value) {
        byte[] serializedKey = serializeKey(getNextKey());
        try {
            rocksDB.put(columnFamilyHandle, serializedKey, serializeValue(value));
        } catch (RocksDBException e) {
            throw new RuntimeException("Failed to access rocksdb state", e);
        }
    }

    @Override
    public void addAll(List<V> values) {
        try (WriteBatch writeBatch = new WriteBatch()) {
            for (V value : values) {
                // Each value takes its own key in list order, and lastKey moves forward before the
                // batch is written.
                byte[] serializedKey = serializeKey(getNextKey());
                writeBatch.put(columnFamilyHandle, serializedKey, serializeValue(value));
            }
            // An empty list leaves the batch empty, and no write is made.
            if (writeBatch.count() != 0) {
                try (WriteOptions writeOptions = new WriteOptions()) {
                    rocksDB.write(writeOptions, writeBatch);
                }
            }
        } catch (RocksDBException e) {
            throw new RuntimeException("Failed to access rocksdb state", e);
        }
    }

    @Override
    public Iterable<V> get() {
        // the values are read at once, so the native iterator is closed before they are handed on
        return readAll(null, iterator -> deserialize(iterator.value()));
    }

    @Override
    public int size() {
        // Counts by walking every entry, so the cost grows with the list, and each call logs a
        // warning.
        LOG.warn("Size method called on RocksDBListState. This is an expensive operation.");
        int size = 0;
        try (RocksIterator iterator = rocksDB.newIterator(columnFamilyHandle)) {
            iterator.seekToFirst();
            while (iterator.isValid()) {
                size++;
                iterator.next();
            }
        }
        return size;
    }

    @Override
    public boolean remove(V value) {
        byte[] key = null;
        byte[] serialized = serializeValue(value);
        try (RocksIterator iterator = rocksDB.newIterator(columnFamilyHandle)) {
            // The scan runs to the end and keeps the key of the last entry whose stored bytes
            // equal the serialized value. With duplicates, that latest match is removed and
            // earlier ones stay.
            for (iterator.seekToFirst(); iterator.isValid(); iterator.next()) {
                if (Arrays.equals(iterator.value(), serialized)) {
                    key = iterator.key();
                }
            }
        }
        if (key == null) {
            return false;
        } else {
            try {
                rocksDB.delete(columnFamilyHandle, key);
                // Either end may have been the removed entry, so both caches are dropped.
                firstKey = null;
                lastKey = null;
                return true;
            } catch (RocksDBException e) {
                throw new RuntimeException("Failed to access rocksdb state", e);
            }
        }
    }

    @Override
    public V getFirst() {
        // On an empty family the key is -1, which add never assigns, so the lookup finds nothing
        // and null is returned.
        byte[] keyBytes = serializeKey(getFirstKey());
        try {
            final byte[] valueBytes = rocksDB.get(columnFamilyHandle, keyBytes);
            return valueBytes == null ? null : deserialize(valueBytes);
        } catch (RocksDBException e) {
            throw new RuntimeException("Failed to access rocksdb state", e);
        }
    }

    @Override
    public V getLast() {
        byte[] keyBytes = serializeKey(getLastKey());
        try {
            final byte[] valueBytes = rocksDB.get(columnFamilyHandle, keyBytes);
            return valueBytes == null ? null : deserialize(valueBytes);
        } catch (RocksDBException e) {
            throw new RuntimeException("Failed to access rocksdb state", e);
        }
    }

    @Override
    public V removeFirst() {
        byte[] keyBytes = serializeKey(getFirstKey());
        try {
            final byte[] valueBytes = rocksDB.get(columnFamilyHandle, keyBytes);
            rocksDB.delete(columnFamilyHandle, keyBytes);
            // Only the first-key cache is dropped, so the next getFirst reads the new front from
            // the store. A later add keeps counting from the cached last key.
            firstKey = null;
            return valueBytes == null ? null : deserialize(valueBytes);
        } catch (RocksDBException e) {
            throw new RuntimeException("Failed to access rocksdb state", e);
        }
    }

    @Override
    public V removeLast() {
        byte[] keyBytes = serializeKey(getLastKey());
        try {
            final byte[] valueBytes = rocksDB.get(columnFamilyHandle, keyBytes);
            rocksDB.delete(columnFamilyHandle, keyBytes);
            // Removing the last element can empty the list, after which keys start again at 0, so
            // the first key is dropped as well.
            firstKey = null;
            lastKey = null;
            return valueBytes == null ? null : deserialize(valueBytes);
        } catch (RocksDBException e) {
            throw new RuntimeException("Failed to access rocksdb state", e);
        }
    }

    @Override
    public boolean isEmpty() {
        // The list is empty exactly when seeking to the first entry finds none, which avoids the
        // full scan that size makes.
        try (RocksIterator rocksIterator = rocksDB.newIterator(columnFamilyHandle)) {
            rocksIterator.seekToFirst();
            return !rocksIterator.isValid();
        }
    }
}
