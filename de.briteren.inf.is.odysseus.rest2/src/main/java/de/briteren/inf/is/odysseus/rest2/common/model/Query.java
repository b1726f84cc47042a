/*
 * Describes a query for the API: its id, name, parser, text, state and owner, its root and full
 * operator lists, and its parameters. Each list and the parameter map stays null until the first
 * add creates it, and the getters hand out the live collection.
 */
package de.briteren.inf.is.odysseus.rest2.common.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A query as the API shows it.
 */
public class Query {

	private Integer id;
	private String name;
	private String parser;
	private String queryText;
	private String state;
	private String user;
	private List<Operator> rootOperators;
	private List<Operator> queryOperators;
	/**
	 * When addQueryParameter creates this map it is a LinkedHashMap, so parameters keep the order
	 * they were added in, and a repeated key overwrites the earlier value.
	 */
	private Map<String, String> queryParameters;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getParser() {
		return parser;
	}

	public void setParser(String parser) {
		this.parser = parser;
	}

	public String getQueryText() {
		return queryText;
	}

	public void setQueryText(String queryText) {
		this.queryText = queryText;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public List<Operator> getRootOperators() {
		return rootOperators;
	}

	public void addRootOperatorsItem(Operator item) {
		if (this.rootOperators == null) {
			this.rootOperators = new ArrayList<>();
		}
		this.rootOperators.add(item);
	}

	public List<Operator> getQueryOperators() {
		return queryOperators;
	}

	public void addQueryOperatorsItem(Operator item) {
		if (this.queryOperators == null) {
			this.queryOperators = new ArrayList<>();
		}
		this.queryOperators.add(item);
	}

	public Map<String, String> getQueryParameters() {
		return queryParameters;
	}

	/**
	 * Replaces the map outright. Later addQueryParameter calls put into this given map instead of
	 * creating a new one, as long as it is not null.
	 */
	public void setqueryParameters(Map<String, String> queryParameters) {
		this.queryParameters = queryParameters;
	}

	public void addQueryParameter(String key, String value) {
		if (this.queryParameters == null) {
			this.queryParameters = new LinkedHashMap<>();
		}
		this.queryParameters.put(key, value);
	}
}
