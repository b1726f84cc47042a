package de.briteren.inf.is.odysseus.server.statemgmt.backend.rocksdb;

import de.briteren.inf.is.odysseus.core.physicaloperator.statemgmt.IStateObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RocksDBSnapshotResources implements IStateObject {
	private static final long serialVersionUID = -7877377876167178903L;
	private static final Logger LOG = LoggerFactory.getLogger(RocksDBSnapshotResources.class);
	private final Path directory;

	public RocksDBSnapshotResources(Path directory) {
		this.directory = directory;
	}

	public Path getDirectory() {
		return directory;
	}

	@Override
	public void discardState() throws IOException {
		// The folder is deleted with the files in it, children first. A failed delete is only
		// logged, so discardState never throws from the delete itself.
		if (Files.exists(directory)) {
			try (Stream<Path> paths = Files.walk(directory)) {
				for (Path path : (Iterable<Path>) paths.sorted(Comparator.reverseOrder())::iterator) {
					Files.delete(path);
				}
			} catch (IOException e) {
				LOG.warn("Could not clean up RocksDB snapshot directory.", e);
			}
		}
	}
}
