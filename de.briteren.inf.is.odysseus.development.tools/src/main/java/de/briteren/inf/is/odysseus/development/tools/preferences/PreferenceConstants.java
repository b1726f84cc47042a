/*
 * Holds the shared key under which the template repository URL is stored.
 */
package de.briteren.inf.is.odysseus.development.tools.preferences;

public class PreferenceConstants {
	public static final String P_REPO_URL = "odysseusRepoTemplateUrl";
}
