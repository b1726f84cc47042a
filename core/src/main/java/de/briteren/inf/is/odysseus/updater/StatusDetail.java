package de.briteren.inf.is.odysseus.updater;

/**
 * One entry of the result of a provisioning operation: its severity (the IStatus constant), message
 * and the plug-in that reported it.
 */
public class StatusDetail {

	private int severity;
	private String message;
	private String plugin;

	public StatusDetail(int severity, String message, String plugin) {
		this.severity = severity;
		this.message = message;
		this.plugin = plugin;
	}

	public int getSeverity() {
		return severity;
	}

	public String getMessage() {
		return message;
	}

	public String getPlugin() {
		return plugin;
	}
}
