/*
 * Holds the keyed state of one physical operator in a single RocksDB instance. It hands out value,
 * list, map and priority-queue state objects, keeps each one so close() can release it, and
 * delegates snapshots to the RocksDB snapshot strategy through SnapshotStrategyRunner. Value
 * states share the default column family, keyed by state name. Every other kind gets a column
 * family named after its descriptor, reused when one with that name is already open. The handle
 * list is filled by the factory when it opens the database, so column families from an earlier run
 * are found again by name.
 */
package de.briteren.inf.is.odysseus.server.statemgmt.backend.rocksdb;

import de.briteren.inf.is.odysseus.core.physicaloperator.IPhysicalOperator;
import de.briteren.inf.is.odysseus.core.physicaloperator.OrderedComparable;
import de.briteren.inf.is.odysseus.core.physicaloperator.StateRegistrationException;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.AbstractStateDescriptor;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.ICheckpointCoordinator;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.IListState;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.IMapState;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.IPriorityQueueState;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.IStateObject;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.IValueState;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.ListStateDescriptor;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.MapStateDescriptor;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.PriorityStateDescriptor;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.SnapshotResult;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.ValueStateDescriptor;
import de.briteren.inf.is.odysseus.core.server.statemgmt.backend.AbstractStateBackend;
import de.briteren.inf.is.odysseus.core.server.statemgmt.serializer.ITypeSerializer;
import de.briteren.inf.is.odysseus.core.server.statemgmt.serializer.TypeSerializerRegistry;
import de.briteren.inf.is.odysseus.core.server.statemgmt.snapshot.SnapshotStrategyRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.rocksdb.ColumnFamilyDescriptor;
import org.rocksdb.ColumnFamilyHandle;
import org.rocksdb.RocksDB;
import org.rocksdb.RocksDBException;

public class RocksDBStateBackend extends AbstractStateBackend {

	private RocksDB db;
	/**
	 * Each state handed out by the get methods, in creation order; asking twice with the same
	 * descriptor adds two entries.
	 */
	private List<AbstractRocksDBState<?>> registeredState;
	/**
	 * Handles opened with the database plus those created later by createColumnFamily; searched by
	 * name bytes.
	 */
	private List<ColumnFamilyHandle> columnFamilyHandles;
	private final RocksDBSnapshotStrategy snapshotStrategy;

	public RocksDBStateBackend(IPhysicalOperator operator, ICheckpointCoordinator checkpointCoordinator,
			RocksDB rocksDB, RocksDBSnapshotStrategy snapshotStrategy, List<ColumnFamilyHandle> columnFamilyHandles) {
		super(operator, checkpointCoordinator);
		this.db = rocksDB;
		this.snapshotStrategy = snapshotStrategy;
		this.columnFamilyHandles = columnFamilyHandles;

		this.registeredState = new ArrayList<>();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> IValueState<V> getState(ValueStateDescriptor<V> valueStateDescriptor) {
		// The unchecked cast relies on the registry returning a serializer for the descriptor's
		// value type.
		ITypeSerializer<V> valueSerializer = (ITypeSerializer<V>) TypeSerializerRegistry
				.getSerializerOrDefault(valueStateDescriptor.getValueType());
		// No column family is created here; the value state stores its single entry under its
		// serialized state name in the default column family.
		RocksDBValueState<V> valueState = new RocksDBValueState<>(valueStateDescriptor.getName(), db,
				db.getDefaultColumnFamily(), valueSerializer);
		registeredState.add(valueState);
		return valueState;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> IListState<V> getListState(ListStateDescriptor<V> listStateDescriptor)
			throws StateRegistrationException {
		// Resolved before the serializer, so a RocksDB failure surfaces as
		// StateRegistrationException before any state object exists.
		ColumnFamilyHandle columnFamilyHandle = createColumnFamily(listStateDescriptor);
		ITypeSerializer<V> valueSerializer = (ITypeSerializer<V>) TypeSerializerRegistry
				.getSerializerOrDefault(listStateDescriptor.getValueType());
		RocksDBListState<V> listState = new RocksDBListState<>(listStateDescriptor.getName(), db, columnFamilyHandle,
				valueSerializer);
		registeredState.add(listState);
		return listState;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <K, V> IMapState<K, V> getMapState(MapStateDescriptor<K, V> mapStateDescriptor) {
		ColumnFamilyHandle columnFamilyHandle = createColumnFamily(mapStateDescriptor);
		// Map keys and values are serialized separately, each by the serializer registered for its
		// own type.
		ITypeSerializer<K> keySerializer = (ITypeSerializer<K>) TypeSerializerRegistry
				.getSerializerOrDefault(mapStateDescriptor.getKeyType());
		ITypeSerializer<V> valueSerializer = (ITypeSerializer<V>) TypeSerializerRegistry
				.getSerializerOrDefault(mapStateDescriptor.getValueType());
		RocksDBMapState<K, V> mapState = new RocksDBMapState<>(mapStateDescriptor.getName(), db, columnFamilyHandle,
				keySerializer, valueSerializer);
		registeredState.add(mapState);
		return mapState;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <P extends OrderedComparable<P>, V> IPriorityQueueState<V> getPriorityQueueState(
			PriorityStateDescriptor<P, V> priorityStateDescriptor) {
		ColumnFamilyHandle columnFamilyHandle = createColumnFamily(priorityStateDescriptor);
		// The descriptor's key type is the priority type, so the priority serializer is looked up
		// by getKeyType.
		ITypeSerializer<P> prioritySerializer = (ITypeSerializer<P>) TypeSerializerRegistry
				.getSerializerOrDefault(priorityStateDescriptor.getKeyType());
		ITypeSerializer<V> valueSerializer = (ITypeSerializer<V>) TypeSerializerRegistry
				.getSerializerOrDefault(priorityStateDescriptor.getValueType());
		RocksDBPriorityQueueState<P, V> priorityQueueState = new RocksDBPriorityQueueState<>(
				priorityStateDescriptor.getName(), db, columnFamilyHandle, priorityStateDescriptor.getPriorityProvider(),
				prioritySerializer, valueSerializer);
		registeredState.add(priorityQueueState);
		return priorityQueueState;
	}

	@Override
	public Callable<SnapshotResult<IStateObject>> snapshot(int queryId, long checkpointId, long timestamp)
			throws Exception {
		// A new runner is built for each snapshot; the returned Callable holds the work that has
		// not run yet.
		return new SnapshotStrategyRunner(snapshotStrategy).snapshot(this, queryId, checkpointId, timestamp);
	}

	/**
	 * Returns the column family named after the state, creating it if it does not exist yet.
	 */
	private ColumnFamilyHandle createColumnFamily(AbstractStateDescriptor<?, ?> stateDesc)
			throws StateRegistrationException {
		try {
			// Encoded with the platform default charset, and these same bytes become the name of a
			// new column family. For example, state "counts" matches a family "counts" reopened
			// from disk.
			byte[] stateNameBytes = stateDesc.getName().getBytes();
			for (ColumnFamilyHandle cfh : columnFamilyHandles) {
				// Linear scan comparing bytes; getName can throw RocksDBException, which is
				// wrapped like a failed create.
				if (Arrays.equals(stateNameBytes, cfh.getName())) {
					return cfh;
				}
			}

			ColumnFamilyDescriptor columnFamilyDescriptor = new ColumnFamilyDescriptor(stateNameBytes);

			ColumnFamilyHandle columnFamilyHandle = db.createColumnFamily(columnFamilyDescriptor);
			// Recorded so a second request for the same name returns this handle instead of
			// creating the family again.
			columnFamilyHandles.add(columnFamilyHandle);
			return columnFamilyHandle;
		} catch (RocksDBException e) {
			throw new StateRegistrationException(e);
		}
	}

	public RocksDB getDb() {
		return db;
	}

	@Override
	public void close() {
		// Each state is closed before the database, and a failure is only printed, so the
		// remaining states are still closed.
		for (AbstractRocksDBState<?> abstractRocksDBState : registeredState) {
			try {
				abstractRocksDBState.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// The check avoids closing a database that is already closed.
		if (!db.isClosed()) {
			db.close();
		}

		try {
			// Closing the strategy closes its state transferer.
			snapshotStrategy.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
