package de.briteren.inf.is.odysseus.rcp.info;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The info plug-in; while it is started, info messages are shown and logged through it.
 */
public class Activator extends Plugin {

	private static Activator instance;
	private static boolean started;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		instance = this;
		started = true;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		started = false;
		instance = null;
		super.stop(context);
	}

	public static boolean isStarted() {
		return started;
	}

	public static Activator getInstance() {
		return instance;
	}
}
