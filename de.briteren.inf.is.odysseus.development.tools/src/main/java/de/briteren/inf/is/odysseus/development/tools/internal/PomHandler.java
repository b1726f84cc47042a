package de.briteren.inf.is.odysseus.development.tools.internal;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Text edits of the Maven poms of a cloned template repository.
 */
public final class PomHandler {

	private static final String POM = "pom.xml";
	private static final String REPOSITORY_PLACEHOLDER = "xyz_Reponame_xyz";

	private PomHandler() {
	}

	/**
	 * Adds the folder as a module to the root pom of the repository, in its modules section, which is
	 * created when missing. A module already listed is not added again.
	 */
	public static void addModuleToPom(String repositoryPath, String module) throws IOException {
		Path pom = Path.of(repositoryPath, POM);
		String content = Files.readString(pom);
		String entry = "<module>" + module + "</module>";
		if (content.contains(entry)) {
			return;
		}
		if (content.contains("</modules>")) {
			content = content.replaceFirst("</modules>", "\t" + entry + "\n\t</modules>");
		} else {
			int end = content.lastIndexOf("</project>");
			if (end < 0) {
				throw new IOException(pom + " has no project element");
			}
			content = content.substring(0, end) + "\t<modules>\n\t\t" + entry + "\n\t</modules>\n" + content.substring(end);
		}
		Files.writeString(pom, content);
	}

	/**
	 * Puts the repository name in place of the name placeholder in every pom of the repository.
	 */
	public static void changeProject(String repositoryPath, String repositoryName) throws IOException {
		List<Path> poms;
		try (Stream<Path> files = Files.walk(Path.of(repositoryPath))) {
			poms = files.filter(p -> p.getFileName().toString().equals(POM)).collect(Collectors.toList());
		}
		for (Path pom : poms) {
			String content = Files.readString(pom);
			if (content.contains(REPOSITORY_PLACEHOLDER)) {
				Files.writeString(pom, content.replace(REPOSITORY_PLACEHOLDER, repositoryName));
			}
		}
	}
}
