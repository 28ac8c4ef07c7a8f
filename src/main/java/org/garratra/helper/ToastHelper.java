package org.garratra.helper;

import android.content.Context;
import android.widget.Toast;

/**
 * A screen's messages: shown only while the screen is in front.
 */
public class ToastHelper {
    private final Context context;

    public ToastHelper(Context context) {
        this.context = context;
    }

    public void show(String message, boolean resumed) {
        if (resumed) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
