package de.briteren.inf.is.odysseus.core.server.statemgmt.filesystem;

import java.nio.file.Path;

/**
 * The location of a folder.
 */
public class DirectoryHandle extends AbstractHandle {

	public DirectoryHandle(Path path) {
		super(path.toUri());
	}
}
