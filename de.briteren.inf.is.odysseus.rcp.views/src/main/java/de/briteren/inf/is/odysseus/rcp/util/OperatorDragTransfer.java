package de.briteren.inf.is.odysseus.rcp.util;

import org.eclipse.jface.viewers.TreeSelection;

/**
 * Carries what an operator drag started with, from the drag source to the drop target: the operator
 * name and the selection in the tree it was dragged from.
 */
public final class OperatorDragTransfer {

	private static final OperatorDragTransfer TRANSFER = new OperatorDragTransfer();

	private String operatorName;
	private TreeSelection selection;

	private OperatorDragTransfer() {
	}

	public static OperatorDragTransfer getTransfer() {
		return TRANSFER;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public TreeSelection getSelection() {
		return selection;
	}

	public void setSelection(TreeSelection selection) {
		this.selection = selection;
	}
}
