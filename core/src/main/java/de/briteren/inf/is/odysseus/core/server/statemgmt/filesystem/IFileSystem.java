package de.briteren.inf.is.odysseus.core.server.statemgmt.filesystem;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.List;

/**
 * A file system that state files are kept in, for the URI scheme it serves.
 */
public interface IFileSystem {

	String getScheme();

	/** The folder that state files are kept under. */
	URI getWorkDir();

	/** The handle's path relative to the work dir. */
	URI relativizeWorkDir(AbstractHandle stateFileHandle) throws IOException;

	AbstractHandle createHandle(URI path);

	boolean exists(AbstractHandle path) throws IOException;

	/** The entries of a folder. */
	List<AbstractHandle> listDirectory(URI path) throws IOException;

	List<AbstractHandle> listDirectory(AbstractHandle fileHandle) throws IOException;

	OutputStream createOutputStream(AbstractHandle fileHandle, boolean overwrite) throws IOException;

	InputStream createInputStream(AbstractHandle fileHandle) throws IOException;

	void copyFile(AbstractHandle sourcePath, AbstractHandle destinationPath) throws IOException;

	/** Deletes a file, or a folder (with its content only when recursive); false when that failed. */
	boolean delete(AbstractHandle path, boolean recursive) throws IOException;
}
