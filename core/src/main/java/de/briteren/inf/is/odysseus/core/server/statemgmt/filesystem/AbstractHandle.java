package de.briteren.inf.is.odysseus.core.server.statemgmt.filesystem;

import java.net.URI;

/**
 * The location of a file or folder in a file system.
 */
public abstract class AbstractHandle {

	private final URI filePath;

	protected AbstractHandle(URI filePath) {
		this.filePath = filePath;
	}

	public URI getFilePath() {
		return filePath;
	}
}
