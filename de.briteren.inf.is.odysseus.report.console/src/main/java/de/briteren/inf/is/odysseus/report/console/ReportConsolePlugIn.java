/*
 * Serves as the OSGi bundle activator; its start and stop callbacks leave the bundle context
 * untouched.
 */
package de.briteren.inf.is.odysseus.report.console;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class ReportConsolePlugIn implements BundleActivator {
	@Override
	public void start(BundleContext bundleContext) throws Exception {

	}

	@Override
	public void stop(BundleContext bundleContext) throws Exception {
	}
}
