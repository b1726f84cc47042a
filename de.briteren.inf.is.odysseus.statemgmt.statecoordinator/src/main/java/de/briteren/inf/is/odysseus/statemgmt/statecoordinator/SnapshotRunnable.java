/*
 * Runs one checkpoint of a physical query per call to run. It injects checkpoint markers into the
 * leaf sources and waits until every root has handed over a snapshot callable. It then runs all
 * collected callables on the shared executor within the time left and writes the results as JSON
 * metadata. Finally it notifies listeners with COMMIT and SUCCESS, or deletes partial data and
 * reports FAILURE. Operators call passOperatorSnapshotFuture from their own threads, and that
 * method shares a lock with retrieveSnapshotFutures, so the callable list and the per-root
 * received flags are swapped atomically. The checkpoint id and the consecutive failure count
 * persist across runs.
 */
package de.briteren.inf.is.odysseus.statemgmt.statecoordinator;

import static de.briteren.inf.is.odysseus.core.server.statemgmt.ICheckpointResultListener.CheckpointState.COMMIT;
import static de.briteren.inf.is.odysseus.core.server.statemgmt.ICheckpointResultListener.CheckpointState.FAILURE;
import static de.briteren.inf.is.odysseus.core.server.statemgmt.ICheckpointResultListener.CheckpointState.SUCCESS;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.briteren.inf.is.odysseus.core.metadata.PointInTime;
import de.briteren.inf.is.odysseus.core.physicaloperator.IPhysicalOperator;
import de.briteren.inf.is.odysseus.core.physicaloperator.marker.CheckpointMarker;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.IStateObject;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.SnapshotResult;
import de.briteren.inf.is.odysseus.core.server.OdysseusConfiguration;
import de.briteren.inf.is.odysseus.core.server.physicaloperator.AbstractSource;
import de.briteren.inf.is.odysseus.core.server.physicaloperator.access.push.ReceiverPO;
import de.briteren.inf.is.odysseus.core.server.physicaloperator.sink.SenderPO;
import de.briteren.inf.is.odysseus.core.server.planmanagement.query.IPhysicalQuery;
import de.briteren.inf.is.odysseus.core.server.statemgmt.CheckpointMetadata;
import de.briteren.inf.is.odysseus.core.server.statemgmt.DirectoryProvider;
import de.briteren.inf.is.odysseus.core.server.statemgmt.ICheckpointResultListener;
import de.briteren.inf.is.odysseus.core.server.statemgmt.ICheckpointResultListener.CheckpointState;
import de.briteren.inf.is.odysseus.core.server.statemgmt.filesystem.AbstractHandle;
import de.briteren.inf.is.odysseus.core.server.statemgmt.filesystem.FileHandle;
import de.briteren.inf.is.odysseus.core.server.statemgmt.filesystem.FileSystemRegistry;
import de.briteren.inf.is.odysseus.core.server.statemgmt.filesystem.HandleSerializer;
import de.briteren.inf.is.odysseus.core.server.statemgmt.filesystem.IFileSystem;
import de.briteren.inf.is.odysseus.core.server.statemgmt.filesystem.IStateObjectSerializer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SnapshotRunnable implements Runnable {
	private static final Logger LOG = LoggerFactory.getLogger(SnapshotRunnable.class);

	private ExecutorService checkpointAsyncExecutor;
	private IPhysicalQuery physicalQuery;
	/**
	 * Root operators keyed by UUID; a run may finish waiting only once every holder here is marked
	 * received, and the map is rebuilt with fresh, unreceived holders on each
	 * retrieveSnapshotFutures call.
	 */
	private Map<UUID, CheckpointOperatorHolder> sinks;

	/**
	 * Counts failed runs since the last success; compared against maxFailedAttempts by
	 * isAbortCountReached.
	 */
	private int failureInRowCount = 0;
	private int maxFailedAttempts;
	private long timeoutNanoSeconds;
	
	/**
	 * Id of the most recent run, successful or not; null means no checkpoint has been taken yet,
	 * so the next run uses 0.
	 */
	private Long checkpointId;
	private Gson gson;
	private List<ICheckpointResultListener> resultListeners;

	/**
	 * Callables handed over by operators since the last retrieveSnapshotFutures call, from roots
	 * and from any other operator that passes one; guarded by this object's lock.
	 */
	private List<Callable<SnapshotResult<IStateObject>>> snapshotFutures = new ArrayList<>();

	private IFileSystem remoteFileSystem;
	private IFileSystem localFileSystem;
	
	/**
	 * Replaced at the start of each run and completed by passOperatorSnapshotFuture once all roots
	 * have reported.
	 */
	private CompletableFuture<Void> snapshotsReceivedFuture;
	
	/**
	 * The timeout is in milliseconds and bounds the whole run, from marker injection to the end of
	 * the metadata write.
	 */
	public SnapshotRunnable(ExecutorService checkpointAsyncExecutor, IPhysicalQuery physicalQuery,
			int timeout, int maxFailedAttempts, ICheckpointResultListener checkpointResultListener,
			Long lastCheckpointId) {
		
		this.checkpointAsyncExecutor = checkpointAsyncExecutor;
		this.physicalQuery = physicalQuery;

		// For example, a timeout of 5000 ms becomes 5,000,000,000 ns, the unit used for all later
		// time arithmetic.
		this.timeoutNanoSeconds = TimeUnit.NANOSECONDS.convert(timeout, TimeUnit.MILLISECONDS);
		this.maxFailedAttempts = maxFailedAttempts;
		// The IStateObject adapter matches that exact declared type, while the handle adapter also
		// covers every subclass of AbstractHandle.
		this.gson = new GsonBuilder().registerTypeAdapter(IStateObject.class, new IStateObjectSerializer())
				.registerTypeHierarchyAdapter(AbstractHandle.class, new HandleSerializer()).create();
	
		resultListeners = new ArrayList<>();
		resultListeners.add(checkpointResultListener);
		
		// Collectors.toMap throws IllegalStateException if two roots share a UUID.
		sinks = physicalQuery
				.getRoots()
				.stream()
				.collect(Collectors.toMap(IPhysicalOperator::getUUID, operator -> new CheckpointOperatorHolder(operator)));

		addCheckpointResultListener(physicalQuery);
		
		this.checkpointId = lastCheckpointId;
		
		// The checkpoint target file system comes from configuration and defaults to "file"; the
		// local one is always "file", and failure cleanup deletes in both.
		var remoteFileSystemType = OdysseusConfiguration.instance.get("state.mgmt.checkpoint.file.system", "file");
		this.remoteFileSystem = FileSystemRegistry.getFileSystem(remoteFileSystemType);
		this.localFileSystem = FileSystemRegistry.getFileSystem("file");
	}

	/**
	 * Adds the transport handlers of receiver leaves and sender roots that implement
	 * ICheckpointResultListener, after the listener given to the constructor, so notifications go
	 * to the constructor's listener first.
	 */
	private void addCheckpointResultListener(IPhysicalQuery physicalQuery) {
		physicalQuery.getLeafSources().stream().forEach(leaf -> {
			// if leaf is a receiver
			if (leaf instanceof ReceiverPO) {
				var protocolHandler = ((ReceiverPO) leaf).getProtocolHandler();
				if (protocolHandler != null) {
					var transportHandler = protocolHandler.getTransportHandler();
					// if transportHandler implements Checkpoint Result Listener
					if (transportHandler instanceof ICheckpointResultListener) {
						var handler = (ICheckpointResultListener) transportHandler;
						// contains uses equals, so a handler shared by several operators is
						// notified only once per state change.
						if (!resultListeners.contains(handler)) {
							resultListeners.add(handler);
						}
					}
				}
			}
		});
		// if root is a senderPO
		physicalQuery.getRoots().stream().forEach(root -> {
			if (root instanceof SenderPO) {
				var protocolHandler = ((SenderPO) root).getProtocolHandler();
				if (protocolHandler != null) {
					var transportHandler = protocolHandler.getTransportHandler();
					// if transportHandler implements Checkpoint Result Listener
					if (transportHandler instanceof ICheckpointResultListener) {
						var handler = (ICheckpointResultListener) transportHandler;
						if (!resultListeners.contains(handler)) {
							resultListeners.add(handler);
						}
					}
				}
			}
		});
	}

	/**
	 * A run skipped because the query is closed leaves the checkpoint id and failure count
	 * untouched; otherwise the id advances even if the run later fails, so a failed id is never
	 * reused.
	 */
	@Override
	public void run() {
		long startTime = System.nanoTime();
		if (!physicalQuery.isOpened()) {
			return;
		}
		
		this.snapshotsReceivedFuture = new CompletableFuture<>();

		if (checkpointId == null) {
			this.checkpointId = 0L;
		} else {
			this.checkpointId = this.checkpointId + 1;
		}

		LOG.info("Query {} checkpoint {}: Start checkpointing", physicalQuery.getID(), this.checkpointId);

		// Roots and futures left over from a failed run are dropped, so this checkpoint waits for
		// every root anew.
		retrieveSnapshotFutures();

		// ---- Synchronous part of sending the checkpoint marker
		snapshotSourcesAndSendMarker(physicalQuery.getID(), this.checkpointId);
		LOG.info("Query {} checkpoint {}: Markers for checkpoint were sent", physicalQuery.getID(), this.checkpointId);

		// ---- Asynchronous part of the checkpoint
		try {
			// wait until all sinks have passed their snapshot futures or for timeout
			snapshotsReceivedFuture.get(timeoutNanoSeconds, TimeUnit.NANOSECONDS);
			
			long snapshotReceivedTime = System.nanoTime();
			
			long snapshotDuration = snapshotReceivedTime - startTime; 
			
			LOG.info("Query {} checkpoint {}: Operator snapshots received - took {} millis", physicalQuery.getID(), this.checkpointId, snapshotDuration/1_000_000);
			
			// Example: with a 10000 ms timeout, if roots report after 4000 ms, the async tasks get
			// 6,000,000,000 ns; after 10000 ms or more the run fails as a timeout.
			var timeLeft = this.timeoutNanoSeconds - (snapshotDuration);
			// already over timeout
			if (timeLeft <= 0) {
				throw new TimeoutException("No time remaining for async part of checkpoint");
			}

			// Taken after all roots reported, so this holds every callable that arrived since the
			// marker injection, and resets the received flags for the next run.
			List<Callable<SnapshotResult<IStateObject>>> snapshotFuturesCopy = retrieveSnapshotFutures();
					
			// invokeAll with a timeout cancels tasks still running when time is up, and it returns
			// only after every task has finished or been cancelled.
			List<Future<SnapshotResult<IStateObject>>> snapshotResults = checkpointAsyncExecutor
					.invokeAll(snapshotFuturesCopy, timeLeft, TimeUnit.NANOSECONDS);

			List<SnapshotResult<IStateObject>> results = new ArrayList<>();
			for (Future<SnapshotResult<IStateObject>> snapshotResult : snapshotResults) {
				if (snapshotResult.isDone()) {
					results.add(snapshotResult.get());
				}else {					
					LOG.error("Query {} checkpoint {}: Found incomplete async task", physicalQuery.getID(), this.checkpointId); 
					throw new IllegalStateException("All async snapshot tasks should be completed at this moment");
				}
			}
			
			long asyncCompletionTime = System.nanoTime();
			
			long asyncSnapshotDuration = asyncCompletionTime - snapshotReceivedTime;
	
			LOG.info("Query {} checkpoint {}: Async part of snapshot succeeded - took {} millis", physicalQuery.getID(), this.checkpointId, asyncSnapshotDuration/1_000_000);
			
			CheckpointMetadata checkpointMetadata = new CheckpointMetadata(physicalQuery.getID(), this.checkpointId, results);
			// The metadata is written only after all callables completed, so a
			// checkpoint-info.json file marks a checkpoint whose snapshots finished within the
			// time limit.
			URI queryCheckpointPath = DirectoryProvider.queryCheckpointPath(physicalQuery.getID(), this.checkpointId);

			//-- METADATA write	
			FileHandle checkpointInfoHandle = remoteFileSystem
					.createHandle(queryCheckpointPath.resolve("checkpoint-info.json"));
			
			String jsonCheckpointMetadata = gson.toJson(checkpointMetadata);

	
			try (OutputStream checkpointInfoOutStream = remoteFileSystem.createOutputStream(checkpointInfoHandle, true)) {
				checkpointInfoOutStream.write(jsonCheckpointMetadata.getBytes());
			}
			long metadataWriteTime = System.nanoTime();
			
			long metadataWriteDuration = metadataWriteTime - asyncCompletionTime;
		
			LOG.info("Query {} checkpoint {}: Metadata write of snapshot succeeded - took {} millis", physicalQuery.getID(), this.checkpointId, metadataWriteDuration/1_000_000);
			
			// notify all listeners to commit the checkpoint
			notifyListener(this.checkpointId, COMMIT, physicalQuery.getID());

			// it was successful so no failureInRowCount
			failureInRowCount = 0;
			
			long totalCompletionTime = metadataWriteTime - startTime; 
			
			LOG.info("Snapshot finished and committed in {} millis", totalCompletionTime / 1_000_000);
			// the commit of the query was successful
			// Notify listeners
			notifyListener(this.checkpointId, SUCCESS, physicalQuery.getID());
			LOG.info("Query {} checkpoint {}: Success listeners notified", physicalQuery.getID(), this.checkpointId);
			
			return;
		} catch (InterruptedException | ExecutionException | IllegalStateException e) { 
			// Every failure path counts toward the abort limit and removes partial files before
			// listeners hear FAILURE.
			failureInRowCount++;
			LOG.error("Query {} checkpoint {}: Checkpoint execution was interrupted", physicalQuery.getID(), this.checkpointId, e);
			handleFailure();
		} catch (TimeoutException e) {
			failureInRowCount++;
			LOG.error("Query {} checkpoint {}: Checkpoint duration exceeded timeout and was aborted", physicalQuery.getID(), this.checkpointId, e);
			handleFailure();
		} catch (IOException e) {
			failureInRowCount++;
			LOG.error("Query {} checkpoint {}: Checkpoint could not write metadata files", physicalQuery.getID(), this.checkpointId, e);
			handleFailure();
		} 		
	}
	
	/**
	 * A null callable still marks a root as received, so a root with no state does not block the
	 * run; callables from non-root operators are queued but never complete the wait.
	 */
	public synchronized void passOperatorSnapshotFuture(IPhysicalOperator operator, Callable<SnapshotResult<IStateObject>> snapshotFuture) {
		if(snapshotFuture != null) {
			this.snapshotFutures.add(snapshotFuture);
		}
		
		LOG.info("Received snapshot future for query {} for operator {} with owner {}", physicalQuery.getID(), operator.getClass().getSimpleName(), operator.getUUID());
		if(this.sinks.containsKey(operator.getUUID())) {
			var checkpointSenderHolder = this.sinks.get(operator.getUUID());
			checkpointSenderHolder.setReceived(true);
			LOG.info("Operator sink was set to received");
			// Completing a CompletableFuture that is already complete has no effect, so repeated
			// reports from the same root are harmless.
			if(this.sinks.values().stream().allMatch(t -> t.isReceived())) {
				LOG.info("All operator of sinks were received");
				this.snapshotsReceivedFuture.complete(null);
			}
		}
	}
	
	/**
	 * With maxFailedAttempts 3, this turns true after the third failure in a row; any success
	 * resets the count to 0, and a limit of 0 or less makes it true at once.
	 */
	public boolean isAbortCountReached() {
		if (failureInRowCount >= maxFailedAttempts) {
			return true;
		}
		return false;
	}

	/**
	 * Shares the lock with passOperatorSnapshotFuture, so no callable is lost or counted twice
	 * between the copy and the clear.
	 */
	private synchronized List<Callable<SnapshotResult<IStateObject>>> retrieveSnapshotFutures() {
		this.sinks = physicalQuery
				.getRoots()
				.stream()
				.collect(Collectors.toMap(IPhysicalOperator::getUUID, operator -> new CheckpointOperatorHolder(operator)));
 		
		var snapshotFutures = new ArrayList<>(this.snapshotFutures);
		this.snapshotFutures.clear();
		
		return snapshotFutures;
	}

	/**
	 * Both deletes sit in one try, so if the remote delete throws, the local directory is left in
	 * place; FAILURE is sent either way.
	 */
	private void handleFailure() {
		// delete unfinished checkpoint data
		try {
			URI checkpointDir = DirectoryProvider.queryCheckpointPath(physicalQuery.getID(), checkpointId);
			AbstractHandle remoteDir = remoteFileSystem.createHandle(checkpointDir);
			remoteFileSystem.delete(remoteDir, true);

			// The local copy lives under the checkpoint base path, while the remote path is used
			// as given by queryCheckpointPath.
			AbstractHandle localDir = localFileSystem.createHandle(DirectoryProvider.checkpointBasePath()
					.resolve(DirectoryProvider.queryCheckpointPath(physicalQuery.getID(), checkpointId)));
			localFileSystem.delete(localDir, true);
		} catch (IOException e) {
			LOG.info("Failed to delete unfinished checkpoint {} for query id {}", checkpointId, physicalQuery.getID());
		}
		// abort checkpoint
		notifyListener(checkpointId, FAILURE, physicalQuery.getID());

	}

	/**
	 * Each listener receives the query id as a one-element list; an exception from a listener
	 * stops notifying the listeners after it.
	 */
	private void notifyListener(long checkpointId, CheckpointState checkpointState, int queryId) {
		for (ICheckpointResultListener listener : resultListeners) {
			listener.notify(checkpointId, checkpointState, List.of(queryId));
		}
	}

	private void snapshotSourcesAndSendMarker(int queryId, long checkpointId) {

		// One nanoTime value is shared by all markers of this checkpoint, while each marker gets
		// its own PointInTime at creation.
		long timestamp = System.nanoTime();
		LOG.info("Start synchronous part of checkpoint {} for query {} at time {}", checkpointId,
				physicalQuery.getID(), timestamp);
		for (IPhysicalOperator operator : physicalQuery.getLeafSources()) {
			// Leaves that are not AbstractSource get no marker.
			if (operator instanceof AbstractSource) {
				CheckpointMarker checkpointMarker = new CheckpointMarker(PointInTime.currentPointInTime(),
						physicalQuery.getID(), checkpointId, timestamp);
				// inject the checkpoint marker into the source
				((AbstractSource) operator).injectMarkerPunctuation(checkpointMarker);
			}
		}
	}
	
	public IPhysicalQuery getPhysicalQuery() {
		return this.physicalQuery;
	}
	
	public int getMaxFailedAttempts() {
		return this.maxFailedAttempts;
	}
	
	public int getFailureInRowCount() {
		return this.failureInRowCount;
	}
	
	/**
	 * Tracks whether one root has reported its snapshot in the current run; the flag starts false
	 * and is only ever set to true, since fresh holders replace old ones on each run.
	 */
	class CheckpointOperatorHolder {
		
		private IPhysicalOperator operator;
		private boolean received;
		
		public CheckpointOperatorHolder(IPhysicalOperator operator) {
			this.operator = operator;
		}
		
		public IPhysicalOperator getSenderPo() {
			return this.operator;
		}
		public boolean isReceived() {
			return received;
		}
		public void setReceived(boolean received) {
			this.received = received;
		}
		
	}
}
