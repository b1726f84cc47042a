/*
 * Maps the state-management file operations onto the local disk, keeping no state between calls.
 * Handles carry URIs: deletion and existence checks turn them into java.io.File through
 * pathToFile. Listing, copying and stream creation resolve them with Paths.get or Path.of, which
 * need an absolute URI whose scheme has an installed provider, such as "file".
 */
package de.briteren.inf.is.odysseus.core.server.statemgmt.filesystem;

import de.briteren.inf.is.odysseus.core.server.OdysseusConfiguration;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class LocalFileSystem implements IFileSystem
{
	public static final String LOCAL_FILE_SCHEME = "file";

	@Override
	public boolean delete(AbstractHandle path, boolean recursive) throws IOException
	{
		File file = pathToFile(path.getFilePath());
		// Only a non-recursive delete of a directory is checked. listFiles returns null when the
		// path cannot be listed, and any entry at all refuses the delete. An empty directory or a
		// plain file falls through to delete(File).
		if (file.isDirectory() && !recursive)
		{
			File[] listFiles = file.listFiles();
			if (listFiles == null)
			{
				throw new IOException("Directory does not exist");
			}
			else if (listFiles.length != 0)
			{
				throw new IOException("Directory " + file.toString() + " is not empty");
			}
		}
		return delete(file);
	}

	public boolean delete(File parentFile)
	{
		// Children must go first because File.delete fails on a non-empty directory. The walk is
		// depth-first and returns false at the first entry it cannot remove, and entries already
		// deleted stay gone.
		if (parentFile.isDirectory())
		{
			File[] files = parentFile.listFiles();
			if (files != null)
			{
				for (File file : files)
				{
					boolean del = delete(file);
					if (!del)
					{
						return false;
					}
				}
			}
		}
		return parentFile.delete();
	}

	@Override
	public List<AbstractHandle> listDirectory(URI path) throws IOException
	{
		try (Stream<Path> stream = Files.list(Paths.get(path))) {
            // The list is collected inside the try block because the stream holds an open
            // directory handle, which is closed when the block ends.
            return stream.map(entry -> Files.isDirectory(entry) ? new DirectoryHandle(entry)
            		: new FileHandle(entry)).collect(Collectors.toList());
        }
	}

	@Override
	public boolean exists(AbstractHandle path) throws IOException
	{
		File file = pathToFile(path.getFilePath());
		return file.exists();
	}

	private File pathToFile(URI path)
	{
		String localPath = path.getPath();
		// URI.getPath gives null for an opaque URI, one with no slash after the scheme. An empty
		// path, as in a relative URI with no path part, is taken as the current directory.
		if (localPath == null)
		{
			throw new IllegalStateException("Cant convert null to file");
		}
		if (localPath.length() == 0)
		{
			return new File(".");
		}
		return new File(localPath);
	}

	@Override
	public String getScheme()
	{
		return LOCAL_FILE_SCHEME;
	}

	@Override
	public void copyFile(AbstractHandle sourcePath, AbstractHandle destinationPath)
			throws IOException
	{
		// Try to create all necessary dirs
		Files.createDirectories(Paths.get(destinationPath.getFilePath()).getParent());
		// createDirectories above succeeds when the directories already exist, and
		// REPLACE_EXISTING overwrites a destination file that is already there.
		Files.copy(Paths.get(sourcePath.getFilePath()), Paths.get(destinationPath.getFilePath()), StandardCopyOption.REPLACE_EXISTING);
	}

	@Override
	public FileHandle createHandle(URI path)
	{
		return new FileHandle(path);
	}

	@Override
	public URI relativizeWorkDir(AbstractHandle stateFileHandle) throws IOException
	{
		return null;
	}

	@Override
	public OutputStream createOutputStream(AbstractHandle fileHandle, boolean overwrite)
			throws IOException
	{
		if (overwrite)
		{
			// With overwrite the file is created or truncated. Without it, CREATE_NEW makes the
			// call fail if the file already exists.
			return Files.newOutputStream(Path.of(fileHandle.getFilePath()), StandardOpenOption.CREATE, StandardOpenOption.WRITE, StandardOpenOption.TRUNCATE_EXISTING);
		}
		return Files.newOutputStream(Path.of(fileHandle.getFilePath()), StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE);
	}

	@Override
	public URI getWorkDir()
	{
		String path = OdysseusConfiguration.instance.getHomeDir();
		return Paths.get(path).toUri();
	}

	@Override
	public InputStream createInputStream(AbstractHandle fileHandle) throws IOException
	{
		return Files.newInputStream(Path.of(fileHandle.getFilePath()));
	}

	@Override
	public List<AbstractHandle> listDirectory(AbstractHandle fileHandle) throws IOException
	{
		return listDirectory(fileHandle.getFilePath());
	}
}
