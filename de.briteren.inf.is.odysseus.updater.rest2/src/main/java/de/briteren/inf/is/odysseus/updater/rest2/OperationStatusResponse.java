/*
 * A mutable bean for the outcome of an install, update or uninstall call: whether it worked, a
 * message, a severity text such as OK or ERROR, and a list of details. The setter keeps the list
 * it is given rather than a copy.
 */
package de.briteren.inf.is.odysseus.updater.rest2;

import de.briteren.inf.is.odysseus.updater.StatusDetail;

import java.util.List;

/**
 * Response body of the install, update and uninstall endpoints.
 */
public class OperationStatusResponse {

	private boolean ok;
	private String message;
	private String severity;
	private List<StatusDetail> errorDetails;

	public boolean isOk() {
		return ok;
	}

	public void setOk(boolean ok) {
		this.ok = ok;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getSeverity() {
		return severity;
	}

	public void setSeverity(String severity) {
		this.severity = severity;
	}

	public List<StatusDetail> getErrorDetails() {
		return errorDetails;
	}

	public void setErrorDetails(List<StatusDetail> errorDetails) {
		this.errorDetails = errorDetails;
	}
}
