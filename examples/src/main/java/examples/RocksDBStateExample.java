/*
 * Keeps the command-line words in four RocksDB-backed states and reads them back after reopening
 * the database. main creates a fresh temporary folder and calls run on it twice: first with the
 * words, then with none. The second run therefore prints only what the first one stored. run opens
 * the default column family and the list, map and queue families. It hands their handles by
 * position to a value, list, map and priority-queue state. Letter and LETTERS give the queue its
 * priority: a word's first character code, stored through the Long serializer.
 */
package examples;

import de.briteren.inf.is.odysseus.core.physicaloperator.OrderedComparable;
import de.briteren.inf.is.odysseus.core.server.statemgmt.serializer.ITypeSerializer;
import de.briteren.inf.is.odysseus.core.server.statemgmt.serializer.TypeSerializerRegistry;
import de.briteren.inf.is.odysseus.server.statemgmt.backend.rocksdb.RocksDBListState;
import de.briteren.inf.is.odysseus.server.statemgmt.backend.rocksdb.RocksDBMapState;
import de.briteren.inf.is.odysseus.server.statemgmt.backend.rocksdb.RocksDBPriorityQueueState;
import de.briteren.inf.is.odysseus.server.statemgmt.backend.rocksdb.RocksDBValueState;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.rocksdb.ColumnFamilyDescriptor;
import org.rocksdb.ColumnFamilyHandle;
import org.rocksdb.DBOptions;
import org.rocksdb.RocksDB;
import org.rocksdb.RocksDBException;

/**
 * Does the state backend's part (a RocksDB in a new folder, a column family per state), keeps the
 * words given as arguments in a value, a list, a map (word to its length) and a priority queue
 * (by first letter), prints them, then reopens the database and reads them back.
 */
public class RocksDBStateExample {

	/** A word's first letter as its priority. */
	record Letter(long code) implements OrderedComparable<Letter> {
		@Override
		public int compareTo(Letter other) {
			// Orders by character code, so "Banana" (66) comes before "apple" (97).
			return Long.compare(code, other.code);
		}
	}

	static final ITypeSerializer<String> STRINGS = TypeSerializerRegistry.getSerializerOrDefault(String.class);
	static final ITypeSerializer<Long> LONGS = TypeSerializerRegistry.getSerializerOrDefault(Long.class);
	/**
	 * Stores a Letter as its code through LONGS, and reading casts that result back to Long, so a
	 * stored Letter returns with the same code.
	 */
	static final ITypeSerializer<Letter> LETTERS = new ITypeSerializer<>() {
		@Override
		public byte[] serializeValue(Letter value) {
			return LONGS.serializeValue(value.code());
		}

		@Override
		public Object deserialize(byte[] serializedValue) {
			return new Letter((Long) LONGS.deserialize(serializedValue));
		}
	};

	public static void main(String[] args) throws Exception {
		Path folder = Files.createTempDirectory("rocksdb-states");
		System.out.println("database: " + folder);
		run(folder, List.of(args));
		System.out.println("reopened:");
		run(folder, List.of());
	}

	/** Opens the database, adds the words to each state, prints each state and closes it. */
	private static void run(Path folder, List<String> words) throws RocksDBException {
		// RocksDB.open fills handles in the order of these descriptors, so index 0 is the default
		// family, 1 list, 2 map and 3 queue, as the states below expect.
		List<ColumnFamilyDescriptor> families = new ArrayList<>(List.of(new ColumnFamilyDescriptor(RocksDB.DEFAULT_COLUMN_FAMILY)));
		for (String name : List.of("list", "map", "queue")) {
			families.add(new ColumnFamilyDescriptor(name.getBytes(StandardCharsets.UTF_8)));
		}
		List<ColumnFamilyHandle> handles = new ArrayList<>();
		// The two create flags let the first run make the database and its three extra families;
		// the reopening run finds them already present.
		try (DBOptions options = new DBOptions().setCreateIfMissing(true).setCreateMissingColumnFamilies(true);
				RocksDB db = RocksDB.open(options, folder.toString(), families, handles)) {
			RocksDBValueState<String> last = new RocksDBValueState<>("last", db, handles.get(0), STRINGS);
			RocksDBListState<String> list = new RocksDBListState<>("list", db, handles.get(1), STRINGS);
			RocksDBMapState<String, Long> lengths = new RocksDBMapState<>("map", db, handles.get(2), STRINGS, LONGS);
			RocksDBPriorityQueueState<Letter, String> queue = new RocksDBPriorityQueueState<>("queue", db, handles.get(3),
					word -> new Letter(word.charAt(0)), LETTERS, STRINGS);
			for (String word : words) {
				// Each update replaces the value, so for the words "b a c" the value printed is
				// "c".
				last.update(word);
				list.add(word);
				// A repeated word writes the same key again, so the map keeps one entry per
				// distinct word.
				lengths.put(word, (long) word.length());
				queue.add(word);
			}
			System.out.println("value: " + last.value());
			System.out.println("list:  " + String.join(" ", list.get()));
			lengths.forEach(entry -> System.out.println("map:   " + entry.getKey() + " = " + entry.getValue()));
			List<String> ordered = new ArrayList<>();
			queue.forEach(ordered::add);
			System.out.println("queue: " + String.join(" ", ordered) + " (peek " + queue.peek() + ")");
			// The handles are closed inside the block, so before try-with-resources closes the
			// database and then the options.
			handles.forEach(ColumnFamilyHandle::close);
		}
	}
}
