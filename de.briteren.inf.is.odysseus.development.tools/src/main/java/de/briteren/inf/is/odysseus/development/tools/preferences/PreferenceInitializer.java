/*
 * Registers the default template repository URL in the plugin's preference store, so the
 * preference page shows a value before the user saves one.
 */
package de.briteren.inf.is.odysseus.development.tools.preferences;

import de.briteren.inf.is.odysseus.development.tools.Activator;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

public class PreferenceInitializer extends AbstractPreferenceInitializer {
	public static final String ODY_TEMPLATE_REPO = "https://scm.example/repotemplate.git";

	@Override
	public void initializeDefaultPreferences() {
		IPreferenceStore store = Activator.getDefault().getPreferenceStore();

		// Only the default is set, so any value the user has saved still takes precedence over it.
		store.setDefault(PreferenceConstants.P_REPO_URL, ODY_TEMPLATE_REPO);
	}

}
