/*
 * A settings row group for choosing where the repository goes, built on a three-column grid: a
 * "Use default location" checkbox across the whole first row, then a label, a path field and a
 * Browse button. The checkbox starts ticked, and while it is ticked the path field and the button
 * are disabled. Ticking or unticking it switches both the other way. The three widgets are left
 * open to the package and returned by getters, so other code reads the path and wires the button;
 * this class attaches no listener to Browse.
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

public class OdysseusCloneLocationArea extends Composite {

	Text txtLocationPath;
	Button btnBrowseLocation;
	Button btnUseDefaultLocation;
	
	/**
	 * Create the composite.
	 * @param parent
	 */
	public OdysseusCloneLocationArea(Composite parent) {
		super(parent, SWT.NONE);
		setLayout(new GridLayout(3, false));
		
		/* begin: default location row */
		btnUseDefaultLocation = new Button(this, SWT.CHECK);
		btnUseDefaultLocation.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		btnUseDefaultLocation.setSelection(true);
		btnUseDefaultLocation.setText("Use default location");

		btnUseDefaultLocation.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Both controls are set to the inverse of the checkbox each time it changes. The
				// disabled starting state set below matches the checkbox starting ticked, so
				// changing one of these without the other leaves them out of step until the first
				// click.
				txtLocationPath.setEnabled(!btnUseDefaultLocation.getSelection());
				btnBrowseLocation.setEnabled(!btnUseDefaultLocation.getSelection());
			}
		});
		
		
		/* begin: location row */
		Label lblLocation = new Label(this, SWT.NONE);
		lblLocation.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		lblLocation.setText("Location: ");

		txtLocationPath = new Text(this, SWT.BORDER);
		txtLocationPath.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		txtLocationPath.setEnabled(false);
		
		btnBrowseLocation = new Button(this, SWT.NONE);
		btnBrowseLocation.setText("Browse...");
		btnBrowseLocation.setEnabled(false);
		// The button gets a fixed width hint of 100 and does not grab extra space, so the path
		// field in the middle column takes all the spare width.
		GridData gd_btnBrowseLocation = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_btnBrowseLocation.widthHint = 100;
		btnBrowseLocation.setLayoutData(gd_btnBrowseLocation);

	}

	@Override
	protected void checkSubclass() {
		// Disable the check that prevents subclassing of SWT components
	}
	
	/**
	 * Read on the UI thread, since SWT widgets may only be touched there.
	 */
	public Text getTxtLocationPath() {
		return txtLocationPath;
	}

	public Button getBtnBrowseLocation() {
		return btnBrowseLocation;
	}

	public Button getBtnUseDefaultLocation() {
		return btnUseDefaultLocation;
	}
	
}
