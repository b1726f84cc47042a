package de.briteren.inf.is.odysseus.core.server;

import java.nio.file.Path;

/**
 * Settings of the running server.
 */
public class OdysseusConfiguration {

	public static final OdysseusConfiguration instance = new OdysseusConfiguration();

	private OdysseusConfiguration() {
	}

	/**
	 * The server's home folder: the system property server.home, by default the folder
	 * streamserver in the user's home.
	 */
	public String getHomeDir() {
		return System.getProperty("server.home", Path.of(System.getProperty("user.home"), "streamserver").toString());
	}
}
