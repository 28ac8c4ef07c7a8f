package com.midalia.libs.reply.util;

import android.content.Context;

/**
 * Screen density helpers of the reply views.
 */
public class DensityUtil {

    /** Pixels per dp on this screen. */
    public static float dpToPx(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
