/*
 * Takes a snapshot of one operator's RocksDB state in two phases. syncPrepareResources makes the
 * parent of the local checkpoint path and has RocksDB write a checkpoint there. asyncSnapshot then
 * returns a task that hashes each file in that directory, uploads the handles through the state
 * transferer, and wraps the remote and local handles in one SnapshotResult keyed by the operator's
 * recovery id. The synchronous phase must run first, because the task reads the directory it
 * filled.
 */
package de.briteren.inf.is.odysseus.server.statemgmt.backend.rocksdb;

import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.IStateObject;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.SnapshotResult;
import de.briteren.inf.is.odysseus.core.server.statemgmt.DirectoryProvider;
import de.briteren.inf.is.odysseus.core.server.statemgmt.IStateTransferer;
import de.briteren.inf.is.odysseus.core.server.statemgmt.filesystem.ChecksumedFileHandle;
import de.briteren.inf.is.odysseus.core.server.statemgmt.filesystem.FileHandle;
import de.briteren.inf.is.odysseus.core.server.statemgmt.snapshot.ISnapshotResultSupplier;
import de.briteren.inf.is.odysseus.core.server.statemgmt.snapshot.ISnapshotStrategy;
import de.briteren.inf.is.odysseus.core.server.statemgmt.snapshot.SnapshotStateObject;
import de.briteren.inf.is.odysseus.core.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.codec.digest.DigestUtils;
import org.rocksdb.Checkpoint;
import org.rocksdb.RocksDBException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RocksDBSnapshotStrategy implements ISnapshotStrategy<RocksDBStateBackend, RocksDBSnapshotResources> {

	private static final Logger LOG = LoggerFactory.getLogger(RocksDBSnapshotStrategy.class);

	/**
	 * Moves local checkpoint files to the checkpoint file system; close() closes it.
	 */
	private IStateTransferer stateTransferer;

	public RocksDBSnapshotStrategy(IStateTransferer stateUploader) {
		this.stateTransferer = stateUploader;
	}

	@Override
	public RocksDBSnapshotResources syncPrepareResources(RocksDBStateBackend stateBackend, int queryId,
			long checkpoint) throws IOException {
		// The parent directory must exist before RocksDB writes the checkpoint into the returned
		// path.
		Path directory = prepareLocalSnapshotDirectory(stateBackend, queryId, checkpoint);
		takeDBCheckpoint(stateBackend, directory);
		RocksDBSnapshotResources snapshotResources = new RocksDBSnapshotResources(directory);
		return snapshotResources;
	}

	@Override
	public ISnapshotResultSupplier<IStateObject> asyncSnapshot(RocksDBStateBackend stateBackend,
			RocksDBSnapshotResources syncPartResource, long checkpointId, long timestamp) {
		// Runs later, possibly on another thread, and reads only the directory recorded in
		// syncPartResource.
		return new ISnapshotResultSupplier<>() {
			@Override
			public SnapshotResult<IStateObject> call() throws Exception {
				List<Path> paths = FileUtils.listDirectory(syncPartResource.getDirectory());
				List<FileHandle> localHandles = new ArrayList<>();

				for (Path path : paths) {
					try (InputStream is = Files.newInputStream(path)) {
						// MD5 of the file's bytes as a hex string, read through the stream that
						// try-with-resources closes.
						String checksum = DigestUtils.md5Hex(is);
						localHandles.add(new ChecksumedFileHandle(path, checksum));
					} catch (IOException e) {
						e.printStackTrace();
						LOG.error("Error while creating checksums for checkpoint files of operator {}",
								stateBackend.getOperator().getLogicalOperator().getRecoveryOpId(), e);
						// A file that cannot be hashed still goes into the snapshot, as a plain
						// handle without a checksum, so no listed file is left out of the upload.
						localHandles.add(new FileHandle(path));
					}
				}

				// The transferer returns the handles of the uploaded copies; these form the remote
				// snapshot.
				List<FileHandle> remoteHandles = stateTransferer.uploadFilesToCheckpointFs(localHandles);

				SnapshotStateObject remoteSnapshot = new SnapshotStateObject(remoteHandles);
				SnapshotStateObject localSnapshot = new SnapshotStateObject(localHandles);
				// Both views go into the result: the remote copy and the local files, which stay
				// on disk.
				SnapshotResult<IStateObject> snapshotResult = new SnapshotResult<>(
						stateBackend.getOperator().getLogicalOperator().getRecoveryOpId(), remoteSnapshot,
						localSnapshot);
				return snapshotResult;
			}
		};
	}

	private Path prepareLocalSnapshotDirectory(RocksDBStateBackend stateBackend, int queryId, long checkpointId)
			throws IOException {
		Path path = Paths.get(DirectoryProvider.localOperatorSpecificCheckpointPath(queryId,
				stateBackend.getOperator(), checkpointId));

		// Only the parent is created, because RocksDB creates the checkpoint directory itself and
		// fails if it already exists.
		File directory = path.getParent().toFile();

		// mkdirs returns false on failure, which becomes an IOException naming the checkpoint id
		// and directory.
		if (!directory.exists() && !directory.mkdirs()) {
			throw new IOException(
					"Local state directory for checkpoint " + checkpointId + " could not be created: " + directory);
		}

		return path;
	}

	private void takeDBCheckpoint(RocksDBStateBackend stateBackend, Path outputPath) throws IOException {
		// The Checkpoint object is closed by try-with-resources once the checkpoint is written.
		try (Checkpoint checkpoint = Checkpoint.create(stateBackend.getDb());) {
			checkpoint.createCheckpoint(outputPath.toString());
		} catch (RocksDBException e) {
			// Wrapped so that callers of syncPrepareResources only handle IOException.
			throw new IOException("Could not create checkpoint", e);
		}
	}

	public void close() throws IOException {
		stateTransferer.close();
	}

}
