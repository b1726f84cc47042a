/*
 * Drives contributed plug-ins the way the workbench would and prints what they do, with one static
 * method per command, each called from Commands. The bundle lookup, Commands.state and OSGi stop
 * and start let info and console watch plug-ins across their lifecycle. The drag command builds
 * its own tree viewers and SWT drag events and reads the shared OperatorDragTransfer after each
 * step. All output goes to standard out, where HostIT matches it line by line.
 */
package host.commands;

import de.briteren.inf.is.odysseus.core.infoservice.InfoType;
import de.briteren.inf.is.odysseus.rcp.dashboard.part.graphics.Activator;
import de.briteren.inf.is.odysseus.rcp.info.RCPInfoServiceListener;
import de.briteren.inf.is.odysseus.rcp.util.OperatorDragTransfer;
import de.briteren.inf.is.odysseus.rcp.views.OperatorDragListener;

import java.lang.reflect.Constructor;
import java.util.List;

import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.IPerspectiveFactory;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

import stubs.workbench.PageLayoutRecorder;

/**
 * What the workbench does with the dashboard, graphics, info, views and console plug-ins.
 */
final class Plugins {

	private Plugins() {
	}

	/**
	 * Scans every bundle installed in the framework for an exact symbolic name match and throws
	 * when none has it.
	 */
	private static Bundle bundle(String symbolicName) {
		for (Bundle bundle : FrameworkUtil.getBundle(Plugins.class).getBundleContext().getBundles()) {
			if (bundle.getSymbolicName().equals(symbolicName)) {
				return bundle;
			}
		}
		throw new IllegalStateException("No bundle " + symbolicName);
	}

	/** perspective: applies every contributed perspective to the page layout stand-in. */
	static int perspective() throws Exception {
		for (IConfigurationElement element : Platform.getExtensionRegistry()
				.getConfigurationElementsFor("org.eclipse.ui.perspectives")) {
			System.out.println("perspective " + element.getAttribute("name") + " (" + element.getAttribute("id") + ")");
			// A fresh recorder for each perspective keeps each factory's layout lines separate.
			PageLayoutRecorder layout = new PageLayoutRecorder();
			((IPerspectiveFactory) element.createExecutableExtension("class")).createInitialLayout(layout);
			layout.getLines().forEach(line -> System.out.println("  " + line));
		}
		return 0;
	}

	/** images name...: the graphics plug-in's image of each icon name. */
	static int images(Display display, String[] names) {
		// A missing icon surfaces as IllegalArgumentException and is printed in place of a size,
		// so the remaining names are still tried. Each image is disposed because SWT images hold
		// native resources.
		for (String name : names) {
			try {
				ImageDescriptor descriptor = Activator.getImage(name);
				Image image = descriptor.createImage(display);
				System.out.println("image " + name + ": " + image.getBounds().width + "x" + image.getBounds().height);
				image.dispose();
			} catch (IllegalArgumentException e) {
				System.out.println("image " + name + ": " + e.getMessage());
			}
		}
		return 0;
	}

	/**
	 * info: sends an error before the info plug-in has started, then an error, a warning and an
	 * information; prints the dialogs that open and the platform log.
	 */
	static int info(Display display) throws Exception {
		ILogListener log = (status, plugin) -> System.out.println("log " + severity(status) + " from " + status.getPlugin()
				+ ": " + status.getMessage());
		Platform.addLogListener(log);
		Bundle info = bundle("de.briteren.inf.is.odysseus.rcp.info");
		// Stopping first means the listener below is created and used while the info bundle is not
		// active, and the test checks that this yields no dialog and no log line.
		info.stop();
		RCPInfoServiceListener listener = new RCPInfoServiceListener();
		System.out.println("info plug-in " + Commands.state(info));
		listener.newInfo(InfoType.ERROR, "before start", new IllegalStateException("early"), "host");
		info.start();
		System.out.println("info plug-in " + Commands.state(info));
		// The runnable runs only when the UI thread next reads its event queue. By then an
		// ErrorDialog must be open, since Ui.window throws otherwise. It prints the dialog title
		// and the first line of the first non-empty label, then closes the dialog.
		display.asyncExec(() -> {
			ErrorDialog dialog = Ui.window(display, ErrorDialog.class);
			String message = Ui.find(dialog.getShell(), Label.class).stream().map(Label::getText).filter(t -> !t.isEmpty())
					.findFirst().orElse("");
			System.out.println("dialog " + dialog.getShell().getText() + ": " + message.lines().findFirst().orElse(""));
			dialog.close();
		});
		listener.newInfo(InfoType.ERROR, "disk full", new IllegalStateException("no space"), "host");
		listener.newInfo(InfoType.WARNING, "disk almost full", null, "host");
		listener.newInfo(InfoType.INFORMATION, "disk checked", null, "host");
		Platform.removeLogListener(log);
		return 0;
	}

	/**
	 * Severities other than error, warning and info, such as OK, print as their number.
	 */
	private static String severity(IStatus status) {
		return switch (status.getSeverity()) {
		case IStatus.ERROR -> "ERROR";
		case IStatus.WARNING -> "WARNING";
		case IStatus.INFO -> "INFO";
		default -> String.valueOf(status.getSeverity());
		};
	}

	/**
	 * drag: drags the operator SELECT from an operator tree, then once more from a viewer whose
	 * selection is no tree selection.
	 */
	static int drag(Display display) throws Exception {
		Shell shell = new Shell(display);
		// The first viewer keeps TreeViewer's own selection, so the SELECT set here is what the
		// listener reads.
		TreeViewer viewer = viewer(shell, false);
		viewer.setSelection(new StructuredSelection("SELECT"));
		DragSourceEvent event = event(viewer.getTree());
		OperatorDragListener listener = new OperatorDragListener(viewer, "SELECT");
		listener.dragStart(event);
		printTransfer("drag start");
		// The listener is called in SWT's drag order: start, set data, finished. The test expects
		// data SELECT after set data and null after finished.
		listener.dragSetData(event);
		System.out.println("drag data: " + event.data);
		listener.dragFinished(event);
		System.out.println("drag finished, data: " + event.data);
		TreeViewer plain = viewer(shell, true);
		// The second viewer returns a plain StructuredSelection, and the test expects the transfer
		// still to show SELECT and [SELECT] afterwards.
		new OperatorDragListener(plain, "PROJECT").dragStart(event(plain.getTree()));
		printTransfer("drag start without tree selection");
		shell.dispose();
		return 0;
	}

	/**
	 * Reads the singleton transfer; a null selection prints as null instead of failing on toList.
	 */
	private static void printTransfer(String step) {
		OperatorDragTransfer transfer = OperatorDragTransfer.getTransfer();
		System.out.println(step + ": transfer operator " + transfer.getOperatorName() + ", selection "
				+ (transfer.getSelection() == null ? null : transfer.getSelection().toList()));
	}

	/**
	 * With plainSelection set, getSelection ignores the tree and always returns PROJECT as a plain
	 * structured selection.
	 */
	private static TreeViewer viewer(Shell shell, boolean plainSelection) {
		TreeViewer viewer = new TreeViewer(shell) {
			@Override
			public ISelection getSelection() {
				return plainSelection ? new StructuredSelection("PROJECT") : super.getSelection();
			}
		};
		// A flat content provider: the three names of the input list become roots with no
		// children.
		viewer.setContentProvider(new ITreeContentProvider() {
			@Override
			public Object[] getElements(Object input) {
				return ArrayContentProvider.getInstance().getElements(input);
			}

			@Override
			public Object[] getChildren(Object parent) {
				return new Object[0];
			}

			@Override
			public Object getParent(Object element) {
				return null;
			}

			@Override
			public boolean hasChildren(Object element) {
				return false;
			}
		});
		viewer.setInput(List.of("SELECT", "PROJECT", "MAP"));
		return viewer;
	}

	/** A drag event as SWT's drag source makes it. */
	private static DragSourceEvent event(Widget widget) throws Exception {
		// DNDEvent is not public, so it is loaded by name through DragSourceEvent's class loader
		// and its no-argument constructor is made accessible. DragSourceEvent is then built
		// through its constructor that takes exactly that class, so the event carries the tree and
		// its display.
		Constructor<?> constructor = Class.forName("org.eclipse.swt.dnd.DNDEvent", true, DragSourceEvent.class.getClassLoader())
				.getDeclaredConstructor();
		constructor.setAccessible(true);
		Event event = (Event) constructor.newInstance();
		event.widget = widget;
		event.display = widget.getDisplay();
		return DragSourceEvent.class.getConstructor(event.getClass()).newInstance(event);
	}

	/** console: the report console plug-in's activator starts and stops with its bundle. */
	static int console() throws Exception {
		// Prints the manifest's Bundle-Activator header, then the bundle state after stop and
		// after start; the test expects RESOLVED and then ACTIVE.
		Bundle console = bundle("de.briteren.inf.is.odysseus.report.console");
		System.out.println("activator " + console.getHeaders().get("Bundle-Activator") + ", bundle " + Commands.state(console));
		console.stop();
		System.out.println("stopped, bundle " + Commands.state(console));
		console.start();
		System.out.println("started, bundle " + Commands.state(console));
		return 0;
	}
}
