package de.briteren.inf.is.odysseus.database.rcp.views;

/**
 * One line of a database information view: a label and its value.
 */
public abstract class AbstractViewEntry {

	protected final String info;
	protected final String infoValue;

	public AbstractViewEntry(String info, String infoValue) {
		this.info = info;
		this.infoValue = infoValue;
	}
}
