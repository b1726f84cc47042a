package de.briteren.inf.is.odysseus.core.usermanagement;

/**
 * A signed-in user, known to clients by its token.
 */
public interface ISession {
	String getToken();

	IUser getUser();
}
