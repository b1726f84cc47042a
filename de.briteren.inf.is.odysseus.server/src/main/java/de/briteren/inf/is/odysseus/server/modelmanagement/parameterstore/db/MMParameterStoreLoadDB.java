/*
 * Registers, for the model-management load-from-database store key, one parameter factory per load
 * keyword, each building its parameter object from an OptionMap. The constructor hands KEY to the
 * base store, and loadPreDefined supplies the keyword-to-constructor registrations.
 */
package de.briteren.inf.is.odysseus.server.modelmanagement.parameterstore.db;

import de.briteren.inf.is.odysseus.server.artifactmanagement.commandmanagerfactory.AMStoreKey;
import de.briteren.inf.is.odysseus.server.artifactmanagement.commandtype.AMCommandType;
import de.briteren.inf.is.odysseus.server.artifactmanagement.parameterstore.AbstractAMParameterStore;
import de.briteren.inf.is.odysseus.server.artifactmanagement.storage.AMStorageType;
import de.briteren.inf.is.odysseus.server.artifactmanagement.type.AMType;
import de.briteren.inf.is.odysseus.server.artifactmanagement.usage.AMUsage;
import de.briteren.inf.is.odysseus.server.modelmanagement.parameter.load.MMParameterLoadDirect;
import de.briteren.inf.is.odysseus.server.modelmanagement.parameter.load.MMParameterLoadGetByAuthor;
import de.briteren.inf.is.odysseus.server.modelmanagement.parameter.load.MMParameterLoadGetByState;
import de.briteren.inf.is.odysseus.server.modelmanagement.parameter.load.MMParameterLoadGetByTags;
import de.briteren.inf.is.odysseus.server.modelmanagement.parameter.load.MMParameterLoadGetByTitle;

/**
 * This class represents the Parameterstore for the load mechanism of the database itself, implicitly creating the loadmanager out of it.
 * 
 * 
 */
public class MMParameterStoreLoadDB extends AbstractAMParameterStore {

	/**
	 * The id of the class, needed for the serialization.
	 */
	private static final long serialVersionUID = 3620730449747052022L;

	/**
	 * The key describing this parametermanager and all its parameter.
	 */
	public static final AMStoreKey KEY = new AMStoreKey(AMType.MODELMANAGEMENT, AMCommandType.LOAD, AMStorageType.DATABASE, AMUsage.UNDEFINED);

	/**
	 * Default constructor.
	 */
	public MMParameterStoreLoadDB() {
		// Passing KEY ties this store to the combination of model management, load, database
		// storage and undefined usage.
		super(KEY);
	}

	@Override
	protected void loadPreDefined() {
		// Each registration maps a keyword constant to a constructor reference, so PARAM_DIRECT
		// builds MMParameterLoadDirect, which defaults a missing id, version or branch to -1.
		registerParameterFactory(MMParameterLoadDirect.KEYWORD, MMParameterLoadDirect::new);
		registerParameterFactory(MMParameterLoadGetByAuthor.KEYWORD, MMParameterLoadGetByAuthor::new);
		registerParameterFactory(MMParameterLoadGetByState.KEYWORD, MMParameterLoadGetByState::new);
		// The tags constructor strips the outer braces: "{}" yields an empty OptionMap, while
		// "{{}}" becomes "()" and throws a RuntimeException.
		registerParameterFactory(MMParameterLoadGetByTags.KEYWORD, MMParameterLoadGetByTags::new);
		registerParameterFactory(MMParameterLoadGetByTitle.KEYWORD, MMParameterLoadGetByTitle::new);
	}
}
