/*
 * Opens a RocksDB in a temp folder with the default column family plus "list", "map" and "queue",
 * and gives the handles to the state classes under test. Each state is bound to a name, the db,
 * one handle and serializers. The tests show that stored values live in the database, not the
 * state object. They trace list, map and priority-queue operations step by step, and check that
 * discarding a snapshot deletes its folder.
 */
package de.briteren.inf.is.odysseus.server.statemgmt.backend.rocksdb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.briteren.inf.is.odysseus.core.physicaloperator.OrderedComparable;
import de.briteren.inf.is.odysseus.core.server.statemgmt.serializer.ITypeSerializer;
import de.briteren.inf.is.odysseus.core.server.statemgmt.serializer.TypeSerializerRegistry;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.rocksdb.ColumnFamilyDescriptor;
import org.rocksdb.ColumnFamilyHandle;
import org.rocksdb.DBOptions;
import org.rocksdb.RocksDB;

/**
 * Does the state backend's part: opens a RocksDB with a column family per state, and keeps the
 * states in it.
 */
class RocksDBStatesTest {

	/** A priority: the length of a word, so shorter words come first. */
	record Length(long value) implements OrderedComparable<Length> {
		@Override
		public int compareTo(Length other) {
			// Orders by length, so a shorter word ranks before a longer one.
			return Long.compare(value, other.value);
		}
	}

	static final ITypeSerializer<String> WORDS = TypeSerializerRegistry.getSerializerOrDefault(String.class);
	/**
	 * Stores a Length as the bytes of its long. deserialize turns those bytes back into a Long and
	 * wraps it again.
	 */
	static final ITypeSerializer<Length> LENGTHS = new ITypeSerializer<>() {
		private final ITypeSerializer<Long> longs = TypeSerializerRegistry.getSerializerOrDefault(Long.class);

		@Override
		public byte[] serializeValue(Length value) {
			return longs.serializeValue(value.value());
		}

		@Override
		public Object deserialize(byte[] serializedValue) {
			return new Length((Long) longs.deserialize(serializedValue));
		}
	};

	@TempDir
	Path dir;

	private RocksDB db;
	/**
	 * RocksDB.open fills this list in the order of the descriptors: 0 is default, 1 is list, 2 is
	 * map, and 3 is queue. The tests index it that way.
	 */
	private final List<ColumnFamilyHandle> handles = new ArrayList<>();

	@BeforeEach
	void open() throws Exception {
		List<ColumnFamilyDescriptor> families = new ArrayList<>(List.of(new ColumnFamilyDescriptor(RocksDB.DEFAULT_COLUMN_FAMILY)));
		for (String name : List.of("list", "map", "queue")) {
			families.add(new ColumnFamilyDescriptor(name.getBytes(StandardCharsets.UTF_8)));
		}
		// Both create flags are needed because every test opens an empty temp folder.
		db = RocksDB.open(new DBOptions().setCreateIfMissing(true).setCreateMissingColumnFamilies(true), dir.toString(),
				families, handles);
	}

	@AfterEach
	void close() {
		// The column family handles are closed before the database that owns them.
		handles.forEach(ColumnFamilyHandle::close);
		db.close();
	}

	@Test
	void aValueIsUpdatedReadAndClearedByStateName() {
		// Both states share family 0 and are kept apart by their names. A new instance named
		// "count" sees the update, so the value is stored in the database.
		RocksDBValueState<String> count = new RocksDBValueState<>("count", db, handles.get(0), WORDS);
		RocksDBValueState<String> other = new RocksDBValueState<>("other", db, handles.get(0), WORDS);
		count.update("one");
		assertEquals("one", new RocksDBValueState<>("count", db, handles.get(0), WORDS).value());
		assertNull(other.value());
		count.clear();
		assertNull(count.value());
		assertNull(new RocksDBValueState<>("count", db, handles.get(0), WORDS).value());
	}

	@Test
	void aListKeepsItsOrder() {
		RocksDBListState<String> list = new RocksDBListState<>("list", db, handles.get(1), WORDS);
		list.add("a");
		list.addAll(List.of("b", "c", "d"));
		List<String> all = new ArrayList<>();
		list.get().forEach(all::add);
		assertEquals(List.of("a", "b", "c", "d"), all);
		assertEquals("a", list.getFirst());
		assertEquals("d", list.getLast());
		assertTrue(list.remove("c"));
		assertFalse(list.remove("x"));
		// After adding a to d and removing "c", three remain: a, b, d. "x" was never there, so
		// removing it returns false.
		assertEquals(3, list.size());
		assertEquals("a", list.removeFirst());
		assertEquals("d", list.removeLast());
		list.add("e");
		all.clear();
		list.get().forEach(all::add);
		// Taking "a" and "d" from the ends leaves "b", and adding "e" gives b, e.
		assertEquals(List.of("b", "e"), all);
		assertEquals("b", list.getFirst());
		list.clear();
		assertTrue(list.isEmpty());
		list.addAll(List.of("f", "g"));
		assertEquals("f", list.removeFirst());
		assertEquals("g", list.getFirst());
		assertEquals("g", list.removeLast());
		list.add("h");
		// After clear, both ends are used again until the list is empty: f and g are removed, then
		// "h" becomes the first element.
		assertEquals("h", list.getFirst());
	}

	@Test
	void aMapStoresAValuePerKey() {
		RocksDBMapState<String, String> map = new RocksDBMapState<>("map", db, handles.get(2), WORDS, WORDS);
		map.put("m", "1");
		map.putAll(Map.of("z", "26", "b", "2"));
		assertEquals("2", map.get("b"));
		assertTrue(map.contains("z"));
		map.remove("z");
		assertFalse(map.contains("z"));
		assertNull(map.get("z"));
		List<String> keys = new ArrayList<>();
		map.keys().forEach(keys::add);
		// After "z" is removed, the keys are "m" and "b". Their order is not checked, only the
		// count.
		assertEquals(2, keys.size());
		List<String> values = new ArrayList<>();
		map.values().forEach(values::add);
		assertTrue(values.containsAll(List.of("1", "2")));
		// Every entry matches what get returns for its key.
		map.entries().forEach(e -> assertEquals(e.getValue(), map.get(e.getKey())));
		assertEquals(2, map.size());
		map.clear();
		assertTrue(map.isEmpty());
	}

	@Test
	void aPriorityQueuePollsInPriorityOrder() {
		RocksDBPriorityQueueState<Length, String> queue = new RocksDBPriorityQueueState<>("queue", db, handles.get(3),
				word -> new Length(word.length()), LENGTHS, WORDS);
		queue.add("three");
		queue.add("to");
		queue.add("a");
		assertEquals("a", queue.peek());
		assertEquals("a", queue.poll());
		queue.add("one");
		queue.add("one");
		queue.remove("three");
		queue.remove("one");
		// After "a" is polled and "one" is added twice, there are four elements. Removing "three"
		// and one "one" leaves two, so remove takes a single copy.
		assertEquals(2, queue.size());
		assertEquals("to", queue.poll());
		assertEquals("one", queue.poll());
		// Polling an empty queue returns null instead of throwing.
		assertNull(queue.poll());
		assertTrue(queue.isEmpty());
	}

	@Test
	void discardingASnapshotRemovesItsFolderWithItsFiles() throws Exception {
		Path full = Files.createDirectories(dir.resolve("snapshot-2"));
		Files.writeString(full.resolve("000001.sst"), "x");
		// The folder still holds a file, so discardState has to delete its contents along with the
		// folder.
		new RocksDBSnapshotResources(full).discardState();
		assertFalse(Files.exists(full));
	}
}
