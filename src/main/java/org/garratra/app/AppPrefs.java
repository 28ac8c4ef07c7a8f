package org.garratra.app;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.garratra.midalia.VT;

/**
 * The later older version's app preferences (counts and flags such as "VV"), in the app's default
 * preferences.
 */
public class AppPrefs {

    public static SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(VT.getContext());
    }
}
