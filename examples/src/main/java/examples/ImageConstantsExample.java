package examples;

import de.briteren.inf.is.odysseus.image2.common.ImageConstantsProvider;

import java.util.Map;

/**
 * Prints the value of each image-library constant named as an argument.
 */
public class ImageConstantsExample {

	public static void main(String[] args) {
		Map<String, String> values = new ImageConstantsProvider().getValues();
		for (String name : args) {
			System.out.println(name + " = " + values.get(name));
		}
	}
}
