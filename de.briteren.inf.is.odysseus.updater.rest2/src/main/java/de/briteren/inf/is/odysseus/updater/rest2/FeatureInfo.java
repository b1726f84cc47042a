/*
 * A mutable bean that carries a feature's id, version, name and description into the JSON
 * response. Each field is null until its setter runs, and the generated schema is named
 * FeatureInfo.
 */
package de.briteren.inf.is.odysseus.updater.rest2;

/**
 * Response body item describing one feature.
 */
public class FeatureInfo {

	private String id;
	private String version;
	private String name;
	private String description;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
