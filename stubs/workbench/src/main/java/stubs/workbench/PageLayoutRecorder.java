/*
 * Stand-in for the workbench's page layout, which the workbench window hands to a perspective
 * factory: it records, as lines in order, the folders, their views and the wizard shortcuts a
 * perspective asks for; it lays out nothing. The workbench window itself is not part of this
 * project; what perspectives do not call is not supported.
 */
package stubs.workbench;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IPlaceholderFolderLayout;
import org.eclipse.ui.IViewLayout;

/**
 * Records each folder, folder view and new wizard shortcut a perspective asks for as one line of
 * text, in call order, and lays nothing out, unlike Eclipse's page layout; every other layout call
 * throws UnsupportedOperationException instead of acting.
 */
public class PageLayoutRecorder implements IPageLayout {

	private final List<String> lines = new ArrayList<>();

	/** The layout requests in the order the perspective made them. */
	public List<String> getLines() {
		return lines;
	}

	private static String side(int relationship) {
		return switch (relationship) {
		case LEFT -> "left";
		case RIGHT -> "right";
		case TOP -> "top";
		default -> "bottom";
		};
	}

	@Override
	public String getEditorArea() {
		return ID_EDITOR_AREA;
	}

	@Override
	public IFolderLayout createFolder(String folderId, int relationship, float ratio, String refId) {
		lines.add("folder " + folderId + ": " + side(relationship) + " of " + refId + ", ratio " + ratio);
		// The folder returned here keeps no views of its own; addView only appends a line naming
		// the view and this folder's id.
		return new IFolderLayout() {
			@Override
			public void addView(String viewId) {
				lines.add("view " + viewId + " in " + folderId);
			}

			@Override
			public void addPlaceholder(String viewId) {
				throw new UnsupportedOperationException();
			}

			@Override
			public String getProperty(String id) {
				throw new UnsupportedOperationException();
			}

			@Override
			public void setProperty(String id, String value) {
				throw new UnsupportedOperationException();
			}
		};
	}

	@Override
	public void addNewWizardShortcut(String id) {
		lines.add("new wizard shortcut " + id);
	}

	@Override
	public void addActionSet(String actionSetId) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void addFastView(String viewId) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void addFastView(String viewId, float ratio) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void addPerspectiveShortcut(String id) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void addPlaceholder(String viewId, int relationship, float ratio, String refId) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void addShowInPart(String id) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void addShowViewShortcut(String id) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void addView(String viewId, int relationship, float ratio, String refId) {
		throw new UnsupportedOperationException();
	}

	@Override
	public IPlaceholderFolderLayout createPlaceholderFolder(String folderId, int relationship, float ratio, String refId) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isEditorAreaVisible() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setEditorAreaVisible(boolean showEditorArea) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int getEditorReuseThreshold() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setEditorReuseThreshold(int openEditors) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setFixed(boolean isFixed) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isFixed() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IViewLayout getViewLayout(String id) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void addStandaloneView(String viewId, boolean showTitle, int relationship, float ratio, String refId) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void addStandaloneViewPlaceholder(String viewId, int relationship, float ratio, String refId, boolean showTitle) {
		throw new UnsupportedOperationException();
	}

	@Override
	public IPerspectiveDescriptor getDescriptor() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IPlaceholderFolderLayout getFolderForView(String id) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setEditorOnboardingText(String text) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setEditorOnboardingImageUri(String imageUri) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void addEditorOnboardingCommandId(String commandId) {
		throw new UnsupportedOperationException();
	}
}
