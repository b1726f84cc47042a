package de.briteren.inf.is.odysseus.core.server.store;

/**
 * A store that cannot be reached, read or written.
 */
public class StoreException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public StoreException(String message) {
		super(message);
	}

	public StoreException(String message, Throwable cause) {
		super(message, cause);
	}
}
