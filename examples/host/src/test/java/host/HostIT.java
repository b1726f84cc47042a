/*
 * Integration tests that run each host command in a separate JVM from target/host.jar and assert
 * on the lines it prints. startXvfb picks a free X display once for the class, and every launch
 * gets it through DISPLAY; stopXvfb ends the server after all tests. Each test gets its own
 * temporary folder, which holds the host's workspace and its output log. State therefore persists
 * between launches within one test but not across tests.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.briteren.inf.is.odysseus.development.tools.clonewizard.TemplateRepository;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.eclipse.jgit.api.Git;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the host example's commands, as the README does, under an Xvfb display that the test starts.
 */
class HostIT {

	/**
	 * Shared by all tests; set once by startXvfb and read by host and stopXvfb.
	 */
	private static Process xvfb;
	private static String display;

	@TempDir
	Path dir;

	@BeforeAll
	static void startXvfb() throws Exception {
		// Tries displays :90 to :189, skipping any whose lock file or socket already exists, and
		// takes the first free one. Up to 100 polls of 100 ms give the server about 10 s to create
		// its socket.
		for (int n = 90; n < 190; n++) {
			if (Files.exists(Path.of("/tmp/.X" + n + "-lock")) || Files.exists(Path.of("/tmp/.X11-unix/X" + n))) {
				continue;
			}
			// -nolisten tcp leaves only the Unix socket, and the server's output is discarded.
			xvfb = new ProcessBuilder("Xvfb", ":" + n, "-screen", "0", "1280x1024x24", "-nolisten", "tcp")
					.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
			for (int i = 0; i < 100 && !Files.exists(Path.of("/tmp/.X11-unix/X" + n)); i++) {
				Thread.sleep(100);
			}
			display = ":" + n;
			return;
		}
		// Reached only when all 100 candidate displays are taken.
		throw new IOException("No free X display");
	}

	@AfterAll
	static void stopXvfb() throws Exception {
		xvfb.destroy();
		// Waits up to 10 s for the server to exit after the termination request.
		xvfb.waitFor(10, TimeUnit.SECONDS);
	}

	/** The lines the host prints for the command, from a workspace in the test folder. */
	List<String> host(String... args) throws Exception {
		// Uses the java of the running JVM and points the host's workspace into the test folder.
		// The jar path is resolved against the working directory, so the tests must run from the
		// module folder.
		List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-Dhost.workspace=" + dir.resolve("workspace"), "-jar", Path.of("target/host.jar").toAbsolutePath().toString()));
		command.addAll(List.of(args));
		ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
		builder.environment().put("DISPLAY", display);
		Path log = dir.resolve("host.log");
		// Standard output and error both go to host.log, which each launch overwrites. The process
		// must end within 180 s and exit with 0, or the test fails showing the log.
		Process process = builder.redirectOutput(log.toFile()).start();
		assertTrue(process.waitFor(180, TimeUnit.SECONDS), "host did not end");
		List<String> lines = Files.readAllLines(log);
		assertEquals(0, process.exitValue(), String.join("\n", lines));
		return lines;
	}

	@Test
	void thePageChecksItsFieldsInOrderAndTheBoxesSwapTheTexts() throws Exception {
		// These provide the existing folder and the plain file that the target-exists and
		// location-is-a-file checks below expect.
		Files.createDirectories(dir.resolve("taken"));
		Files.writeString(dir.resolve("file"), "");
		List<String> lines = host("clone-page", dir.toString());
		assertTrue(lines.contains("opened: Enter a project name. [NONE], Finish disabled"), lines.toString());
		assertTrue(lines.contains("empty name: Repository name is empty [INFORMATION], Finish disabled"));
		assertTrue(lines.contains("empty location: Location field is empty. [INFORMATION], Finish disabled"));
		assertTrue(lines.contains("location is a file: The given path is not a directory. [ERROR], Finish disabled"));
		assertTrue(lines.contains("target exists: The given path with the repo name exists already as a folder. [ERROR], Finish disabled"));
		assertTrue(lines.contains("all set: Clone the OdysseusRepoTemplate. [NONE], Finish enabled"));
		assertTrue(lines.contains("blank new URL: New Git remote Url is empty [INFORMATION], Finish disabled"));
		assertTrue(lines.contains("default template URL unticked, field '': Odysseus Git remote Url is empty [INFORMATION], Finish disabled"));
		assertTrue(lines.contains("own template URL: Clone the OdysseusRepoTemplate. [NONE], Finish enabled"));
		assertTrue(lines.contains("default template URL ticked, field 'https://scm.example/repotemplate.git': Clone the OdysseusRepoTemplate. [NONE], Finish enabled"));
		assertTrue(lines.contains("default template URL unticked again, field 'file:///own.git'"));
		assertTrue(lines.contains("default location ticked, field '" + dir.resolve("workspace") + "'"));
		assertTrue(lines.contains("default location unticked, field '" + dir + "'"));
	}

	@Test
	void finishClonesTheTemplateAndImportsItsProjects() throws Exception {
		Path template = TemplateRepository.create(dir.resolve("remote"));
		Path target = Files.createDirectories(dir.resolve("target"));
		// The arguments are the repository name, target folder, new remote URL and template URL.
		// The assertions check the clone, the imported releng project, the rewritten origin URL
		// and the adapted pom.
		List<String> lines = host("clone-wizard", "demo", target.toString(), "git@example:demo.git", TemplateRepository.url(template));
		assertTrue(lines.contains("cloned into " + target + "/demo"), lines.toString());
		assertTrue(lines.contains("workspace project: releng at " + target + "/demo/releng"));
		Path repo = target.resolve("demo");
		try (Git git = Git.open(repo.toFile())) {
			assertEquals("git@example:demo.git", git.getRepository().getConfig().getString("remote", "origin", "url"));
		}
		assertTrue(Files.readString(repo.resolve("pom.xml")).contains("<artifactId>demo</artifactId>"));
		assertTrue(Files.readString(repo.resolve("pom.xml")).contains("<module>tests</module>"));
		assertTrue(Files.exists(repo.resolve("bundles/pom.xml")));
		assertFalse(Files.exists(repo.resolve("configFiles")));
	}

	@Test
	void aFailedCloneShowsTheStatusPage() throws Exception {
		Path target = Files.createDirectories(dir.resolve("target"));
		// The template URL points at a path that does not exist, so cloning fails after the
		// project directory is created and the remote change never runs.
		List<String> lines = host("clone-wizard", "demo", target.toString(), "git@example:demo.git",
				dir.resolve("none").toUri().toString());
		assertTrue(lines.contains("status done: Create project directory"), lines.toString());
		assertTrue(lines.contains("status failed: Clone repository"));
		assertTrue(lines.contains("status not run: Change Git remote URL"));
		// The prefix "status message: " is 16 characters long, so this requires a non-empty
		// message after it.
		assertTrue(lines.stream().anyMatch(l -> l.startsWith("status message: ") && l.length() > 16));
		assertTrue(lines.contains("Finish disabled"));
	}

	@Test
	void thePreferencePageSavesTheTemplateUrlThatTheNextWizardShows() throws Exception {
		List<String> lines = host("preferences", "https://scm.example/other.git");
		assertTrue(lines.contains("page shows: https://scm.example/repotemplate.git"), lines.toString());
		assertTrue(lines.contains("stored: https://scm.example/other.git"));
		assertTrue(lines.contains("wizard shows: https://scm.example/other.git"));
		// The second launch presses Cancel. The wizard still shows the URL saved by the first
		// launch, because both use the same workspace in this test's folder.
		assertTrue(host("preferences").contains("wizard shows: https://scm.example/other.git"));
	}

	@Test
	void theDashboardPerspectiveIsContributedAndLaidOut() throws Exception {
		List<String> lines = host("perspective");
		assertTrue(lines.contains("perspective Dashboard (de.briteren.inf.is.odysseus.rcp.dashboard.perspectives.DashboardPerspective)"),
				lines.toString());
		assertTrue(lines.contains("  view org.eclipse.ui.navigator.ProjectExplorer in topLeft"));
		assertTrue(lines.contains("  new wizard shortcut de.briteren.inf.is.odysseus.rcp.dashboard.wizards.NewDashboardPartWizard"));
	}

	@Test
	void theGraphicsPluginReadsItsIcons() throws Exception {
		List<String> lines = host("images", "graphics.png", "missing.png");
		assertTrue(lines.contains("image graphics.png: 16x16"), lines.toString());
		assertTrue(lines.contains("image missing.png: Could not find icons/missing.png"));
	}

	@Test
	void infoMessagesGoToTheDialogAndTheLogOnlyOnceThePluginRuns() throws Exception {
		List<String> lines = host("info");
		int started = lines.indexOf("info plug-in ACTIVE");
		// The index must be positive, so the ACTIVE line exists and the lines before it can be
		// checked for dialogs or log entries.
		assertTrue(started > 0, lines.toString());
		assertTrue(lines.subList(0, started).stream().noneMatch(l -> l.startsWith("dialog") || l.startsWith("log ")));
		List<String> after = lines.subList(started, lines.size());
		assertTrue(after.contains("dialog Error: disk full"));
		assertTrue(after.contains("log ERROR from host: disk full"));
		assertTrue(after.contains("log WARNING from host: disk almost full"));
		assertTrue(after.contains("log INFO from host: disk checked"));
		// Exactly one dialog line appears after the start; the warning and the information go only
		// to the log.
		assertEquals(1, after.stream().filter(l -> l.startsWith("dialog")).count());
	}

	@Test
	void anOperatorDragCarriesTheNameAndTheTreeSelection() throws Exception {
		List<String> lines = host("drag");
		assertTrue(lines.contains("drag start: transfer operator SELECT, selection [SELECT]"), lines.toString());
		assertTrue(lines.contains("drag data: SELECT"));
		assertTrue(lines.contains("drag finished, data: null"));
		// The second drag, from the viewer without a tree selection, leaves the transfer as the
		// first drag set it.
		assertTrue(lines.contains("drag start without tree selection: transfer operator SELECT, selection [SELECT]"));
	}

	@Test
	void theReportConsoleStartsAndStopsWithItsBundle() throws Exception {
		List<String> lines = host("console");
		assertTrue(lines.contains("activator de.briteren.inf.is.odysseus.report.console.ReportConsolePlugIn, bundle ACTIVE"),
				lines.toString());
		assertTrue(lines.contains("stopped, bundle RESOLVED"));
		assertTrue(lines.contains("started, bundle ACTIVE"));
	}
}
