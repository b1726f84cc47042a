/*
 * Holds the JSON body of an install request: feature ids that the install endpoint joins with
 * commas, an optional update site and a restart flag.
 */
package de.briteren.inf.is.odysseus.updater.rest2;

import java.util.List;

/**
 * Request body for the <code>POST /features</code> endpoint.
 */
public class InstallRequest {

	private List<String> featureIds;
	private String updateSite;
	/**
	 * Boxed, so an omitted flag stays null, and the endpoint then restarts.
	 */
	private Boolean restart;

	public List<String> getFeatureIds() {
		return featureIds;
	}

	public void setFeatureIds(List<String> featureIds) {
		this.featureIds = featureIds;
	}

	public String getUpdateSite() {
		return updateSite;
	}

	public void setUpdateSite(String updateSite) {
		this.updateSite = updateSite;
	}

	public Boolean getRestart() {
		return restart;
	}

	public void setRestart(Boolean restart) {
		this.restart = restart;
	}
}
