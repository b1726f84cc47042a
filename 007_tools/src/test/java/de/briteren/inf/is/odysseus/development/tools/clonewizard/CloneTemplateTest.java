package de.briteren.inf.is.odysseus.development.tools.clonewizard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.briteren.inf.is.odysseus.development.tools.internal.PomHandler;

import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.submodule.SubmoduleWalk;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The steps of Finish that need no platform: clone, subfolders, poms.
 */
class CloneTemplateTest {

	@TempDir
	Path dir;

	@BeforeEach
	void reset() {
		OdysseusJGit.resetErrorState();
	}

	@Test
	void clonesTheTemplateWithItsSubmodule() throws Exception {
		Path template = TemplateRepository.create(dir);
		assertTrue(OdysseusJGit.cloneTemplateRepository("demo", dir.resolve("ws").toString(), TemplateRepository.url(template),
				"git@example:demo.git"));
		Path clone = dir.resolve("ws/demo");
		try (Git git = Git.open(clone.toFile())) {
			assertEquals("git@example:demo.git", git.getRepository().getConfig().getString("remote", "origin", "url"));
		}
		try (Repository submodule = SubmoduleWalk.getSubmoduleRepository(clone.toFile(), "odysseus_dev")) {
			assertEquals("master", submodule.getBranch());
		}
		assertFalse(OdysseusJGit.hasFailed());
		assertEquals(3, OdysseusJGit.getErrCode());
	}

	@Test
	void aFailedCloneRecordsItsStageAndMessage() {
		assertFalse(OdysseusJGit.cloneTemplateRepository("demo", dir.toString(), dir.resolve("none").toUri().toString(), "x"));
		assertTrue(OdysseusJGit.hasFailed());
		assertEquals(1, OdysseusJGit.getErrCode());
		assertFalse(OdysseusJGit.getErrMsg().isEmpty());
		OdysseusJGit.resetErrorState();
		assertFalse(OdysseusJGit.hasFailed());
		assertEquals(-1, OdysseusJGit.getErrCode());
	}

	@Test
	void subfoldersGetPomsWithThePlaceholdersReplacedAndBecomeModules() throws Exception {
		Path template = TemplateRepository.create(dir);
		OdysseusJGit.cloneTemplateRepository("demo", dir.toString(), TemplateRepository.url(template), "x");
		Path repo = dir.resolve("demo");
		CreateTemplateSubfolders.createOdysseusSubFoldersWithContent(repo, "demo");
		assertEquals("<project><artifactId>demo.releng</artifactId></project>\n", Files.readString(repo.resolve("releng/pom.xml")));
		assertEquals("<project><parent>demo</parent><artifactId>demo.features</artifactId></project>\n",
				Files.readString(repo.resolve("features/pom.xml")));
		assertTrue(Files.exists(repo.resolve("bundles/.gitkeep")));
		assertTrue(Files.readString(repo.resolve("pom.xml"))
				.contains("<module>releng</module>\n\t\t<module>bundles</module>\n\t\t<module>features</module>\n\t\t<module>tests</module>\n\t</modules>"));
		assertFalse(Files.exists(repo.resolve("configFiles")));
		PomHandler.changeProject(repo.toString(), "demo");
		assertTrue(Files.readString(repo.resolve("pom.xml")).contains("<artifactId>demo</artifactId>"));
	}

	@Test
	void anExistingSubfolderStopsTheCreationAndKeepsTheConfig() throws Exception {
		Path template = TemplateRepository.create(dir);
		OdysseusJGit.cloneTemplateRepository("demo", dir.toString(), TemplateRepository.url(template), "x");
		Path repo = dir.resolve("demo");
		Files.createDirectories(repo.resolve("features"));
		CreateTemplateSubfolders.createOdysseusSubFoldersWithContent(repo, "demo");
		assertTrue(Files.exists(repo.resolve("bundles/pom.xml")));
		assertFalse(Files.exists(repo.resolve("tests")));
		assertTrue(Files.exists(repo.resolve("configFiles/pomConfig.xml")));
	}

	@Test
	void modulesAreAddedOnceAndASectionIsCreatedWhenMissing() throws Exception {
		Files.writeString(dir.resolve("pom.xml"), "<project>\n\t<artifactId>a</artifactId>\n</project>\n");
		PomHandler.addModuleToPom(dir.toString(), "bundles");
		PomHandler.addModuleToPom(dir.toString(), "bundles");
		PomHandler.addModuleToPom(dir.toString(), "tests");
		assertEquals("<project>\n\t<artifactId>a</artifactId>\n\t<modules>\n\t\t<module>bundles</module>\n\t\t<module>tests</module>\n"
				+ "\t</modules>\n</project>\n", Files.readString(dir.resolve("pom.xml")));
	}
}
