package de.briteren.inf.is.odysseus.rcp.exception;

import java.util.Arrays;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.swt.widgets.Display;

/**
 * An error dialog for a status; the details list the stack trace of its cause.
 */
public class ExceptionErrorDialog {

	private ExceptionErrorDialog() {
	}

	/**
	 * Opens the dialog on the user-interface thread and waits until it is closed.
	 */
	public static void open(IStatus status, Throwable throwable) {
		IStatus shown = status;
		if (throwable != null) {
			MultiStatus details = new MultiStatus(status.getPlugin(), status.getCode(), status.getMessage(), throwable);
			details.add(new Status(status.getSeverity(), status.getPlugin(), throwable.toString()));
			Arrays.stream(throwable.getStackTrace())
					.forEach(e -> details.add(new Status(status.getSeverity(), status.getPlugin(), "at " + e)));
			shown = details;
		}
		IStatus dialogStatus = shown;
		Display display = Display.getDefault();
		display.syncExec(() -> ErrorDialog.openError(display.getActiveShell(), "Error", status.getMessage(), dialogStatus));
	}
}
