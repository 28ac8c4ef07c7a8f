/*
 * Turns the screen's density value into a label used as a folder name.
 */
package org.garratra.tools;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;

public class ScreenInfoUtil {

	public static final String TAG = "ScreenInfoUtil";

	public static String getFolderNameUsingSystemDPI(Context context) {

		String folderName = "";

		int densityDpi = context.getResources().getDisplayMetrics().densityDpi;

		Log.d(TAG, "densityDpi:" + densityDpi);

		// Only exact matches count: 160 gives DENSITY_MEDIUM and 240 gives DENSITY_HIGH.
		switch (densityDpi) {
		case DisplayMetrics.DENSITY_LOW:
			folderName = "DENSITY_LOW"; // 120
			break;
		case DisplayMetrics.DENSITY_MEDIUM:
			folderName = "DENSITY_MEDIUM"; // 160
			break;
		// 213 is matched as a literal number and given the DENSITY_TV label.
		case 213:
			folderName = "DENSITY_TV"; // 213
			break;
		case DisplayMetrics.DENSITY_HIGH:
			folderName = "DENSITY_HIGH"; // 240
			break;
		case DisplayMetrics.DENSITY_XHIGH:
			folderName = "DENSITY_XHIGH"; // 320
			break;
		// Any other density, for example 480, falls to default_dpi.
		default:
			folderName = "default_dpi";
		}

		return folderName;
	}

}
