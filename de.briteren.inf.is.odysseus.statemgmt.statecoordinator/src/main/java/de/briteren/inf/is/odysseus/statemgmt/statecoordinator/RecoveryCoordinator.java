/*
 * Restores queries from checkpoints kept on a configurable file system and adds them back to the
 * server executor. Each query directory must hold query-info.json and query.qry, and the newest
 * chk_<n> subdirectory holding checkpoint-info.json supplies the operator snapshots. State files
 * are fetched through a StateTransferer, then copied from the checkpoint area into the execution
 * state area before the query text is added again under its recorded id. Both public entry points
 * share the private recoverQuery, which also writes each restored checkpoint id into the caller's
 * map; starting the queries is left to the entry points.
 */
package de.briteren.inf.is.odysseus.statemgmt.statecoordinator;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.briteren.inf.is.odysseus.core.collection.Context;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.IStateObject;
import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.SnapshotResult;
import de.briteren.inf.is.odysseus.core.planmanagement.executor.exception.PlanManagementException;
import de.briteren.inf.is.odysseus.core.planmanagement.query.QueryState;
import de.briteren.inf.is.odysseus.core.server.OdysseusConfiguration;
import de.briteren.inf.is.odysseus.core.server.planmanagement.executor.IServerExecutor;
import de.briteren.inf.is.odysseus.core.server.planmanagement.query.IPhysicalQuery;
import de.briteren.inf.is.odysseus.core.server.statemgmt.CheckpointMetadata;
import de.briteren.inf.is.odysseus.core.server.statemgmt.DirectoryProvider;
import de.briteren.inf.is.odysseus.core.server.statemgmt.IRecoveryCoordinator;
import de.briteren.inf.is.odysseus.core.server.statemgmt.IStateTransferer;
import de.briteren.inf.is.odysseus.core.server.statemgmt.QueryCheckpointInformation;
import de.briteren.inf.is.odysseus.core.server.statemgmt.StateTransferer;
import de.briteren.inf.is.odysseus.core.server.statemgmt.filesystem.AbstractHandle;
import de.briteren.inf.is.odysseus.core.server.statemgmt.filesystem.ChecksumedFileHandle;
import de.briteren.inf.is.odysseus.core.server.statemgmt.filesystem.DirectoryHandle;
import de.briteren.inf.is.odysseus.core.server.statemgmt.filesystem.FileHandle;
import de.briteren.inf.is.odysseus.core.server.statemgmt.filesystem.FileHandlePair;
import de.briteren.inf.is.odysseus.core.server.statemgmt.filesystem.FileSystemRegistry;
import de.briteren.inf.is.odysseus.core.server.statemgmt.filesystem.HandleSerializer;
import de.briteren.inf.is.odysseus.core.server.statemgmt.filesystem.IFileSystem;
import de.briteren.inf.is.odysseus.core.server.statemgmt.filesystem.IStateObjectSerializer;
import de.briteren.inf.is.odysseus.core.server.statemgmt.snapshot.SnapshotStateObject;
import de.briteren.inf.is.odysseus.core.server.usermanagement.UserManagementProvider;
import de.briteren.inf.is.odysseus.core.usermanagement.ISession;
import de.briteren.inf.is.odysseus.core.usermanagement.ITenant;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RecoveryCoordinator implements IRecoveryCoordinator {
	private static final Logger LOG = LoggerFactory.getLogger(RecoveryCoordinator.class);
	// Whether queries should be started after recovery
	private boolean startRecoveredQueries = OdysseusConfiguration.instance
			.getBoolean("state.mgmt.recovery.queries.start");
	/**
	 * Read from configuration, but the constructor overwrites it with false, so every instance
	 * works with false.
	 */
	private boolean localRecovery = OdysseusConfiguration.instance.getBoolean("state.mgmt.recovery.local.enabled");
	/**
	 * Only the registry key is kept; each recovery call looks the file system up again from
	 * FileSystemRegistry.
	 */
	private String remoteFileSystemType;
	private Gson gson;
	/**
	 * The plain "file" system, used for checksum reads of local state files and for copying them
	 * into the execution state area.
	 */
	private IFileSystem localFileSystem;
	private IServerExecutor executor;

	public RecoveryCoordinator(IServerExecutor serverExecutor) {
		localRecovery = false;
		this.remoteFileSystemType = OdysseusConfiguration.instance.get("state.mgmt.checkpoint.file.system", "file");
		// The adapters let Gson read the IStateObject and AbstractHandle hierarchies nested inside
		// the checkpoint metadata, which plain reflection could not rebuild from interface and
		// abstract types.
		this.gson = new GsonBuilder().registerTypeAdapter(IStateObject.class, new IStateObjectSerializer())
				.registerTypeHierarchyAdapter(AbstractHandle.class, new HandleSerializer()).create();
		this.localFileSystem = FileSystemRegistry.getFileSystem("file");
		this.executor = serverExecutor;
	}

	/**
	 * Recovers every query directory found in the remote work directory, then optionally starts
	 * the ones whose saved state was running.
	 */
	@Override
	public void recoverQueries(Map<Integer, Long> lastCheckpointIds) {
		long startRecoveryTime = System.currentTimeMillis();
		List<QueryCheckpointInformation> recoveredQueriesToStart = new ArrayList<QueryCheckpointInformation>();
		IFileSystem fileSystem = FileSystemRegistry.getFileSystem(remoteFileSystemType);
		try (StateTransferer stateTransferer = new StateTransferer()) {
			// Every directory entry here is treated as one query's checkpoint root; plain files
			// are skipped below.
			List<AbstractHandle> listDirectory = fileSystem.listDirectory(fileSystem.getWorkDir());
			if (listDirectory.isEmpty()) {
				LOG.info("No queries to recover found");
				// Returning inside the try still closes the StateTransferer, and no query is
				// started.
				return;
			}

			for (AbstractHandle handle : listDirectory) {
				if (!handle.isDirectory()) {
					continue;
				}
				// Failures are logged per query and the loop moves on, so one broken query
				// directory does not block the others; InterruptedException is not caught here and
				// ends the whole loop.
				try {
					QueryCheckpointInformation recoveredQueryToStart = recoverQuery(executor, stateTransferer, handle, lastCheckpointIds);
					recoveredQueriesToStart.add(recoveredQueryToStart);

				} catch (URISyntaxException | IOException | ExecutionException e) {
					LOG.error("Failed to copy files from checkpoint dir to executionstate", e);
					continue;
				} catch (PlanManagementException e) {
					LOG.error("Failed to add query ", e);
					continue;
				} catch(IllegalStateException e) {
					LOG.error("Could not find directories and files", e);
					continue;
				}

			}
			long allQueriesAdded = System.currentTimeMillis();
			LOG.info("Recovery took " + String.valueOf(allQueriesAdded - startRecoveryTime));
		} catch (IOException e) {
			LOG.error("Error occured during recovery ", e);
			e.printStackTrace();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			LOG.error("Error occured during recovery ", e);
		}
		// Only queries whose recorded state equals RUNNING, ignoring case, are started; the rest
		// stay added but not running.
		if (startRecoveredQueries) {
			// Starts run under a superuser session, not under the session the query was added
			// with.
			ISession sudoUser = UserManagementProvider.instance.getSessionManagement().loginSuperUser(null);

			for (QueryCheckpointInformation query : recoveredQueriesToStart) {
				if(QueryState.RUNNING.toString().equalsIgnoreCase(query.getQueryState())) {
					executor.startQuery(query.getQueryId(), sudoUser);	
				}
					
			}
		}

	}

	/**
	 * Recovers one query from the directory derived from its id and always starts it, regardless
	 * of startRecoveredQueries or its recorded state.
	 */
	@Override
	public void recoverQuery(IPhysicalQuery physicalQuery, Map<Integer, Long> lastCheckpointIds) {
		IFileSystem fileSystem = FileSystemRegistry.getFileSystem(remoteFileSystemType);
		try (StateTransferer stateTransferer = new StateTransferer()) {
			URI queryPath = DirectoryProvider.queryPath(physicalQuery.getID());
			AbstractHandle handle = fileSystem.createHandle(queryPath);
			try {
				QueryCheckpointInformation recoveredQueryToStart = recoverQuery(executor, stateTransferer, handle, lastCheckpointIds);

				ISession sudoUser = UserManagementProvider.instance.getSessionManagement().loginSuperUser(null);
				executor.startQuery(recoveredQueryToStart.getQueryId(), sudoUser);

			} catch (URISyntaxException | IOException e) {
				LOG.error("Failed to copy files from checkpoint dir to executionstate", e);
			} catch (PlanManagementException e) {
				LOG.error("Failed to add query ", e);
	
			} catch(IllegalStateException e) {
				LOG.error("Could not find directories and files", e);
			}
			
		} catch (InterruptedException | ExecutionException e) {
			if (e instanceof InterruptedException) {
				Thread.currentThread().interrupt();
			}
			LOG.error("Error occured during recovery ", e);
		}
	}

	/**
	 * Logs in as the recorded executing user within the matched tenant, using a superuser session
	 * as authority; with no tenant the superuser session itself is returned.
	 */
	private ISession getExecutingUser(QueryCheckpointInformation queryCheckpointInformation, Optional<ITenant> tenant) {
		ISession sudoUser = UserManagementProvider.instance.getSessionManagement().loginSuperUser(null);
		ISession session;
		if (tenant.isPresent()) {
			session = UserManagementProvider.instance.getSessionManagement().loginAs(queryCheckpointInformation.getExecutingUser(), tenant.get(),
					sudoUser);
		} else {
			session = sudoUser;
		}
		return session;
	}

	@SuppressWarnings("unchecked")
	private void copyLocalFiles(IFileSystem localFileSystem, List<? extends FileHandle> localFilesToCopy)
			throws URISyntaxException, IOException {
		for (FileHandle localFile : localFilesToCopy) {
			// A file under the checkpoint base path is made relative to it, passed through
			// unwrapCheckpointDir and resolved under the execution state path, so the copy mirrors
			// its relative layout there.
			URI relative = DirectoryProvider.checkpointBasePath().relativize(localFile.getFilePath());
			URI target = DirectoryProvider.executionStatePath()
					.resolve(DirectoryProvider.unwrapCheckpointDir(relative));
			localFileSystem.copyFile(localFile, localFileSystem.createHandle(target));
		}
	}

	// Checkpoint directories sorted by their checkpoint id, newest first
	private List<DirectoryHandle> listDirectoriesDesc(IFileSystem fileSystem, Pattern checkpointDirPattern,
			AbstractHandle handle) throws IOException {
		// Only directories are kept; the cast is safe because of the preceding isDirectory filter.
		return fileSystem.listDirectory(handle).stream().filter(t -> t.isDirectory()).map(t -> (DirectoryHandle) t)
				.sorted(Comparator.<DirectoryHandle>comparingLong(dir -> {
					String path = dir.getFilePath().getPath();
					Matcher matcher = checkpointDirPattern.matcher(path);
					// find matches the first "chk_" followed by digits anywhere in the full path,
					// not only in the last segment.
					if (matcher.find()) {
						return Long.parseLong(matcher.group(1));
					}
					// Directories without a number get Long.MIN_VALUE and land last after
					// reversal; for chk_3, chk_12 and tmp the order is chk_12, chk_3, tmp.
					return Long.MIN_VALUE;
				}).reversed()).toList();
	}

	private QueryCheckpointInformation recoverQuery(IServerExecutor executor, IStateTransferer stateTransferer,
			AbstractHandle handle, Map<Integer, Long> lastCheckpointIds) throws IOException, InterruptedException, ExecutionException, URISyntaxException {
		// The handle must be a directory; recoverQueries filters for this, the public single-query
		// path relies on its derived path.
		DirectoryHandle directory = (DirectoryHandle) handle;
		
		Pattern checkpointDirPattern = Pattern.compile("chk_(\\d+)");
		IFileSystem fileSystem = FileSystemRegistry.getFileSystem(remoteFileSystemType);

		FileHandle queryInfoLocation = directory.resolveFile("query-info.json");
		FileHandle queryTextLocation = directory.resolveFile("query.qry");

		// Thrown as IllegalStateException, which both callers log before moving on.
		if (!fileSystem.exists(queryInfoLocation) || !fileSystem.exists(queryTextLocation)) {
			throw new IllegalStateException("Could not find queryInfo and queryText");
		}

		List<DirectoryHandle> checkpointDirsDesc = listDirectoriesDesc(fileSystem, checkpointDirPattern, handle);

		FileHandle checkpointInfoLocation = null;
		DirectoryHandle checkpointDirectory = null;
		// If the newest checkpoint directory lacks checkpoint-info.json, older ones are tried in
		// descending order until one has it.
		for (DirectoryHandle dir : checkpointDirsDesc) {
			FileHandle checkpointInfoPath = dir.resolveFile("checkpoint-info.json");
			if (fileSystem.exists(checkpointInfoPath)) {
				checkpointInfoLocation = checkpointInfoPath;
				checkpointDirectory = dir;
				break;
			}
		}

		if (checkpointDirectory == null || checkpointInfoLocation == null) {
			throw new IllegalStateException("Could not find checkpoint dir");
		}
		QueryCheckpointInformation queryInformation = null;
		CheckpointMetadata checkpointMetaData = null;
		String queryText = null;
		// The three streams are closed in reverse order; the two JSON readers use the platform
		// default charset while the query text is read as UTF-8.
		try (InputStream queryTextIS = fileSystem.createInputStream(queryTextLocation);
				Reader queryInfoReader = new InputStreamReader(
						fileSystem.createInputStream(queryInfoLocation));
				Reader checkpointInfoReader = new InputStreamReader(
						fileSystem.createInputStream(checkpointInfoLocation))) {
		
			queryInformation = gson.fromJson(queryInfoReader, QueryCheckpointInformation.class);
			checkpointMetaData = gson.fromJson(checkpointInfoReader, CheckpointMetadata.class);
			queryText = IOUtils.toString(queryTextIS, StandardCharsets.UTF_8);
		} catch (Exception e) {
			// Read or parse failures become an IOException, which the callers log before they go
			// on with the remaining queries.
			throw new IOException("Could not access query info and checkpoint metadata", e);
		}

		String tenantName = queryInformation.getTenant();
		// Tenants are matched by exact name; with no match the query is added under the superuser
		// session.
		Optional<ITenant> tenant = UserManagementProvider.instance.getTenants().stream()
				.filter(t -> t.getName().equals(tenantName)).findFirst();
		ISession session = getExecutingUser(queryInformation, tenant);

		List<FileHandlePair<FileHandle>> filesMissing = new ArrayList<FileHandlePair<FileHandle>>();
		List<SnapshotResult<IStateObject>> operatorSnapshots = checkpointMetaData.getSnapshotResults();
		for (@SuppressWarnings("unchecked")
		SnapshotResult<IStateObject> opSnapshot : operatorSnapshots) {
			// Both snapshots are assumed to be SnapshotStateObject instances; local and remote
			// handles are paired by file name below.
			List<? extends FileHandle> localOpFiles = ((SnapshotStateObject) opSnapshot.getLocalSnapshot()).getHandles();
			List<? extends FileHandle> remoteOpFiles = ((SnapshotStateObject) opSnapshot.getRemoteSnapshot())
					.getHandles();

			for (FileHandle remoteFile : remoteOpFiles) {

				try {
					Optional<? extends FileHandle> localFileOpt = localOpFiles.stream()
							.filter(t -> t.getFileName().equals(remoteFile.getFileName())).findFirst();

					// With localRecovery false, this condition is always true, so every remote
					// file is queued for download; a remote file without a same-named local handle
					// throws IllegalStateException, which the IOException catch below does not
					// handle, so the whole query fails.
					if (!localRecovery || (!localFileOpt.isPresent() || !localFileOpt.get().exists())) {
						filesMissing.add(new FileHandlePair<FileHandle>(localFileOpt.orElseThrow(
								() -> new IllegalStateException("No local file for state file " + remoteFile.getFileName())), remoteFile));
					}

					FileHandle localFile = localFileOpt.get();

					// For checksummed files the local copy is hashed with MD5 and compared as a
					// hex string; a mismatch queues the pair for download.
					if (remoteFile instanceof ChecksumedFileHandle) {
						try (InputStream is = localFileSystem.createInputStream(localFile)) {
							String checksumLocalFile = DigestUtils.md5Hex(is);
							if (!((ChecksumedFileHandle) remoteFile).getChecksum().equals(checksumLocalFile)) {
								filesMissing.add(new FileHandlePair<FileHandle>(localFile, remoteFile));
							}
						}
					}
				} catch (IOException e) {
					LOG.error("Error when checking local file presence for query {}",
							queryInformation.getQueryId(), e);
				}
			}
		}
		// The transferer is only called when at least one pair was queued.
		if (!filesMissing.isEmpty()) {

			stateTransferer.downloadFilesFromCheckpointFs(filesMissing);
		}

		// All local handles of all operators are copied, including ones just downloaded, so the
		// execution state area receives the full snapshot.
		List<? extends FileHandle> localFilesToCopy = operatorSnapshots.stream()
				.map(t -> (SnapshotStateObject) t.getLocalSnapshot()).flatMap(t -> t.getHandles().stream()).toList();
		copyLocalFiles(localFileSystem, localFilesToCopy);
		Context context = Context.empty();
		// Makes the re-added query reuse its recorded id instead of getting a new one.
		context.put("OVERWRITE_QUERY_ID", queryInformation.getQueryId());
		// The caller's map is written before addQuery, so the entry stays even when adding the
		// query then fails.
		lastCheckpointIds.put(queryInformation.getQueryId(), checkpointMetaData.getCheckpointId());
		executor.addQuery(queryText, "PQL", session, queryInformation.getBuildConfigName(), context, null);
		return queryInformation;
	}

}
