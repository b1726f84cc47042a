/*
 * Dispatches on the first argument to the example routines in Plugins, Preferences and CloneWizard
 * and returns their exit code, or 2 for an unknown command. Commands that need SWT run through
 * withDisplay, which owns the Display for the length of the command.
 */
package host.commands;

import java.util.Arrays;

import org.eclipse.swt.widgets.Display;
import org.osgi.framework.Bundle;

/**
 * The commands of the host example, run inside the OSGi framework.
 */
public class Commands {

	public static int run(String[] args) throws Exception {
		String command = args.length == 0 ? "" : args[0];
		// Math.min keeps the range valid with no arguments: copyOfRange(args, 0, 0) gives an empty
		// array, whereas a start of 1 after an end of 0 would throw.
		String[] rest = Arrays.copyOfRange(args, Math.min(1, args.length), args.length);
		switch (command) {
		case "clone-wizard":
			return withDisplay(display -> CloneWizard.clone(display, rest));
		case "clone-page":
			return withDisplay(display -> CloneWizard.page(display, rest));
		case "preferences":
			return withDisplay(display -> Preferences.run(display, rest));
		case "perspective":
			return Plugins.perspective();
		case "images":
			return withDisplay(display -> Plugins.images(display, rest));
		case "info":
			return withDisplay(Plugins::info);
		case "drag":
			return withDisplay(Plugins::drag);
		case "console":
			return Plugins.console();
		default:
			System.err.println("Unknown command " + command);
			return 2;
		}
	}

	interface UiCommand {
		int run(Display display) throws Exception;
	}

	/**
	 * Disposes the display in finally, so it is released even when the command throws.
	 */
	private static int withDisplay(UiCommand command) throws Exception {
		Display display = Display.getDefault();
		try {
			return command.run(display);
		} finally {
			display.dispose();
		}
	}

	static String state(Bundle bundle) {
		return switch (bundle.getState()) {
		case Bundle.ACTIVE -> "ACTIVE";
		case Bundle.RESOLVED -> "RESOLVED";
		case Bundle.STARTING -> "STARTING";
		case Bundle.INSTALLED -> "INSTALLED";
		default -> String.valueOf(bundle.getState());
		};
	}
}
