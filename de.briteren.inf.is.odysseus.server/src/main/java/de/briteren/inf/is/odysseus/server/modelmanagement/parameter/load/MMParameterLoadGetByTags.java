package de.briteren.inf.is.odysseus.server.modelmanagement.parameter.load;

import de.briteren.inf.is.odysseus.core.collection.OptionMap;
import de.briteren.inf.is.odysseus.server.artifactmanagement.parameter.AbstractAMWithConnectionParameter;
import de.briteren.inf.is.odysseus.server.artifactmanagement.type.AMType;

import java.util.Arrays;
import java.util.List;

/**
 * Defines the parameter used for loading a model out of the database via getting it by their tags.
 * 
 * 
 */
public class MMParameterLoadGetByTags extends AbstractAMWithConnectionParameter {

    /**
     * The name of the tags parameter.
     */
    private static final String TAGS_NAME = "tags";

    /**
     * The keyword / Parameter for this parameter.
     */
    public static final String KEYWORD = "PARAM_TAGS";

    /**
     * The List of keys used for the {@link OptionMap} used in this parameter.
     */
    protected static final List<String> KEYS = Arrays.asList( //
            TAGS_NAME);

    /**
     * The tag used to filter the models to be shown.
     */
    private final OptionMap tags;

    /**
     * Extracts the necessary information out of the {@link OptionMap} to
     * create a {@link MMParameterLoadGetByTags} with all the necessary
     * parameters.
     *
     * @param parameters The parameterlist to be handled and used.
     */
    public MMParameterLoadGetByTags(OptionMap parameters) {
        super(parameters, KEYS, AMType.MODELMANAGEMENT);
        String tagText = parameters.get(TAGS_NAME);
        // Turns brace syntax into the parenthesis form given to OptionMap.fromString. For example,
        // "{a:1,b:{c:2}}" becomes "a:1,b:{c:2}", then "a:1 b:{c:2}", then "a=1 b=(c=2)". The outer
        // characters are dropped without checking them. Every ',' and ':' is replaced, including
        // ones inside values. A value shorter than two characters makes substring throw.
        tagText = tagText.substring(1, tagText.length() - 1) //Delete the first and last char, which are '{' and '}'.
                .replace(",", " ")                   //Replace the ',' with ' ', because those doesn't split the options.
                .replace("{", "(")                   //Replaces the now not needed '{' and '}' with the needed '(' and ')',
                .replace("}", ")")                   //which are needed in a String for splitting.
                .replace(":", "="); //Replaces the now not needed ':', in favour of the '=' instead.
        // Only reached for input such as "{{}}". A plain "{}" yields an empty string instead and
        // becomes an empty map below.
        if (tagText.equals("()")) {
            throw new RuntimeException("The given Parameter-Map can not be this way empty. Remove the Optionmap or fill it. See Instruction for more.");
        }
        if(tagText.isEmpty()){
            this.tags = new OptionMap();
        }
        else {

            this.tags = OptionMap.fromString(tagText);
        }
    }

    /**
     * Getter for the tag parameter used for loading the corresponding models.
     *
     * @return The tag used for loading models for.
     */
    public OptionMap getTags() {
        return tags;
    }

}
