/*
 * An Eclipse wizard that clones a template repository and prepares it as a workspace project set.
 * One input page collects name, location and Git URLs. performFinish runs the steps in a
 * background thread with progress: clone, create template subfolders, rewrite POMs, import
 * projects. Failures are recorded in the static error state of OdysseusJGit, which every step
 * writes to and the runnable checks to stop early. After a failure the status page is added and
 * shown with the recorded code and message. Finish then stays disabled.
 */
package de.briteren.inf.is.odysseus.development.tools.clonewizard;

import de.briteren.inf.is.odysseus.development.tools.internal.PomHandler;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.ui.di.UISynchronize;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.Wizard;

public class OdysseusCloneTemplateWizard extends Wizard {

	private OdysseusCloneTemplateWizardPage repoTemplateWizardPage;
	private OdysseusCloneStatusPage statusPage;

	private IEclipseContext context;

	private String repoName;
	private Path repoLocationPath;

	@Inject
	private UISynchronize display;

	private boolean failedOnce = false;

	@Inject
	public OdysseusCloneTemplateWizard(IEclipseContext ctx) {
		setWindowTitle("Odysseus Clone Wizard");
		this.context = ctx;
		setNeedsProgressMonitor(true);

	}

	@Override
	public void addPages() {

		// The page is built through the injection factory so that its own injected fields are
		// filled from the wizard's context.
		repoTemplateWizardPage = ContextInjectionFactory.make(OdysseusCloneTemplateWizardPage.class, this.context);

		addPage(repoTemplateWizardPage);

		// Status Page
		statusPage = new OdysseusCloneStatusPage();
		// The status page is only bound to this wizard here. It is added later, on failure, so it
		// never appears as a normal next page.
		statusPage.setWizard(this);

	}

	private void removePreviousErrorState() {
		this.failedOnce = false;
		OdysseusJGit.resetErrorState();
	}

	@Override
	public boolean performFinish() {

		// The shared error state is cleared first so that a code left over from an earlier run is
		// not taken for a new failure.
		removePreviousErrorState();

		IRunnableWithProgress execWizard = (monitor) -> {

			// -1 is IProgressMonitor.UNKNOWN, which shows an indeterminate progress bar.
			monitor.beginTask("Cloning Odysseus Repository", -1);

			// Clone Repo to selected location

			if (!cloneRepo()) {
				return;
			}
			monitor.setTaskName("Creating files");
			// Create directories, modules and files
			CreateTemplateSubfolders.createOdysseusSubFoldersWithContent(repoLocationPath, repoName);
			// createOdysseusSubFoldersWithContent returns nothing and reports failure only through
			// setErrorState, so the shared flag is checked here.
			if (OdysseusJGit.hasFailed()) {
				return;
			}

			// Change pom files
			try {
				PomHandler.changeProject(repoLocationPath.toString(), repoName);
			} catch (IOException e) {
				e.printStackTrace();
				// Code 5 marks the "Creating other pom files" row as failed on the status page.
				OdysseusJGit.setErrorState(5, e.toString());
				return;
			}

			// Import found Eclipse projects from repository to Eclipse workspace

			monitor.setTaskName("Importing projects into workspace");
			importProjects();

		};

		try {
			// fork=true runs the steps off the UI thread, which is why cloneRepo reads the page's
			// widgets through syncExec. A cancel arrives as InterruptedException, which is only
			// printed, so if nothing was recorded the wizard closes as if it had succeeded.
			getContainer().run(true, true, execWizard);
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			// An exception thrown by a step is shown on the status page like a recorded failure.
			OdysseusJGit.setErrorState(Math.max(OdysseusJGit.getErrCode(), 0), String.valueOf(e.getCause()));
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		// Check if some action of the plugin has failed
		if (OdysseusJGit.hasFailed()) {

			// Go to failure page, set status and notify user
			this.failedOnce = true;
			// The dialog creates the page's control when the page is shown, so setStatus must come
			// after showPage or its labels would not exist yet.
			addPage(statusPage);
			getContainer().showPage(statusPage);
			statusPage.setStatus(OdysseusJGit.getErrCode(), OdysseusJGit.getErrMsg());
			// Returning false keeps the dialog open on the status page. Because failedOnce is
			// reset only inside performFinish, Finish stays disabled for the rest of this dialog.
			return false;
		}

		return true;
	}

	@Override
	public boolean canFinish() {
		if (this.failedOnce) {
			return false;
		} else
			return super.canFinish();
	}

	private boolean cloneRepo() {
		StringBuilder sb_repoName = new StringBuilder();
		StringBuilder sb_repoLocation = new StringBuilder();
		StringBuilder sb_odyGitUrl = new StringBuilder();
		StringBuilder sb_userGitUrl = new StringBuilder();

		// syncExec blocks until the UI thread has read the fields. The StringBuilders carry the
		// values out because a lambda cannot assign to local variables.
		display.syncExec(() -> {
			sb_repoName.append(repoTemplateWizardPage.getRepoName());
			sb_repoLocation.append(repoTemplateWizardPage.getRepoLocation());
			sb_odyGitUrl.append(repoTemplateWizardPage.getOdyGitUrl());
			sb_userGitUrl.append(repoTemplateWizardPage.getUserGitUrl());
		});

		this.repoName = sb_repoName.toString();
		// The target folder is the location plus the name, e.g. "/ws" and "demo" give /ws/demo.
		// The clone call receives the location and the name separately.
		this.repoLocationPath = Path.of(sb_repoLocation.toString(), this.repoName);

		return OdysseusJGit.cloneTemplateRepository(this.repoName, sb_repoLocation.toString(), sb_odyGitUrl.toString(),
				sb_userGitUrl.toString());
	}

	private void importProjects() {
		// Find all .project files in the cloned repository
		Set<Path> projects = new HashSet<>();

		try {
			Files.walkFileTree(this.repoLocationPath, new SimpleFileVisitor<Path>() {
				@Override
				public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
					// Path.endsWith(String) compares whole name elements, so a/b/.project matches
					// but a/b/x.project does not.
					if (file.endsWith(".project")) {
						projects.add(file);
					}
					return FileVisitResult.CONTINUE;
				}
			});
		} catch (IOException e) {
			e.printStackTrace();
			// Projects found before a failing walk are still imported below.
			OdysseusJGit.setErrorState(6, e.toString());
		}

		// Import files as projects
		projects.stream().forEach(p -> {
			try {
				IPath projectFile = new org.eclipse.core.runtime.Path(p.toString());
				IProjectDescription description = ResourcesPlugin.getWorkspace().loadProjectDescription(projectFile);
				IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(description.getName());
				// A failure on one project is printed and recorded, and the remaining projects are
				// still imported.
				project.create(description, null);
				// create fails with a CoreException if a project with that name already exists in
				// the workspace. That failure is recorded under code 6, the import row.
				project.open(null);

			} catch (CoreException e) {
				e.printStackTrace();
				OdysseusJGit.setErrorState(6, e.toString());
			}
		});
	}
}
