/*
 * Groups the database save commands for experiment management under one store key. It registers
 * the commands for new and retrained experiments under their keywords "new" and "retrained". The
 * key is passed to the base class at construction.
 */
package de.briteren.inf.is.odysseus.server.experimentmanagement.commandmanager.db;

import de.briteren.inf.is.odysseus.core.logicaloperator.ILogicalOperator;
import de.briteren.inf.is.odysseus.server.artifactmanagement.commandmanager.AbstractAMCommandManager;
import de.briteren.inf.is.odysseus.server.artifactmanagement.commandmanagerfactory.AMStoreKey;
import de.briteren.inf.is.odysseus.server.artifactmanagement.commandtype.AMCommandType;
import de.briteren.inf.is.odysseus.server.artifactmanagement.storage.AMStorageType;
import de.briteren.inf.is.odysseus.server.artifactmanagement.type.AMType;
import de.briteren.inf.is.odysseus.server.artifactmanagement.usage.AMUsage;
import de.briteren.inf.is.odysseus.server.experimentmanagement.command.save.db.EMCommandDBSaveNew;
import de.briteren.inf.is.odysseus.server.experimentmanagement.command.save.db.EMCommandDBSaveRetrained;

public class EMCommandManagerDBSave extends AbstractAMCommandManager<ILogicalOperator> {

	private static final long serialVersionUID = -2829627368961400523L;

	/**
	 * This key matches the load manager's key except for the save command type, so the two keys
	 * differ.
	 */
	public final static AMStoreKey KEY = new AMStoreKey(AMType.EXPERIMENTMANAGEMENT, AMCommandType.SAVE,
			AMStorageType.DATABASE, AMUsage.STREAM);
	
	public EMCommandManagerDBSave() {
		super(KEY);
	}

	@Override
	protected void loadPreDefined() {
		// Commands are registered under their KEYWORD strings, not the PARAM_ keywords returned by
		// getParameterKeyword.
		registerCommand(EMCommandDBSaveNew.KEYWORD, new EMCommandDBSaveNew());
		registerCommand(EMCommandDBSaveRetrained.KEYWORD, new EMCommandDBSaveRetrained());
	}

	@Override
	protected final void loadStandardCommands() {
	}
}
