/*
 * Launches an OSGi framework from the first FrameworkFactory found by ServiceLoader. Storage goes
 * in a temp directory, and the instance area is the workspace named by host.workspace (default
 * "workspace", resolved against the working directory). run installs the jars in the bundles
 * folder beside this jar and this jar itself, resolves them, and starts every non-fragment. It
 * then calls host.commands.Commands.run reflectively, and its Integer result becomes the exit
 * code. The framework is always stopped, its storage deleted and the JVM exited.
 */
package host;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.stream.Stream;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleException;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;
import org.osgi.framework.wiring.FrameworkWiring;

/**
 * Starts Equinox with the platform bundles and the plug-ins in the folder bundles next to this jar,
 * a workspace (system property host.workspace) as instance area, and runs one command of the
 * bundle host inside it: host.commands.Commands.run(args).
 */
public class Host {

	public static void main(String[] args) throws Exception {
		Path jar = Path.of(Host.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		Path bundles = jar.getParent().resolve("bundles");
		Path workspace = Path.of(System.getProperty("host.workspace", "workspace")).toAbsolutePath();
		Path storage = Files.createTempDirectory("host-osgi");
		// next() throws NoSuchElementException when no framework implementation is on the class
		// path.
		Framework framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(Map.of(
				"org.osgi.framework.storage", storage.toString(),
				"org.osgi.framework.storage.clean", "onFirstInit",
				"osgi.install.area", jar.getParent().toUri().toString(),
				"osgi.instance.area", workspace.toUri().toString(),
				"eclipse.consoleLog", "true"));
		framework.start();
		// Stays 1 unless the command returns normally.
		int exitCode = 1;
		try {
			exitCode = run(framework.getBundleContext(), jar, bundles, args);
		} catch (InvocationTargetException e) {
			e.getCause().printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			framework.stop();
			framework.waitForStop(10000);
			deleteAll(storage.toFile());
			// Exit runs in finally, after stop and cleanup, so failures also end the JVM with the
			// code set above.
			System.exit(exitCode);
		}
	}

	private static int run(BundleContext context, Path jar, Path bundles, String[] args) throws Exception {
		List<Bundle> installed = new ArrayList<>();
		try (Stream<Path> jars = Files.list(bundles)) {
			// Jars named org.eclipse.osgi-* are skipped. Sorting fixes the install and start order
			// across runs.
			for (Path path : jars.filter(p -> !p.getFileName().toString().startsWith("org.eclipse.osgi-")).sorted().toList()) {
				installed.add(context.installBundle(path.toUri().toString()));
			}
		}
		Bundle host = context.installBundle(jar.toUri().toString());
		installed.add(host);
		// Bundle 0 is the system bundle; resolving with null resolves every installed bundle
		// before any is started.
		context.getBundle(0).adapt(FrameworkWiring.class).resolveBundles(null);
		for (Bundle bundle : installed) {
			// Fragments cannot be started; they attach to their host when it resolves.
			if (bundle.getHeaders().get("Fragment-Host") != null) {
				continue;
			}
			try {
				// With the activation policy, lazily activated bundles start on first class load
				// rather than now. A failed start is printed and the other bundles still start.
				bundle.start(Bundle.START_ACTIVATION_POLICY);
			} catch (BundleException e) {
				System.err.println("Cannot start " + bundle.getSymbolicName() + ": " + e.getMessage());
			}
		}
		// Loading through the host bundle uses that bundle's class loader, so Commands sees its
		// imports. Casting args to Object passes the array as the single argument rather than
		// spreading it as varargs.
		return (Integer) host.loadClass("host.commands.Commands").getMethod("run", String[].class).invoke(null,
				(Object) args);
	}

	private static void deleteAll(File file) {
		// listFiles returns null for a plain file. Children are deleted first because a directory
		// must be empty to delete.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteAll(child);
			}
		}
		file.delete();
	}
}
