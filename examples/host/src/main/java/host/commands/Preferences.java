/*
 * Builds a preference dialog from every page contributed to org.eclipse.ui.preferencePages. A
 * queued runnable reads the first page's text field, optionally changes it, and closes the dialog.
 * The command then prints the stored template URL and what a newly opened clone wizard shows. The
 * runnable must be queued before dialog.open, whose event loop runs it once the pages exist.
 */
package host.commands;

import de.briteren.inf.is.odysseus.development.tools.Activator;
import de.briteren.inf.is.odysseus.development.tools.preferences.PreferenceConstants;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.jface.preference.PreferenceNode;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * Opens the preference pages that plug-ins contribute (extension point org.eclipse.ui.preferencePages)
 * in a preference dialog, as the workbench's Preferences command does.
 */
final class Preferences {

	private Preferences() {
	}

	/**
	 * preferences [newUrl]: prints the template URL the page shows; with newUrl, enters it and
	 * presses OK. Then opens the clone wizard and prints the template URL it shows.
	 */
	static int run(Display display, String[] args) throws CoreException {
		PreferenceManager manager = new PreferenceManager();
		List<IWorkbenchPreferencePage> pages = new ArrayList<>();
		for (IConfigurationElement element : Platform.getExtensionRegistry()
				.getConfigurationElementsFor("org.eclipse.ui.preferencePages")) {
			IWorkbenchPreferencePage page = (IWorkbenchPreferencePage) element.createExecutableExtension("class");
			// Each page is initialised without a workbench, titled with the extension's name, then
			// added as a top-level node under the extension's id.
			page.init(null);
			page.setTitle(element.getAttribute("name"));
			manager.addToRoot(new PreferenceNode(element.getAttribute("id"), page));
			pages.add(page);
			System.out.println("preference page: " + element.getAttribute("name"));
		}
		Shell shell = new Shell(display);
		PreferenceDialog dialog = new PreferenceDialog(shell, manager);
		display.asyncExec(() -> {
			// Takes the first Text control of the first contributed page, which this command
			// treats as the template URL field.
			Text field = Ui.find((Composite) pages.get(0).getControl(), Text.class).get(0);
			System.out.println("page shows: " + field.getText());
			if (args.length > 0) {
				Ui.type(field, args[0]);
			}
			// With a new URL it presses OK, otherwise Cancel. Either button closes the dialog, so
			// dialog.open below returns.
			Ui.press(Ui.button(dialog.getShell(), args.length > 0 ? IDialogConstants.OK_ID : IDialogConstants.CANCEL_ID));
		});
		dialog.open();
		shell.dispose();
		// Read back from the plug-in's preference store only after the dialog has closed.
		System.out.println("stored: " + Activator.getDefault().getPreferenceStore().getString(PreferenceConstants.P_REPO_URL));
		CloneWizard.open(display, () -> {
			CloneWizard.Page page = new CloneWizard.Page(display);
			System.out.println("wizard shows: " + page.templateUrl.getText());
			page.dialog.close();
		});
		return 0;
	}
}
