package de.briteren.inf.is.odysseus.core.collection;

import java.io.Serializable;
import java.util.Objects;

/**
 * The name of a server resource (a stream, a sink, a query) together with the user who owns it;
 * its text form is user.name.
 */
public class Resource implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String user;
	private final String resourceName;

	public Resource(String user, String resourceName) {
		this.user = user;
		this.resourceName = resourceName;
	}

	public String getUser() {
		return user;
	}

	public String getResourceName() {
		return resourceName;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Resource other && Objects.equals(user, other.user)
				&& Objects.equals(resourceName, other.resourceName);
	}

	@Override
	public int hashCode() {
		return Objects.hash(user, resourceName);
	}

	@Override
	public String toString() {
		return user + "." + resourceName;
	}
}
