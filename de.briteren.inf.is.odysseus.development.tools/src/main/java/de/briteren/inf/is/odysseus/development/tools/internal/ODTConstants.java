package de.briteren.inf.is.odysseus.development.tools.internal;

/**
 * Constants of the development tools.
 */
public final class ODTConstants {

	/**
	 * The folders a new repository gets next to releng, each with a pom made from pomConfig.xml and
	 * listed as a module of the root pom.
	 */
	public static final String[] SUBFOLDERS = { "bundles", "features", "tests" };

	private ODTConstants() {
	}
}
