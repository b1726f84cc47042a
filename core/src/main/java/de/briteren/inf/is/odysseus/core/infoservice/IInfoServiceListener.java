package de.briteren.inf.is.odysseus.core.infoservice;

/**
 * Hears the messages of the info service: their kind, text, cause (may be null) and source.
 */
public interface IInfoServiceListener {

	void newInfo(InfoType type, String message, Throwable throwable, String source);
}
