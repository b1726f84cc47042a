/*
 * Exercises the local state file system inside a JUnit temporary folder. It covers writing with
 * and without overwrite, reading back, copying into folders not yet made, listing, existence
 * checks and deletion. The helpers close every stream they open.
 */
package de.briteren.inf.is.odysseus.core.server.statemgmt.filesystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LocalFileSystemTest {

	@TempDir
	Path dir;

	private final LocalFileSystem fileSystem = new LocalFileSystem();

	private void write(AbstractHandle file, String text, boolean overwrite) throws IOException {
		try (OutputStream out = fileSystem.createOutputStream(file, overwrite)) {
			out.write(text.getBytes(StandardCharsets.UTF_8));
		}
	}

	private String read(AbstractHandle file) throws IOException {
		try (InputStream in = fileSystem.createInputStream(file)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	void stateFilesAreWrittenReadListedCopiedAndDeleted() throws IOException {
		// createHandle must return a FileHandle for a file URI, since its result is assigned to
		// one without a cast.
		FileHandle state = fileSystem.createHandle(dir.resolve("state.bin").toUri());
		write(state, "v1", false);
		// Passing overwrite as true replaces v1 instead of failing, as happens in the next test.
		write(state, "v2", true);
		assertEquals("v2", read(state));
		// The snapshots/1 folders do not exist yet, so copyFile must create them.
		FileHandle copy = fileSystem.createHandle(dir.resolve("snapshots/1/state.bin").toUri());
		fileSystem.copyFile(state, copy);
		assertEquals("v2", read(copy));
		List<AbstractHandle> entries = fileSystem.listDirectory(new DirectoryHandle(dir));
		// There are two entries: state.bin and the snapshots folder made by the copy.
		assertEquals(2, entries.size());
		// A folder comes back as a DirectoryHandle whose path ends in a slash, as Path.toUri gives
		// for an existing directory.
		assertTrue(entries.stream().anyMatch(e -> e instanceof DirectoryHandle && e.getFilePath().getPath().endsWith("/snapshots/")));
		assertTrue(fileSystem.delete(state, false));
		assertFalse(fileSystem.exists(state));
		assertTrue(fileSystem.exists(copy));
	}

	@Test
	void aFolderWithFilesIsDeletedOnlyRecursivelyAndAFileOnlyOverwritten() throws IOException {
		FileHandle file = new FileHandle(dir.resolve("full/state.bin"));
		Files.createDirectories(dir.resolve("full"));
		write(file, "v1", false);
		assertThrows(FileAlreadyExistsException.class, () -> write(file, "v2", false));
		DirectoryHandle full = new DirectoryHandle(dir.resolve("full"));
		// A non-recursive delete of a folder with content throws instead of returning false, and
		// the file survives it.
		assertThrows(IOException.class, () -> fileSystem.delete(full, false));
		assertTrue(fileSystem.exists(file));
		assertTrue(fileSystem.delete(full, true));
		assertFalse(fileSystem.exists(full));
	}

	@Test
	void theWorkDirIsTheServersHomeFolder() {
		// The work dir is read from server.home after construction; the property is cleared in
		// finally so that other tests never see it.
		System.setProperty("server.home", dir.toString());
		try {
			assertEquals(dir.toUri(), fileSystem.getWorkDir());
		} finally {
			System.clearProperty("server.home");
		}
	}
}
