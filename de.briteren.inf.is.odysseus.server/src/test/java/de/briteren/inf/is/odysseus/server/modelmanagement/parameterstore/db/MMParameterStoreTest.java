/*
 * Checks that the load and save parameter stores build a parameter object from a keyword and an
 * option map. String values are parsed to numbers and object values are passed through. A wrong
 * set of keys or an unknown keyword throws. Tag text in braces becomes a nested option map. Every
 * option map carries the connection, the unique operator id and the preceding operator from
 * options.
 */
package de.briteren.inf.is.odysseus.server.modelmanagement.parameterstore.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import de.briteren.inf.is.odysseus.core.collection.OptionMap;
import de.briteren.inf.is.odysseus.core.logicaloperator.ILogicalOperator;
import de.briteren.inf.is.odysseus.server.artifactmanagement.modeltype.AMModelType;
import de.briteren.inf.is.odysseus.server.artifactmanagement.type.AMType;
import de.briteren.inf.is.odysseus.server.modelmanagement.MMModelState;
import de.briteren.inf.is.odysseus.server.modelmanagement.parameter.load.MMParameterLoadDirect;
import de.briteren.inf.is.odysseus.server.modelmanagement.parameter.load.MMParameterLoadGetByTags;
import de.briteren.inf.is.odysseus.server.modelmanagement.parameter.save.MMParameterSaveNew;

import org.junit.jupiter.api.Test;

class MMParameterStoreTest {

	/**
	 * An anonymous operator used only for its identity, which assertSame checks.
	 */
	private static final ILogicalOperator OPERATOR = new ILogicalOperator() {
	};

	/**
	 * Adds alternating key and value arguments after the three common entries. Keys must be
	 * strings and the argument count must be even, or the cast or the index fails.
	 */
	private static OptionMap options(Object... keysAndValues) {
		OptionMap options = new OptionMap();
		options.setOption("connection", "db1");
		options.setOption("uniqueopid", "op7");
		options.setOption("operatorBefore", OPERATOR);
		for (int i = 0; i < keysAndValues.length; i += 2) {
			options.setOption((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return options;
	}

	@Test
	void loadParametersByKeyword() {
		MMParameterLoadDirect direct = (MMParameterLoadDirect) new MMParameterStoreLoadDB().getParameter("PARAM_DIRECT",
				options("id", "3", "version", "2", "branch", "1"));
		// Ids given as text, such as "3", come back as ints.
		assertEquals(3, direct.getId());
		assertEquals(2, direct.getVersion());
		assertEquals(1, direct.getBranch());
		assertEquals("db1", direct.getConnection());
		assertEquals("op7", direct.getUniqueOpId());
		assertSame(OPERATOR, direct.getOperatorBefore());
		// The affiliation is model management although the options never set it.
		assertEquals(AMType.MODELMANAGEMENT, direct.getAffiliation());
	}

	@Test
	void saveParametersByKeyword() {
		// The parameter map is passed as an object and must come back as the same instance.
		OptionMap modelParameters = OptionMap.fromString("Accuracy=0.9");
		MMParameterSaveNew saveNew = (MMParameterSaveNew) new MMParameterStoreSaveDB().getParameter("PARAM_NEW",
				options("ModelTitle", "t", "ModelDescription", "d", "ModelState", MMModelState.PRODUCTION, "ModelAuthor",
						"me", "ModelType", AMModelType.CLASSIFICATION, "ModelParameters", modelParameters));
		assertEquals("t", saveNew.getTitle());
		assertEquals(MMModelState.PRODUCTION, saveNew.getState());
		assertSame(modelParameters, saveNew.getParameters());
		assertEquals(AMModelType.CLASSIFICATION, saveNew.getType());
	}

	@Test
	void missingOrExtraKeysAreRefused() {
		MMParameterStoreLoadDB store = new MMParameterStoreLoadDB();
		// No author at all.
		assertThrows(RuntimeException.class, () -> store.getParameter("PARAM_AUTHOR", options()));
		// An extra key is refused as well, not ignored.
		assertThrows(RuntimeException.class,
				() -> store.getParameter("PARAM_AUTHOR", options("author", "me", "title", "x")));
		OptionMap withoutOperator = options("author", "me");
		// Only the preceding operator is missing here, and it is required too.
		withoutOperator.removeOption("operatorBefore");
		assertThrows(RuntimeException.class, () -> store.getParameter("PARAM_AUTHOR", withoutOperator));
	}

	@Test
	void anUnknownKeywordIsRefused() {
		// PARAM_DIRECT is a load keyword, so the save store does not know it.
		RuntimeException e = assertThrows(RuntimeException.class,
				() -> new MMParameterStoreSaveDB().getParameter("PARAM_DIRECT", options("id", "1", "version", "1", "branch", "1")));
		assertEquals("Could not find the Parameter PARAM_DIRECT", e.getMessage());
	}

	@Test
	void tagsAreParsedFromBraces() {
		// Braces hold comma-separated key:value pairs and the values stay text, so a:1 yields "1".
		MMParameterLoadGetByTags byTags = (MMParameterLoadGetByTags) new MMParameterStoreLoadDB().getParameter("PARAM_TAGS",
				options("tags", "{a:1,b:2}"));
		assertEquals("1", byTags.getTags().get("a"));
		assertEquals("2", byTags.getTags().get("b"));
		assertEquals(2, byTags.getTags().getKeySet().size());
		MMParameterLoadGetByTags nested = (MMParameterLoadGetByTags) new MMParameterStoreLoadDB().getParameter("PARAM_TAGS",
				options("tags", "{a:1,b:{c:2}}"));
		// A value in braces becomes its own option map, here b holding c with "2".
		assertEquals("2", nested.getTags().<OptionMap>getValue("b").get("c"));
		assertInstanceOf(OptionMap.class, nested.getTags().getValue("b"));
	}
}
