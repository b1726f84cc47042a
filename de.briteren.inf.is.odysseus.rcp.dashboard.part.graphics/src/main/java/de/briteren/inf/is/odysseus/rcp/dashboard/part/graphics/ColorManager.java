package de.briteren.inf.is.odysseus.rcp.dashboard.part.graphics;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;

/**
 * The colors the graphics parts share; they are released when the plug-in stops.
 */
public final class ColorManager {

	private static final Map<RGB, Color> colors = new HashMap<>();

	private ColorManager() {
	}

	public static synchronized void disposeColors() {
		colors.values().forEach(Color::dispose);
		colors.clear();
	}
}
