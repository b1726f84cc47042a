package de.briteren.inf.is.odysseus.server.modelmanagement.parameterstore.db;

import de.briteren.inf.is.odysseus.server.artifactmanagement.commandmanagerfactory.AMStoreKey;
import de.briteren.inf.is.odysseus.server.artifactmanagement.commandtype.AMCommandType;
import de.briteren.inf.is.odysseus.server.artifactmanagement.parameterstore.AbstractAMParameterStore;
import de.briteren.inf.is.odysseus.server.artifactmanagement.storage.AMStorageType;
import de.briteren.inf.is.odysseus.server.artifactmanagement.type.AMType;
import de.briteren.inf.is.odysseus.server.artifactmanagement.usage.AMUsage;
import de.briteren.inf.is.odysseus.server.modelmanagement.parameter.save.MMParameterSaveNew;
import de.briteren.inf.is.odysseus.server.modelmanagement.parameter.save.MMParameterSaveRetrained;

/**
 * This class represents the Parameterstore for the save mechanism of the database itself, implicitly creating the savemanager out of it.
 * 
 * 
 */
public class MMParameterStoreSaveDB extends AbstractAMParameterStore {

	/**
	 * The id of the class, needed for the serialization.
	 */
	private static final long serialVersionUID = 698523512758393825L;

	/**
	 * The key describing this parametermanager and all its parameter.
	 */
	public static final AMStoreKey KEY = new AMStoreKey(AMType.MODELMANAGEMENT, AMCommandType.SAVE, AMStorageType.DATABASE, AMUsage.UNDEFINED);

	/**
	 * Default constructor.
	 */
	public MMParameterStoreSaveDB() {
		// Same key shape as the load store, but with the SAVE command, so the two stores differ
		// only in command type.
		super(KEY);
	}

	@Override
	protected void loadPreDefined() {
		// PARAM_NEW and PARAM_RETRAINED lead to classes that read the same options, so the keyword
		// alone decides which class is built.
		registerParameterFactory(MMParameterSaveNew.KEYWORD, MMParameterSaveNew::new);
		registerParameterFactory(MMParameterSaveRetrained.KEYWORD, MMParameterSaveRetrained::new);
	}
}
