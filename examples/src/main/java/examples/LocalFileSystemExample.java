package examples;

import de.briteren.inf.is.odysseus.core.server.statemgmt.filesystem.AbstractHandle;
import de.briteren.inf.is.odysseus.core.server.statemgmt.filesystem.DirectoryHandle;
import de.briteren.inf.is.odysseus.core.server.statemgmt.filesystem.FileHandle;
import de.briteren.inf.is.odysseus.core.server.statemgmt.filesystem.LocalFileSystem;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Uses the local file system for state files under the folder given as argument (created when
 * missing): writes a state file, copies it into a snapshot folder, lists the folder, then deletes
 * the snapshot folder and the file.
 */
public class LocalFileSystemExample {

	public static void main(String[] args) throws Exception {
		Path folder = Files.createDirectories(Path.of(args[0]).toAbsolutePath());
		LocalFileSystem fileSystem = new LocalFileSystem();
		System.out.println("scheme " + fileSystem.getScheme() + ", work dir " + fileSystem.getWorkDir());
		FileHandle state = fileSystem.createHandle(folder.resolve("state.bin").toUri());
		try (OutputStream out = fileSystem.createOutputStream(state, true)) {
			out.write("counter=42".getBytes(StandardCharsets.UTF_8));
		}
		FileHandle copy = fileSystem.createHandle(folder.resolve("snapshot-1/state.bin").toUri());
		fileSystem.copyFile(state, copy);
		for (AbstractHandle entry : fileSystem.listDirectory(new DirectoryHandle(folder))) {
			System.out.println("listed " + entry.getClass().getSimpleName() + " " + entry.getFilePath());
		}
		System.out.println("snapshot deleted: " + fileSystem.delete(new DirectoryHandle(folder.resolve("snapshot-1")), true));
		System.out.println("state file deleted: " + fileSystem.delete(state, false) + ", exists " + fileSystem.exists(state));
	}
}
