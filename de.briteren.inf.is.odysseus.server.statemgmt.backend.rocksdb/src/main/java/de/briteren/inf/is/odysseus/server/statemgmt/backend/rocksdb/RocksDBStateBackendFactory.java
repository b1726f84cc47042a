/*
 * Builds a RocksDB state backend for each physical operator. The no-argument constructor leaves
 * the coordinator and transferer null. newInstance returns a factory holding a coordinator and a
 * new StateTransferer, which every snapshot strategy it creates shares. createBackend opens, or
 * creates, a database in the operator's storage directory, collects a handle for each column
 * family it opens, and wraps everything in a RocksDBStateBackend with a fresh snapshot strategy.
 */
package de.briteren.inf.is.odysseus.server.statemgmt.backend.rocksdb;

import de.briteren.inf.is.odysseus.core.physicaloperator.IPhysicalOperator;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.ICheckpointCoordinator;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.ISnapshotableStateBackend;
import de.briteren.inf.is.odysseus.core.server.statemgmt.DirectoryProvider;
import de.briteren.inf.is.odysseus.core.server.statemgmt.IStateTransferer;
import de.briteren.inf.is.odysseus.core.server.statemgmt.StateTransferer;
import de.briteren.inf.is.odysseus.core.server.statemgmt.backend.IStateBackendFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.rocksdb.BlockBasedTableConfig;
import org.rocksdb.ColumnFamilyDescriptor;
import org.rocksdb.ColumnFamilyHandle;
import org.rocksdb.ColumnFamilyOptions;
import org.rocksdb.DBOptions;
import org.rocksdb.LRUCache;
import org.rocksdb.Options;
import org.rocksdb.RocksDB;
import org.rocksdb.RocksDBException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RocksDBStateBackendFactory implements IStateBackendFactory {

	static final Logger LOG = LoggerFactory.getLogger(RocksDBStateBackendFactory.class);
	static {
		// Loads the native RocksDB library once per class load, before any RocksDB object is
		// built.
		RocksDB.loadLibrary();
	}

	private final IStateTransferer stateTransferer;
	private final ICheckpointCoordinator checkpointCoordinator;

	public RocksDBStateBackendFactory() {
		// Both fields stay null here; newInstance supplies them.
		this.stateTransferer = null;
		this.checkpointCoordinator = null;
	}

	private RocksDBStateBackendFactory(ICheckpointCoordinator checkpointCoordinator) {
		this.checkpointCoordinator = checkpointCoordinator;
		this.stateTransferer = new StateTransferer();
	}

	@Override
	public IStateBackendFactory newInstance(ICheckpointCoordinator checkpointCoordinator) {
		return new RocksDBStateBackendFactory(checkpointCoordinator);
	}

	@Override
	public ISnapshotableStateBackend createBackend(IPhysicalOperator operator) {
		File directory = getRocksDBDir(operator);
		// Filled by RocksDB.open with one handle per descriptor, in descriptor order, and then
		// owned by the backend.
		List<ColumnFamilyHandle> columnFamilyHandles = new ArrayList<>();
		RocksDB db = loadDb(directory, columnFamilyHandles);
		return new RocksDBStateBackend(operator, checkpointCoordinator, db,
				new RocksDBSnapshotStrategy(stateTransferer), columnFamilyHandles);
	}

	@Override
	public String getBackendType() {
		return "rocksdb";
	}

	private RocksDB loadDb(File directory, List<ColumnFamilyHandle> handles) {
		try (ColumnFamilyOptions columnFamilyOptions = new ColumnFamilyOptions();) {
			try (DBOptions options = new DBOptions();) {
				// Block cache of 256 * 1024 * 1024 = 268,435,456 bytes (256 MiB), shared by every
				// column family through the one ColumnFamilyOptions.
				try (LRUCache blockCache = new LRUCache(256 * 1024 * 1024);) {
					// Opening an empty directory creates a new database instead of failing.
					options.setCreateIfMissing(true).setCreateMissingColumnFamilies(true);

					options.setAllowConcurrentMemtableWrite(true);
					options.setMaxBackgroundJobs(8);

					// Every column family descriptor below uses these options, so all tables read
					// through the same block cache.
					BlockBasedTableConfig blockBasedTableConfig = new BlockBasedTableConfig().setBlockCache(blockCache);
					columnFamilyOptions.setTableFormatConfig(blockBasedTableConfig);

					List<ColumnFamilyDescriptor> descs = new ArrayList<>();

					List<byte[]> existingColumnFamilies;
					try (Options listOptions = new Options()) {
						// Reads the names of the column families already stored in the directory
						// so that all of them can be opened.
						existingColumnFamilies = RocksDB.listColumnFamilies(listOptions, directory.toString());
					}

					// Every existing RocksDB database already has a default column family, so it
					// is added by hand only when nothing is listed, which avoids a duplicate
					// descriptor.
					if (existingColumnFamilies.isEmpty()) {
						descs.add(new ColumnFamilyDescriptor(RocksDB.DEFAULT_COLUMN_FAMILY, columnFamilyOptions));
					}

					descs.addAll(existingColumnFamilies.stream()
							.map(t -> new ColumnFamilyDescriptor(t, columnFamilyOptions)).toList());

					// Each existing column family gets a handle in the handles list, where the
					// backend later finds it by name.
					return RocksDB.open(options, directory.toString(), descs, handles);
				}
			}
		} catch (RocksDBException e) {
			// Rethrown unchecked because createBackend declares no checked exceptions.
			throw new RuntimeException("Could not initialize rocksdb state backend", e);
		}
	}

	private File getRocksDBDir(IPhysicalOperator operator) {
		File directory = new File(DirectoryProvider.operatorStoragePath(operator));
		// Creates the directory and its missing parents.
		if (!directory.exists()) {
			directory.mkdirs();
		}
		return directory;
	}

}
