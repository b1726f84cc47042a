/*
 * Preference page that shows and edits the template repository URL kept in the plugin's preference
 * store, as one labelled text field in a grid layout.
 */
package de.briteren.inf.is.odysseus.development.tools.preferences;

import de.briteren.inf.is.odysseus.development.tools.Activator;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class OdysseusPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage  {

	public OdysseusPreferencePage() {
		super(FieldEditorPreferencePage.GRID);
		// The store is set in the constructor so the field editors load and save against the same
		// store the initializer fills with a default.
		IPreferenceStore preferenceStore = Activator.getDefault().getPreferenceStore();
		setPreferenceStore(preferenceStore);
	}

	@Override
	public void createFieldEditors() {
		StringFieldEditor repoTemplateUrl = new StringFieldEditor(PreferenceConstants.P_REPO_URL, "Template Repository URL:", getFieldEditorParent());
		addField(repoTemplateUrl);
	}

	@Override
	public void init(IWorkbench workbench) {
	}

}
