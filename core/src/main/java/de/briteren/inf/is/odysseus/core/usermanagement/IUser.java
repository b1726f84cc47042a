package de.briteren.inf.is.odysseus.core.usermanagement;

/**
 * A user of the server.
 */
public interface IUser {
	String getName();
}
