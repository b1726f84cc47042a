package de.briteren.inf.is.odysseus.rcp.dashboard.part.graphics;

import java.net.URL;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class Activator extends AbstractUIPlugin {

	/**
	 * Die ID des Plugins.
	 */
	public static final String PLUGIN_ID = "de.briteren.inf.is.odysseus.rcp.dashboard.part.graphics";

	/**
	 * Instanz des Plugins.
	 */
	private static Activator plugin;

	/**
	 * Erstellt das Plugin.
	 */
	public Activator() {
		super();
	}

	/**
	 * Beim Start des Plugins.
	 */
	@Override
	public void start(final BundleContext context) throws Exception {
		super.start(context);
		// Assigned only after super.start returns, so if the base start throws, getDefault keeps
		// returning null.
		Activator.plugin = this;
	}

	/**
	 * Beim Stoppen des Plugins.
	 */
	@Override
	public void stop(final BundleContext context) throws Exception {
		Activator.plugin = null;
		super.stop(context);

		/*
		 * Vorhandene Farben freigeben.
		 */
		ColorManager.disposeColors();
	}

	/**
	 * @return Die Instanz des Plugins.
	 */
	public static Activator getDefault() {
		return Activator.plugin;
	}

	/**
	 * Erstellt einen {@link ImageDescriptor} für die übergebene Datei aus dem
	 * Bilderverzeichnis des Plugins.
	 * 
	 * @param aFileName
	 *            Der Pfad zum Bild.
	 * @return Der erzeugte ImageDescriptor zu dem Bild.
	 */
	public static ImageDescriptor getImage(final String aFileName) {
		// Relies on the instance set in start; called before start or after stop, plugin is null
		// and this throws a NullPointerException.
		final URL tUrl = Activator.plugin.getBundle().getResource(
				"icons/" + aFileName);
		// A missing file fails here with the full path, instead of passing a null URL on to
		// createFromURL.
		if (tUrl == null) {
			throw new IllegalArgumentException("Could not find icons/"
					+ aFileName);
		}
		return ImageDescriptor.createFromURL(tUrl);
	}
}
