/*
 * Wraps an info label and its value as a view entry, passing both unchanged to the base
 * constructor.
 */
package de.briteren.inf.is.odysseus.database.rcp.views;

public class DatabaseInformationItemViewEntry extends AbstractViewEntry {

	public DatabaseInformationItemViewEntry(String info, String infoValue) {
		super(info, infoValue);
	}

}
