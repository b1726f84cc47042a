/*
 * A wizard page that reports how far the clone process got. Each of seven steps takes one grid
 * row, with an empty label for the status icon in the first column and the step's text in the
 * second. An error message area sits below a separator. setStatus marks the steps before the
 * failing one as done and the failing one as failed. The two icons are created in createControl
 * and released in dispose, so setStatus only works after the page's control exists.
 */
package de.briteren.inf.is.odysseus.development.tools.clonewizard;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class OdysseusCloneStatusPage extends WizardPage {

	private Image doneImg;

	private Image errorImg;

	/**
	 * Index in this array is the process id used by setStatus and the error codes: 0 directory, 1
	 * clone, 2 remote URL, 3 checkout, 4 artifactId change, 5 creating POM files, 6 project
	 * import.
	 */
	private Label[] statusLabels;

	private Label errorMsg;

	public OdysseusCloneStatusPage() {
		super("wizardPage");
		setTitle("Clone Wizard Status");
		// The description presets an error text, since the wizard adds this page only after a step
		// has failed.
		setDescription("An error occured..");
	}

	@Override
	public void createControl(Composite parent) {
		Composite page = new Composite(parent, SWT.NONE);
		setControl(page);

		page.setLayout(new GridLayout(2, false));

		ImageDescriptor idDone = ImageDescriptor.createFromURL(getClass().getResource("/img/check-circle16px.png"));
		ImageDescriptor idError = ImageDescriptor.createFromURL(getClass().getResource("/img/alert-circle16px.png"));

		// The images are operating system resources owned by this page; dispose releases them.
		doneImg = idDone.createImage();
		errorImg = idError.createImage();

		Label createDirStatus = new Label(page, SWT.NONE);
		createDirStatus.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));

		Label createDirTask = new Label(page, SWT.NONE);
		createDirTask.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		createDirTask.setText("Create project directory");

		Label gitStatus = new Label(page, SWT.NONE);
		gitStatus.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));

		Label gitTask = new Label(page, SWT.NONE);
		gitTask.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		gitTask.setText("Clone repository");

		Label gitRemoteStatus = new Label(page, SWT.NONE);
		gitRemoteStatus.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));

		Label changeGitRemote = new Label(page, SWT.NONE);
		changeGitRemote.setText("Change Git remote URL");

		Label checkoutStatus = new Label(page, SWT.NONE);
		checkoutStatus.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));

		Label lblCheckoutMasterBranch = new Label(page, SWT.NONE);
		lblCheckoutMasterBranch.setText("Checkout master branch branch for odysseus_dev submodule");

		Label pomStatus = new Label(page, SWT.NONE);
		pomStatus.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));

		Label changePomTask = new Label(page, SWT.NONE);
		changePomTask.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		changePomTask.setText("Change artifacID in releng pom ");

		Label createPomStatus = new Label(page, SWT.NONE);
		createPomStatus.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));

		Label creatingPomFiles = new Label(page, SWT.NONE);
		creatingPomFiles.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		creatingPomFiles.setText("Creating other pom files from pomConfig.xml");

		Label importStatus = new Label(page, SWT.NONE);
		importStatus.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));

		Label importingProjects = new Label(page, SWT.NONE);
		importingProjects.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		importingProjects.setText("Importing found Eclipse Project files from cloned repository");

		Label separator = new Label(page, SWT.SEPARATOR | SWT.HORIZONTAL);
		separator.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));

		Label errorAnnounce = new Label(page, SWT.NONE);
		errorAnnounce.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		errorAnnounce.setText("Error message:");

		// SWT.WRAP together with vertical grabbing lets a long exception text wrap and fill the
		// remaining height instead of running off the right edge.
		errorMsg = new Label(page, SWT.WRAP);
		errorMsg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true, 2, 1));
		errorMsg.setText("<ErrorMessage>");

		// create label list for direct access
		statusLabels = new Label[] { createDirStatus, gitStatus, gitRemoteStatus, checkoutStatus, pomStatus,
				createPomStatus, importStatus };

	}

	/**
	 * For example, processId 5 gives the done icon to labels 0 to 4 and the error icon to label 5.
	 * A value of 7, the array length, marks every step done and shows no error icon. Values from 0
	 * to 7 are the only ones that keep indexing inside the array.
	 */
	public void setStatus(int processId, String errorMsg) {
		for (int i = 0; i < processId; i++) {
			statusLabels[i].setImage(doneImg);
		}
		if (processId != statusLabels.length) {
			statusLabels[processId].setImage(errorImg);
		}
		this.errorMsg.setText(errorMsg);
	}

	@Override
	public void dispose() {
		// The images are released after super.dispose has torn down the widgets that still show
		// them.
		super.dispose();
		this.doneImg.dispose();
		this.errorImg.dispose();
	}
}
