/*
 * Groups the database load commands for experiment management under one store key. It registers
 * the direct lookup and the tag lookup by their keywords. The key is passed to the base class at
 * construction, and loadPreDefined fills the manager with the commands.
 */
package de.briteren.inf.is.odysseus.server.experimentmanagement.commandmanager.db;

import de.briteren.inf.is.odysseus.core.logicaloperator.ILogicalOperator;
import de.briteren.inf.is.odysseus.server.artifactmanagement.commandmanager.AbstractAMCommandManager;
import de.briteren.inf.is.odysseus.server.artifactmanagement.commandmanagerfactory.AMStoreKey;
import de.briteren.inf.is.odysseus.server.artifactmanagement.commandtype.AMCommandType;
import de.briteren.inf.is.odysseus.server.artifactmanagement.storage.AMStorageType;
import de.briteren.inf.is.odysseus.server.artifactmanagement.type.AMType;
import de.briteren.inf.is.odysseus.server.artifactmanagement.usage.AMUsage;
import de.briteren.inf.is.odysseus.server.experimentmanagement.command.load.db.EMCommandDBLoadDirect;
import de.briteren.inf.is.odysseus.server.experimentmanagement.command.load.db.EMCommandDBLoadGetByTags;

public class EMCommandManagerDBLoad extends AbstractAMCommandManager<ILogicalOperator> {
	
	private static final long serialVersionUID = -3990469641004059208L;

	/**
	 * The key combines experiment management, load, database storage and stream usage; the save
	 * manager's key differs only in the command type.
	 */
	public static final AMStoreKey KEY = new AMStoreKey(AMType.EXPERIMENTMANAGEMENT, AMCommandType.LOAD, AMStorageType.DATABASE, AMUsage.STREAM);
	
	public EMCommandManagerDBLoad() {
		super(KEY);
	}
	
	@Override
	protected void loadPreDefined() {
		// Each command is registered under its KEYWORD, so "direct" and "getByTags" are the names
		// that select them.
		registerCommand(EMCommandDBLoadDirect.KEYWORD, new EMCommandDBLoadDirect());
		registerCommand(EMCommandDBLoadGetByTags.KEYWORD, new EMCommandDBLoadGetByTags());
	}
	
	@Override
	protected final void loadStandardCommands() {
	}
}
