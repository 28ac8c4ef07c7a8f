package org.garratra.ui;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * The status bar of a screen: see-through over the content, or in the screen's colour; the
 * navigation bar takes its own colour when one is given.
 */
public class StatusBarHelper {

    public static void setStatusBar(Activity activity, boolean translucent, int color, int navigationColor) {
        Window window = activity.getWindow();
        if (translucent) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            window.setStatusBarColor(color);
        }
        if (navigationColor != 0) {
            window.setNavigationBarColor(navigationColor);
        }
    }
}
