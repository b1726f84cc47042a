/*
 * Builds the dashboard perspective's starting layout around the editor area: a left folder with
 * the project explorer at a quarter of the width, a right folder with the dashboard part view, an
 * empty bottom folder, and new-wizard shortcuts for dashboards and dashboard parts.
 */
package de.briteren.inf.is.odysseus.rcp.dashboard.perspectives;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

public class DashboardPerspective implements IPerspectiveFactory {

	@Override
	public void createInitialLayout(IPageLayout layout) {
		String editorArea = layout.getEditorArea();

		// top left: views - project explorer
		IFolderLayout topLeft = layout.createFolder("topLeft", IPageLayout.LEFT, 0.25f, editorArea);
		topLeft.addView("org.eclipse.ui.navigator.ProjectExplorer");

		// right: dashboard
		IFolderLayout right = layout.createFolder("right", IPageLayout.RIGHT, 0.75f, editorArea);
		// The 0.75 ratio puts the split three quarters across the editor area, so this folder gets
		// the remaining quarter.
		right.addView("de.briteren.inf.is.odysseus.rcp.dashboard.views.dashboardpart.DashboardPartView");

		// bottom: not used
		layout.createFolder(
				"bottom", IPageLayout.BOTTOM, 0.6f, editorArea);

		// shortcuts for new artifacts
		layout.addNewWizardShortcut("de.briteren.inf.is.odysseus.rcp.dashboard.wizards.NewDashboardWizard");
		layout.addNewWizardShortcut("de.briteren.inf.is.odysseus.rcp.dashboard.wizards.NewDashboardPartWizard");
	}
}
