package examples;

import de.briteren.inf.is.odysseus.core.collection.OptionMap;
import de.briteren.inf.is.odysseus.server.artifactmanagement.parameter.IAMParameter;
import de.briteren.inf.is.odysseus.server.modelmanagement.parameter.load.MMParameterLoadGetByTags;
import de.briteren.inf.is.odysseus.server.modelmanagement.parameterstore.db.MMParameterStoreLoadDB;

/**
 * Builds a model-management load parameter through the load store: the first argument is the
 * keyword, the rest are the parameter's own options as key=value, for example
 * PARAM_TAGS tags={a:1,b:2}. Connection, operator id and predecessor are filled in.
 */
public class ModelParametersExample {

	public static void main(String[] args) {
		OptionMap options = new OptionMap();
		options.setOption("connection", "modeldb");
		options.setOption("uniqueopid", "example");
		options.setOption("operatorBefore", null);
		for (int i = 1; i < args.length; i++) {
			int eq = args[i].indexOf('=');
			options.setOption(args[i].substring(0, eq), args[i].substring(eq + 1));
		}
		IAMParameter parameter = new MMParameterStoreLoadDB().getParameter(args[0], options);
		System.out.println(args[0] + " -> " + parameter.getClass().getSimpleName() + " " + parameter.getAffiliation());
		if (parameter instanceof MMParameterLoadGetByTags byTags) {
			System.out.println("tags: " + byTags.getTags());
		}
	}
}
