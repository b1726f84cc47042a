/*
 * Base for state kept in one RocksDB column family: it holds the database, the column family
 * handle and a value serializer, and it turns values into bytes and back. It also offers prefix
 * matching on raw keys and a full scan that feeds each entry to a reader function. Subclasses
 * build their reads and writes on these helpers.
 */
package de.briteren.inf.is.odysseus.server.statemgmt.backend.rocksdb;

import de.briteren.inf.is.odysseus.core.server.statemgmt.backend.AbstractState;
import de.briteren.inf.is.odysseus.core.server.statemgmt.serializer.ITypeSerializer;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import org.rocksdb.ColumnFamilyHandle;
import org.rocksdb.RocksDB;
import org.rocksdb.RocksIterator;

public abstract class AbstractRocksDBState<V> extends AbstractState implements Closeable {
    protected RocksDB rocksDB;
    protected ColumnFamilyHandle columnFamilyHandle;
    protected ITypeSerializer<V> valueSerializer;

    public AbstractRocksDBState(String stateName, RocksDB rocksDB, ColumnFamilyHandle columnFamilyHandle, ITypeSerializer<V> valueSerializer) {
        super(stateName);
        this.rocksDB = rocksDB;
        this.columnFamilyHandle = columnFamilyHandle;
        this.valueSerializer = valueSerializer;
    }

    /**
     * Compares bytes from the last prefix position down to index 0; an empty prefix matches any
     * key, and a key shorter than the prefix never matches. Example: prefix {1,2} against key
     * {1,2,7} gives true.
     */
    protected boolean startWithKeyPrefix(byte[] keyPrefixBytes, byte[] rawKeyBytes) {
        if (rawKeyBytes.length < keyPrefixBytes.length) {
            return false;
        } else {
            for (int i = keyPrefixBytes.length; --i >= 0; ) {
                if (rawKeyBytes[i] != keyPrefixBytes[i]) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Reads every entry from the hint on (from the first entry when the hint is null) with the
     * given reader. The cursor is closed before the result is handed on, so every traversal of it
     * sees all entries.
     */
    protected <T> List<T> readAll(byte[] seekHint, Function<RocksIterator, T> reader) {
        List<T> read = new ArrayList<>();
        try (RocksIterator iterator = rocksDB.newIterator(columnFamilyHandle)) {
            if (seekHint != null) {
                iterator.seek(seekHint);
            } else {
                iterator.seekToFirst();
            }
            for (; iterator.isValid(); iterator.next()) {
                read.add(reader.apply(iterator));
            }
        }
        return Collections.unmodifiableList(read);
    }

    protected byte[] serializeValue(V value) {
        return valueSerializer.serializeValue(value);
    }

    @SuppressWarnings("unchecked")
    protected V deserialize(byte[] serializedValue) {
        return (V) valueSerializer.deserialize(serializedValue);
    }

    /**
     * Only the column family handle is released; the RocksDB instance passed to the constructor
     * stays open here.
     */
    @Override
    public void close() throws IOException {
        columnFamilyHandle.close();
    }
}
