package org.garratra.util;

import android.content.Intent;

/**
 * Extras of the intent a screen was opened with.
 */
public class IntentExtras {

    public static String getString(Intent intent, String key, String defaultValue) {
        String value = intent.getStringExtra(key);
        return value == null ? defaultValue : value;
    }
}
