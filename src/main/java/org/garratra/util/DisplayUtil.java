package org.garratra.util;

/**
 * Display facts measured once and shared: the screen's diagonal in inches, null until measured.
 */
public class DisplayUtil {
    public static Double screenInches = null;

    /** The screen's density: pixels per dp. */
    public static float getDensity(android.content.Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /** The screen's width in pixels. */
    public static int getScreenWidth(android.content.Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The screen's height in pixels. */
    public static int getScreenHeight(android.content.Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
