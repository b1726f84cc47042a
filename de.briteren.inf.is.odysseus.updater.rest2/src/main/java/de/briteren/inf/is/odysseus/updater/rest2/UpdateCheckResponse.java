/*
 * Holds the result of an update check as a JSON body: whether updates exist, the repository
 * location used, the updateable features and any status details the check collected.
 */
package de.briteren.inf.is.odysseus.updater.rest2;

import de.briteren.inf.is.odysseus.updater.StatusDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Response body for the <code>GET /features/updates</code> endpoint.
 */
public class UpdateCheckResponse {

	private boolean updatesAvailable;
	private String updateSite;
	/**
	 * Unlike the error list, this stays null until a setter call supplies the features.
	 */
	private List<FeatureInfo> updateableFeatures;
	/**
	 * Starts empty, and the setter turns null into a new empty list, so setting it never leaves
	 * this field null.
	 */
	private List<StatusDetail> errorDetails = new ArrayList<>();

	public boolean isUpdatesAvailable() {
		return updatesAvailable;
	}

	public void setUpdatesAvailable(boolean updatesAvailable) {
		this.updatesAvailable = updatesAvailable;
	}

	public String getUpdateSite() {
		return updateSite;
	}

	public void setUpdateSite(String updateSite) {
		this.updateSite = updateSite;
	}

	public List<FeatureInfo> getUpdateableFeatures() {
		return updateableFeatures;
	}

	public void setUpdateableFeatures(List<FeatureInfo> installableFeatures) {
		this.updateableFeatures = installableFeatures;
	}

	public List<StatusDetail> getErrorDetails() {
		return errorDetails;
	}

	public void setErrorDetails(List<StatusDetail> errorDetails) {
		this.errorDetails = errorDetails == null ? new ArrayList<>() : errorDetails;
	}
}
