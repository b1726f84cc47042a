/*
 * Tests the template clone against a local repository built by TemplateRepository. The static
 * error state of OdysseusJGit is reset before each test because it is shared across calls.
 */
package de.briteren.inf.is.odysseus.development.tools.clonewizard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.submodule.SubmoduleWalk;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * What the host test of Finish does not see: the submodule of the clone, and a subfolder that exists.
 */
class CloneTemplateTest {

	@TempDir
	Path dir;

	@BeforeEach
	void reset() {
		OdysseusJGit.resetErrorState();
	}

	@Test
	void theCloneChecksOutTheSubmoduleOnMaster() throws Exception {
		Path template = TemplateRepository.create(dir);
		assertTrue(OdysseusJGit.cloneTemplateRepository("demo", dir.resolve("ws").toString(), TemplateRepository.url(template),
				"git@example:demo.git"));
		// The submodule odysseus_dev must be checked out on branch master rather than on a
		// detached commit.
		try (Repository submodule = SubmoduleWalk.getSubmoduleRepository(dir.resolve("ws/demo").toFile(), "odysseus_dev")) {
			assertEquals("master", submodule.getBranch());
		}
	}

	@Test
	void anExistingSubfolderStopsTheCreationAndKeepsTheConfig() throws Exception {
		Path template = TemplateRepository.create(dir);
		// The clone result is not checked here; only the folder it leaves behind is used.
		OdysseusJGit.cloneTemplateRepository("demo", dir.toString(), TemplateRepository.url(template), "x");
		Path repo = dir.resolve("demo");
		// features exists beforehand, so creation stops there. bundles, made first, gets its pom,
		// and tests, which comes after it, is never made. configFiles/pomConfig.xml is kept.
		Files.createDirectories(repo.resolve("features"));
		CreateTemplateSubfolders.createOdysseusSubFoldersWithContent(repo, "demo");
		assertTrue(Files.exists(repo.resolve("bundles/pom.xml")));
		assertFalse(Files.exists(repo.resolve("tests")));
		assertTrue(Files.exists(repo.resolve("configFiles/pomConfig.xml")));
	}
}
