package org.garratra.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages at the bottom of the screen.
 */
public class ToastUtil {

    public static void show(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }
}
