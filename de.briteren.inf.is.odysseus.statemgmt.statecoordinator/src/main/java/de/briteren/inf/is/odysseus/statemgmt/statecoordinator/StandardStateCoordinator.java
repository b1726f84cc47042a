/*
 * Manages state for queries, driven by plan modification events. The constructor reads the
 * configuration flags once and, only when checkpointing is on, creates the single-thread
 * scheduler, the asynchronous pool, the CheckpointCoordinator, the Gson instance and the
 * checkpoint-id map. init must run before events arrive: it sets the server executor and recovery
 * coordinator, prepares the work directories and starts delayed recovery on its own thread. Adding
 * a query picks a state backend, initialises state and writes query-info.json plus generated PQL.
 * Start, resume, stop and suspend rewrite the stored query state and reschedule or cancel
 * checkpoints. Removal deletes local and remote query data, and close shuts down both executors.
 */
package de.briteren.inf.is.odysseus.statemgmt.statecoordinator;

import com.google.gson.Gson;

import de.briteren.inf.is.odysseus.core.logicaloperator.ILogicalOperator;
import de.briteren.inf.is.odysseus.core.planmanagement.query.QueryState;
import de.briteren.inf.is.odysseus.core.server.OdysseusConfiguration;
import de.briteren.inf.is.odysseus.core.server.datadictionary.DataDictionaryProvider;
import de.briteren.inf.is.odysseus.core.server.datadictionary.IDataDictionaryWritable;
import de.briteren.inf.is.odysseus.core.server.planmanagement.executor.IServerExecutor;
import de.briteren.inf.is.odysseus.core.server.planmanagement.executor.eventhandling.planmodification.event.AbstractPlanModificationEvent;
import de.briteren.inf.is.odysseus.core.server.planmanagement.executor.eventhandling.planmodification.event.PlanModificationEventType;
import de.briteren.inf.is.odysseus.core.server.planmanagement.executor.eventhandling.planmodification.event.QueryPlanModificationEvent;
import de.briteren.inf.is.odysseus.core.server.planmanagement.query.IPhysicalQuery;
import de.briteren.inf.is.odysseus.core.server.statemgmt.DirectoryProvider;
import de.briteren.inf.is.odysseus.core.server.statemgmt.IStateCoordinator;
import de.briteren.inf.is.odysseus.core.server.statemgmt.QueryCheckpointInformation;
import de.briteren.inf.is.odysseus.core.server.statemgmt.backend.IStateBackendFactory;
import de.briteren.inf.is.odysseus.core.server.statemgmt.filesystem.FileHandle;
import de.briteren.inf.is.odysseus.core.server.statemgmt.filesystem.FileSystemRegistry;
import de.briteren.inf.is.odysseus.core.server.statemgmt.filesystem.IFileSystem;
import de.briteren.inf.is.odysseus.core.server.statemgmt.init.StateInitializer;
import de.briteren.inf.is.odysseus.parser.pql.generator.IPQLGenerator;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URI;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StandardStateCoordinator implements IStateCoordinator {

    private static final Logger LOG = LoggerFactory.getLogger(StandardStateCoordinator.class);

    /**
     * Read once at construction; when false, planModificationEvent returns at once for every event
     * and recoverQueries never starts a recovery thread.
     */
    private final boolean stateMgmtEnabled;
    /**
     * True only when both the general and the checkpoint flag are set; it gates every field that
     * is created in the constructor, so those fields stay null otherwise.
     */
    private final boolean checkpointingEnabled;

    /**
     * Null unless checkpointing is enabled; closeExecutor accepts null for that case.
     */
    private ScheduledThreadPoolExecutor scheduler;
    private ExecutorService checkpointAsyncExecutor;

    /**
     * Receives this coordinator, the scheduler and the async pool; it is null when checkpointing
     * is off.
     */
    private CheckpointCoordinator checkpointCoordinator;
    private Gson gson;

    /**
     * Injected through bind/unbind and used only on QUERY_ADDED to turn the query's logical plan
     * back into PQL text.
     */
    private IPQLGenerator pqlGenerator;

    // Checkpoint ids stored for queries
    private Map<Integer, Long> lastCheckpointIds;

    /**
     * Set by init; recoverQuery needs it to remove a query before it is recovered.
     */
    private IServerExecutor serverExecutor;

    private RecoveryCoordinator recoveryCoordinator;

    // State backend factories by their backend type
    private final Map<String, IStateBackendFactory> stateBackendFactories = new ConcurrentHashMap<>();

    /**
     * Only reads configuration and builds executors; the server executor and recovery coordinator
     * are set later by init.
     */
    public StandardStateCoordinator() {
        this.stateMgmtEnabled = OdysseusConfiguration.instance.getBoolean("state.mgmt.enabled");
        this.checkpointingEnabled = stateMgmtEnabled && OdysseusConfiguration.instance.getBoolean("state.mgmt.checkpoint.enabled");
        if (checkpointingEnabled) {
            // Single thread scheduler to regulate checkpoint triggering
            this.scheduler = (ScheduledThreadPoolExecutor) Executors.newScheduledThreadPool(1);
            // Delayed tasks still queued at shutdown are dropped instead of run, so close does not
            // wait for pending checkpoint triggers to fire.
            this.scheduler.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);

            // Thread pool for asynchronous checkpoint triggering
            this.checkpointAsyncExecutor = new ThreadPoolExecutor(0,
                    3,
                    60L,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>());

            // The coordinator shares the same scheduler and pool that close later shuts down.
            this.checkpointCoordinator = new CheckpointCoordinator(this, scheduler, checkpointAsyncExecutor);
            this.gson = new Gson();
            // A concurrent map because it is handed to the recovery coordinator on a separate
            // thread and also read when queries are added.
            this.lastCheckpointIds = new ConcurrentHashMap<>();
        }
    }

    /**
     * The order matters: the recovery coordinator must exist before recoverQueries starts its
     * thread, and the work directory is prepared before any recovery can begin.
     */
    public void init(IServerExecutor serverExecutor) {
        this.serverExecutor = serverExecutor;
        this.recoveryCoordinator = new RecoveryCoordinator(serverExecutor);

        cleanWorkDir();

        recoverQueries();
    }

    /**
     * A single generator is held; a later bind replaces the earlier one.
     */
    public void bindPQLGenerator(IPQLGenerator pqlGenerator){
        this.pqlGenerator = pqlGenerator;
    }

    public void unbindPQLGenerator(IPQLGenerator pqlGenerator){
        // Clears the reference regardless of which generator is passed in; a QUERY_ADDED event
        // with checkpointing on would then fail at PQL generation.
        this.pqlGenerator = null;
    }

    public void bindStateBackendFactory(IStateBackendFactory stateBackendFactory) {
        // Factories are keyed by backend type, so a second factory with the same type replaces the
        // first.
        this.stateBackendFactories.put(stateBackendFactory.getBackendType(), stateBackendFactory);
    }

    public void unbindStateBackendFactory(IStateBackendFactory stateBackendFactory) {
        // Removes by type, so this also drops a different factory instance that was registered
        // under the same type.
        this.stateBackendFactories.remove(stateBackendFactory.getBackendType());
    }

    /**
     * Takes the query out of the server executor first and then lets the recovery coordinator
     * rebuild it from the shared checkpoint ids.
     */
    public void recoverQuery(IPhysicalQuery physicalQuery) {
        serverExecutor.removeQuery(physicalQuery.getID(), physicalQuery.getSession());

        this.recoveryCoordinator.recoverQuery(physicalQuery, this.lastCheckpointIds);
    }

    // starts the recovery in a new thread after a short delay
    private void recoverQueries() {
        // The recovery flag is read on each call rather than stored like the other flags.
        boolean recoveryEnabled = OdysseusConfiguration.instance.getBoolean("state.mgmt.recovery.enabled");

        if (stateMgmtEnabled && recoveryEnabled) {
            // Recovery runs on an unmanaged thread, so init returns without waiting for it.
            new Thread(() -> {
                try {
                    // Waits two seconds before starting; an interrupt during this sleep skips
                    // recovery without any log entry.
                    Thread.sleep(2000);
                    LOG.info("Starting Recovery");
                    recoveryCoordinator.recoverQueries(this.lastCheckpointIds);
                } catch (InterruptedException ignored) {
                }
            }).start();
        }
    }


    // cleaning the directories where
    // 1. states are stored during query execution
    // 2. states to be recovered from are stored
    private void cleanWorkDir() {

        // The execution-state directory holds states written while queries run; the checkpoint
        // directory holds states that recovery reads.
        File executionStateDir = new File(DirectoryProvider.executionStatePath());
        File checkpointPath = new File(DirectoryProvider.checkpointBasePath());

        try {
            // delete the old states (files/ directories) from the past
            if (executionStateDir.exists()) {
                // Only the contents are removed and the directory itself is kept; the checkpoint
                // directory is never cleaned, only created, so checkpoints survive a restart and
                // remain available for recovery.
                org.apache.commons.io.FileUtils.cleanDirectory(executionStateDir);
            }
            else {
                executionStateDir.mkdirs();
            }

            if (!checkpointPath.exists()) {
                checkpointPath.mkdirs();
            }
        } catch (IOException e) {
            // A failure is only logged, and init still goes on to start recovery.
            LOG.error("Clean up of work directory failed", e);
        }
    }

    /**
     * This method listens to the query management events and
     * - initializes checkpointing on QUERY_ADDED event
     * - cancels checkpointing on QUERY_REMOVE event
     * <p>
     * - updates checkpoint information after query state (stop, suspended, start, etc.)
     *
     * @param eventArgs the query lifecycle event type (e.g. QUERY_ADDED)
     */
    @Override
    @SuppressWarnings("unchecked")
    public void planModificationEvent(AbstractPlanModificationEvent<?> eventArgs) {
        if (!stateMgmtEnabled) {
            return;
        }

        // We are only interested on events regarding queries
        if (!(eventArgs instanceof QueryPlanModificationEvent)) {
            return;
        }
        QueryPlanModificationEvent queryPlanModificationEvent = (QueryPlanModificationEvent) eventArgs;
        // The event value is cast to a physical query without a check; every later step relies on
        // its id and session.
        IPhysicalQuery physicalQuery = (IPhysicalQuery) queryPlanModificationEvent.getValue();
        int queryId = physicalQuery.getID();

        PlanModificationEventType event = queryPlanModificationEvent.getEventType();
        LOG.info("Query event received " + event + " for query id " + queryId);

        // The data dictionary belongs to the tenant of the query's session.
        IDataDictionaryWritable dataDictionary = (IDataDictionaryWritable) DataDictionaryProvider.instance
                .getDataDictionary(physicalQuery.getSession().getTenant());

        // Determine query related information stored remotely
        IFileSystem remoteFileSystem = null;
        // Directory in which query information will be saved
        URI querySpecificPath = DirectoryProvider.queryPath(physicalQuery.getID());
        FileHandle queryInfoHandle = null;

        if (checkpointingEnabled) {
            // Defaults to the "file" file system type when the key is not configured.
            String remoteFileSystemType = OdysseusConfiguration.instance.get("state.mgmt.checkpoint.file.system",
                    "file");
            remoteFileSystem = FileSystemRegistry.getFileSystem(remoteFileSystemType);
            // This check runs before the switch, so an unknown file system type makes every query
            // event throw, not only additions.
            if (remoteFileSystem == null) {
                throw new IllegalStateException("Could not resolve remote file system " + remoteFileSystemType);
            }
            // Handle to query-info.json, which may already exist, e.g. after a server restart
            queryInfoHandle = remoteFileSystem.createHandle(querySpecificPath.resolve("query-info.json"));
        }

        switch (event) {
            case QUERY_ADDED:
                // a new query was added, meaning it is not an old query to be started
                // Get the state backend type for this query if query information exists
                String queryBackendType = null;
                try {
                    // An existing query-info.json means the query has run before, for example
                    // before a server restart, so the backend type recorded there is used instead
                    // of the configured one.
                    if (checkpointingEnabled && remoteFileSystem.exists(queryInfoHandle)) {
                        // The query has previously been running
                        // Get information saved about the query from the file system
                        try (InputStreamReader queryInfoReader = new InputStreamReader(remoteFileSystem.createInputStream(queryInfoHandle))) {
                            QueryCheckpointInformation queryInformation =
                                    gson.fromJson(queryInfoReader, QueryCheckpointInformation.class);
                            queryBackendType = queryInformation.getStateBackendType();
                        } catch (IOException e) {
                            throw new IllegalStateException("Could not access query info", e);
                        }
                    }

                } catch (IOException e) {
                    throw new IllegalStateException("Could not access remote file system", e);
                }
                // Fallback: backend type from the Odysseus config
                if (queryBackendType == null) {
                    queryBackendType = OdysseusConfiguration.instance.get("state.mgmt.backend.type");
                }
                IStateBackendFactory template = stateBackendFactories.get(queryBackendType);
                // The registered factory acts as a template; newInstance yields a factory bound to
                // the checkpoint coordinator, which is null when checkpointing is off.
                IStateBackendFactory factory = template == null ? null : template.newInstance(checkpointCoordinator);
                // Both a missing registration and a null from newInstance end here as an
                // IllegalStateException.
                if (factory == null) {
                    throw new IllegalStateException("StateBackendFactory for type " + queryBackendType + " could not be created");
                }

                // Initialize state by iterating through the query
                StateInitializer.initializeState(factory, checkpointCoordinator, physicalQuery);


                // State initialisation above happens whenever state management is on; everything
                // from here on needs checkpointing as well.
                if (checkpointingEnabled) {
                    // Add query to checkpoint coordinator which enables checkpoint triggering
                    checkpointCoordinator.addQuery(physicalQuery, lastCheckpointIds.get(physicalQuery.getID()));

                    // Save query information so that it can be ran and recovered in the future
                    FileHandle queryTextHandle = remoteFileSystem.createHandle(querySpecificPath.resolve("query.qry"));

                    // Only the first root's logical operator is used, so PQL is generated for the
                    // plan reachable from that root.
                    ILogicalOperator logicalOperator = physicalQuery.getRoots().get(0).getLogicalOperator();
                    String pqlStatement = pqlGenerator.generatePQLStatement(logicalOperator);

                    LOG.info("Result of PQL Statement generation after query addition is: \n\n" + pqlStatement);

                    // The same PQL text is kept in the data dictionary and, further down, written
                    // to query.qry next to query-info.json.
                    dataDictionary.addRecoveryQueryText(physicalQuery, pqlStatement);

                    // If the query has a name use it
                    String queryName = physicalQuery.getName() != null ? physicalQuery.getName().toString() : null;
                    // The build configuration name is stored in the checkpoint info alongside the
                    // backend type.
                    String queryBuildConfigName = dataDictionary.getQueryBuildConfigName(queryId);

                    // save query information and pql statement
                    QueryCheckpointInformation checkpointInformation = new QueryCheckpointInformation(queryId,
                            queryName,
                            OdysseusConfiguration.instance.get("OdysseusNodeId"),
                            physicalQuery.getSession().getTenant().getId(),
                            physicalQuery.getSession().getUser().getName(),
                            queryBackendType,
                            queryBuildConfigName,
                            queryTextHandle.getFilePath().toString(),
                            QueryState.INACTIVE.name(),
                            false,
                            Collections.emptyMap());

                    // register the query checkpoint information into data dictionary so that in time of recovery,
                    // data about a query can be retrieved
                    dataDictionary.updateCheckpointInfo(physicalQuery, checkpointInformation);


                    // Then write it to file system
                    String jsonCheckpointInfo = gson.toJson(checkpointInformation);
                    // Both files are written in one try block; the data dictionary is already
                    // updated at this point, so a write failure is only logged and the dictionary
                    // and files can then differ.
                    try (
                            OutputStream checkpointInfoOutStream = remoteFileSystem.createOutputStream(queryInfoHandle, true);
                            OutputStream pqlScriptOutStream = remoteFileSystem.createOutputStream(queryTextHandle, true)
                    ) {
                        // getBytes() without arguments encodes with the platform default charset.
                        checkpointInfoOutStream.write(jsonCheckpointInfo.getBytes());
                        pqlScriptOutStream.write(pqlStatement.getBytes());
                    } catch (IOException e) {
                        LOG.error("Failed to write checkpoint info and pql script to remote file system", e);
                    }
                }
                break;
            // Checkpoint triggering is stopped first, then the dictionary entries are dropped,
            // then the files are deleted.
            case QUERY_REMOVE:
                if (checkpointingEnabled) {
                    // Stop triggering checkpoints
                    checkpointCoordinator.removeQuery(queryId);

                    dataDictionary.removeCheckpointInfo(physicalQuery);

                    dataDictionary.removeRecoveryQueryText(physicalQuery);

                    // Remove the query from remote file system
                    FileHandle queryDir = remoteFileSystem.createHandle(DirectoryProvider.queryPath(queryId));
                    // Local and remote deletion share one try, so an IOException from deleting the
                    // local directory skips the remote delete.
                    try {
                        // Cleanup local files
                        File dirToDelete = new File(DirectoryProvider.localQueryPath(queryId));
                        FileUtils.deleteDirectory(dirToDelete);

                        // Remove from remote file system
                        remoteFileSystem.delete(queryDir, true);
                    } catch (IOException e) {
                        LOG.error("Failed to delete query from remote file system", e);
                    }
                }
                break;
            // Start and resume are handled the same way: the stored state becomes RUNNING in the
            // dictionary and in query-info.json, and only then is checkpointing rescheduled.
            case QUERY_START:
            case QUERY_RESUME:
                if (checkpointingEnabled) {
                    // Update information in data dictionary regarding the query's state
                    QueryCheckpointInformation queryCheckpointInfo = dataDictionary
                            .getCheckpointInfo(physicalQuery);
                    // Relies on the checkpoint info that QUERY_ADDED stored in the data
                    // dictionary.
                    queryCheckpointInfo.setQueryState(QueryState.RUNNING.name());
                    dataDictionary.updateCheckpointInfo(physicalQuery, queryCheckpointInfo);

                    String updatedCheckpointInfo = gson.toJson(queryCheckpointInfo);
                    try (OutputStream checkpointInfoOutStream = remoteFileSystem.createOutputStream(queryInfoHandle, true)) {
                        checkpointInfoOutStream.write(updatedCheckpointInfo.getBytes());
                    } catch (IOException e) {
                        LOG.error("Failed to write checkpoint info to remote file system", e);
                    }

                    // Continue triggering checkpoints
                    checkpointCoordinator.rescheduleCheckpoint(queryId);
                }
                break;
            case QUERY_STOP:
            case QUERY_SUSPEND:
                if (checkpointingEnabled) {
                    // Cancelled before the state is marked INACTIVE, so no new checkpoint is
                    // triggered while the query is being stopped or suspended.
                    checkpointCoordinator.cancelScheduledCheckpoint(queryId);

                    // Update information in data dictionary regarding the query's state
                    QueryCheckpointInformation queryCheckpointInfo = dataDictionary
                            .getCheckpointInfo(physicalQuery);
                    queryCheckpointInfo.setQueryState(QueryState.INACTIVE.name());
                    dataDictionary.updateCheckpointInfo(physicalQuery, queryCheckpointInfo);

                    // The file is rewritten with the full updated info, not patched, so it matches
                    // the dictionary entry unless the write fails.
                    String updatedCheckpointInfo = gson.toJson(queryCheckpointInfo);
                    try (OutputStream checkpointInfoOutStream = remoteFileSystem.createOutputStream(queryInfoHandle, true)) {
                        checkpointInfoOutStream.write(updatedCheckpointInfo.getBytes());
                    } catch (IOException e) {
                        LOG.error("Failed to write checkpoint info to remote file system", e);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void close() throws IOException {
        // Cleanup Threads
        closeExecutor(this.checkpointAsyncExecutor);
        // The async pool is closed before the scheduler.
        closeExecutor(this.scheduler);

    }

    // Shuts the executor down and waits for its termination; on interruption the
    // running tasks are cancelled and the interrupt flag is restored afterwards
    private void closeExecutor(ExecutorService executorService) {
        // Null when checkpointing is off, in which case nothing is done.
        if (executorService != null) {
            boolean shutdown = executorService.isTerminated();

            if (!shutdown) {
                executorService.shutdown();

                boolean interrupted = false;

                // Waits in 30-second steps until the executor terminates; if termination takes 70
                // seconds, the first two waits return false and the third returns true.
                while (!shutdown) {
                    try {
                        shutdown = executorService.awaitTermination(30L, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        // Only the first interrupt calls shutdownNow; later interrupts just
                        // continue the wait loop.
                        if (!interrupted) {
                            executorService.shutdownNow();
                            interrupted = true;
                        }
                    }
                }

                if (interrupted) {
                    // Restores the interrupt flag only after termination, so the waiting above is
                    // not cut short.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
