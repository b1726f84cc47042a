/*
 * Holds the connection settings shared by the Cassandra enrich, reader and writer operators: host
 * list, datacenter, https flag and credentials. Each setter carries a parameter annotation, so
 * these values are filled from the query's parameters. Subclasses copy them through this class's
 * copy constructor and read them with the getters. The enrich and reader operators pass them on
 * when fetching a table schema in initialize.
 */
package de.briteren.inf.is.odysseus.cassandra.logicaloperator;

import de.briteren.inf.is.odysseus.core.collection.Option;
import de.briteren.inf.is.odysseus.core.server.logicaloperator.AbstractLogicalOperator;
import de.briteren.inf.is.odysseus.core.server.logicaloperator.annotations.Parameter;
import de.briteren.inf.is.odysseus.core.server.logicaloperator.builder.BooleanParameter;
import de.briteren.inf.is.odysseus.core.server.logicaloperator.builder.OptionParameter;
import de.briteren.inf.is.odysseus.core.server.logicaloperator.builder.StringParameter;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractCassandraAO extends AbstractLogicalOperator {
	private static final long serialVersionUID = -800353357354785532L;
	/**
	 * Starts as an empty list, so getHostnames returns an empty list rather than null until the
	 * hosts parameter is set. setHostname replaces the whole list instead of adding to it.
	 */
	private List<Option> hostnames = new ArrayList<Option>();
	/**
	 * Used whenever the datacenter parameter is left out. By contrast, username and password stay
	 * null unless they are set.
	 */
	private String datacenter = "datacenter1";
	private boolean useHttps;
	private String username;
	private String password;

	public AbstractCassandraAO() {
		super();
	}

	/**
	 * Subclass copy constructors, and therefore clone, go through here. The hosts list is assigned
	 * by reference, so the copy and the original share one list object.
	 */
	public AbstractCassandraAO(AbstractCassandraAO operator) {
		super(operator);
		this.hostnames = operator.hostnames;
		this.username = operator.username;
		this.password = operator.password;
		this.useHttps = operator.useHttps;
		this.datacenter = operator.datacenter;
	}

	@Parameter(name = "hosts", type = OptionParameter.class, optional = false, isList = true, doc = "The hostnames and ports ['name',port] of the Cassandra instances as list.")
	public void setHostname(List<Option> hostnames) {
		this.hostnames = hostnames;
	}

	public List<Option> getHostnames() {
		return hostnames;
	}

	public boolean isUseHttps() {
		return useHttps;
	}

	@Parameter(name = "https", type = BooleanParameter.class, optional = true, doc = "If set to true, Cassandra search will be accessed via https.")
	public void setUseHttps(boolean useHttps) {
		this.useHttps = useHttps;
	}

	public String getUsername() {
		return username;
	}

	@Parameter(name = "username", type = StringParameter.class, optional = true, doc = "The name of the user that accesses the Cassandra node.")
	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	@Parameter(name = "password", type = StringParameter.class, optional = true, doc = "The password of the user that accesses the Cassandra node.")
	public void setPassword(String password) {
		this.password = password;
	}

	public String getDatacenter() {
		return datacenter;
	}

	@Parameter(name = "datacenter", type = StringParameter.class, optional = true, doc = "The datacenter name of the user that accesses the Cassandra node.")
	public void setDatacenter(String datacenter) {
		this.datacenter = datacenter;
	}

}
