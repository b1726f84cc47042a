package host.commands;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * What a user does with the widgets: type, tick, press; and where to find them.
 */
final class Ui {

	private Ui() {
	}

	static <T extends Control> List<T> find(Composite root, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Control child : root.getChildren()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Composite composite) {
				found.addAll(find(composite, type));
			}
		}
		return found;
	}

	static List<Button> checkBoxes(Composite root) {
		return find(root, Button.class).stream().filter(b -> (b.getStyle() & SWT.CHECK) != 0).toList();
	}

	/** Sets the text and releases a key, as typing does. */
	static void type(Text text, String value) {
		text.setText(value);
		text.notifyListeners(SWT.KeyUp, new Event());
	}

	static void toggle(Button checkBox) {
		checkBox.setSelection(!checkBox.getSelection());
		checkBox.notifyListeners(SWT.Selection, new Event());
	}

	static void press(Button button) {
		button.notifyListeners(SWT.Selection, new Event());
	}

	/** The button of a JFace dialog with the given id (IDialogConstants). */
	static Button button(Shell shell, int id) {
		return find(shell, Button.class).stream().filter(b -> Integer.valueOf(id).equals(b.getData())).findFirst()
				.orElseThrow();
	}

	/** The open JFace window of the type. */
	static <W extends Window> W window(Display display, Class<W> type) {
		for (Shell shell : display.getShells()) {
			if (type.isInstance(shell.getData()) && !shell.isDisposed()) {
				return type.cast(shell.getData());
			}
		}
		throw new IllegalStateException("No open " + type.getSimpleName());
	}

	static String message(IMessageProvider provider) {
		String[] types = { "NONE", "INFORMATION", "WARNING", "ERROR" };
		return provider.getMessage() + " [" + types[provider.getMessageType()] + "]";
	}
}
