/*
 * Feeds a drag from a tree viewer: when a drag starts it stores a fixed operator name and the
 * viewer's tree selection in the object from OperatorDragTransfer.getTransfer(), then sets that
 * name as the drag data and clears the data when the drag ends.
 */
package de.briteren.inf.is.odysseus.rcp.views;

import de.briteren.inf.is.odysseus.rcp.util.OperatorDragTransfer;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DragSourceListener;

public class OperatorDragListener implements DragSourceListener {

	private TreeViewer viewer;
	private String operatorName;

	public OperatorDragListener(TreeViewer viewer, String operatorName) {
		super();
		this.operatorName = operatorName;
		this.viewer = viewer;
	}

	@Override
	public void dragStart(DragSourceEvent event) {		
		IStructuredSelection selection = (IStructuredSelection) this.viewer.getSelection();		
		// Other selection kinds skip both setters, so the transfer keeps whatever it held before.
		if (selection instanceof TreeSelection ts) {
			OperatorDragTransfer.getTransfer().setOperatorName(this.operatorName);
			OperatorDragTransfer.getTransfer().setSelection(ts);
		}		
	}

	@Override
	public void dragSetData(DragSourceEvent event) {
		event.data = this.operatorName;		
	}

	@Override
	public void dragFinished(DragSourceEvent event) {
		event.data = null;
		
	}

}
