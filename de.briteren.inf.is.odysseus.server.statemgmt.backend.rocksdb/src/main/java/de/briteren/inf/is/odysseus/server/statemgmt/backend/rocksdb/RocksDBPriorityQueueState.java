package de.briteren.inf.is.odysseus.server.statemgmt.backend.rocksdb;

import com.google.common.primitives.UnsignedBytes;

import de.briteren.inf.is.odysseus.core.physicaloperator.OrderedComparable;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.IPriorityProvider;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.IPriorityQueueState;
import de.briteren.inf.is.odysseus.core.server.statemgmt.serializer.ITypeSerializer;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Iterator;

import org.rocksdb.ColumnFamilyHandle;
import org.rocksdb.RocksDB;
import org.rocksdb.RocksDBException;
import org.rocksdb.RocksIterator;
import org.rocksdb.WriteBatch;
import org.rocksdb.WriteOptions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of {@link IPriorityQueueState} for RocksDB backend.
 *
 * @param <V> type of values in the state
 */
public class RocksDBPriorityQueueState<P extends OrderedComparable<P>, V> extends AbstractKeyedRocksDBState<P, V> implements IPriorityQueueState<V> {
	private static Logger LOG = LoggerFactory.getLogger(RocksDBPriorityQueueState.class);

	private IPriorityProvider<P, V> priorityProvider;
	// smallest known key, used as start position when iterating
	private byte[] seekHintFirstEntry;

	public RocksDBPriorityQueueState(String stateName, RocksDB rocksDB, ColumnFamilyHandle columnFamilyHandle,
			IPriorityProvider<P, V> priorityProvider, ITypeSerializer<P> prioritySerializer, ITypeSerializer<V> valueSerializer) {
		super(stateName, rocksDB, columnFamilyHandle, prioritySerializer, valueSerializer);
		this.priorityProvider = priorityProvider;
	}

	// key prefix is the serialized priority followed by the value's hash code
	protected byte[] serializeKey(P priority, int hash) {
		// Queue order is the byte order of the serialized priority, so the serializer must produce
		// bytes that sort like the priorities. Example: an 8-byte priority plus the 4-byte
		// big-endian hash gives a 12-byte prefix. Values with equal priority and equal hash code
		// share it, and add appends a number that keeps them apart.
		byte[] serializedPriority = keySerializer.serializeValue(priority);
		ByteBuffer buffer = ByteBuffer.allocate(serializedPriority.length + Integer.BYTES);
		buffer.put(serializedPriority);
		buffer.putInt(hash);
		return buffer.array();
	}

	@Override
	public void clear() {
		// Deletes every key from the hint onward in one batch. The hint is cleared only when
		// something was deleted.
		try (RocksIterator iterator = rocksDB.newIterator(columnFamilyHandle)) {
            if(seekHintFirstEntry != null) {
                iterator.seek(seekHintFirstEntry);
            }else {
                iterator.seekToFirst();
            }
            
            try (WriteBatch writeBatch = new WriteBatch()) {
            	while (iterator.isValid()) {
            		byte[] keyBytes = iterator.key();
            		writeBatch.delete(columnFamilyHandle, keyBytes);
            		iterator.next();
            	}
            	if (writeBatch.count() != 0) {
            		try (WriteOptions writeOptions = new WriteOptions()) {
            			rocksDB.write(writeOptions, writeBatch);
            		}
            		seekHintFirstEntry = null;
            	}
            } catch (RocksDBException e) {
    			throw new RuntimeException("Failed to access rocksdb state", e);
    		}
		}
	}

	@Override
	public boolean isEmpty() {
		try (final RocksIterator rocksIterator = rocksDB.newIterator(columnFamilyHandle)) {
	        if(seekHintFirstEntry != null) {
	            rocksIterator.seek(seekHintFirstEntry);
	        }else {
	            rocksIterator.seekToFirst();
	        }
			return !rocksIterator.isValid();
		}
	}

	@Override
	public V poll() {
		// The head is the smallest key at or after the hint. The removed key becomes the new hint,
		// and the next seek lands on the following larger key.
		try(final RocksIterator rocksIterator = rocksDB.newIterator(columnFamilyHandle)) {
            if(seekHintFirstEntry != null) {
                rocksIterator.seek(seekHintFirstEntry);
            }else {
                rocksIterator.seekToFirst();
            }
            
            if (rocksIterator.isValid()) {
				V entry = deserialize(rocksIterator.value());
				byte[] keyBytes = rocksIterator.key();
				rocksDB.delete(columnFamilyHandle, keyBytes);
				seekHintFirstEntry = keyBytes;
				return entry;
			}
            
            return null;
        } catch (RocksDBException e) {
        	throw new RuntimeException("Failed to access rocksdb state", e);
		}
	}

	@Override
	public V peek() {
		// Keeps the found head as the hint so later seeks start right at it.
		try(final RocksIterator rocksIterator = rocksDB.newIterator(columnFamilyHandle)) {
            if(seekHintFirstEntry != null) {
                rocksIterator.seek(seekHintFirstEntry);
            }else {
                rocksIterator.seekToFirst();
            }
            
            if (rocksIterator.isValid()) {
				seekHintFirstEntry = rocksIterator.key();
				return deserialize(rocksIterator.value());
			}
            
            return null;
        } catch (Exception e) {
        	throw new RuntimeException("Failed to access rocksdb state", e);
		}
	}

	@Override
	public void add(V value) {
		try {
			P priority = priorityProvider.retrievePriority(value);
			byte[] prefix = serializeKey(priority, value.hashCode());
			// The number follows the highest one stored under the same prefix.
			long number = 0;
			try (RocksIterator iterator = rocksDB.newIterator(columnFamilyHandle)) {
				for (iterator.seek(prefix); iterator.isValid() && startWithKeyPrefix(prefix, iterator.key()); iterator.next()) {
					number = ByteBuffer.wrap(iterator.key(), prefix.length, Long.BYTES).getLong() + 1;
				}
			}
			byte[] serializedKey = ByteBuffer.allocate(prefix.length + Long.BYTES).put(prefix).putLong(number).array();
			rocksDB.put(columnFamilyHandle, serializedKey, serializeValue(value));
			
			// The hint is only ever lowered here. While it is null, reads seek from the first key.
			if (seekHintFirstEntry != null && UnsignedBytes.lexicographicalComparator().compare(serializedKey, seekHintFirstEntry) < 0) {
				seekHintFirstEntry = serializedKey;
			}
		} catch (RocksDBException e) {
			throw new RuntimeException("Failed to access rocksdb state", e);
		}
	}

	@Override
	public void remove(V value) {
		try {
			// The key prefix is rebuilt from priority and hashCode, so both must be unchanged since
			// add, or nothing is deleted. Under it, one entry with the same serialized value goes.
			P priority = priorityProvider.retrievePriority(value);
			byte[] serializedKey = serializeKey(priority, value.hashCode());
			byte[] serializedValue = serializeValue(value);
			try (RocksIterator iterator = rocksDB.newIterator(columnFamilyHandle)) {
				for (iterator.seek(serializedKey); iterator.isValid() && startWithKeyPrefix(serializedKey, iterator.key()); iterator.next()) {
					if (Arrays.equals(iterator.value(), serializedValue)) {
						rocksDB.delete(columnFamilyHandle, iterator.key());
						break;
					}
				}
			}
		} catch (RocksDBException e) {
			throw new RuntimeException("Failed to access rocksdb state", e);
		}
	}

	@Override
	public int size() {
		// Counts by a full scan from the hint.
		LOG.warn("Size method called on RocksDBPriorityQueueState. This is an expensive operation.");
		
		int size = 0;
		try (final RocksIterator rocksIterator = rocksDB.newIterator(columnFamilyHandle)) {
	        if(seekHintFirstEntry != null) {
	            rocksIterator.seek(seekHintFirstEntry);
	        }else {
	            rocksIterator.seekToFirst();
	        }
	        
	        while (rocksIterator.isValid()) {
	        	++size;
	        	rocksIterator.next();
	        }
		}
        
		return size;
	}

	@Override
	public Iterator<V> iterator() {
		// Yields values in ascending key order: by priority, then by hash. They are read at once,
		// so the cursor is closed before they are handed on.
		return readAll(seekHintFirstEntry, iterator -> deserialize(iterator.value())).iterator();
	}
}
