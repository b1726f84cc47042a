/*
 * Groups a checkbox, a text field and a hint label for the Odysseus Git remote URL. The box starts
 * selected with the field disabled, and toggling it enables or disables the field. The hosting
 * page reads the widgets through the getters and adds its own listeners.
 */
package de.briteren.inf.is.odysseus.development.tools.clonewizard;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class OdysseusGitRemoteUrlArea extends Composite {
	
	private Button btnUseDefaultOdyGitUrl;
	private Text txtOdyGitUrl;
	private Label lblInfo;

	public OdysseusGitRemoteUrlArea(Composite parent) {
		super(parent, SWT.NONE);
		setLayout(new GridLayout(2, false));

		btnUseDefaultOdyGitUrl = new Button(this, SWT.CHECK);
		btnUseDefaultOdyGitUrl.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		// Selected at start, which matches the disabled field below.
		btnUseDefaultOdyGitUrl.setSelection(true);
		btnUseDefaultOdyGitUrl.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The field is editable only while the default is not used.
				txtOdyGitUrl.setEnabled(!btnUseDefaultOdyGitUrl.getSelection());
				// Once the box is toggled, the hint stays visible, because nothing here hides it
				// again.
				lblInfo.setVisible(true);
			}
		});
		btnUseDefaultOdyGitUrl.setText("Use default Odysseus Git remote URL");

		Label lblOdyGitUrl = new Label(this, SWT.NONE);
		lblOdyGitUrl.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		lblOdyGitUrl.setText("Odysseus Git remote URL:");

		txtOdyGitUrl = new Text(this, SWT.BORDER);
		txtOdyGitUrl.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// Left empty here; the page fills in the default URL.
		txtOdyGitUrl.setText("");
		txtOdyGitUrl.setEnabled(false);

		lblInfo = new Label(this, SWT.NONE);
		lblInfo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		lblInfo.setText("To change the default Odysseus Git remote URL permanently go to: Preferences -> Odysseus.");
		lblInfo.setVisible(false);
	}

	/**
	 * Empty override, so this Composite subclass can be created without SWT's subclass error.
	 */
	@Override
	protected void checkSubclass() {
		// Disable the check that prevents subclassing of SWT components
	}

	public Button getBtnUseDefaultOdyGitUrl() {
		return btnUseDefaultOdyGitUrl;
	}

	public Text getTxtOdyGitUrl() {
		return txtOdyGitUrl;
	}
	public Label getLblInfo() {
		return lblInfo;
	}
}
