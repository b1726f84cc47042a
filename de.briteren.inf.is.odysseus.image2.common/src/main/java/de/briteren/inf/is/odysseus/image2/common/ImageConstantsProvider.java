/*
 * Builds a table that maps OpenCV constant names to their integer codes, written as decimal
 * strings, and hands it out through getValues. The class has no fields, so calls and threads share
 * no state and no call has to come first. All but two values are read from static ints of CvType
 * or Imgproc. The entries are grouped by kind: pixel types, legacy CV_ names, colour conversions,
 * colormaps, labelling and contour options, drawing and warping flags, and threshold types. Many
 * numbers appear under two or more names, so looking a value back up to find its name gives no
 * single answer.
 */
package de.briteren.inf.is.odysseus.image2.common;

import de.briteren.inf.is.odysseus.core.collection.IOdysseusContextProvider;

import java.util.HashMap;
import java.util.Map;

import org.opencv.core.CvType;
import org.opencv.imgproc.Imgproc;

/**
 * Supplies OpenCV names and their integer codes as context values, so that a name can be used
 * where the library expects the number.
 */
public class ImageConstantsProvider implements IOdysseusContextProvider {

	/**
	 * Builds a new map on every call, so a caller may change its copy without affecting later
	 * calls. Keys are the names and values are the codes as decimal strings, which the consumer
	 * must parse back to int. HashMap order is unspecified, so entries are looked up by name and
	 * never by position.
	 */
	@Override
	public Map<String, String> getValues() {
		// A repeated key would silently replace the earlier value. Aliases therefore appear as
		// separate keys that share a value, and each key must occur only once.
		final Map<String, String> constants = new HashMap<>();

		// The type codes come from CvType and the other codes from Imgproc, as the OpenCV binding
		// that the build compiles against has them; only COLOR_COLORCVT_MAX is a literal of its own.
		constants.put("CV_8U", String.valueOf(CvType.CV_8U));
		// CV_8S is depth 1. The depths run from CV_8U at 0 to CV_16F at 7 in the order listed, and
		// each multi-channel code below is built on one of them.
		constants.put("CV_8S", String.valueOf(CvType.CV_8S));
		constants.put("CV_16U", String.valueOf(CvType.CV_16U));
		constants.put("CV_16S", String.valueOf(CvType.CV_16S));
		// CV_32S is 4 and CV_32F is 5, with CV_64F at 6 on the next line.
		constants.put("CV_32S", String.valueOf(CvType.CV_32S));
		constants.put("CV_32F", String.valueOf(CvType.CV_32F));
		constants.put("CV_64F", String.valueOf(CvType.CV_64F));
		// CV_16F is depth 7, the largest value the three depth bits hold, so code & 7 gives the
		// depth back for any type code. For example, CV_16FC4 is 7 + (3 << 3) = 31, and 31 & 7 =
		// 7.
		constants.put("CV_16F", String.valueOf(CvType.CV_16F));

		// A type code is the depth plus (channels - 1) shifted left by 3. For example, CV_32FC3 is
		// 5 + (2 << 3) = 21, and CV_8UC1 equals CV_8U.
		constants.put("CV_8UC1", String.valueOf(CvType.CV_8UC1));
		// A second channel adds 1 << 3 = 8, so CV_8UC2 is 0 + 8 = 8. The channel count comes back
		// as (code >> 3) + 1, which here is (8 >> 3) + 1 = 2.
		constants.put("CV_8UC2", String.valueOf(CvType.CV_8UC2));
		// CV_8UC3 is 0 + (2 << 3) = 16, the three-channel 8-bit type.
		constants.put("CV_8UC3", String.valueOf(CvType.CV_8UC3));
		// CV_8UC4 is 0 + (3 << 3) = 24. Four channels is the most listed for any depth.
		constants.put("CV_8UC4", String.valueOf(CvType.CV_8UC4));

		// Signed 8-bit sits one above unsigned. CV_8SC1 is 1, CV_8SC2 is 9, CV_8SC3 is 17 and
		// CV_8SC4 is 25, each step adding 8.
		constants.put("CV_8SC1", String.valueOf(CvType.CV_8SC1));
		constants.put("CV_8SC2", String.valueOf(CvType.CV_8SC2));
		constants.put("CV_8SC3", String.valueOf(CvType.CV_8SC3));
		constants.put("CV_8SC4", String.valueOf(CvType.CV_8SC4));

		// With depth 2, CV_16UC1 is 2 and CV_16UC3 is 2 + 16 = 18.
		constants.put("CV_16UC1", String.valueOf(CvType.CV_16UC1));
		constants.put("CV_16UC2", String.valueOf(CvType.CV_16UC2));
		constants.put("CV_16UC3", String.valueOf(CvType.CV_16UC3));
		constants.put("CV_16UC4", String.valueOf(CvType.CV_16UC4));

		// Depth 3 gives CV_16SC1 = 3 up to CV_16SC4 = 3 + 24 = 27.
		constants.put("CV_16SC1", String.valueOf(CvType.CV_16SC1));
		constants.put("CV_16SC2", String.valueOf(CvType.CV_16SC2));
		constants.put("CV_16SC3", String.valueOf(CvType.CV_16SC3));
		constants.put("CV_16SC4", String.valueOf(CvType.CV_16SC4));

		// Depth 4 gives CV_32SC1 = 4, CV_32SC2 = 12, CV_32SC3 = 20 and CV_32SC4 = 28.
		constants.put("CV_32SC1", String.valueOf(CvType.CV_32SC1));
		constants.put("CV_32SC2", String.valueOf(CvType.CV_32SC2));
		constants.put("CV_32SC3", String.valueOf(CvType.CV_32SC3));
		constants.put("CV_32SC4", String.valueOf(CvType.CV_32SC4));

		// CV_32FC1 is 5, so it yields the same string as CV_32F. Every C1 name does the same with
		// its bare depth.
		constants.put("CV_32FC1", String.valueOf(CvType.CV_32FC1));
		constants.put("CV_32FC2", String.valueOf(CvType.CV_32FC2));
		constants.put("CV_32FC3", String.valueOf(CvType.CV_32FC3));
		constants.put("CV_32FC4", String.valueOf(CvType.CV_32FC4));

		// CV_64FC1 is 6 and CV_64FC4 is 6 + 24 = 30.
		constants.put("CV_64FC1", String.valueOf(CvType.CV_64FC1));
		constants.put("CV_64FC2", String.valueOf(CvType.CV_64FC2));
		constants.put("CV_64FC3", String.valueOf(CvType.CV_64FC3));
		constants.put("CV_64FC4", String.valueOf(CvType.CV_64FC4));

		// Depth 7 gives CV_16FC1 = 7 through CV_16FC4 = 31, and no CvType code in this map is
		// larger than 31.
		constants.put("CV_16FC1", String.valueOf(CvType.CV_16FC1));
		constants.put("CV_16FC2", String.valueOf(CvType.CV_16FC2));
		constants.put("CV_16FC3", String.valueOf(CvType.CV_16FC3));
		constants.put("CV_16FC4", String.valueOf(CvType.CV_16FC4));

		// These CV_ prefixed names repeat values given again further down under their newer names,
		// such as CV_DIST_L2 and DIST_L2. A value changed in one place must be changed in the
		// other, or the two names stop agreeing.
		constants.put("CV_GAUSSIAN_5x5", String.valueOf(Imgproc.CV_GAUSSIAN_5x5));
		// CV_SCHARR is -1, so its string begins with a minus sign and a consumer must parse it as
		// a signed int.
		constants.put("CV_SCHARR", String.valueOf(Imgproc.CV_SCHARR));
		// CV_MAX_SOBEL_KSIZE is 7, the same number as CV_GAUSSIAN_5x5 just above, although the two
		// are unrelated.
		constants.put("CV_MAX_SOBEL_KSIZE", String.valueOf(Imgproc.CV_MAX_SOBEL_KSIZE));
		// Same code as COLOR_RGBA2mRGBA, and CV_mRGBA2RGBA matches COLOR_mRGBA2RGBA.
		constants.put("CV_RGBA2mRGBA", String.valueOf(Imgproc.CV_RGBA2mRGBA));
		// CV_mRGBA2RGBA is 126, one above the 125 of CV_RGBA2mRGBA.
		constants.put("CV_mRGBA2RGBA", String.valueOf(Imgproc.CV_mRGBA2RGBA));
		// These are bit flags meant to be ORed with an interpolation code, which they do not
		// overlap. For example, INTER_LINEAR | CV_WARP_INVERSE_MAP is 1 | 16 = 17.
		constants.put("CV_WARP_FILL_OUTLIERS", String.valueOf(Imgproc.CV_WARP_FILL_OUTLIERS));
		constants.put("CV_WARP_INVERSE_MAP", String.valueOf(Imgproc.CV_WARP_INVERSE_MAP));
		// CV_CHAIN_CODE is 0, which is also the value of CV_POLY_APPROX_DP below. CV_LINK_RUNS is
		// 5.
		constants.put("CV_CHAIN_CODE", String.valueOf(Imgproc.CV_CHAIN_CODE));
		constants.put("CV_LINK_RUNS", String.valueOf(Imgproc.CV_LINK_RUNS));
		constants.put("CV_POLY_APPROX_DP", String.valueOf(Imgproc.CV_POLY_APPROX_DP));
		// The three contour match methods are 1, 2 and 3, with no method at 0. CONTOURS_MATCH_I1
		// to I3 further down give the same numbers.
		constants.put("CV_CONTOURS_MATCH_I1", String.valueOf(Imgproc.CV_CONTOURS_MATCH_I1));
		constants.put("CV_CONTOURS_MATCH_I2", String.valueOf(Imgproc.CV_CONTOURS_MATCH_I2));
		constants.put("CV_CONTOURS_MATCH_I3", String.valueOf(Imgproc.CV_CONTOURS_MATCH_I3));
		// CV_CLOCKWISE is 1 and CV_COUNTER_CLOCKWISE is 2.
		constants.put("CV_CLOCKWISE", String.valueOf(Imgproc.CV_CLOCKWISE));
		constants.put("CV_COUNTER_CLOCKWISE", String.valueOf(Imgproc.CV_COUNTER_CLOCKWISE));
		// The histogram comparisons run CORREL 0, CHISQR 1, INTERSECT 2 and BHATTACHARYYA 3, and
		// the HISTCMP_ names below carry the same numbers.
		constants.put("CV_COMP_CORREL", String.valueOf(Imgproc.CV_COMP_CORREL));
		constants.put("CV_COMP_CHISQR", String.valueOf(Imgproc.CV_COMP_CHISQR));
		constants.put("CV_COMP_INTERSECT", String.valueOf(Imgproc.CV_COMP_INTERSECT));
		constants.put("CV_COMP_BHATTACHARYYA", String.valueOf(Imgproc.CV_COMP_BHATTACHARYYA));
		// Shares 3 with CV_COMP_BHATTACHARYYA, so the two names select the same comparison.
		// HISTCMP_HELLINGER repeats this.
		constants.put("CV_COMP_HELLINGER", String.valueOf(Imgproc.CV_COMP_HELLINGER));
		// CV_COMP_CHISQR_ALT is 4 and CV_COMP_KL_DIV is 5, which continue after the shared 3.
		constants.put("CV_COMP_CHISQR_ALT", String.valueOf(Imgproc.CV_COMP_CHISQR_ALT));
		constants.put("CV_COMP_KL_DIV", String.valueOf(Imgproc.CV_COMP_KL_DIV));
		// CV_DIST_MASK_3 is 3 and CV_DIST_MASK_5 is 5, so each value equals the mask width.
		// CV_DIST_MASK_PRECISE is 0.
		constants.put("CV_DIST_MASK_3", String.valueOf(Imgproc.CV_DIST_MASK_3));
		constants.put("CV_DIST_MASK_5", String.valueOf(Imgproc.CV_DIST_MASK_5));
		constants.put("CV_DIST_MASK_PRECISE", String.valueOf(Imgproc.CV_DIST_MASK_PRECISE));
		// CV_DIST_LABEL_CCOMP is 0 and CV_DIST_LABEL_PIXEL is 1. A "0" string can therefore mean
		// either the precise mask or component labelling, depending on which argument it is passed
		// to.
		constants.put("CV_DIST_LABEL_CCOMP", String.valueOf(Imgproc.CV_DIST_LABEL_CCOMP));
		constants.put("CV_DIST_LABEL_PIXEL", String.valueOf(Imgproc.CV_DIST_LABEL_PIXEL));
		// CV_DIST_USER is -1. The metrics then count up from CV_DIST_L1 = 1 to CV_DIST_HUBER = 7
		// in the order listed.
		constants.put("CV_DIST_USER", String.valueOf(Imgproc.CV_DIST_USER));
		constants.put("CV_DIST_L1", String.valueOf(Imgproc.CV_DIST_L1));
		constants.put("CV_DIST_L2", String.valueOf(Imgproc.CV_DIST_L2));
		constants.put("CV_DIST_C", String.valueOf(Imgproc.CV_DIST_C));
		constants.put("CV_DIST_L12", String.valueOf(Imgproc.CV_DIST_L12));
		constants.put("CV_DIST_FAIR", String.valueOf(Imgproc.CV_DIST_FAIR));
		constants.put("CV_DIST_WELSCH", String.valueOf(Imgproc.CV_DIST_WELSCH));
		constants.put("CV_DIST_HUBER", String.valueOf(Imgproc.CV_DIST_HUBER));
		// The flag occupies the sign bit on its own, and its string is "-2147483648", which
		// Integer.parseInt reads back exactly. Negating it or passing it to Math.abs overflows
		// back to the same negative value.
		constants.put("CV_CANNY_L2_GRADIENT", String.valueOf(Integer.MIN_VALUE));
		// The Hough methods are 0 to 3 in the order listed, and HOUGH_STANDARD through
		// HOUGH_GRADIENT repeat them.
		constants.put("CV_HOUGH_STANDARD", String.valueOf(Imgproc.CV_HOUGH_STANDARD));
		constants.put("CV_HOUGH_PROBABILISTIC", String.valueOf(Imgproc.CV_HOUGH_PROBABILISTIC));
		constants.put("CV_HOUGH_MULTI_SCALE", String.valueOf(Imgproc.CV_HOUGH_MULTI_SCALE));
		constants.put("CV_HOUGH_GRADIENT", String.valueOf(Imgproc.CV_HOUGH_GRADIENT));
		// CV_SHAPE_RECT, CV_SHAPE_CROSS and CV_SHAPE_ELLIPSE are 0, 1 and 2.
		constants.put("CV_SHAPE_RECT", String.valueOf(Imgproc.CV_SHAPE_RECT));
		constants.put("CV_SHAPE_CROSS", String.valueOf(Imgproc.CV_SHAPE_CROSS));
		constants.put("CV_SHAPE_ELLIPSE", String.valueOf(Imgproc.CV_SHAPE_ELLIPSE));
		// Has no MORPH_ counterpart here. The other CV_SHAPE_ values equal MORPH_RECT, MORPH_CROSS
		// and MORPH_ELLIPSE.
		constants.put("CV_SHAPE_CUSTOM", String.valueOf(Imgproc.CV_SHAPE_CUSTOM));
		// The smoothing types count from CV_BLUR_NO_SCALE = 0 through CV_BLUR, CV_GAUSSIAN and
		// CV_MEDIAN to CV_BILATERAL = 4.
		constants.put("CV_BLUR_NO_SCALE", String.valueOf(Imgproc.CV_BLUR_NO_SCALE));
		constants.put("CV_BLUR", String.valueOf(Imgproc.CV_BLUR));
		constants.put("CV_GAUSSIAN", String.valueOf(Imgproc.CV_GAUSSIAN));
		constants.put("CV_MEDIAN", String.valueOf(Imgproc.CV_MEDIAN));
		constants.put("CV_BILATERAL", String.valueOf(Imgproc.CV_BILATERAL));
		// ADAPTIVE_THRESH_MEAN_C is 0 and ADAPTIVE_THRESH_GAUSSIAN_C is 1. These are the same
		// numbers as THRESH_BINARY and THRESH_BINARY_INV, but the two groups go to different
		// parameters.
		constants.put("ADAPTIVE_THRESH_MEAN_C", String.valueOf(Imgproc.ADAPTIVE_THRESH_MEAN_C));
		constants.put("ADAPTIVE_THRESH_GAUSSIAN_C", String.valueOf(Imgproc.ADAPTIVE_THRESH_GAUSSIAN_C));
		// Each pair with the same code names one conversion that works the same for either channel
		// order. Adding or dropping alpha ignores the order, and swapping red and blue is its own
		// inverse.
		constants.put("COLOR_BGR2BGRA", String.valueOf(Imgproc.COLOR_BGR2BGRA));
		constants.put("COLOR_RGB2RGBA", String.valueOf(Imgproc.COLOR_RGB2RGBA));
		// COLOR_BGRA2BGR and COLOR_RGBA2RGB are both 1, and each drops the fourth channel.
		constants.put("COLOR_BGRA2BGR", String.valueOf(Imgproc.COLOR_BGRA2BGR));
		constants.put("COLOR_RGBA2RGB", String.valueOf(Imgproc.COLOR_RGBA2RGB));
		// The cross-order pairs share 2 (BGR2RGBA and RGB2BGRA) and 3 (RGBA2BGR and BGRA2RGB), one
		// code per pair.
		constants.put("COLOR_BGR2RGBA", String.valueOf(Imgproc.COLOR_BGR2RGBA));
		constants.put("COLOR_RGB2BGRA", String.valueOf(Imgproc.COLOR_RGB2BGRA));
		constants.put("COLOR_RGBA2BGR", String.valueOf(Imgproc.COLOR_RGBA2BGR));
		constants.put("COLOR_BGRA2RGB", String.valueOf(Imgproc.COLOR_BGRA2RGB));
		// COLOR_BGR2RGB and COLOR_RGB2BGR are both 4, and the BGRA2RGBA and RGBA2BGRA pair below
		// are both 5.
		constants.put("COLOR_BGR2RGB", String.valueOf(Imgproc.COLOR_BGR2RGB));
		constants.put("COLOR_RGB2BGR", String.valueOf(Imgproc.COLOR_RGB2BGR));
		constants.put("COLOR_BGRA2RGBA", String.valueOf(Imgproc.COLOR_BGRA2RGBA));
		constants.put("COLOR_RGBA2BGRA", String.valueOf(Imgproc.COLOR_RGBA2BGRA));
		// Unlike the pairs above, BGR2GRAY and RGB2GRAY differ, because the gray weights depend on
		// which channel holds red.
		constants.put("COLOR_BGR2GRAY", String.valueOf(Imgproc.COLOR_BGR2GRAY));
		// COLOR_BGR2GRAY is 6 and COLOR_RGB2GRAY is 7.
		constants.put("COLOR_RGB2GRAY", String.valueOf(Imgproc.COLOR_RGB2GRAY));
		// Going from gray to colour puts one value into every colour channel, so the order does
		// not matter. GRAY2BGR and GRAY2RGB share 8, and GRAY2BGRA and GRAY2RGBA share 9.
		constants.put("COLOR_GRAY2BGR", String.valueOf(Imgproc.COLOR_GRAY2BGR));
		constants.put("COLOR_GRAY2RGB", String.valueOf(Imgproc.COLOR_GRAY2RGB));
		constants.put("COLOR_GRAY2BGRA", String.valueOf(Imgproc.COLOR_GRAY2BGRA));
		constants.put("COLOR_GRAY2RGBA", String.valueOf(Imgproc.COLOR_GRAY2RGBA));
		// From four channels to gray the order matters again, so COLOR_BGRA2GRAY is 10 and
		// COLOR_RGBA2GRAY is 11.
		constants.put("COLOR_BGRA2GRAY", String.valueOf(Imgproc.COLOR_BGRA2GRAY));
		constants.put("COLOR_RGBA2GRAY", String.valueOf(Imgproc.COLOR_RGBA2GRAY));
		// The 565 codes run from 12 to 21 in the order listed. Each name has its own number, and
		// none is shared between an RGB and a BGR form.
		constants.put("COLOR_BGR2BGR565", String.valueOf(Imgproc.COLOR_BGR2BGR565));
		constants.put("COLOR_RGB2BGR565", String.valueOf(Imgproc.COLOR_RGB2BGR565));
		constants.put("COLOR_BGR5652BGR", String.valueOf(Imgproc.COLOR_BGR5652BGR));
		constants.put("COLOR_BGR5652RGB", String.valueOf(Imgproc.COLOR_BGR5652RGB));
		constants.put("COLOR_BGRA2BGR565", String.valueOf(Imgproc.COLOR_BGRA2BGR565));
		constants.put("COLOR_RGBA2BGR565", String.valueOf(Imgproc.COLOR_RGBA2BGR565));
		constants.put("COLOR_BGR5652BGRA", String.valueOf(Imgproc.COLOR_BGR5652BGRA));
		constants.put("COLOR_BGR5652RGBA", String.valueOf(Imgproc.COLOR_BGR5652RGBA));
		constants.put("COLOR_GRAY2BGR565", String.valueOf(Imgproc.COLOR_GRAY2BGR565));
		constants.put("COLOR_BGR5652GRAY", String.valueOf(Imgproc.COLOR_BGR5652GRAY));
		// The 555 codes follow the 565 layout ten higher, from 22 to 31. For example,
		// COLOR_BGR5552GRAY is 21 + 10 = 31.
		constants.put("COLOR_BGR2BGR555", String.valueOf(Imgproc.COLOR_BGR2BGR555));
		constants.put("COLOR_RGB2BGR555", String.valueOf(Imgproc.COLOR_RGB2BGR555));
		constants.put("COLOR_BGR5552BGR", String.valueOf(Imgproc.COLOR_BGR5552BGR));
		constants.put("COLOR_BGR5552RGB", String.valueOf(Imgproc.COLOR_BGR5552RGB));
		constants.put("COLOR_BGRA2BGR555", String.valueOf(Imgproc.COLOR_BGRA2BGR555));
		constants.put("COLOR_RGBA2BGR555", String.valueOf(Imgproc.COLOR_RGBA2BGR555));
		constants.put("COLOR_BGR5552BGRA", String.valueOf(Imgproc.COLOR_BGR5552BGRA));
		constants.put("COLOR_BGR5552RGBA", String.valueOf(Imgproc.COLOR_BGR5552RGBA));
		constants.put("COLOR_GRAY2BGR555", String.valueOf(Imgproc.COLOR_GRAY2BGR555));
		constants.put("COLOR_BGR5552GRAY", String.valueOf(Imgproc.COLOR_BGR5552GRAY));
		// The XYZ codes are 32 to 35 and the YCrCb codes are 36 to 39, in BGR, RGB order each
		// time.
		constants.put("COLOR_BGR2XYZ", String.valueOf(Imgproc.COLOR_BGR2XYZ));
		constants.put("COLOR_RGB2XYZ", String.valueOf(Imgproc.COLOR_RGB2XYZ));
		constants.put("COLOR_XYZ2BGR", String.valueOf(Imgproc.COLOR_XYZ2BGR));
		constants.put("COLOR_XYZ2RGB", String.valueOf(Imgproc.COLOR_XYZ2RGB));
		constants.put("COLOR_BGR2YCrCb", String.valueOf(Imgproc.COLOR_BGR2YCrCb));
		constants.put("COLOR_RGB2YCrCb", String.valueOf(Imgproc.COLOR_RGB2YCrCb));
		constants.put("COLOR_YCrCb2BGR", String.valueOf(Imgproc.COLOR_YCrCb2BGR));
		constants.put("COLOR_YCrCb2RGB", String.valueOf(Imgproc.COLOR_YCrCb2RGB));
		// The codes stop being contiguous here. BGR2HSV is 40 and RGB2HSV is 41, but BGR2Lab is 44
		// and BGR2Luv is 50. Codes listed elsewhere fill some of the gaps, such as the Bayer codes
		// at 46 to 49.
		constants.put("COLOR_BGR2HSV", String.valueOf(Imgproc.COLOR_BGR2HSV));
		constants.put("COLOR_RGB2HSV", String.valueOf(Imgproc.COLOR_RGB2HSV));
		constants.put("COLOR_BGR2Lab", String.valueOf(Imgproc.COLOR_BGR2Lab));
		constants.put("COLOR_RGB2Lab", String.valueOf(Imgproc.COLOR_RGB2Lab));
		constants.put("COLOR_BGR2Luv", String.valueOf(Imgproc.COLOR_BGR2Luv));
		constants.put("COLOR_RGB2Luv", String.valueOf(Imgproc.COLOR_RGB2Luv));
		// HLS is 52 and 53. The reverse conversions follow from 54 (HSV2BGR) to 61 (HLS2RGB).
		constants.put("COLOR_BGR2HLS", String.valueOf(Imgproc.COLOR_BGR2HLS));
		constants.put("COLOR_RGB2HLS", String.valueOf(Imgproc.COLOR_RGB2HLS));
		constants.put("COLOR_HSV2BGR", String.valueOf(Imgproc.COLOR_HSV2BGR));
		constants.put("COLOR_HSV2RGB", String.valueOf(Imgproc.COLOR_HSV2RGB));
		constants.put("COLOR_Lab2BGR", String.valueOf(Imgproc.COLOR_Lab2BGR));
		constants.put("COLOR_Lab2RGB", String.valueOf(Imgproc.COLOR_Lab2RGB));
		constants.put("COLOR_Luv2BGR", String.valueOf(Imgproc.COLOR_Luv2BGR));
		constants.put("COLOR_Luv2RGB", String.valueOf(Imgproc.COLOR_Luv2RGB));
		constants.put("COLOR_HLS2BGR", String.valueOf(Imgproc.COLOR_HLS2BGR));
		constants.put("COLOR_HLS2RGB", String.valueOf(Imgproc.COLOR_HLS2RGB));
		// The _FULL variants sit at 66 to 73 in the same order as the plain HSV and HLS codes. The
		// gap from 62 to 65 holds the Bayer VNG codes.
		constants.put("COLOR_BGR2HSV_FULL", String.valueOf(Imgproc.COLOR_BGR2HSV_FULL));
		constants.put("COLOR_RGB2HSV_FULL", String.valueOf(Imgproc.COLOR_RGB2HSV_FULL));
		constants.put("COLOR_BGR2HLS_FULL", String.valueOf(Imgproc.COLOR_BGR2HLS_FULL));
		constants.put("COLOR_RGB2HLS_FULL", String.valueOf(Imgproc.COLOR_RGB2HLS_FULL));
		constants.put("COLOR_HSV2BGR_FULL", String.valueOf(Imgproc.COLOR_HSV2BGR_FULL));
		constants.put("COLOR_HSV2RGB_FULL", String.valueOf(Imgproc.COLOR_HSV2RGB_FULL));
		constants.put("COLOR_HLS2BGR_FULL", String.valueOf(Imgproc.COLOR_HLS2BGR_FULL));
		constants.put("COLOR_HLS2RGB_FULL", String.valueOf(Imgproc.COLOR_HLS2RGB_FULL));
		// The linear-light Lab and Luv codes run from 74 to 81 in the order listed.
		constants.put("COLOR_LBGR2Lab", String.valueOf(Imgproc.COLOR_LBGR2Lab));
		constants.put("COLOR_LRGB2Lab", String.valueOf(Imgproc.COLOR_LRGB2Lab));
		constants.put("COLOR_LBGR2Luv", String.valueOf(Imgproc.COLOR_LBGR2Luv));
		constants.put("COLOR_LRGB2Luv", String.valueOf(Imgproc.COLOR_LRGB2Luv));
		constants.put("COLOR_Lab2LBGR", String.valueOf(Imgproc.COLOR_Lab2LBGR));
		constants.put("COLOR_Lab2LRGB", String.valueOf(Imgproc.COLOR_Lab2LRGB));
		constants.put("COLOR_Luv2LBGR", String.valueOf(Imgproc.COLOR_Luv2LBGR));
		constants.put("COLOR_Luv2LRGB", String.valueOf(Imgproc.COLOR_Luv2LRGB));
		// The plain YUV conversions are 82 to 85. The Bayer-to-gray codes further down take 86 to
		// 89.
		constants.put("COLOR_BGR2YUV", String.valueOf(Imgproc.COLOR_BGR2YUV));
		constants.put("COLOR_RGB2YUV", String.valueOf(Imgproc.COLOR_RGB2YUV));
		constants.put("COLOR_YUV2BGR", String.valueOf(Imgproc.COLOR_YUV2BGR));
		constants.put("COLOR_YUV2RGB", String.valueOf(Imgproc.COLOR_YUV2RGB));
		// The semi-planar NV12 and NV21 codes to RGB or BGR are 90 to 93, and their RGBA and BGRA
		// forms are 94 to 97.
		constants.put("COLOR_YUV2RGB_NV12", String.valueOf(Imgproc.COLOR_YUV2RGB_NV12));
		constants.put("COLOR_YUV2BGR_NV12", String.valueOf(Imgproc.COLOR_YUV2BGR_NV12));
		constants.put("COLOR_YUV2RGB_NV21", String.valueOf(Imgproc.COLOR_YUV2RGB_NV21));
		constants.put("COLOR_YUV2BGR_NV21", String.valueOf(Imgproc.COLOR_YUV2BGR_NV21));
		// The YUV420sp names reuse the NV21 codes 92 and 93. Likewise, the I420 names reuse IYUV
		// and the YUV420p names reuse YV12.
		constants.put("COLOR_YUV420sp2RGB", String.valueOf(Imgproc.COLOR_YUV420sp2RGB));
		constants.put("COLOR_YUV420sp2BGR", String.valueOf(Imgproc.COLOR_YUV420sp2BGR));
		constants.put("COLOR_YUV2RGBA_NV12", String.valueOf(Imgproc.COLOR_YUV2RGBA_NV12));
		constants.put("COLOR_YUV2BGRA_NV12", String.valueOf(Imgproc.COLOR_YUV2BGRA_NV12));
		constants.put("COLOR_YUV2RGBA_NV21", String.valueOf(Imgproc.COLOR_YUV2RGBA_NV21));
		constants.put("COLOR_YUV2BGRA_NV21", String.valueOf(Imgproc.COLOR_YUV2BGRA_NV21));
		constants.put("COLOR_YUV420sp2RGBA", String.valueOf(Imgproc.COLOR_YUV420sp2RGBA));
		constants.put("COLOR_YUV420sp2BGRA", String.valueOf(Imgproc.COLOR_YUV420sp2BGRA));
		// Planar YV12 is 98 and 99, and IYUV is 100 and 101. The four-channel YV12 and IYUV forms
		// take 102 to 105.
		constants.put("COLOR_YUV2RGB_YV12", String.valueOf(Imgproc.COLOR_YUV2RGB_YV12));
		constants.put("COLOR_YUV2BGR_YV12", String.valueOf(Imgproc.COLOR_YUV2BGR_YV12));
		constants.put("COLOR_YUV2RGB_IYUV", String.valueOf(Imgproc.COLOR_YUV2RGB_IYUV));
		constants.put("COLOR_YUV2BGR_IYUV", String.valueOf(Imgproc.COLOR_YUV2BGR_IYUV));
		// COLOR_YUV2RGB_I420 therefore gives 100 and COLOR_YUV2BGR_I420 gives 101.
		constants.put("COLOR_YUV2RGB_I420", String.valueOf(Imgproc.COLOR_YUV2RGB_I420));
		constants.put("COLOR_YUV2BGR_I420", String.valueOf(Imgproc.COLOR_YUV2BGR_I420));
		// COLOR_YUV420p2RGB therefore gives 98 and COLOR_YUV420p2BGR gives 99.
		constants.put("COLOR_YUV420p2RGB", String.valueOf(Imgproc.COLOR_YUV420p2RGB));
		constants.put("COLOR_YUV420p2BGR", String.valueOf(Imgproc.COLOR_YUV420p2BGR));
		constants.put("COLOR_YUV2RGBA_YV12", String.valueOf(Imgproc.COLOR_YUV2RGBA_YV12));
		constants.put("COLOR_YUV2BGRA_YV12", String.valueOf(Imgproc.COLOR_YUV2BGRA_YV12));
		constants.put("COLOR_YUV2RGBA_IYUV", String.valueOf(Imgproc.COLOR_YUV2RGBA_IYUV));
		constants.put("COLOR_YUV2BGRA_IYUV", String.valueOf(Imgproc.COLOR_YUV2BGRA_IYUV));
		constants.put("COLOR_YUV2RGBA_I420", String.valueOf(Imgproc.COLOR_YUV2RGBA_I420));
		constants.put("COLOR_YUV2BGRA_I420", String.valueOf(Imgproc.COLOR_YUV2BGRA_I420));
		constants.put("COLOR_YUV420p2RGBA", String.valueOf(Imgproc.COLOR_YUV420p2RGBA));
		constants.put("COLOR_YUV420p2BGRA", String.valueOf(Imgproc.COLOR_YUV420p2BGRA));
		// All eight 4:2:0 layouts share 106, since gray output reads only the luma plane.
		constants.put("COLOR_YUV2GRAY_420", String.valueOf(Imgproc.COLOR_YUV2GRAY_420));
		constants.put("COLOR_YUV2GRAY_NV21", String.valueOf(Imgproc.COLOR_YUV2GRAY_NV21));
		constants.put("COLOR_YUV2GRAY_NV12", String.valueOf(Imgproc.COLOR_YUV2GRAY_NV12));
		constants.put("COLOR_YUV2GRAY_YV12", String.valueOf(Imgproc.COLOR_YUV2GRAY_YV12));
		constants.put("COLOR_YUV2GRAY_IYUV", String.valueOf(Imgproc.COLOR_YUV2GRAY_IYUV));
		constants.put("COLOR_YUV2GRAY_I420", String.valueOf(Imgproc.COLOR_YUV2GRAY_I420));
		constants.put("COLOR_YUV420sp2GRAY", String.valueOf(Imgproc.COLOR_YUV420sp2GRAY));
		constants.put("COLOR_YUV420p2GRAY", String.valueOf(Imgproc.COLOR_YUV420p2GRAY));
		// The packed 4:2:2 codes start at 107. UYVY and its aliases Y422 and UYNV share 107 for
		// RGB and 108 for BGR, and 111 and 112 for the four-channel forms.
		constants.put("COLOR_YUV2RGB_UYVY", String.valueOf(Imgproc.COLOR_YUV2RGB_UYVY));
		constants.put("COLOR_YUV2BGR_UYVY", String.valueOf(Imgproc.COLOR_YUV2BGR_UYVY));
		constants.put("COLOR_YUV2RGB_Y422", String.valueOf(Imgproc.COLOR_YUV2RGB_Y422));
		constants.put("COLOR_YUV2BGR_Y422", String.valueOf(Imgproc.COLOR_YUV2BGR_Y422));
		constants.put("COLOR_YUV2RGB_UYNV", String.valueOf(Imgproc.COLOR_YUV2RGB_UYNV));
		constants.put("COLOR_YUV2BGR_UYNV", String.valueOf(Imgproc.COLOR_YUV2BGR_UYNV));
		constants.put("COLOR_YUV2RGBA_UYVY", String.valueOf(Imgproc.COLOR_YUV2RGBA_UYVY));
		constants.put("COLOR_YUV2BGRA_UYVY", String.valueOf(Imgproc.COLOR_YUV2BGRA_UYVY));
		constants.put("COLOR_YUV2RGBA_Y422", String.valueOf(Imgproc.COLOR_YUV2RGBA_Y422));
		constants.put("COLOR_YUV2BGRA_Y422", String.valueOf(Imgproc.COLOR_YUV2BGRA_Y422));
		constants.put("COLOR_YUV2RGBA_UYNV", String.valueOf(Imgproc.COLOR_YUV2RGBA_UYNV));
		constants.put("COLOR_YUV2BGRA_UYNV", String.valueOf(Imgproc.COLOR_YUV2BGRA_UYNV));
		// YUY2 uses 115 and 116, with YUYV and YUNV as aliases. YVYU has its own 117 and 118.
		constants.put("COLOR_YUV2RGB_YUY2", String.valueOf(Imgproc.COLOR_YUV2RGB_YUY2));
		constants.put("COLOR_YUV2BGR_YUY2", String.valueOf(Imgproc.COLOR_YUV2BGR_YUY2));
		constants.put("COLOR_YUV2RGB_YVYU", String.valueOf(Imgproc.COLOR_YUV2RGB_YVYU));
		constants.put("COLOR_YUV2BGR_YVYU", String.valueOf(Imgproc.COLOR_YUV2BGR_YVYU));
		constants.put("COLOR_YUV2RGB_YUYV", String.valueOf(Imgproc.COLOR_YUV2RGB_YUYV));
		constants.put("COLOR_YUV2BGR_YUYV", String.valueOf(Imgproc.COLOR_YUV2BGR_YUYV));
		constants.put("COLOR_YUV2RGB_YUNV", String.valueOf(Imgproc.COLOR_YUV2RGB_YUNV));
		constants.put("COLOR_YUV2BGR_YUNV", String.valueOf(Imgproc.COLOR_YUV2BGR_YUNV));
		// The four-channel forms put the YUY2 group at 119 and 120 and YVYU at 121 and 122.
		constants.put("COLOR_YUV2RGBA_YUY2", String.valueOf(Imgproc.COLOR_YUV2RGBA_YUY2));
		constants.put("COLOR_YUV2BGRA_YUY2", String.valueOf(Imgproc.COLOR_YUV2BGRA_YUY2));
		constants.put("COLOR_YUV2RGBA_YVYU", String.valueOf(Imgproc.COLOR_YUV2RGBA_YVYU));
		constants.put("COLOR_YUV2BGRA_YVYU", String.valueOf(Imgproc.COLOR_YUV2BGRA_YVYU));
		constants.put("COLOR_YUV2RGBA_YUYV", String.valueOf(Imgproc.COLOR_YUV2RGBA_YUYV));
		constants.put("COLOR_YUV2BGRA_YUYV", String.valueOf(Imgproc.COLOR_YUV2BGRA_YUYV));
		constants.put("COLOR_YUV2RGBA_YUNV", String.valueOf(Imgproc.COLOR_YUV2RGBA_YUNV));
		constants.put("COLOR_YUV2BGRA_YUNV", String.valueOf(Imgproc.COLOR_YUV2BGRA_YUNV));
		// Gray from packed 4:2:2 depends only on where luma sits. UYVY, Y422 and UYNV give 123,
		// and YUY2, YVYU, YUYV and YUNV give 124.
		constants.put("COLOR_YUV2GRAY_UYVY", String.valueOf(Imgproc.COLOR_YUV2GRAY_UYVY));
		constants.put("COLOR_YUV2GRAY_YUY2", String.valueOf(Imgproc.COLOR_YUV2GRAY_YUY2));
		constants.put("COLOR_YUV2GRAY_Y422", String.valueOf(Imgproc.COLOR_YUV2GRAY_Y422));
		constants.put("COLOR_YUV2GRAY_UYNV", String.valueOf(Imgproc.COLOR_YUV2GRAY_UYNV));
		constants.put("COLOR_YUV2GRAY_YVYU", String.valueOf(Imgproc.COLOR_YUV2GRAY_YVYU));
		constants.put("COLOR_YUV2GRAY_YUYV", String.valueOf(Imgproc.COLOR_YUV2GRAY_YUYV));
		constants.put("COLOR_YUV2GRAY_YUNV", String.valueOf(Imgproc.COLOR_YUV2GRAY_YUNV));
		constants.put("COLOR_RGBA2mRGBA", String.valueOf(Imgproc.COLOR_RGBA2mRGBA));
		constants.put("COLOR_mRGBA2RGBA", String.valueOf(Imgproc.COLOR_mRGBA2RGBA));
		// Encoding to planar YUV runs from 127 to 134. I420 takes 127 to 130 (RGB, BGR, RGBA,
		// BGRA), with IYUV as its alias, and YV12 takes 131 to 134.
		constants.put("COLOR_RGB2YUV_I420", String.valueOf(Imgproc.COLOR_RGB2YUV_I420));
		constants.put("COLOR_BGR2YUV_I420", String.valueOf(Imgproc.COLOR_BGR2YUV_I420));
		constants.put("COLOR_RGB2YUV_IYUV", String.valueOf(Imgproc.COLOR_RGB2YUV_IYUV));
		constants.put("COLOR_BGR2YUV_IYUV", String.valueOf(Imgproc.COLOR_BGR2YUV_IYUV));
		constants.put("COLOR_RGBA2YUV_I420", String.valueOf(Imgproc.COLOR_RGBA2YUV_I420));
		constants.put("COLOR_BGRA2YUV_I420", String.valueOf(Imgproc.COLOR_BGRA2YUV_I420));
		constants.put("COLOR_RGBA2YUV_IYUV", String.valueOf(Imgproc.COLOR_RGBA2YUV_IYUV));
		constants.put("COLOR_BGRA2YUV_IYUV", String.valueOf(Imgproc.COLOR_BGRA2YUV_IYUV));
		constants.put("COLOR_RGB2YUV_YV12", String.valueOf(Imgproc.COLOR_RGB2YUV_YV12));
		constants.put("COLOR_BGR2YUV_YV12", String.valueOf(Imgproc.COLOR_BGR2YUV_YV12));
		constants.put("COLOR_RGBA2YUV_YV12", String.valueOf(Imgproc.COLOR_RGBA2YUV_YV12));
		constants.put("COLOR_BGRA2YUV_YV12", String.valueOf(Imgproc.COLOR_BGRA2YUV_YV12));
		// The RGGB-style names repeat the two-letter Bayer codes. Each RGB output reuses the BGR
		// code of the mirrored pattern: COLOR_BayerBG2RGB is 48, the same as COLOR_BayerRG2BGR.
		// The VNG, EA and BGRA groups follow the same scheme.
		constants.put("COLOR_BayerBG2BGR", String.valueOf(Imgproc.COLOR_BayerBG2BGR));
		// The two-letter patterns BG, GB, RG and GR map to 46, 47, 48 and 49 for BGR output.
		constants.put("COLOR_BayerGB2BGR", String.valueOf(Imgproc.COLOR_BayerGB2BGR));
		constants.put("COLOR_BayerRG2BGR", String.valueOf(Imgproc.COLOR_BayerRG2BGR));
		constants.put("COLOR_BayerGR2BGR", String.valueOf(Imgproc.COLOR_BayerGR2BGR));
		// The four-letter names are aliases: RGGB2BGR equals BG2BGR (46), GRBG equals GB (47),
		// BGGR equals RG (48) and GBRG equals GR (49).
		constants.put("COLOR_BayerRGGB2BGR", String.valueOf(Imgproc.COLOR_BayerRGGB2BGR));
		constants.put("COLOR_BayerGRBG2BGR", String.valueOf(Imgproc.COLOR_BayerGRBG2BGR));
		constants.put("COLOR_BayerBGGR2BGR", String.valueOf(Imgproc.COLOR_BayerBGGR2BGR));
		constants.put("COLOR_BayerGBRG2BGR", String.valueOf(Imgproc.COLOR_BayerGBRG2BGR));
		// Through two steps of aliasing, COLOR_BayerRGGB2RGB equals BayerBG2RGB, which equals
		// BayerRG2BGR, so it gives 48.
		constants.put("COLOR_BayerRGGB2RGB", String.valueOf(Imgproc.COLOR_BayerRGGB2RGB));
		constants.put("COLOR_BayerGRBG2RGB", String.valueOf(Imgproc.COLOR_BayerGRBG2RGB));
		constants.put("COLOR_BayerBGGR2RGB", String.valueOf(Imgproc.COLOR_BayerBGGR2RGB));
		constants.put("COLOR_BayerGBRG2RGB", String.valueOf(Imgproc.COLOR_BayerGBRG2RGB));
		constants.put("COLOR_BayerBG2RGB", String.valueOf(Imgproc.COLOR_BayerBG2RGB));
		constants.put("COLOR_BayerGB2RGB", String.valueOf(Imgproc.COLOR_BayerGB2RGB));
		// By the same mirroring, COLOR_BayerRG2RGB gives the 46 of COLOR_BayerBG2BGR.
		constants.put("COLOR_BayerRG2RGB", String.valueOf(Imgproc.COLOR_BayerRG2RGB));
		constants.put("COLOR_BayerGR2RGB", String.valueOf(Imgproc.COLOR_BayerGR2RGB));
		// Gray output from the Bayer patterns uses 86 to 89 in BG, GB, RG, GR order, and the
		// four-letter names are aliased as for BGR. There is no separate RGB form, because gray
		// has one channel.
		constants.put("COLOR_BayerBG2GRAY", String.valueOf(Imgproc.COLOR_BayerBG2GRAY));
		constants.put("COLOR_BayerGB2GRAY", String.valueOf(Imgproc.COLOR_BayerGB2GRAY));
		constants.put("COLOR_BayerRG2GRAY", String.valueOf(Imgproc.COLOR_BayerRG2GRAY));
		constants.put("COLOR_BayerGR2GRAY", String.valueOf(Imgproc.COLOR_BayerGR2GRAY));
		constants.put("COLOR_BayerRGGB2GRAY", String.valueOf(Imgproc.COLOR_BayerRGGB2GRAY));
		constants.put("COLOR_BayerGRBG2GRAY", String.valueOf(Imgproc.COLOR_BayerGRBG2GRAY));
		constants.put("COLOR_BayerBGGR2GRAY", String.valueOf(Imgproc.COLOR_BayerBGGR2GRAY));
		constants.put("COLOR_BayerGBRG2GRAY", String.valueOf(Imgproc.COLOR_BayerGBRG2GRAY));
		// The VNG codes for BGR are 62 to 65 in BG, GB, RG, GR order, which fills the gap between
		// 61 and 66.
		constants.put("COLOR_BayerBG2BGR_VNG", String.valueOf(Imgproc.COLOR_BayerBG2BGR_VNG));
		constants.put("COLOR_BayerGB2BGR_VNG", String.valueOf(Imgproc.COLOR_BayerGB2BGR_VNG));
		constants.put("COLOR_BayerRG2BGR_VNG", String.valueOf(Imgproc.COLOR_BayerRG2BGR_VNG));
		constants.put("COLOR_BayerGR2BGR_VNG", String.valueOf(Imgproc.COLOR_BayerGR2BGR_VNG));
		constants.put("COLOR_BayerRGGB2BGR_VNG", String.valueOf(Imgproc.COLOR_BayerRGGB2BGR_VNG));
		constants.put("COLOR_BayerGRBG2BGR_VNG", String.valueOf(Imgproc.COLOR_BayerGRBG2BGR_VNG));
		constants.put("COLOR_BayerBGGR2BGR_VNG", String.valueOf(Imgproc.COLOR_BayerBGGR2BGR_VNG));
		constants.put("COLOR_BayerGBRG2BGR_VNG", String.valueOf(Imgproc.COLOR_BayerGBRG2BGR_VNG));
		constants.put("COLOR_BayerRGGB2RGB_VNG", String.valueOf(Imgproc.COLOR_BayerRGGB2RGB_VNG));
		constants.put("COLOR_BayerGRBG2RGB_VNG", String.valueOf(Imgproc.COLOR_BayerGRBG2RGB_VNG));
		constants.put("COLOR_BayerBGGR2RGB_VNG", String.valueOf(Imgproc.COLOR_BayerBGGR2RGB_VNG));
		constants.put("COLOR_BayerGBRG2RGB_VNG", String.valueOf(Imgproc.COLOR_BayerGBRG2RGB_VNG));
		constants.put("COLOR_BayerBG2RGB_VNG", String.valueOf(Imgproc.COLOR_BayerBG2RGB_VNG));
		constants.put("COLOR_BayerGB2RGB_VNG", String.valueOf(Imgproc.COLOR_BayerGB2RGB_VNG));
		constants.put("COLOR_BayerRG2RGB_VNG", String.valueOf(Imgproc.COLOR_BayerRG2RGB_VNG));
		constants.put("COLOR_BayerGR2RGB_VNG", String.valueOf(Imgproc.COLOR_BayerGR2RGB_VNG));
		// The EA codes for BGR are 135 to 138, just above the YUV encoders that end at 134.
		constants.put("COLOR_BayerBG2BGR_EA", String.valueOf(Imgproc.COLOR_BayerBG2BGR_EA));
		constants.put("COLOR_BayerGB2BGR_EA", String.valueOf(Imgproc.COLOR_BayerGB2BGR_EA));
		constants.put("COLOR_BayerRG2BGR_EA", String.valueOf(Imgproc.COLOR_BayerRG2BGR_EA));
		constants.put("COLOR_BayerGR2BGR_EA", String.valueOf(Imgproc.COLOR_BayerGR2BGR_EA));
		constants.put("COLOR_BayerRGGB2BGR_EA", String.valueOf(Imgproc.COLOR_BayerRGGB2BGR_EA));
		constants.put("COLOR_BayerGRBG2BGR_EA", String.valueOf(Imgproc.COLOR_BayerGRBG2BGR_EA));
		constants.put("COLOR_BayerBGGR2BGR_EA", String.valueOf(Imgproc.COLOR_BayerBGGR2BGR_EA));
		constants.put("COLOR_BayerGBRG2BGR_EA", String.valueOf(Imgproc.COLOR_BayerGBRG2BGR_EA));
		constants.put("COLOR_BayerRGGB2RGB_EA", String.valueOf(Imgproc.COLOR_BayerRGGB2RGB_EA));
		constants.put("COLOR_BayerGRBG2RGB_EA", String.valueOf(Imgproc.COLOR_BayerGRBG2RGB_EA));
		constants.put("COLOR_BayerBGGR2RGB_EA", String.valueOf(Imgproc.COLOR_BayerBGGR2RGB_EA));
		constants.put("COLOR_BayerGBRG2RGB_EA", String.valueOf(Imgproc.COLOR_BayerGBRG2RGB_EA));
		constants.put("COLOR_BayerBG2RGB_EA", String.valueOf(Imgproc.COLOR_BayerBG2RGB_EA));
		constants.put("COLOR_BayerGB2RGB_EA", String.valueOf(Imgproc.COLOR_BayerGB2RGB_EA));
		constants.put("COLOR_BayerRG2RGB_EA", String.valueOf(Imgproc.COLOR_BayerRG2RGB_EA));
		constants.put("COLOR_BayerGR2RGB_EA", String.valueOf(Imgproc.COLOR_BayerGR2RGB_EA));
		// The four-channel Bayer codes take 139 to 142 and end with COLOR_BayerGR2BGRA.
		constants.put("COLOR_BayerBG2BGRA", String.valueOf(Imgproc.COLOR_BayerBG2BGRA));
		constants.put("COLOR_BayerGB2BGRA", String.valueOf(Imgproc.COLOR_BayerGB2BGRA));
		constants.put("COLOR_BayerRG2BGRA", String.valueOf(Imgproc.COLOR_BayerRG2BGRA));
		constants.put("COLOR_BayerGR2BGRA", String.valueOf(Imgproc.COLOR_BayerGR2BGRA));
		constants.put("COLOR_BayerRGGB2BGRA", String.valueOf(Imgproc.COLOR_BayerRGGB2BGRA));
		constants.put("COLOR_BayerGRBG2BGRA", String.valueOf(Imgproc.COLOR_BayerGRBG2BGRA));
		constants.put("COLOR_BayerBGGR2BGRA", String.valueOf(Imgproc.COLOR_BayerBGGR2BGRA));
		constants.put("COLOR_BayerGBRG2BGRA", String.valueOf(Imgproc.COLOR_BayerGBRG2BGRA));
		constants.put("COLOR_BayerRGGB2RGBA", String.valueOf(Imgproc.COLOR_BayerRGGB2RGBA));
		constants.put("COLOR_BayerGRBG2RGBA", String.valueOf(Imgproc.COLOR_BayerGRBG2RGBA));
		constants.put("COLOR_BayerBGGR2RGBA", String.valueOf(Imgproc.COLOR_BayerBGGR2RGBA));
		constants.put("COLOR_BayerGBRG2RGBA", String.valueOf(Imgproc.COLOR_BayerGBRG2RGBA));
		constants.put("COLOR_BayerBG2RGBA", String.valueOf(Imgproc.COLOR_BayerBG2RGBA));
		constants.put("COLOR_BayerGB2RGBA", String.valueOf(Imgproc.COLOR_BayerGB2RGBA));
		constants.put("COLOR_BayerRG2RGBA", String.valueOf(Imgproc.COLOR_BayerRG2RGBA));
		constants.put("COLOR_BayerGR2RGBA", String.valueOf(Imgproc.COLOR_BayerGR2RGBA));
		// One above the highest conversion code listed, which is 142.
		constants.put("COLOR_COLORCVT_MAX", String.valueOf(143));
		// The colormap codes count from COLORMAP_AUTUMN = 0 to COLORMAP_DEEPGREEN = 21 in the
		// order listed, with no gaps.
		constants.put("COLORMAP_AUTUMN", String.valueOf(Imgproc.COLORMAP_AUTUMN));
		constants.put("COLORMAP_BONE", String.valueOf(Imgproc.COLORMAP_BONE));
		constants.put("COLORMAP_JET", String.valueOf(Imgproc.COLORMAP_JET));
		constants.put("COLORMAP_WINTER", String.valueOf(Imgproc.COLORMAP_WINTER));
		constants.put("COLORMAP_RAINBOW", String.valueOf(Imgproc.COLORMAP_RAINBOW));
		constants.put("COLORMAP_OCEAN", String.valueOf(Imgproc.COLORMAP_OCEAN));
		constants.put("COLORMAP_SUMMER", String.valueOf(Imgproc.COLORMAP_SUMMER));
		constants.put("COLORMAP_SPRING", String.valueOf(Imgproc.COLORMAP_SPRING));
		constants.put("COLORMAP_COOL", String.valueOf(Imgproc.COLORMAP_COOL));
		constants.put("COLORMAP_HSV", String.valueOf(Imgproc.COLORMAP_HSV));
		constants.put("COLORMAP_PINK", String.valueOf(Imgproc.COLORMAP_PINK));
		constants.put("COLORMAP_HOT", String.valueOf(Imgproc.COLORMAP_HOT));
		constants.put("COLORMAP_PARULA", String.valueOf(Imgproc.COLORMAP_PARULA));
		constants.put("COLORMAP_MAGMA", String.valueOf(Imgproc.COLORMAP_MAGMA));
		constants.put("COLORMAP_INFERNO", String.valueOf(Imgproc.COLORMAP_INFERNO));
		constants.put("COLORMAP_PLASMA", String.valueOf(Imgproc.COLORMAP_PLASMA));
		constants.put("COLORMAP_VIRIDIS", String.valueOf(Imgproc.COLORMAP_VIRIDIS));
		constants.put("COLORMAP_CIVIDIS", String.valueOf(Imgproc.COLORMAP_CIVIDIS));
		constants.put("COLORMAP_TWILIGHT", String.valueOf(Imgproc.COLORMAP_TWILIGHT));
		constants.put("COLORMAP_TWILIGHT_SHIFTED", String.valueOf(Imgproc.COLORMAP_TWILIGHT_SHIFTED));
		constants.put("COLORMAP_TURBO", String.valueOf(Imgproc.COLORMAP_TURBO));
		constants.put("COLORMAP_DEEPGREEN", String.valueOf(Imgproc.COLORMAP_DEEPGREEN));
		// CCL_DEFAULT is -1. The named algorithms follow from CCL_WU = 0 to CCL_SPAGHETTI = 5 in
		// the order listed.
		constants.put("CCL_DEFAULT", String.valueOf(Imgproc.CCL_DEFAULT));
		constants.put("CCL_WU", String.valueOf(Imgproc.CCL_WU));
		constants.put("CCL_GRANA", String.valueOf(Imgproc.CCL_GRANA));
		constants.put("CCL_BOLELLI", String.valueOf(Imgproc.CCL_BOLELLI));
		constants.put("CCL_SAUF", String.valueOf(Imgproc.CCL_SAUF));
		constants.put("CCL_BBDT", String.valueOf(Imgproc.CCL_BBDT));
		constants.put("CCL_SPAGHETTI", String.valueOf(Imgproc.CCL_SPAGHETTI));
		// LEFT is 0, TOP 1, WIDTH 2, HEIGHT 3 and AREA 4, and they index the columns of each
		// component's statistics row.
		constants.put("CC_STAT_LEFT", String.valueOf(Imgproc.CC_STAT_LEFT));
		constants.put("CC_STAT_TOP", String.valueOf(Imgproc.CC_STAT_TOP));
		constants.put("CC_STAT_WIDTH", String.valueOf(Imgproc.CC_STAT_WIDTH));
		constants.put("CC_STAT_HEIGHT", String.valueOf(Imgproc.CC_STAT_HEIGHT));
		constants.put("CC_STAT_AREA", String.valueOf(Imgproc.CC_STAT_AREA));
		// Equals the number of statistics listed, indices 0 to 4.
		constants.put("CC_STAT_MAX", String.valueOf(Imgproc.CC_STAT_MAX));
		// Chain approximation starts at 1, not 0, with CHAIN_APPROX_NONE = 1 up to
		// CHAIN_APPROX_TC89_KCOS = 4.
		constants.put("CHAIN_APPROX_NONE", String.valueOf(Imgproc.CHAIN_APPROX_NONE));
		constants.put("CHAIN_APPROX_SIMPLE", String.valueOf(Imgproc.CHAIN_APPROX_SIMPLE));
		constants.put("CHAIN_APPROX_TC89_L1", String.valueOf(Imgproc.CHAIN_APPROX_TC89_L1));
		constants.put("CHAIN_APPROX_TC89_KCOS", String.valueOf(Imgproc.CHAIN_APPROX_TC89_KCOS));
		// From here to DIST_HUBER, each DIST_ name gives the same number as its CV_DIST_
		// counterpart above.
		constants.put("DIST_LABEL_CCOMP", String.valueOf(Imgproc.DIST_LABEL_CCOMP));
		constants.put("DIST_LABEL_PIXEL", String.valueOf(Imgproc.DIST_LABEL_PIXEL));
		constants.put("DIST_MASK_3", String.valueOf(Imgproc.DIST_MASK_3));
		constants.put("DIST_MASK_5", String.valueOf(Imgproc.DIST_MASK_5));
		constants.put("DIST_MASK_PRECISE", String.valueOf(Imgproc.DIST_MASK_PRECISE));
		constants.put("DIST_USER", String.valueOf(Imgproc.DIST_USER));
		constants.put("DIST_L1", String.valueOf(Imgproc.DIST_L1));
		constants.put("DIST_L2", String.valueOf(Imgproc.DIST_L2));
		constants.put("DIST_C", String.valueOf(Imgproc.DIST_C));
		constants.put("DIST_L12", String.valueOf(Imgproc.DIST_L12));
		constants.put("DIST_FAIR", String.valueOf(Imgproc.DIST_FAIR));
		constants.put("DIST_WELSCH", String.valueOf(Imgproc.DIST_WELSCH));
		constants.put("DIST_HUBER", String.valueOf(Imgproc.DIST_HUBER));
		// These flags sit at bits 16 and 17, above the connectivity and the mask fill value
		// shifted by 8. For example, 4 | (255 << 8) | FLOODFILL_FIXED_RANGE = 4 + 65280 + 65536 =
		// 130820.
		constants.put("FLOODFILL_FIXED_RANGE", String.valueOf(Imgproc.FLOODFILL_FIXED_RANGE));
		// FLOODFILL_MASK_ONLY is 1 << 17 = 131072. With connectivity 4 and fill value 255, 4 +
		// 65280 + 131072 = 196356.
		constants.put("FLOODFILL_MASK_ONLY", String.valueOf(Imgproc.FLOODFILL_MASK_ONLY));
		// GC_BGD to GC_PR_FGD are mask labels 0 to 3. The GC_INIT_ and GC_EVAL modes below reuse 0
		// to 3 for a different argument.
		constants.put("GC_BGD", String.valueOf(Imgproc.GC_BGD));
		constants.put("GC_FGD", String.valueOf(Imgproc.GC_FGD));
		constants.put("GC_PR_BGD", String.valueOf(Imgproc.GC_PR_BGD));
		constants.put("GC_PR_FGD", String.valueOf(Imgproc.GC_PR_FGD));
		constants.put("GC_INIT_WITH_RECT", String.valueOf(Imgproc.GC_INIT_WITH_RECT));
		constants.put("GC_INIT_WITH_MASK", String.valueOf(Imgproc.GC_INIT_WITH_MASK));
		constants.put("GC_EVAL", String.valueOf(Imgproc.GC_EVAL));
		constants.put("GC_EVAL_FREEZE_MODEL", String.valueOf(Imgproc.GC_EVAL_FREEZE_MODEL));
		// The font faces count from SIMPLEX = 0 to SCRIPT_COMPLEX = 7. All of them are below the
		// FONT_ITALIC bit, so any face can be ORed with it.
		constants.put("FONT_HERSHEY_SIMPLEX", String.valueOf(Imgproc.FONT_HERSHEY_SIMPLEX));
		constants.put("FONT_HERSHEY_PLAIN", String.valueOf(Imgproc.FONT_HERSHEY_PLAIN));
		constants.put("FONT_HERSHEY_DUPLEX", String.valueOf(Imgproc.FONT_HERSHEY_DUPLEX));
		constants.put("FONT_HERSHEY_COMPLEX", String.valueOf(Imgproc.FONT_HERSHEY_COMPLEX));
		constants.put("FONT_HERSHEY_TRIPLEX", String.valueOf(Imgproc.FONT_HERSHEY_TRIPLEX));
		constants.put("FONT_HERSHEY_COMPLEX_SMALL", String.valueOf(Imgproc.FONT_HERSHEY_COMPLEX_SMALL));
		constants.put("FONT_HERSHEY_SCRIPT_SIMPLEX", String.valueOf(Imgproc.FONT_HERSHEY_SCRIPT_SIMPLEX));
		constants.put("FONT_HERSHEY_SCRIPT_COMPLEX", String.valueOf(Imgproc.FONT_HERSHEY_SCRIPT_COMPLEX));
		// ORed with a font face: FONT_HERSHEY_COMPLEX | FONT_ITALIC = 3 | 16 = 19.
		constants.put("FONT_ITALIC", String.valueOf(Imgproc.FONT_ITALIC));
		// HISTCMP_CORREL to HISTCMP_KL_DIV are 0 to 5, with HELLINGER and BHATTACHARYYA both at 3.
		constants.put("HISTCMP_CORREL", String.valueOf(Imgproc.HISTCMP_CORREL));
		constants.put("HISTCMP_CHISQR", String.valueOf(Imgproc.HISTCMP_CHISQR));
		constants.put("HISTCMP_INTERSECT", String.valueOf(Imgproc.HISTCMP_INTERSECT));
		constants.put("HISTCMP_BHATTACHARYYA", String.valueOf(Imgproc.HISTCMP_BHATTACHARYYA));
		constants.put("HISTCMP_HELLINGER", String.valueOf(Imgproc.HISTCMP_HELLINGER));
		constants.put("HISTCMP_CHISQR_ALT", String.valueOf(Imgproc.HISTCMP_CHISQR_ALT));
		constants.put("HISTCMP_KL_DIV", String.valueOf(Imgproc.HISTCMP_KL_DIV));
		constants.put("HOUGH_STANDARD", String.valueOf(Imgproc.HOUGH_STANDARD));
		constants.put("HOUGH_PROBABILISTIC", String.valueOf(Imgproc.HOUGH_PROBABILISTIC));
		constants.put("HOUGH_MULTI_SCALE", String.valueOf(Imgproc.HOUGH_MULTI_SCALE));
		constants.put("HOUGH_GRADIENT", String.valueOf(Imgproc.HOUGH_GRADIENT));
		// HOUGH_GRADIENT_ALT is 4 and has no CV_ spelling in this map.
		constants.put("HOUGH_GRADIENT_ALT", String.valueOf(Imgproc.HOUGH_GRADIENT_ALT));
		// The interpolation codes 0 to 6 fit within INTER_MAX (7), which leaves bits 8 and 16 free
		// for the WARP_ flags below.
		constants.put("INTER_NEAREST", String.valueOf(Imgproc.INTER_NEAREST));
		constants.put("INTER_LINEAR", String.valueOf(Imgproc.INTER_LINEAR));
		constants.put("INTER_CUBIC", String.valueOf(Imgproc.INTER_CUBIC));
		constants.put("INTER_AREA", String.valueOf(Imgproc.INTER_AREA));
		constants.put("INTER_LANCZOS4", String.valueOf(Imgproc.INTER_LANCZOS4));
		constants.put("INTER_LINEAR_EXACT", String.valueOf(Imgproc.INTER_LINEAR_EXACT));
		constants.put("INTER_NEAREST_EXACT", String.valueOf(Imgproc.INTER_NEAREST_EXACT));
		// INTER_MAX is 7, so ANDing with it strips the WARP_ bits. For example, (INTER_CUBIC |
		// WARP_INVERSE_MAP) & INTER_MAX = 18 & 7 = 2.
		constants.put("INTER_MAX", String.valueOf(Imgproc.INTER_MAX));
		// Same values as CV_WARP_FILL_OUTLIERS and CV_WARP_INVERSE_MAP. For example, INTER_CUBIC |
		// WARP_INVERSE_MAP = 2 | 16 = 18.
		constants.put("WARP_FILL_OUTLIERS", String.valueOf(Imgproc.WARP_FILL_OUTLIERS));
		constants.put("WARP_INVERSE_MAP", String.valueOf(Imgproc.WARP_INVERSE_MAP));
		// These four depend on each other: INTER_BITS2 = 2 * 5 = 10, INTER_TAB_SIZE = 1 << 5 = 32,
		// and INTER_TAB_SIZE2 = 32 * 32 = 1024. Changing INTER_BITS means recomputing the other
		// three.
		constants.put("INTER_BITS", String.valueOf(Imgproc.INTER_BITS));
		constants.put("INTER_BITS2", String.valueOf(Imgproc.INTER_BITS2));
		constants.put("INTER_TAB_SIZE", String.valueOf(Imgproc.INTER_TAB_SIZE));
		constants.put("INTER_TAB_SIZE2", String.valueOf(Imgproc.INTER_TAB_SIZE2));
		// The line segment refine modes are NONE 0, STD 1 and ADV 2.
		constants.put("LSD_REFINE_NONE", String.valueOf(Imgproc.LSD_REFINE_NONE));
		constants.put("LSD_REFINE_STD", String.valueOf(Imgproc.LSD_REFINE_STD));
		constants.put("LSD_REFINE_ADV", String.valueOf(Imgproc.LSD_REFINE_ADV));
		// FILLED is a thickness, not a line type. LINE_AA shares 16 with FONT_ITALIC, but the two
		// go to different parameters.
		constants.put("FILLED", String.valueOf(Imgproc.FILLED));
		// LINE_4 is 4 and LINE_8 is 8, so these line types carry their connectivity as their
		// number.
		constants.put("LINE_4", String.valueOf(Imgproc.LINE_4));
		constants.put("LINE_8", String.valueOf(Imgproc.LINE_8));
		constants.put("LINE_AA", String.valueOf(Imgproc.LINE_AA));
		// The marker shapes count from MARKER_CROSS = 0 to MARKER_TRIANGLE_DOWN = 6 in the order
		// listed.
		constants.put("MARKER_CROSS", String.valueOf(Imgproc.MARKER_CROSS));
		constants.put("MARKER_TILTED_CROSS", String.valueOf(Imgproc.MARKER_TILTED_CROSS));
		constants.put("MARKER_STAR", String.valueOf(Imgproc.MARKER_STAR));
		constants.put("MARKER_DIAMOND", String.valueOf(Imgproc.MARKER_DIAMOND));
		constants.put("MARKER_SQUARE", String.valueOf(Imgproc.MARKER_SQUARE));
		constants.put("MARKER_TRIANGLE_UP", String.valueOf(Imgproc.MARKER_TRIANGLE_UP));
		constants.put("MARKER_TRIANGLE_DOWN", String.valueOf(Imgproc.MARKER_TRIANGLE_DOWN));
		// Shape codes and operation codes both start at 0, so nothing in the value shows which
		// kind of argument was passed.
		constants.put("MORPH_RECT", String.valueOf(Imgproc.MORPH_RECT));
		constants.put("MORPH_CROSS", String.valueOf(Imgproc.MORPH_CROSS));
		constants.put("MORPH_ELLIPSE", String.valueOf(Imgproc.MORPH_ELLIPSE));
		// The operation codes run from MORPH_ERODE = 0 to MORPH_HITMISS = 7 in the order listed,
		// so MORPH_ERODE and MORPH_RECT both give "0".
		constants.put("MORPH_ERODE", String.valueOf(Imgproc.MORPH_ERODE));
		constants.put("MORPH_DILATE", String.valueOf(Imgproc.MORPH_DILATE));
		constants.put("MORPH_OPEN", String.valueOf(Imgproc.MORPH_OPEN));
		constants.put("MORPH_CLOSE", String.valueOf(Imgproc.MORPH_CLOSE));
		constants.put("MORPH_GRADIENT", String.valueOf(Imgproc.MORPH_GRADIENT));
		constants.put("MORPH_TOPHAT", String.valueOf(Imgproc.MORPH_TOPHAT));
		constants.put("MORPH_BLACKHAT", String.valueOf(Imgproc.MORPH_BLACKHAT));
		constants.put("MORPH_HITMISS", String.valueOf(Imgproc.MORPH_HITMISS));
		// INTERSECT_NONE is 0, INTERSECT_PARTIAL is 1 and INTERSECT_FULL is 2.
		constants.put("INTERSECT_NONE", String.valueOf(Imgproc.INTERSECT_NONE));
		constants.put("INTERSECT_PARTIAL", String.valueOf(Imgproc.INTERSECT_PARTIAL));
		constants.put("INTERSECT_FULL", String.valueOf(Imgproc.INTERSECT_FULL));
		// The retrieval modes run from RETR_EXTERNAL = 0 to RETR_FLOODFILL = 4 in the order
		// listed.
		constants.put("RETR_EXTERNAL", String.valueOf(Imgproc.RETR_EXTERNAL));
		constants.put("RETR_LIST", String.valueOf(Imgproc.RETR_LIST));
		constants.put("RETR_CCOMP", String.valueOf(Imgproc.RETR_CCOMP));
		constants.put("RETR_TREE", String.valueOf(Imgproc.RETR_TREE));
		constants.put("RETR_FLOODFILL", String.valueOf(Imgproc.RETR_FLOODFILL));
		// These give the same 1 to 3 as the CV_CONTOURS_MATCH_ names.
		constants.put("CONTOURS_MATCH_I1", String.valueOf(Imgproc.CONTOURS_MATCH_I1));
		constants.put("CONTOURS_MATCH_I2", String.valueOf(Imgproc.CONTOURS_MATCH_I2));
		constants.put("CONTOURS_MATCH_I3", String.valueOf(Imgproc.CONTOURS_MATCH_I3));
		// Same -1 as CV_SCHARR. It is given where a kernel size is expected.
		constants.put("FILTER_SCHARR", String.valueOf(Imgproc.FILTER_SCHARR));
		// The template matching methods are 0 to 5 in pairs, and each plain method is followed by
		// its normed form at the next number.
		constants.put("TM_SQDIFF", String.valueOf(Imgproc.TM_SQDIFF));
		constants.put("TM_SQDIFF_NORMED", String.valueOf(Imgproc.TM_SQDIFF_NORMED));
		constants.put("TM_CCORR", String.valueOf(Imgproc.TM_CCORR));
		constants.put("TM_CCORR_NORMED", String.valueOf(Imgproc.TM_CCORR_NORMED));
		constants.put("TM_CCOEFF", String.valueOf(Imgproc.TM_CCOEFF));
		constants.put("TM_CCOEFF_NORMED", String.valueOf(Imgproc.TM_CCOEFF_NORMED));
		// The basic threshold types are 0 to 4, and all fit inside THRESH_MASK (7).
		constants.put("THRESH_BINARY", String.valueOf(Imgproc.THRESH_BINARY));
		constants.put("THRESH_BINARY_INV", String.valueOf(Imgproc.THRESH_BINARY_INV));
		constants.put("THRESH_TRUNC", String.valueOf(Imgproc.THRESH_TRUNC));
		constants.put("THRESH_TOZERO", String.valueOf(Imgproc.THRESH_TOZERO));
		constants.put("THRESH_TOZERO_INV", String.valueOf(Imgproc.THRESH_TOZERO_INV));
		// The mask keeps the basic type in the low 3 bits and leaves OTSU (8) and TRIANGLE (16)
		// outside it. For example, (THRESH_BINARY_INV | THRESH_OTSU) & THRESH_MASK = 9 & 7 = 1.
		constants.put("THRESH_MASK", String.valueOf(Imgproc.THRESH_MASK));
		// THRESH_OTSU (8) and THRESH_TRIANGLE (16) are separate bits ORed on top of a basic type,
		// so THRESH_BINARY | THRESH_TRIANGLE is 16.
		constants.put("THRESH_OTSU", String.valueOf(Imgproc.THRESH_OTSU));
		constants.put("THRESH_TRIANGLE", String.valueOf(Imgproc.THRESH_TRIANGLE));
		// WARP_POLAR_LINEAR is 0, so ORing it in changes nothing and cannot be told apart from
		// leaving the polar flag out.
		constants.put("WARP_POLAR_LINEAR", String.valueOf(Imgproc.WARP_POLAR_LINEAR));
		// 256 is 1 << 8, clear of the interpolation bits and of the flags 8 and 16. For example,
		// INTER_LINEAR | WARP_FILL_OUTLIERS | WARP_POLAR_LOG = 1 + 8 + 256 = 265.
		constants.put("WARP_POLAR_LOG", String.valueOf(Imgproc.WARP_POLAR_LOG));

		// Nothing is cached between calls, so the cost of filling the whole map is paid on each
		// one.
		return constants;
	}

}
