package de.briteren.inf.is.odysseus.core.planmanagement.query;

import de.briteren.inf.is.odysseus.core.collection.Resource;
import de.briteren.inf.is.odysseus.core.usermanagement.ISession;

import java.util.Map;

/**
 * An installed query as the user wrote it: its text, the parser for that text, its owner and its
 * parameters.
 */
public interface ILogicalQuery {

	/**
	 * The session of the user who installed the query.
	 */
	ISession getUser();

	/**
	 * The name, or null for an unnamed query.
	 */
	Resource getName();

	String getParserId();

	String getQueryText();

	Map<String, String> getUserParameters();

	Map<String, Object> getServerParameters();

	Map<String, Object> getParameters();
}
