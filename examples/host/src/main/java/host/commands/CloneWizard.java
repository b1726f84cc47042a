package host.commands;

import de.briteren.inf.is.odysseus.development.tools.clonewizard.OdysseusCloneStatusPage;
import de.briteren.inf.is.odysseus.development.tools.clonewizard.OdysseusJGit;
import de.briteren.inf.is.odysseus.development.tools.clonewizard.OpenCloneWizard;

import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.di.UISynchronize;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.osgi.framework.FrameworkUtil;

/**
 * Does what the workbench does on the menu command (runs the E4 handler OpenCloneWizard with an
 * Eclipse context and a shell) and what a user does in the wizard that opens, printing what the
 * wizard shows.
 */
final class CloneWizard {

	/** The widgets of the wizard page, in the order the page creates them. */
	static final class Page {
		final WizardDialog dialog;
		final WizardPage page;
		final Text name;
		final Text newUrl;
		final Text location;
		final Text templateUrl;
		final Button defaultLocation;
		final Button defaultTemplateUrl;

		Page(Display display) {
			dialog = Ui.window(display, WizardDialog.class);
			page = (WizardPage) dialog.getCurrentPage();
			List<Text> texts = Ui.find(dialog.getShell(), Text.class);
			name = texts.get(0);
			newUrl = texts.get(1);
			location = texts.get(2);
			templateUrl = texts.get(3);
			List<Button> checkBoxes = Ui.checkBoxes(dialog.getShell());
			defaultLocation = checkBoxes.get(0);
			defaultTemplateUrl = checkBoxes.get(1);
		}

		Button finish() {
			return Ui.button(dialog.getShell(), IDialogConstants.FINISH_ID);
		}

		void print(String step) {
			System.out.println(step + ": " + Ui.message(page) + ", Finish " + (finish().isEnabled() ? "enabled" : "disabled"));
		}
	}

	private CloneWizard() {
	}

	/**
	 * Opens the wizard as the workbench's menu command does; the user script runs once it is open.
	 */
	static void open(Display display, Runnable user) {
		Shell shell = new Shell(display);
		IEclipseContext context = EclipseContextFactory
				.getServiceContext(FrameworkUtil.getBundle(CloneWizard.class).getBundleContext()).createChild();
		context.set(Shell.class, shell);
		context.set(UISynchronize.class, new UISynchronize() {
			@Override
			public void syncExec(Runnable runnable) {
				display.syncExec(runnable);
			}

			@Override
			public void asyncExec(Runnable runnable) {
				display.asyncExec(runnable);
			}

			@Override
			protected boolean isUIThread(Thread thread) {
				return display.getThread() == thread;
			}

			@Override
			protected void showBusyWhile(Runnable runnable) {
				runnable.run();
			}

			@Override
			protected boolean dispatchEvents() {
				return display.readAndDispatch();
			}
		});
		display.asyncExec(user);
		ContextInjectionFactory.invoke(new OpenCloneWizard(), Execute.class, context);
		shell.dispose();
		context.dispose();
	}

	/**
	 * clone-wizard name location newUrl [templateUrl]: fills the page ("-" as location keeps the
	 * default location), presses Finish and prints the outcome.
	 */
	static int clone(Display display, String[] args) throws CoreException {
		open(display, () -> {
			Page page = new Page(display);
			page.print("opened, template URL " + page.templateUrl.getText());
			if (!args[1].equals("-")) {
				Ui.toggle(page.defaultLocation);
				Ui.type(page.location, args[1]);
			}
			Ui.type(page.name, args[0]);
			Ui.type(page.newUrl, args[2]);
			if (args.length > 3) {
				Ui.toggle(page.defaultTemplateUrl);
				Ui.type(page.templateUrl, args[3]);
			}
			page.print("filled");
			if (!page.finish().isEnabled()) {
				page.dialog.close();
				return;
			}
			String target = page.location.getText() + "/" + args[0];
			Ui.press(page.finish());
			if (page.dialog.getShell() != null) {
				printStatus(page);
				page.dialog.close();
			} else if (OdysseusJGit.hasFailed()) {
				System.out.println("failed: " + OdysseusJGit.getErrMsg());
			} else {
				System.out.println("cloned into " + target);
			}
		});
		for (IProject project : ResourcesPlugin.getWorkspace().getRoot().getProjects()) {
			System.out.println("workspace project: " + project.getName() + " at " + project.getLocation());
		}
		ResourcesPlugin.getWorkspace().save(true, null);
		return 0;
	}

	/**
	 * clone-page dir: the page's checks in their order, and the default boxes swapping the texts.
	 * dir must hold a file "file" and a folder "taken".
	 */
	static int page(Display display, String[] args) {
		open(display, () -> {
			Page page = new Page(display);
			page.print("opened");
			Ui.type(page.newUrl, "file:///new.git");
			page.print("empty name");
			Ui.type(page.name, "taken");
			Ui.toggle(page.defaultLocation);
			Ui.type(page.location, "");
			page.print("empty location");
			Ui.type(page.location, args[0] + "/file");
			page.print("location is a file");
			Ui.type(page.location, args[0]);
			page.print("target exists");
			Ui.type(page.name, "fresh");
			page.print("all set");
			Ui.type(page.newUrl, " ");
			page.print("blank new URL");
			Ui.type(page.newUrl, "file:///new.git");
			Ui.toggle(page.defaultTemplateUrl);
			page.print("default template URL unticked, field '" + page.templateUrl.getText() + "'");
			Ui.type(page.templateUrl, "file:///own.git");
			page.print("own template URL");
			Ui.toggle(page.defaultTemplateUrl);
			page.print("default template URL ticked, field '" + page.templateUrl.getText() + "'");
			Ui.toggle(page.defaultTemplateUrl);
			System.out.println("default template URL unticked again, field '" + page.templateUrl.getText() + "'");
			Ui.toggle(page.defaultLocation);
			System.out.println("default location ticked, field '" + page.location.getText() + "'");
			Ui.toggle(page.defaultLocation);
			System.out.println("default location unticked, field '" + page.location.getText() + "'");
			page.dialog.close();
		});
		return 0;
	}

	/** The status page after a failed Finish: a mark per step, the message, the Finish button. */
	private static void printStatus(Page page) {
		OdysseusCloneStatusPage status = (OdysseusCloneStatusPage) page.dialog.getCurrentPage();
		List<Label> labels = Ui.find((org.eclipse.swt.widgets.Composite) status.getControl(), Label.class);
		Image error = null;
		// seven steps, each a mark and a task label
		for (int i = 0; i < 14; i += 2) {
			if (labels.get(i).getImage() != null) {
				error = labels.get(i).getImage();
			}
		}
		for (int i = 0; i < 14; i += 2) {
			Image mark = labels.get(i).getImage();
			String state = mark == null ? "not run" : mark == error ? "failed" : "done";
			System.out.println("status " + state + ": " + labels.get(i + 1).getText().trim());
		}
		System.out.println("status message: " + labels.get(labels.size() - 1).getText());
		System.out.println("Finish " + (page.finish().isEnabled() ? "enabled" : "disabled"));
	}
}
