/*
 * Describes one operator of a query plan for the API: its names, type and implementation, its
 * output ports, its input ports by number, and its parameters as text. The port list and the input
 * map start as null and are created on their first add. Until something is added, their getters
 * return null; after that they return the live collection, not a copy.
 */
package de.briteren.inf.is.odysseus.rest2.common.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An operator of a query plan as the API shows it.
 */
public class Operator {

	private String operatorName;
	private String operatorDisplayName;
	private String operatorType;
	private String operatorImplementation;
	private List<OperatorPort> ports;
	/**
	 * Keyed by port number. The LinkedHashMap keeps the order in which ports were added, and
	 * adding the same number twice replaces its earlier value.
	 */
	private Map<Integer, String> inputports;
	private Map<String, String> parameterInfos;

	public String getOperatorName() {
		return operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public String getOperatorDisplayName() {
		return operatorDisplayName;
	}

	public void setOperatorDisplayName(String operatorDisplayName) {
		this.operatorDisplayName = operatorDisplayName;
	}

	public String getOperatorType() {
		return operatorType;
	}

	public void setOperatorType(String operatorType) {
		this.operatorType = operatorType;
	}

	public String getOperatorImplementation() {
		return operatorImplementation;
	}

	public void setOperatorImplementation(String operatorImplementation) {
		this.operatorImplementation = operatorImplementation;
	}

	public List<OperatorPort> getPorts() {
		return ports;
	}

	public void addPortsItem(OperatorPort item) {
		if (this.ports == null) {
			this.ports = new ArrayList<>();
		}
		this.ports.add(item);
	}

	public Map<Integer, String> getInputports() {
		return inputports;
	}

	public void addInputportsItem(Integer key, String value) {
		if (this.inputports == null) {
			this.inputports = new LinkedHashMap<>();
		}
		this.inputports.put(key, value);
	}

	public Map<String, String> getParameterInfos() {
		return parameterInfos;
	}

	public void setParameterInfos(Map<String, String> parameterInfos) {
		this.parameterInfos = parameterInfos;
	}
}
