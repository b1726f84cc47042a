/*
 * Keeps a key-value map in one RocksDB column family, with each entry stored under its serialized
 * key. The field seekHintFirstEntry is shared by all methods and holds a byte key that no stored
 * key sorts below. put and putAll can only lower it, clear resets it to null, and scans seek to it
 * instead of to the start. keys, values, entries, iterator and size read every entry through the
 * inherited readAll, starting at the hint.
 */
package de.briteren.inf.is.odysseus.server.statemgmt.backend.rocksdb;

import com.google.common.primitives.UnsignedBytes;

import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.IMapState;
import de.briteren.inf.is.odysseus.core.server.statemgmt.serializer.ITypeSerializer;

import java.io.Closeable;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

import org.rocksdb.ColumnFamilyHandle;
import org.rocksdb.RocksDB;
import org.rocksdb.RocksDBException;
import org.rocksdb.RocksIterator;
import org.rocksdb.WriteBatch;
import org.rocksdb.WriteOptions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of {@link IMapState} for RocksDB backend.
 *
 * @param <K> key type
 * @param <V> value type associated with a key
 */
public class RocksDBMapState<K, V> extends AbstractKeyedRocksDBState<K, V> implements IMapState<K, V>, Closeable {
	private static Logger LOG = LoggerFactory.getLogger(RocksDBMapState.class);
	
	// smallest known key, used as start position when iterating
	private byte[] seekHintFirstEntry;

	public RocksDBMapState(String stateName, RocksDB rocksDB, ColumnFamilyHandle columnFamilyHandle,
			ITypeSerializer<K> keySerializer, ITypeSerializer<V> valueSerializer) {
		super(stateName, rocksDB, columnFamilyHandle, keySerializer, valueSerializer);
	}
	
	@Override
	public V get(K key) throws RuntimeException {
		byte[] keyBytes = serializeKey(key);
		try {
			byte[] valueBytes = rocksDB.get(columnFamilyHandle, keyBytes);
			// RocksDB returns null for an absent key, so a missing key gives null without calling
			// the deserializer.
			return valueBytes == null ? null : deserialize(valueBytes);
		} catch (RocksDBException e) {
			throw new RuntimeException("Failed to access rocksdb state", e);
		}
	}

	@Override
	public void put(K key, V value) throws RuntimeException {
		try {
			byte[] serializedKey = serializeKey(key);
			rocksDB.put(columnFamilyHandle, serializedKey, serializeValue(value));
			// The new key is already written, so seekToFirst finds at least that key and the hint
			// becomes the true smallest key.
			if (seekHintFirstEntry == null) {
				try (final RocksIterator rocksIterator = rocksDB.newIterator(columnFamilyHandle)) {
					rocksIterator.seekToFirst();
					if (rocksIterator.isValid()) {
						seekHintFirstEntry = rocksIterator.key();
					}
				}
			}
			// Keys are compared as unsigned bytes, so {0x80} sorts above {0x10}. A new key that
			// sorts lower than the hint replaces it, which keeps every stored key at or above the
			// hint.
			if (seekHintFirstEntry != null && UnsignedBytes.lexicographicalComparator().compare(serializedKey, seekHintFirstEntry) < 0) {
				seekHintFirstEntry = serializedKey;
			}
		} catch (RocksDBException e) {
			throw new RuntimeException("Failed to access rocksdb state", e);
		}
	}

	@Override
	public void putAll(Map<K, V> map) throws RuntimeException {
		if (map == null) {
			return;
		}
		// When the hint is null it stays null here, and a later put seeks the first key to set it
		// again.
		byte[] smallestKey = seekHintFirstEntry;
		try {
			try (WriteBatch writeBatch = new WriteBatch()) {
				for (Map.Entry<K, V> entry : map.entrySet()) {
					byte[] serializedKey = serializeKey(entry.getKey());
					writeBatch.put(columnFamilyHandle, serializedKey, serializeValue(entry.getValue()));
					// Each key in the batch is compared with the lowest one seen so far, so
					// smallestKey ends as the minimum of the old hint and all new keys.
					if (smallestKey != null && UnsignedBytes.lexicographicalComparator().compare(serializedKey, smallestKey) < 0) {
						smallestKey = serializedKey;
					}
				}
				// An empty map writes nothing and leaves the hint alone. The hint changes only
				// after the write succeeds, so a failed write keeps the old one.
				if (writeBatch.count() != 0) {
					try (WriteOptions writeOptions = new WriteOptions()) {
						rocksDB.write(writeOptions, writeBatch);
					}
					seekHintFirstEntry = smallestKey;
				}
			}
		} catch (RocksDBException e) {
			throw new RuntimeException("Failed to access rocksdb state", e);
		}
	}

	@Override
	public void remove(K key) throws RuntimeException {
		try {
			 // The hint is not changed. If the removed key was the hint, a later seek lands on the
			 // next larger key, so scans stay correct.
			 rocksDB.delete(columnFamilyHandle, serializeKey(key));
		} catch (RocksDBException e) {
			throw new RuntimeException("Failed to access rocksdb state", e);
		}
	}

	@Override
   	public boolean contains(K key) throws RuntimeException {
		byte[] keyBytes = serializeKey(key);
		return rocksDB.keyExists(columnFamilyHandle, keyBytes);
	}
	
	@Override
	public boolean isEmpty() {
		try (final RocksIterator rocksIterator = rocksDB.newIterator(columnFamilyHandle)) {
	        // No stored key sorts below the hint, so seeking to it finds an entry exactly when the
	        // map has one.
	        if(seekHintFirstEntry != null) {
	            rocksIterator.seek(seekHintFirstEntry);
	        }else {
	            rocksIterator.seekToFirst();
	        }
			return !rocksIterator.isValid();
		}
	}

	@Override
	public void clear() throws RuntimeException {
		try (RocksIterator iterator = rocksDB.newIterator(columnFamilyHandle)) {
            if(seekHintFirstEntry != null) {
                iterator.seek(seekHintFirstEntry);
            }else {
                iterator.seekToFirst();
            }
            
            try (WriteBatch writeBatch = new WriteBatch()) {
            	// All deletes go into one batch and are written together in a single call.
            	while (iterator.isValid()) {
            		byte[] keyBytes = iterator.key();
            		writeBatch.delete(columnFamilyHandle, keyBytes);
            		iterator.next();
            	}
            	if (writeBatch.count() != 0) {
            		try (WriteOptions writeOptions = new WriteOptions()) {
            			rocksDB.write(writeOptions, writeBatch);
            		}
            		// The hint is reset only when something was deleted. If the map was already
            		// empty, the hint stays as it was.
            		seekHintFirstEntry = null;
            	}
            } catch (RocksDBException e) {
    			throw new RuntimeException("Failed to access rocksdb state", e);
    		}
		}
	}
	
	@Override
	public Iterable<K> keys() {
		// The keys are read at once, so the cursor is closed before they are handed on.
		return readAll(seekHintFirstEntry, iterator -> deserializeKey(iterator.key()));
	}

	@Override
	public Iterable<V> values() {
		// Same as keys(): the values are read at once and the cursor is closed.
		return readAll(seekHintFirstEntry, iterator -> deserialize(iterator.value()));
	}

	@Override
	public Iterable<Map.Entry<K, V>> entries() {
		// Each traversal calls iterator(), which reads the entries anew, so every pass starts from
		// the beginning.
		return () -> iterator();
	}
	
	@Override
	public Iterator<Map.Entry<K, V>> iterator() {
		// The entries are read at once, so the cursor is closed before they are handed on.
		return this.<Map.Entry<K, V>>readAll(seekHintFirstEntry,
				iterator -> new AbstractMap.SimpleEntry<>(deserializeKey(iterator.key()), deserialize(iterator.value()))).iterator();
	}

	@Override
	public int size() {
		// Counting builds and deserializes every entry, so the cost grows with the number of
		// entries.
		LOG.warn("Size method called on RocksDBMapState. This is an expensive operation.");
		
		int size = 0;
		Iterator<Map.Entry<K, V>> entries = iterator();
		while (entries.hasNext()) {
			++size;
			entries.next();
		}
		
		return size;
	}

	@Override
	public void close() throws IOException {
		// Cleanup is left to the superclass. This class adds nothing to close.
		super.close();
	}
}
