package de.briteren.inf.is.odysseus.core.usermanagement;

/**
 * The session's user lacks the right for an action.
 */
public class PermissionException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public PermissionException(String message) {
		super(message);
	}
}
