package de.briteren.inf.is.odysseus.rcp.dashboard.perspectives;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import stubs.workbench.PageLayoutRecorder;

class DashboardPerspectiveTest {

	@Test
	void layoutSplitsTheEditorAreaIntoFoldersAndAddsTheWizardShortcuts() {
		PageLayoutRecorder layout = new PageLayoutRecorder();
		new DashboardPerspective().createInitialLayout(layout);
		assertEquals(List.of("folder topLeft: left of org.eclipse.ui.editorss, ratio 0.25",
				"view org.eclipse.ui.navigator.ProjectExplorer in topLeft",
				"folder right: right of org.eclipse.ui.editorss, ratio 0.75",
				"view de.briteren.inf.is.odysseus.rcp.dashboard.views.dashboardpart.DashboardPartView in right",
				"folder bottom: bottom of org.eclipse.ui.editorss, ratio 0.6",
				"new wizard shortcut de.briteren.inf.is.odysseus.rcp.dashboard.wizards.NewDashboardWizard",
				"new wizard shortcut de.briteren.inf.is.odysseus.rcp.dashboard.wizards.NewDashboardPartWizard"), layout.getLines());
	}
}
