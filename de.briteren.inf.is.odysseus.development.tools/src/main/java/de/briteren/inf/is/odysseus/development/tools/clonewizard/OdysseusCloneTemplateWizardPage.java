/*
 * Builds and validates the page where the user enters a project name, a target directory, a new
 * Git remote URL and the Odysseus Git remote URL to clone from. createControl lays out the widgets
 * and fills the directory with the workspace location and the Odysseus URL with an injected
 * preference. It also wires checkbox, browse and key-release listeners, and each of them calls
 * checkIfPageComplete. That check reads the trimmed fields in a fixed order, shows one message for
 * the first problem, and marks the page complete only when every check passes. The four getters
 * return the trimmed text, or null once the widgets are gone.
 */
package de.briteren.inf.is.odysseus.development.tools.clonewizard;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;

import javax.inject.Inject;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.e4.core.di.extensions.Preference;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Wizard page that collects the project name, target directory and both Git remote URLs. The page
 * only becomes complete after checkIfPageComplete accepts all four fields.
 */
public class OdysseusCloneTemplateWizardPage extends WizardPage {

	/**
	 * Name handed to WizardPage, under which the wizard knows this page.
	 */
	public static final String PAGE_NAME = "RepoTemplateWizardPage";

	private Text txtLocationPath;
	private Text txtProjectName;
	private Text txtUserGitUrl;
	private Text txtOdyGitUrl;
	/**
	 * Odysseus URL the user typed, held while the default checkbox is selected so that unchecking
	 * can restore it; starts empty.
	 */
	private String odyGitUrlModified;
	/**
	 * Path the user typed, held while the workspace default is shown; starts empty.
	 */
	private String userLocationPathModified;
	/**
	 * Directory chosen in the last browse dialog; while empty, the dialog opens at the workspace
	 * instead.
	 */
	private String previouslyBrowsedDirectory;

	/**
	 * Default Odysseus remote URL, read by injection from the plugin's preference node;
	 * createControl copies it into the field, so it must be set before that runs.
	 */
	@Preference(nodePath = "de.briteren.inf.is.odysseus.development.tools", value = "odysseusRepoTemplateUrl")
	@Inject
	private String odyGitRemoteUrl;

	/**
	 * Create the wizard page.
	 */
	public OdysseusCloneTemplateWizardPage() {
		super(PAGE_NAME);
		odyGitUrlModified = "";
		userLocationPathModified = "";
		previouslyBrowsedDirectory = "";
		setTitle("Clone the OdysseusRepoTemplate");
		setMessage("Enter a project name.");
		// Icon is looked up from the root of the bundle's classpath.
		URL img = this.getClass().getResource("/img/odyCircleIcon.png");
		setImageDescriptor(ImageDescriptor.createFromURL(img));
	}

	/**
	 * Create contents of the wizard.
	 * 
	 * @param parent
	 */
	@Override
	public void createControl(Composite parent) {
		// Workspace root as an OS path, used as the default location and as the browse dialog's
		// first folder.
		String eclipseWorkspaceLocation = ResourcesPlugin.getWorkspace().getRoot().getLocation().toOSString();
		Composite page = new Composite(parent, SWT.NONE);
		setControl(page);
		// Finish stays disabled until checkIfPageComplete accepts every field.
		setPageComplete(false);
		page.setLayout(new GridLayout(2, false));

		Label lblProjectName = new Label(page, SWT.NONE);
		lblProjectName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		lblProjectName.setText("Project name: ");

		txtProjectName = new Text(page, SWT.BORDER);
		txtProjectName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		Label lblUserGitUrl = new Label(page, SWT.NONE);
		lblUserGitUrl.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		lblUserGitUrl.setText("New Git remote URL:");

		txtUserGitUrl = new Text(page, SWT.BORDER);
		txtUserGitUrl.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		Label separator = new Label(page, SWT.SEPARATOR | SWT.HORIZONTAL);
		separator.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));

		OdysseusCloneLocationArea locationArea = new OdysseusCloneLocationArea(page);
		locationArea.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		txtLocationPath = locationArea.getTxtLocationPath();
		txtLocationPath.setText(eclipseWorkspaceLocation);

		Button btnUseDefaultLocation = locationArea.getBtnUseDefaultLocation();
		btnUseDefaultLocation.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Checking the box stores the typed path and shows the workspace, and unchecking
				// puts the stored path back: type /tmp/x, check, uncheck, and the field shows
				// /tmp/x again. Unchecking before anything was stored gives an empty field.
				if (btnUseDefaultLocation.getSelection()) {
					// save previous direction and set the default directory (Eclipse Workspace)
					userLocationPathModified = txtLocationPath.getText();
					txtLocationPath.setText(eclipseWorkspaceLocation);
				} else {
					// restore the previous path
					txtLocationPath.setText(userLocationPathModified);
				}
				// Text set by code fires no key event, so the check has to run here.
				checkIfPageComplete();
			}
		});

		Button btnBrowseLocation = locationArea.getBtnBrowseLocation();
		btnBrowseLocation.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				DirectoryDialog dirDialog = new DirectoryDialog(parent.getShell(), SWT.APPLICATION_MODAL);
				dirDialog.setText("Select a directory for the new repository");
				if (previouslyBrowsedDirectory.isEmpty()) {
					dirDialog.setFilterPath(eclipseWorkspaceLocation);
				} else {
					dirDialog.setFilterPath(previouslyBrowsedDirectory);
				}
				// open returns null when the dialog is cancelled, which leaves the field
				// unchanged.
				String location = dirDialog.open();
				// only set location if the user selected a different location than the one
				// in the field
				if (location != null && !location.equals(txtLocationPath.getText())) {
					// Remembered so that the next browse opens in this folder.
					previouslyBrowsedDirectory = location;
					txtLocationPath.setText(location);
					checkIfPageComplete();
				}
			}
		});

		Label separator2 = new Label(page, SWT.SEPARATOR | SWT.HORIZONTAL);
		separator2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));

		OdysseusGitRemoteUrlArea remoteArea = new OdysseusGitRemoteUrlArea(page);
		remoteArea.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		Button btnUseDefaultOdyGitUrl = remoteArea.getBtnUseDefaultOdyGitUrl();

		txtOdyGitUrl = remoteArea.getTxtOdyGitUrl();
		// Field starts with the preference value, matching the default checkbox.
		txtOdyGitUrl.setText(odyGitRemoteUrl);

		btnUseDefaultOdyGitUrl.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Same save and restore as the location checkbox, applied to the Odysseus URL.
				if (btnUseDefaultOdyGitUrl.getSelection()) {
					// save modified Odysseus Git url and use the default
					odyGitUrlModified = txtOdyGitUrl.getText();
					txtOdyGitUrl.setText(odyGitRemoteUrl);
				} else {
					// use modified Odysseus Git url
					txtOdyGitUrl.setText(odyGitUrlModified);
				}
				checkIfPageComplete();
			}
		});

		// fire check listener on key releases
		CompleteListener listener = new CompleteListener();
		// Typed edits are checked on each key release, while the listeners above cover text set by
		// code.
		txtProjectName.addKeyListener(listener);
		txtLocationPath.addKeyListener(listener);
		txtUserGitUrl.addKeyListener(listener);
		txtOdyGitUrl.addKeyListener(listener);
	}

	@Override
	public void performHelp() {
		MessageDialog.openInformation(getShell(), "Help for OdysseusRepoTemplate Wizard",
				"For information check the Odysseus Confluence.");
	}

	public String getRepoName() {
		return checkText(txtProjectName);
	}

	public String getRepoLocation() {
		return checkText(txtLocationPath);
	}

	public String getOdyGitUrl() {
		return checkText(txtOdyGitUrl);
	}

	public String getUserGitUrl() {
		return checkText(txtUserGitUrl);
	}

	/**
	 * Returns the trimmed text, or null when the widget was never created or is already disposed.
	 */
	private String checkText(Text text) {
		if (text != null && !text.isDisposed()) {
			return text.getText().trim();
		}
		return null;
	}
	
	/**
	 * Check if the given path is used for a directory.
	 * 
	 * @param path
	 * @return <code>-100: </code> path null<br>
	 *         <code>-1:   </code> path empty<br>
	 *         <code> 1:   </code> valid<br>
	 *         <code>-2:   </code> path not a valid directory <br>
	 *         <code>-3:   </code> path could not be transformed <br>
	 *         <code>-4:   </code> read access to path denied <br>
	 */
	private int checkLocation(String path) {
		// Null and empty input are answered before Path.of is tried.
		if (path == null) {
			return -100;
		} else if (path.isEmpty()) {
			return -1;
		}
		try {
			// Path.of throws InvalidPathException for text the file system cannot parse;
			// Files.isDirectory is false for a missing path and for a regular file, and both give
			// -2.
			Path locationPath = Path.of(path);
			return Files.isDirectory(locationPath) ? 1 : -2;
		} catch (InvalidPathException e) {
			return -3;
		} catch (SecurityException e) {
			return -4;
		}
	}

	private void checkIfPageComplete() {
		// Reset first, so that every return below leaves the page incomplete.
		setPageComplete(false);
		String repoName = checkText(txtProjectName);
		String location = checkText(txtLocationPath);
		String userGitUrl = checkText(txtUserGitUrl);
		String odyGitUrl = checkText(txtOdyGitUrl);
		// if false: guarantees that no invalid values are returned
		if (repoName == null || location == null || userGitUrl == null || odyGitUrl == null) {
			return;
		}

		int parentLocationStatus = checkLocation(checkText(txtLocationPath));
		// Folder the clone would create, e.g. location /home/u/ws and name demo give
		// /home/u/ws/demo. Here -2 (no such directory) is the wanted result, and 1 means the
		// folder already exists.
		int rootLocationStatus = checkLocation((location + "/") + repoName);

		// Only the first failing check sets a message, in this order: name, parent directory, repo
		// folder, new URL, Odysseus URL. Empty fields are shown as INFORMATION and bad paths as
		// ERROR.
		if ("".equals(repoName)) {
			setMessage("Repository name is empty", IMessageProvider.INFORMATION);
		} else if (parentLocationStatus != 1) {
			if (parentLocationStatus == -1) {
				setMessage("Location field is empty.", IMessageProvider.INFORMATION);
			} else if (parentLocationStatus == -2) {
				setMessage("The given path is not a directory.", IMessageProvider.ERROR);
			} else if (parentLocationStatus == -3) {
				setMessage("Location field could not be parsed into a path.", IMessageProvider.ERROR);
			} else if (parentLocationStatus == -4) {
				setMessage("Read access to path was denied.", IMessageProvider.ERROR);
			}
		} else if (rootLocationStatus != -2) {
			if (rootLocationStatus == -1) {
				setMessage("Location field is empty.", IMessageProvider.INFORMATION);
			} else if (rootLocationStatus == 1) {
				setMessage("The given path with the repo name exists already as a folder.", IMessageProvider.ERROR);
			} else if (rootLocationStatus == -3) {
				setMessage("Location field could not be parsed into a path.", IMessageProvider.ERROR);
			} else if (rootLocationStatus == -4) {
				setMessage("Read access to path was denied.", IMessageProvider.ERROR);
			}
		} else if (userGitUrl.isBlank()) {
			setMessage("New Git remote Url is empty", IMessageProvider.INFORMATION);
		} else if (odyGitUrl.isBlank()) {
			setMessage("Odysseus Git remote Url is empty", IMessageProvider.INFORMATION);
		} else {
			// Neutral message that replaces any earlier warning once everything passes.
			setMessage("Clone the OdysseusRepoTemplate.", IMessageProvider.NONE);
			setPageComplete(true);
		}
	}
	
	/**
	 * Reruns the page check after each key release in any of the four fields.
	 */
	private class CompleteListener extends KeyAdapter {
	      @Override
	      public void keyReleased(KeyEvent e) {
	    	  checkIfPageComplete();
	      }
	}
}
