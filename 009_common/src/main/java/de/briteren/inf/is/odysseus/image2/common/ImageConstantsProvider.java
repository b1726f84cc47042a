package de.briteren.inf.is.odysseus.image2.common;

import de.briteren.inf.is.odysseus.core.collection.IOdysseusContextProvider;

import java.util.HashMap;
import java.util.Map;

import org.opencv.core.CvType;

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

		// Only the type codes down to CV_16FC4 come from CvType, so they follow the OpenCV binding
		// on the classpath. Every value after them is a literal and will not follow the library if
		// it renumbers anything.
		constants.put("CV_8U", String.valueOf(CvType.CV_8U));
		constants.put("CV_8S", String.valueOf(CvType.CV_8S));
		constants.put("CV_16U", String.valueOf(CvType.CV_16U));
		constants.put("CV_16S", String.valueOf(CvType.CV_16S));
		constants.put("CV_32S", String.valueOf(CvType.CV_32S));
		constants.put("CV_32F", String.valueOf(CvType.CV_32F));
		constants.put("CV_64F", String.valueOf(CvType.CV_64F));
		constants.put("CV_16F", String.valueOf(CvType.CV_16F));

		// A type code is the depth plus (channels - 1) shifted left by 3. For example, CV_32FC3 is
		// 5 + (2 << 3) = 21, and CV_8UC1 equals CV_8U.
		constants.put("CV_8UC1", String.valueOf(CvType.CV_8UC1));
		constants.put("CV_8UC2", String.valueOf(CvType.CV_8UC2));
		constants.put("CV_8UC3", String.valueOf(CvType.CV_8UC3));
		constants.put("CV_8UC4", String.valueOf(CvType.CV_8UC4));

		constants.put("CV_8SC1", String.valueOf(CvType.CV_8SC1));
		constants.put("CV_8SC2", String.valueOf(CvType.CV_8SC2));
		constants.put("CV_8SC3", String.valueOf(CvType.CV_8SC3));
		constants.put("CV_8SC4", String.valueOf(CvType.CV_8SC4));

		constants.put("CV_16UC1", String.valueOf(CvType.CV_16UC1));
		constants.put("CV_16UC2", String.valueOf(CvType.CV_16UC2));
		constants.put("CV_16UC3", String.valueOf(CvType.CV_16UC3));
		constants.put("CV_16UC4", String.valueOf(CvType.CV_16UC4));

		constants.put("CV_16SC1", String.valueOf(CvType.CV_16SC1));
		constants.put("CV_16SC2", String.valueOf(CvType.CV_16SC2));
		constants.put("CV_16SC3", String.valueOf(CvType.CV_16SC3));
		constants.put("CV_16SC4", String.valueOf(CvType.CV_16SC4));

		constants.put("CV_32SC1", String.valueOf(CvType.CV_32SC1));
		constants.put("CV_32SC2", String.valueOf(CvType.CV_32SC2));
		constants.put("CV_32SC3", String.valueOf(CvType.CV_32SC3));
		constants.put("CV_32SC4", String.valueOf(CvType.CV_32SC4));

		constants.put("CV_32FC1", String.valueOf(CvType.CV_32FC1));
		constants.put("CV_32FC2", String.valueOf(CvType.CV_32FC2));
		constants.put("CV_32FC3", String.valueOf(CvType.CV_32FC3));
		constants.put("CV_32FC4", String.valueOf(CvType.CV_32FC4));

		constants.put("CV_64FC1", String.valueOf(CvType.CV_64FC1));
		constants.put("CV_64FC2", String.valueOf(CvType.CV_64FC2));
		constants.put("CV_64FC3", String.valueOf(CvType.CV_64FC3));
		constants.put("CV_64FC4", String.valueOf(CvType.CV_64FC4));

		constants.put("CV_16FC1", String.valueOf(CvType.CV_16FC1));
		constants.put("CV_16FC2", String.valueOf(CvType.CV_16FC2));
		constants.put("CV_16FC3", String.valueOf(CvType.CV_16FC3));
		constants.put("CV_16FC4", String.valueOf(CvType.CV_16FC4));

		// These CV_ prefixed names repeat values given again further down under their newer names,
		// such as CV_DIST_L2 and DIST_L2. A value changed in one place must be changed in the
		// other, or the two names stop agreeing.
		constants.put("CV_GAUSSIAN_5x5", String.valueOf(7));
		constants.put("CV_SCHARR", String.valueOf(-1));
		constants.put("CV_MAX_SOBEL_KSIZE", String.valueOf(7));
		// Same code as COLOR_RGBA2mRGBA, and CV_mRGBA2RGBA matches COLOR_mRGBA2RGBA.
		constants.put("CV_RGBA2mRGBA", String.valueOf(125));
		constants.put("CV_mRGBA2RGBA", String.valueOf(126));
		// These are bit flags meant to be ORed with an interpolation code, which they do not
		// overlap. For example, INTER_LINEAR | CV_WARP_INVERSE_MAP is 1 | 16 = 17.
		constants.put("CV_WARP_FILL_OUTLIERS", String.valueOf(8));
		constants.put("CV_WARP_INVERSE_MAP", String.valueOf(16));
		constants.put("CV_CHAIN_CODE", String.valueOf(0));
		constants.put("CV_LINK_RUNS", String.valueOf(5));
		constants.put("CV_POLY_APPROX_DP", String.valueOf(0));
		constants.put("CV_CONTOURS_MATCH_I1", String.valueOf(1));
		constants.put("CV_CONTOURS_MATCH_I2", String.valueOf(2));
		constants.put("CV_CONTOURS_MATCH_I3", String.valueOf(3));
		constants.put("CV_CLOCKWISE", String.valueOf(1));
		constants.put("CV_COUNTER_CLOCKWISE", String.valueOf(2));
		constants.put("CV_COMP_CORREL", String.valueOf(0));
		constants.put("CV_COMP_CHISQR", String.valueOf(1));
		constants.put("CV_COMP_INTERSECT", String.valueOf(2));
		constants.put("CV_COMP_BHATTACHARYYA", String.valueOf(3));
		// Shares 3 with CV_COMP_BHATTACHARYYA, so the two names select the same comparison.
		// HISTCMP_HELLINGER repeats this.
		constants.put("CV_COMP_HELLINGER", String.valueOf(3));
		constants.put("CV_COMP_CHISQR_ALT", String.valueOf(4));
		constants.put("CV_COMP_KL_DIV", String.valueOf(5));
		constants.put("CV_DIST_MASK_3", String.valueOf(3));
		constants.put("CV_DIST_MASK_5", String.valueOf(5));
		constants.put("CV_DIST_MASK_PRECISE", String.valueOf(0));
		constants.put("CV_DIST_LABEL_CCOMP", String.valueOf(0));
		constants.put("CV_DIST_LABEL_PIXEL", String.valueOf(1));
		constants.put("CV_DIST_USER", String.valueOf(-1));
		constants.put("CV_DIST_L1", String.valueOf(1));
		constants.put("CV_DIST_L2", String.valueOf(2));
		constants.put("CV_DIST_C", String.valueOf(3));
		constants.put("CV_DIST_L12", String.valueOf(4));
		constants.put("CV_DIST_FAIR", String.valueOf(5));
		constants.put("CV_DIST_WELSCH", String.valueOf(6));
		constants.put("CV_DIST_HUBER", String.valueOf(7));
		// The flag occupies the sign bit on its own, and its string is "-2147483648", which
		// Integer.parseInt reads back exactly. Negating it or passing it to Math.abs overflows
		// back to the same negative value.
		constants.put("CV_CANNY_L2_GRADIENT", String.valueOf(Integer.MIN_VALUE));
		constants.put("CV_HOUGH_STANDARD", String.valueOf(0));
		constants.put("CV_HOUGH_PROBABILISTIC", String.valueOf(1));
		constants.put("CV_HOUGH_MULTI_SCALE", String.valueOf(2));
		constants.put("CV_HOUGH_GRADIENT", String.valueOf(3));
		constants.put("CV_SHAPE_RECT", String.valueOf(0));
		constants.put("CV_SHAPE_CROSS", String.valueOf(1));
		constants.put("CV_SHAPE_ELLIPSE", String.valueOf(2));
		// Has no MORPH_ counterpart here. The other CV_SHAPE_ values equal MORPH_RECT, MORPH_CROSS
		// and MORPH_ELLIPSE.
		constants.put("CV_SHAPE_CUSTOM", String.valueOf(100));
		constants.put("CV_BLUR_NO_SCALE", String.valueOf(0));
		constants.put("CV_BLUR", String.valueOf(1));
		constants.put("CV_GAUSSIAN", String.valueOf(2));
		constants.put("CV_MEDIAN", String.valueOf(3));
		constants.put("CV_BILATERAL", String.valueOf(4));
		constants.put("ADAPTIVE_THRESH_MEAN_C", String.valueOf(0));
		constants.put("ADAPTIVE_THRESH_GAUSSIAN_C", String.valueOf(1));
		// Each pair with the same code names one conversion that works the same for either channel
		// order. Adding or dropping alpha ignores the order, and swapping red and blue is its own
		// inverse.
		constants.put("COLOR_BGR2BGRA", String.valueOf(0));
		constants.put("COLOR_RGB2RGBA", String.valueOf(0));
		constants.put("COLOR_BGRA2BGR", String.valueOf(1));
		constants.put("COLOR_RGBA2RGB", String.valueOf(1));
		constants.put("COLOR_BGR2RGBA", String.valueOf(2));
		constants.put("COLOR_RGB2BGRA", String.valueOf(2));
		constants.put("COLOR_RGBA2BGR", String.valueOf(3));
		constants.put("COLOR_BGRA2RGB", String.valueOf(3));
		constants.put("COLOR_BGR2RGB", String.valueOf(4));
		constants.put("COLOR_RGB2BGR", String.valueOf(4));
		constants.put("COLOR_BGRA2RGBA", String.valueOf(5));
		constants.put("COLOR_RGBA2BGRA", String.valueOf(5));
		// Unlike the pairs above, BGR2GRAY and RGB2GRAY differ, because the gray weights depend on
		// which channel holds red.
		constants.put("COLOR_BGR2GRAY", String.valueOf(6));
		constants.put("COLOR_RGB2GRAY", String.valueOf(7));
		constants.put("COLOR_GRAY2BGR", String.valueOf(8));
		constants.put("COLOR_GRAY2RGB", String.valueOf(8));
		constants.put("COLOR_GRAY2BGRA", String.valueOf(9));
		constants.put("COLOR_GRAY2RGBA", String.valueOf(9));
		constants.put("COLOR_BGRA2GRAY", String.valueOf(10));
		constants.put("COLOR_RGBA2GRAY", String.valueOf(11));
		constants.put("COLOR_BGR2BGR565", String.valueOf(12));
		constants.put("COLOR_RGB2BGR565", String.valueOf(13));
		constants.put("COLOR_BGR5652BGR", String.valueOf(14));
		constants.put("COLOR_BGR5652RGB", String.valueOf(15));
		constants.put("COLOR_BGRA2BGR565", String.valueOf(16));
		constants.put("COLOR_RGBA2BGR565", String.valueOf(17));
		constants.put("COLOR_BGR5652BGRA", String.valueOf(18));
		constants.put("COLOR_BGR5652RGBA", String.valueOf(19));
		constants.put("COLOR_GRAY2BGR565", String.valueOf(20));
		constants.put("COLOR_BGR5652GRAY", String.valueOf(21));
		constants.put("COLOR_BGR2BGR555", String.valueOf(22));
		constants.put("COLOR_RGB2BGR555", String.valueOf(23));
		constants.put("COLOR_BGR5552BGR", String.valueOf(24));
		constants.put("COLOR_BGR5552RGB", String.valueOf(25));
		constants.put("COLOR_BGRA2BGR555", String.valueOf(26));
		constants.put("COLOR_RGBA2BGR555", String.valueOf(27));
		constants.put("COLOR_BGR5552BGRA", String.valueOf(28));
		constants.put("COLOR_BGR5552RGBA", String.valueOf(29));
		constants.put("COLOR_GRAY2BGR555", String.valueOf(30));
		constants.put("COLOR_BGR5552GRAY", String.valueOf(31));
		constants.put("COLOR_BGR2XYZ", String.valueOf(32));
		constants.put("COLOR_RGB2XYZ", String.valueOf(33));
		constants.put("COLOR_XYZ2BGR", String.valueOf(34));
		constants.put("COLOR_XYZ2RGB", String.valueOf(35));
		constants.put("COLOR_BGR2YCrCb", String.valueOf(36));
		constants.put("COLOR_RGB2YCrCb", String.valueOf(37));
		constants.put("COLOR_YCrCb2BGR", String.valueOf(38));
		constants.put("COLOR_YCrCb2RGB", String.valueOf(39));
		constants.put("COLOR_BGR2HSV", String.valueOf(40));
		constants.put("COLOR_RGB2HSV", String.valueOf(41));
		constants.put("COLOR_BGR2Lab", String.valueOf(44));
		constants.put("COLOR_RGB2Lab", String.valueOf(45));
		constants.put("COLOR_BGR2Luv", String.valueOf(50));
		constants.put("COLOR_RGB2Luv", String.valueOf(51));
		constants.put("COLOR_BGR2HLS", String.valueOf(52));
		constants.put("COLOR_RGB2HLS", String.valueOf(53));
		constants.put("COLOR_HSV2BGR", String.valueOf(54));
		constants.put("COLOR_HSV2RGB", String.valueOf(55));
		constants.put("COLOR_Lab2BGR", String.valueOf(56));
		constants.put("COLOR_Lab2RGB", String.valueOf(57));
		constants.put("COLOR_Luv2BGR", String.valueOf(58));
		constants.put("COLOR_Luv2RGB", String.valueOf(59));
		constants.put("COLOR_HLS2BGR", String.valueOf(60));
		constants.put("COLOR_HLS2RGB", String.valueOf(61));
		constants.put("COLOR_BGR2HSV_FULL", String.valueOf(66));
		constants.put("COLOR_RGB2HSV_FULL", String.valueOf(67));
		constants.put("COLOR_BGR2HLS_FULL", String.valueOf(68));
		constants.put("COLOR_RGB2HLS_FULL", String.valueOf(69));
		constants.put("COLOR_HSV2BGR_FULL", String.valueOf(70));
		constants.put("COLOR_HSV2RGB_FULL", String.valueOf(71));
		constants.put("COLOR_HLS2BGR_FULL", String.valueOf(72));
		constants.put("COLOR_HLS2RGB_FULL", String.valueOf(73));
		constants.put("COLOR_LBGR2Lab", String.valueOf(74));
		constants.put("COLOR_LRGB2Lab", String.valueOf(75));
		constants.put("COLOR_LBGR2Luv", String.valueOf(76));
		constants.put("COLOR_LRGB2Luv", String.valueOf(77));
		constants.put("COLOR_Lab2LBGR", String.valueOf(78));
		constants.put("COLOR_Lab2LRGB", String.valueOf(79));
		constants.put("COLOR_Luv2LBGR", String.valueOf(80));
		constants.put("COLOR_Luv2LRGB", String.valueOf(81));
		constants.put("COLOR_BGR2YUV", String.valueOf(82));
		constants.put("COLOR_RGB2YUV", String.valueOf(83));
		constants.put("COLOR_YUV2BGR", String.valueOf(84));
		constants.put("COLOR_YUV2RGB", String.valueOf(85));
		constants.put("COLOR_YUV2RGB_NV12", String.valueOf(90));
		constants.put("COLOR_YUV2BGR_NV12", String.valueOf(91));
		constants.put("COLOR_YUV2RGB_NV21", String.valueOf(92));
		constants.put("COLOR_YUV2BGR_NV21", String.valueOf(93));
		// The YUV420sp names reuse the NV21 codes 92 and 93. Likewise, the I420 names reuse IYUV
		// and the YUV420p names reuse YV12.
		constants.put("COLOR_YUV420sp2RGB", String.valueOf(92));
		constants.put("COLOR_YUV420sp2BGR", String.valueOf(93));
		constants.put("COLOR_YUV2RGBA_NV12", String.valueOf(94));
		constants.put("COLOR_YUV2BGRA_NV12", String.valueOf(95));
		constants.put("COLOR_YUV2RGBA_NV21", String.valueOf(96));
		constants.put("COLOR_YUV2BGRA_NV21", String.valueOf(97));
		constants.put("COLOR_YUV420sp2RGBA", String.valueOf(96));
		constants.put("COLOR_YUV420sp2BGRA", String.valueOf(97));
		constants.put("COLOR_YUV2RGB_YV12", String.valueOf(98));
		constants.put("COLOR_YUV2BGR_YV12", String.valueOf(99));
		constants.put("COLOR_YUV2RGB_IYUV", String.valueOf(100));
		constants.put("COLOR_YUV2BGR_IYUV", String.valueOf(101));
		constants.put("COLOR_YUV2RGB_I420", String.valueOf(100));
		constants.put("COLOR_YUV2BGR_I420", String.valueOf(101));
		constants.put("COLOR_YUV420p2RGB", String.valueOf(98));
		constants.put("COLOR_YUV420p2BGR", String.valueOf(99));
		constants.put("COLOR_YUV2RGBA_YV12", String.valueOf(102));
		constants.put("COLOR_YUV2BGRA_YV12", String.valueOf(103));
		constants.put("COLOR_YUV2RGBA_IYUV", String.valueOf(104));
		constants.put("COLOR_YUV2BGRA_IYUV", String.valueOf(105));
		constants.put("COLOR_YUV2RGBA_I420", String.valueOf(104));
		constants.put("COLOR_YUV2BGRA_I420", String.valueOf(105));
		constants.put("COLOR_YUV420p2RGBA", String.valueOf(102));
		constants.put("COLOR_YUV420p2BGRA", String.valueOf(103));
		// All eight 4:2:0 layouts share 106, since gray output reads only the luma plane.
		constants.put("COLOR_YUV2GRAY_420", String.valueOf(106));
		constants.put("COLOR_YUV2GRAY_NV21", String.valueOf(106));
		constants.put("COLOR_YUV2GRAY_NV12", String.valueOf(106));
		constants.put("COLOR_YUV2GRAY_YV12", String.valueOf(106));
		constants.put("COLOR_YUV2GRAY_IYUV", String.valueOf(106));
		constants.put("COLOR_YUV2GRAY_I420", String.valueOf(106));
		constants.put("COLOR_YUV420sp2GRAY", String.valueOf(106));
		constants.put("COLOR_YUV420p2GRAY", String.valueOf(106));
		constants.put("COLOR_YUV2RGB_UYVY", String.valueOf(107));
		constants.put("COLOR_YUV2BGR_UYVY", String.valueOf(108));
		constants.put("COLOR_YUV2RGB_Y422", String.valueOf(107));
		constants.put("COLOR_YUV2BGR_Y422", String.valueOf(108));
		constants.put("COLOR_YUV2RGB_UYNV", String.valueOf(107));
		constants.put("COLOR_YUV2BGR_UYNV", String.valueOf(108));
		constants.put("COLOR_YUV2RGBA_UYVY", String.valueOf(111));
		constants.put("COLOR_YUV2BGRA_UYVY", String.valueOf(112));
		constants.put("COLOR_YUV2RGBA_Y422", String.valueOf(111));
		constants.put("COLOR_YUV2BGRA_Y422", String.valueOf(112));
		constants.put("COLOR_YUV2RGBA_UYNV", String.valueOf(111));
		constants.put("COLOR_YUV2BGRA_UYNV", String.valueOf(112));
		constants.put("COLOR_YUV2RGB_YUY2", String.valueOf(115));
		constants.put("COLOR_YUV2BGR_YUY2", String.valueOf(116));
		constants.put("COLOR_YUV2RGB_YVYU", String.valueOf(117));
		constants.put("COLOR_YUV2BGR_YVYU", String.valueOf(118));
		constants.put("COLOR_YUV2RGB_YUYV", String.valueOf(115));
		constants.put("COLOR_YUV2BGR_YUYV", String.valueOf(116));
		constants.put("COLOR_YUV2RGB_YUNV", String.valueOf(115));
		constants.put("COLOR_YUV2BGR_YUNV", String.valueOf(116));
		constants.put("COLOR_YUV2RGBA_YUY2", String.valueOf(119));
		constants.put("COLOR_YUV2BGRA_YUY2", String.valueOf(120));
		constants.put("COLOR_YUV2RGBA_YVYU", String.valueOf(121));
		constants.put("COLOR_YUV2BGRA_YVYU", String.valueOf(122));
		constants.put("COLOR_YUV2RGBA_YUYV", String.valueOf(119));
		constants.put("COLOR_YUV2BGRA_YUYV", String.valueOf(120));
		constants.put("COLOR_YUV2RGBA_YUNV", String.valueOf(119));
		constants.put("COLOR_YUV2BGRA_YUNV", String.valueOf(120));
		constants.put("COLOR_YUV2GRAY_UYVY", String.valueOf(123));
		constants.put("COLOR_YUV2GRAY_YUY2", String.valueOf(124));
		constants.put("COLOR_YUV2GRAY_Y422", String.valueOf(123));
		constants.put("COLOR_YUV2GRAY_UYNV", String.valueOf(123));
		constants.put("COLOR_YUV2GRAY_YVYU", String.valueOf(124));
		constants.put("COLOR_YUV2GRAY_YUYV", String.valueOf(124));
		constants.put("COLOR_YUV2GRAY_YUNV", String.valueOf(124));
		constants.put("COLOR_RGBA2mRGBA", String.valueOf(125));
		constants.put("COLOR_mRGBA2RGBA", String.valueOf(126));
		constants.put("COLOR_RGB2YUV_I420", String.valueOf(127));
		constants.put("COLOR_BGR2YUV_I420", String.valueOf(128));
		constants.put("COLOR_RGB2YUV_IYUV", String.valueOf(127));
		constants.put("COLOR_BGR2YUV_IYUV", String.valueOf(128));
		constants.put("COLOR_RGBA2YUV_I420", String.valueOf(129));
		constants.put("COLOR_BGRA2YUV_I420", String.valueOf(130));
		constants.put("COLOR_RGBA2YUV_IYUV", String.valueOf(129));
		constants.put("COLOR_BGRA2YUV_IYUV", String.valueOf(130));
		constants.put("COLOR_RGB2YUV_YV12", String.valueOf(131));
		constants.put("COLOR_BGR2YUV_YV12", String.valueOf(132));
		constants.put("COLOR_RGBA2YUV_YV12", String.valueOf(133));
		constants.put("COLOR_BGRA2YUV_YV12", String.valueOf(134));
		// The RGGB-style names repeat the two-letter Bayer codes. Each RGB output reuses the BGR
		// code of the mirrored pattern: COLOR_BayerBG2RGB is 48, the same as COLOR_BayerRG2BGR.
		// The VNG, EA and BGRA groups follow the same scheme.
		constants.put("COLOR_BayerBG2BGR", String.valueOf(46));
		constants.put("COLOR_BayerGB2BGR", String.valueOf(47));
		constants.put("COLOR_BayerRG2BGR", String.valueOf(48));
		constants.put("COLOR_BayerGR2BGR", String.valueOf(49));
		constants.put("COLOR_BayerRGGB2BGR", String.valueOf(46));
		constants.put("COLOR_BayerGRBG2BGR", String.valueOf(47));
		constants.put("COLOR_BayerBGGR2BGR", String.valueOf(48));
		constants.put("COLOR_BayerGBRG2BGR", String.valueOf(49));
		constants.put("COLOR_BayerRGGB2RGB", String.valueOf(48));
		constants.put("COLOR_BayerGRBG2RGB", String.valueOf(49));
		constants.put("COLOR_BayerBGGR2RGB", String.valueOf(46));
		constants.put("COLOR_BayerGBRG2RGB", String.valueOf(47));
		constants.put("COLOR_BayerBG2RGB", String.valueOf(48));
		constants.put("COLOR_BayerGB2RGB", String.valueOf(49));
		constants.put("COLOR_BayerRG2RGB", String.valueOf(46));
		constants.put("COLOR_BayerGR2RGB", String.valueOf(47));
		constants.put("COLOR_BayerBG2GRAY", String.valueOf(86));
		constants.put("COLOR_BayerGB2GRAY", String.valueOf(87));
		constants.put("COLOR_BayerRG2GRAY", String.valueOf(88));
		constants.put("COLOR_BayerGR2GRAY", String.valueOf(89));
		constants.put("COLOR_BayerRGGB2GRAY", String.valueOf(86));
		constants.put("COLOR_BayerGRBG2GRAY", String.valueOf(87));
		constants.put("COLOR_BayerBGGR2GRAY", String.valueOf(88));
		constants.put("COLOR_BayerGBRG2GRAY", String.valueOf(89));
		constants.put("COLOR_BayerBG2BGR_VNG", String.valueOf(62));
		constants.put("COLOR_BayerGB2BGR_VNG", String.valueOf(63));
		constants.put("COLOR_BayerRG2BGR_VNG", String.valueOf(64));
		constants.put("COLOR_BayerGR2BGR_VNG", String.valueOf(65));
		constants.put("COLOR_BayerRGGB2BGR_VNG", String.valueOf(62));
		constants.put("COLOR_BayerGRBG2BGR_VNG", String.valueOf(63));
		constants.put("COLOR_BayerBGGR2BGR_VNG", String.valueOf(64));
		constants.put("COLOR_BayerGBRG2BGR_VNG", String.valueOf(65));
		constants.put("COLOR_BayerRGGB2RGB_VNG", String.valueOf(64));
		constants.put("COLOR_BayerGRBG2RGB_VNG", String.valueOf(65));
		constants.put("COLOR_BayerBGGR2RGB_VNG", String.valueOf(62));
		constants.put("COLOR_BayerGBRG2RGB_VNG", String.valueOf(63));
		constants.put("COLOR_BayerBG2RGB_VNG", String.valueOf(64));
		constants.put("COLOR_BayerGB2RGB_VNG", String.valueOf(65));
		constants.put("COLOR_BayerRG2RGB_VNG", String.valueOf(62));
		constants.put("COLOR_BayerGR2RGB_VNG", String.valueOf(63));
		constants.put("COLOR_BayerBG2BGR_EA", String.valueOf(135));
		constants.put("COLOR_BayerGB2BGR_EA", String.valueOf(136));
		constants.put("COLOR_BayerRG2BGR_EA", String.valueOf(137));
		constants.put("COLOR_BayerGR2BGR_EA", String.valueOf(138));
		constants.put("COLOR_BayerRGGB2BGR_EA", String.valueOf(135));
		constants.put("COLOR_BayerGRBG2BGR_EA", String.valueOf(136));
		constants.put("COLOR_BayerBGGR2BGR_EA", String.valueOf(137));
		constants.put("COLOR_BayerGBRG2BGR_EA", String.valueOf(138));
		constants.put("COLOR_BayerRGGB2RGB_EA", String.valueOf(137));
		constants.put("COLOR_BayerGRBG2RGB_EA", String.valueOf(138));
		constants.put("COLOR_BayerBGGR2RGB_EA", String.valueOf(135));
		constants.put("COLOR_BayerGBRG2RGB_EA", String.valueOf(136));
		constants.put("COLOR_BayerBG2RGB_EA", String.valueOf(137));
		constants.put("COLOR_BayerGB2RGB_EA", String.valueOf(138));
		constants.put("COLOR_BayerRG2RGB_EA", String.valueOf(135));
		constants.put("COLOR_BayerGR2RGB_EA", String.valueOf(136));
		constants.put("COLOR_BayerBG2BGRA", String.valueOf(139));
		constants.put("COLOR_BayerGB2BGRA", String.valueOf(140));
		constants.put("COLOR_BayerRG2BGRA", String.valueOf(141));
		constants.put("COLOR_BayerGR2BGRA", String.valueOf(142));
		constants.put("COLOR_BayerRGGB2BGRA", String.valueOf(139));
		constants.put("COLOR_BayerGRBG2BGRA", String.valueOf(140));
		constants.put("COLOR_BayerBGGR2BGRA", String.valueOf(141));
		constants.put("COLOR_BayerGBRG2BGRA", String.valueOf(142));
		constants.put("COLOR_BayerRGGB2RGBA", String.valueOf(141));
		constants.put("COLOR_BayerGRBG2RGBA", String.valueOf(142));
		constants.put("COLOR_BayerBGGR2RGBA", String.valueOf(139));
		constants.put("COLOR_BayerGBRG2RGBA", String.valueOf(140));
		constants.put("COLOR_BayerBG2RGBA", String.valueOf(141));
		constants.put("COLOR_BayerGB2RGBA", String.valueOf(142));
		constants.put("COLOR_BayerRG2RGBA", String.valueOf(139));
		constants.put("COLOR_BayerGR2RGBA", String.valueOf(140));
		// One above the highest conversion code listed, which is 142.
		constants.put("COLOR_COLORCVT_MAX", String.valueOf(143));
		constants.put("COLORMAP_AUTUMN", String.valueOf(0));
		constants.put("COLORMAP_BONE", String.valueOf(1));
		constants.put("COLORMAP_JET", String.valueOf(2));
		constants.put("COLORMAP_WINTER", String.valueOf(3));
		constants.put("COLORMAP_RAINBOW", String.valueOf(4));
		constants.put("COLORMAP_OCEAN", String.valueOf(5));
		constants.put("COLORMAP_SUMMER", String.valueOf(6));
		constants.put("COLORMAP_SPRING", String.valueOf(7));
		constants.put("COLORMAP_COOL", String.valueOf(8));
		constants.put("COLORMAP_HSV", String.valueOf(9));
		constants.put("COLORMAP_PINK", String.valueOf(10));
		constants.put("COLORMAP_HOT", String.valueOf(11));
		constants.put("COLORMAP_PARULA", String.valueOf(12));
		constants.put("COLORMAP_MAGMA", String.valueOf(13));
		constants.put("COLORMAP_INFERNO", String.valueOf(14));
		constants.put("COLORMAP_PLASMA", String.valueOf(15));
		constants.put("COLORMAP_VIRIDIS", String.valueOf(16));
		constants.put("COLORMAP_CIVIDIS", String.valueOf(17));
		constants.put("COLORMAP_TWILIGHT", String.valueOf(18));
		constants.put("COLORMAP_TWILIGHT_SHIFTED", String.valueOf(19));
		constants.put("COLORMAP_TURBO", String.valueOf(20));
		constants.put("COLORMAP_DEEPGREEN", String.valueOf(21));
		constants.put("CCL_DEFAULT", String.valueOf(-1));
		constants.put("CCL_WU", String.valueOf(0));
		constants.put("CCL_GRANA", String.valueOf(1));
		constants.put("CCL_BOLELLI", String.valueOf(2));
		constants.put("CCL_SAUF", String.valueOf(3));
		constants.put("CCL_BBDT", String.valueOf(4));
		constants.put("CCL_SPAGHETTI", String.valueOf(5));
		constants.put("CC_STAT_LEFT", String.valueOf(0));
		constants.put("CC_STAT_TOP", String.valueOf(1));
		constants.put("CC_STAT_WIDTH", String.valueOf(2));
		constants.put("CC_STAT_HEIGHT", String.valueOf(3));
		constants.put("CC_STAT_AREA", String.valueOf(4));
		// Equals the number of statistics listed, indices 0 to 4.
		constants.put("CC_STAT_MAX", String.valueOf(5));
		constants.put("CHAIN_APPROX_NONE", String.valueOf(1));
		constants.put("CHAIN_APPROX_SIMPLE", String.valueOf(2));
		constants.put("CHAIN_APPROX_TC89_L1", String.valueOf(3));
		constants.put("CHAIN_APPROX_TC89_KCOS", String.valueOf(4));
		constants.put("DIST_LABEL_CCOMP", String.valueOf(0));
		constants.put("DIST_LABEL_PIXEL", String.valueOf(1));
		constants.put("DIST_MASK_3", String.valueOf(3));
		constants.put("DIST_MASK_5", String.valueOf(5));
		constants.put("DIST_MASK_PRECISE", String.valueOf(0));
		constants.put("DIST_USER", String.valueOf(-1));
		constants.put("DIST_L1", String.valueOf(1));
		constants.put("DIST_L2", String.valueOf(2));
		constants.put("DIST_C", String.valueOf(3));
		constants.put("DIST_L12", String.valueOf(4));
		constants.put("DIST_FAIR", String.valueOf(5));
		constants.put("DIST_WELSCH", String.valueOf(6));
		constants.put("DIST_HUBER", String.valueOf(7));
		// These flags sit at bits 16 and 17, above the connectivity and the mask fill value
		// shifted by 8. For example, 4 | (255 << 8) | FLOODFILL_FIXED_RANGE = 4 + 65280 + 65536 =
		// 130820.
		constants.put("FLOODFILL_FIXED_RANGE", String.valueOf(65536));
		constants.put("FLOODFILL_MASK_ONLY", String.valueOf(131072));
		constants.put("GC_BGD", String.valueOf(0));
		constants.put("GC_FGD", String.valueOf(1));
		constants.put("GC_PR_BGD", String.valueOf(2));
		constants.put("GC_PR_FGD", String.valueOf(3));
		constants.put("GC_INIT_WITH_RECT", String.valueOf(0));
		constants.put("GC_INIT_WITH_MASK", String.valueOf(1));
		constants.put("GC_EVAL", String.valueOf(2));
		constants.put("GC_EVAL_FREEZE_MODEL", String.valueOf(3));
		constants.put("FONT_HERSHEY_SIMPLEX", String.valueOf(0));
		constants.put("FONT_HERSHEY_PLAIN", String.valueOf(1));
		constants.put("FONT_HERSHEY_DUPLEX", String.valueOf(2));
		constants.put("FONT_HERSHEY_COMPLEX", String.valueOf(3));
		constants.put("FONT_HERSHEY_TRIPLEX", String.valueOf(4));
		constants.put("FONT_HERSHEY_COMPLEX_SMALL", String.valueOf(5));
		constants.put("FONT_HERSHEY_SCRIPT_SIMPLEX", String.valueOf(6));
		constants.put("FONT_HERSHEY_SCRIPT_COMPLEX", String.valueOf(7));
		// ORed with a font face: FONT_HERSHEY_COMPLEX | FONT_ITALIC = 3 | 16 = 19.
		constants.put("FONT_ITALIC", String.valueOf(16));
		constants.put("HISTCMP_CORREL", String.valueOf(0));
		constants.put("HISTCMP_CHISQR", String.valueOf(1));
		constants.put("HISTCMP_INTERSECT", String.valueOf(2));
		constants.put("HISTCMP_BHATTACHARYYA", String.valueOf(3));
		constants.put("HISTCMP_HELLINGER", String.valueOf(3));
		constants.put("HISTCMP_CHISQR_ALT", String.valueOf(4));
		constants.put("HISTCMP_KL_DIV", String.valueOf(5));
		constants.put("HOUGH_STANDARD", String.valueOf(0));
		constants.put("HOUGH_PROBABILISTIC", String.valueOf(1));
		constants.put("HOUGH_MULTI_SCALE", String.valueOf(2));
		constants.put("HOUGH_GRADIENT", String.valueOf(3));
		constants.put("HOUGH_GRADIENT_ALT", String.valueOf(4));
		// The interpolation codes 0 to 6 fit within INTER_MAX (7), which leaves bits 8 and 16 free
		// for the WARP_ flags below.
		constants.put("INTER_NEAREST", String.valueOf(0));
		constants.put("INTER_LINEAR", String.valueOf(1));
		constants.put("INTER_CUBIC", String.valueOf(2));
		constants.put("INTER_AREA", String.valueOf(3));
		constants.put("INTER_LANCZOS4", String.valueOf(4));
		constants.put("INTER_LINEAR_EXACT", String.valueOf(5));
		constants.put("INTER_NEAREST_EXACT", String.valueOf(6));
		constants.put("INTER_MAX", String.valueOf(7));
		// Same values as CV_WARP_FILL_OUTLIERS and CV_WARP_INVERSE_MAP. For example, INTER_CUBIC |
		// WARP_INVERSE_MAP = 2 | 16 = 18.
		constants.put("WARP_FILL_OUTLIERS", String.valueOf(8));
		constants.put("WARP_INVERSE_MAP", String.valueOf(16));
		// These four depend on each other: INTER_BITS2 = 2 * 5 = 10, INTER_TAB_SIZE = 1 << 5 = 32,
		// and INTER_TAB_SIZE2 = 32 * 32 = 1024. Changing INTER_BITS means recomputing the other
		// three.
		constants.put("INTER_BITS", String.valueOf(5));
		constants.put("INTER_BITS2", String.valueOf(10));
		constants.put("INTER_TAB_SIZE", String.valueOf(32));
		constants.put("INTER_TAB_SIZE2", String.valueOf(1024));
		constants.put("LSD_REFINE_NONE", String.valueOf(0));
		constants.put("LSD_REFINE_STD", String.valueOf(1));
		constants.put("LSD_REFINE_ADV", String.valueOf(2));
		// FILLED is a thickness, not a line type. LINE_AA shares 16 with FONT_ITALIC, but the two
		// go to different parameters.
		constants.put("FILLED", String.valueOf(-1));
		constants.put("LINE_4", String.valueOf(4));
		constants.put("LINE_8", String.valueOf(8));
		constants.put("LINE_AA", String.valueOf(16));
		constants.put("MARKER_CROSS", String.valueOf(0));
		constants.put("MARKER_TILTED_CROSS", String.valueOf(1));
		constants.put("MARKER_STAR", String.valueOf(2));
		constants.put("MARKER_DIAMOND", String.valueOf(3));
		constants.put("MARKER_SQUARE", String.valueOf(4));
		constants.put("MARKER_TRIANGLE_UP", String.valueOf(5));
		constants.put("MARKER_TRIANGLE_DOWN", String.valueOf(6));
		// Shape codes and operation codes both start at 0, so nothing in the value shows which
		// kind of argument was passed.
		constants.put("MORPH_RECT", String.valueOf(0));
		constants.put("MORPH_CROSS", String.valueOf(1));
		constants.put("MORPH_ELLIPSE", String.valueOf(2));
		constants.put("MORPH_ERODE", String.valueOf(0));
		constants.put("MORPH_DILATE", String.valueOf(1));
		constants.put("MORPH_OPEN", String.valueOf(2));
		constants.put("MORPH_CLOSE", String.valueOf(3));
		constants.put("MORPH_GRADIENT", String.valueOf(4));
		constants.put("MORPH_TOPHAT", String.valueOf(5));
		constants.put("MORPH_BLACKHAT", String.valueOf(6));
		constants.put("MORPH_HITMISS", String.valueOf(7));
		constants.put("INTERSECT_NONE", String.valueOf(0));
		constants.put("INTERSECT_PARTIAL", String.valueOf(1));
		constants.put("INTERSECT_FULL", String.valueOf(2));
		constants.put("RETR_EXTERNAL", String.valueOf(0));
		constants.put("RETR_LIST", String.valueOf(1));
		constants.put("RETR_CCOMP", String.valueOf(2));
		constants.put("RETR_TREE", String.valueOf(3));
		constants.put("RETR_FLOODFILL", String.valueOf(4));
		constants.put("CONTOURS_MATCH_I1", String.valueOf(1));
		constants.put("CONTOURS_MATCH_I2", String.valueOf(2));
		constants.put("CONTOURS_MATCH_I3", String.valueOf(3));
		// Same -1 as CV_SCHARR. It is given where a kernel size is expected.
		constants.put("FILTER_SCHARR", String.valueOf(-1));
		constants.put("TM_SQDIFF", String.valueOf(0));
		constants.put("TM_SQDIFF_NORMED", String.valueOf(1));
		constants.put("TM_CCORR", String.valueOf(2));
		constants.put("TM_CCORR_NORMED", String.valueOf(3));
		constants.put("TM_CCOEFF", String.valueOf(4));
		constants.put("TM_CCOEFF_NORMED", String.valueOf(5));
		constants.put("THRESH_BINARY", String.valueOf(0));
		constants.put("THRESH_BINARY_INV", String.valueOf(1));
		constants.put("THRESH_TRUNC", String.valueOf(2));
		constants.put("THRESH_TOZERO", String.valueOf(3));
		constants.put("THRESH_TOZERO_INV", String.valueOf(4));
		// The mask keeps the basic type in the low 3 bits and leaves OTSU (8) and TRIANGLE (16)
		// outside it. For example, (THRESH_BINARY_INV | THRESH_OTSU) & THRESH_MASK = 9 & 7 = 1.
		constants.put("THRESH_MASK", String.valueOf(7));
		constants.put("THRESH_OTSU", String.valueOf(8));
		constants.put("THRESH_TRIANGLE", String.valueOf(16));
		constants.put("WARP_POLAR_LINEAR", String.valueOf(0));
		// 256 is 1 << 8, clear of the interpolation bits and of the flags 8 and 16. For example,
		// INTER_LINEAR | WARP_FILL_OUTLIERS | WARP_POLAR_LOG = 1 + 8 + 256 = 265.
		constants.put("WARP_POLAR_LOG", String.valueOf(256));

		return constants;
	}

}
