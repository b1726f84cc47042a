/*
 * Unchecked exception whose only content is the message passed to the superclass constructor.
 */
package de.briteren.inf.is.odysseus.rest2.server.exception;

public class QueryNotFoundException extends RuntimeException {

	private static final long serialVersionUID = -7212439143138678315L;

	public QueryNotFoundException(String message) {
		super(message);
	}
}
