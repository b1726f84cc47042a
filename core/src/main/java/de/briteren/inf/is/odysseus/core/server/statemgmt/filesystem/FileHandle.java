/*
 * Handles to files for the state file system, built either from a URI or from a path turned into
 * its URI.
 */
package de.briteren.inf.is.odysseus.core.server.statemgmt.filesystem;

import java.net.URI;
import java.nio.file.Path;

/**
 * The location of a file.
 */
public class FileHandle extends AbstractHandle {

	public FileHandle(URI filePath) {
		super(filePath);
	}

	public FileHandle(Path path) {
		super(path.toUri());
	}
}
