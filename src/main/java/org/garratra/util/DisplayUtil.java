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
}
