package de.briteren.inf.is.odysseus.core.config;

import java.awt.GraphicsEnvironment;

/**
 * Settings of the running server.
 */
public class OdysseusBaseConfiguration {

	private OdysseusBaseConfiguration() {
	}

	/**
	 * True when the server runs without a display, and so without user-interface features.
	 */
	public static boolean isHeadless() {
		return GraphicsEnvironment.isHeadless();
	}
}
