/*
 * Forwards info-service notifications to the Eclipse RCP workbench and to SLF4J. Once the plug-in
 * activator is started, each message becomes an IStatus; errors also open an error dialog, and the
 * status then goes to the plug-in log. ERROR, WARNING and INFORMATION messages also reach SLF4J
 * whether or not the activator is started.
 */
package de.briteren.inf.is.odysseus.rcp.info;

import de.briteren.inf.is.odysseus.core.infoservice.IInfoServiceListener;
import de.briteren.inf.is.odysseus.core.infoservice.InfoType;
import de.briteren.inf.is.odysseus.rcp.exception.ExceptionErrorDialog;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RCPInfoServiceListener implements IInfoServiceListener {

	private static final Logger LOG = LoggerFactory.getLogger(RCPInfoServiceListener.class);
	
	@Override
	public void newInfo(InfoType type, String msg, Throwable throwable, String source) {
		// Before the activator starts, no dialog or platform log is used, so only SLF4J logging
		// happens.
		if (Activator.isStarted()) {
			IStatus status = createStatus(type, msg, throwable, source);
			if (type == InfoType.ERROR) {
				ExceptionErrorDialog.open(status, throwable);
			}
			Activator.getInstance().getLog().log(status);
		}
		switch (type) {
		case ERROR:
			LOG.error(msg, throwable);
			break;
		case WARNING:
			LOG.warn(msg, throwable);
			break;
		case INFORMATION:
			// Information messages are logged without the throwable, even when one is supplied.
			LOG.info(msg);
			break;
		default:
			break;
		}
	}

	/**
	 * A null throwable selects the constructor without an exception argument.
	 */
	private static IStatus createStatus(InfoType type, String msg, Throwable throwable, String source) {
		if (throwable == null) {
			return new Status(toStatus(type), source, msg);
		} else {
			return new Status(toStatus(type), source, msg, throwable);
		}		
	}

	private static int toStatus(InfoType type) {
		switch (type) {
		case ERROR:
			return IStatus.ERROR;
		case WARNING:
			return IStatus.WARNING;
		case INFORMATION:
			return IStatus.INFO;
		// Any other type is reported as INFO.
		default:
			return IStatus.INFO;
		}
	}
}
