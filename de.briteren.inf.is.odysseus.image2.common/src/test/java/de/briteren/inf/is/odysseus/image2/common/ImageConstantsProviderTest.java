/*
 * Checks a few named image constants in the map the provider returns, with each value held as a
 * string.
 */
package de.briteren.inf.is.odysseus.image2.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.util.Map;

import org.junit.jupiter.api.Test;

class ImageConstantsProviderTest {

	@Test
	void valuesByName() {
		Map<String, String> values = new ImageConstantsProvider().getValues();
		assertEquals("0", values.get("CV_8U"));
		assertEquals("16", values.get("CV_8UC3"));
		assertEquals("21", values.get("CV_32FC3"));
		assertEquals("7", values.get("CV_16F"));
		assertEquals("8", values.get("THRESH_OTSU"));
		assertEquals("256", values.get("WARP_POLAR_LOG"));
		// Each call must build a new map, so a caller may change its own map without affecting
		// others.
		assertNotSame(values, new ImageConstantsProvider().getValues());
	}
}
