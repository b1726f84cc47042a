package de.briteren.inf.is.odysseus.rcp.dashboard.wizards;

/**
 * An exception used to signal that the user has cancelled an action.
 */
class CancelException extends Exception {
}
