/*
 * Builds the template repository for the clone tests. First a repository dev gets one commit on
 * master. Then the template gets its poms, its config and an Eclipse project, is given dev as
 * submodule odysseus_dev, and is committed.
 */
package de.briteren.inf.is.odysseus.development.tools.clonewizard;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.jgit.api.Git;

/**
 * A local template repository: root pom, releng pom, configFiles/pomConfig.xml with the
 * placeholders, an Eclipse project in releng, and the submodule odysseus_dev with a branch master.
 */
public final class TemplateRepository {

	private TemplateRepository() {
	}

	public static Path create(Path dir) throws Exception {
		Path dev = Files.createDirectories(dir.resolve("dev"));
		// setInitialBranch fixes master whatever the local git configuration says, and the
		// submodule branch check relies on that.
		try (Git git = Git.init().setInitialBranch("master").setDirectory(dev.toFile()).call()) {
			Files.writeString(dev.resolve("README"), "dev");
			git.add().addFilepattern(".").call();
			// Author and committer are set explicitly so the commit needs no configured user.
			git.commit().setMessage("init").setAuthor("t", "t@example").setCommitter("t", "t@example").call();
		}
		Path template = Files.createDirectories(dir.resolve("template"));
		Files.createDirectories(template.resolve("releng"));
		Files.createDirectories(template.resolve("configFiles"));
		// The root pom already lists releng, so addModuleToPom inserts new modules before
		// </modules>.
		Files.writeString(template.resolve("pom.xml"), "<project>\n\t<artifactId>xyz_Reponame_xyz</artifactId>\n"
				+ "\t<modules>\n\t\t<module>releng</module>\n\t</modules>\n</project>\n");
		Files.writeString(template.resolve("releng/pom.xml"), "<project><artifactId>xyz_Reponame_xyz.releng</artifactId></project>\n");
		Files.writeString(template.resolve("configFiles/pomConfig.xml"),
				"<project><parent>xyz_Reponame_xyz</parent><artifactId>xyz_Reponame_xyz.xyz_Subfolder_xyz</artifactId></project>\n");
		Files.writeString(template.resolve("releng/.project"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<projectDescription>"
				+ "<name>releng</name><comment></comment><projects></projects><buildSpec></buildSpec><natures></natures></projectDescription>\n");
		try (Git git = Git.init().setInitialBranch("master").setDirectory(template.toFile()).call()) {
			// submoduleAdd clones dev from its file URI and returns that repository, which is
			// closed at once.
			git.submoduleAdd().setPath("odysseus_dev").setURI(dev.toUri().toString()).call().close();
			git.add().addFilepattern(".").call();
			git.commit().setMessage("init").setAuthor("t", "t@example").setCommitter("t", "t@example").call();
		}
		return template;
	}

	public static String url(Path template) {
		return new File(template.toString()).toURI().toString();
	}
}
