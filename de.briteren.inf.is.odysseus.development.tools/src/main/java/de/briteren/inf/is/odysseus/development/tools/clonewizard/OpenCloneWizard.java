/*
 * Opens the clone wizard in a modal dialog on the given shell, building the wizard through the
 * Eclipse context.
 */
package de.briteren.inf.is.odysseus.development.tools.clonewizard;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * Eclipse 4 handler that opens the clone template wizard.
 */
public class OpenCloneWizard {

	@Execute
	public void execute(IEclipseContext context, Shell shell) {
		// make injects the wizard's fields from the context, which a plain new would leave unset.
		OdysseusCloneTemplateWizard cloneWizard = ContextInjectionFactory.make(OdysseusCloneTemplateWizard.class,
				context);
		WizardDialog wd = new WizardDialog(shell, cloneWizard);
		wd.open();
	}
}
