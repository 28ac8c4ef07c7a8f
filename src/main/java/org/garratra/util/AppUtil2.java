package org.garratra.util;

import android.content.Context;

import org.garratra.app.UserSession;
import org.garratra.midalia.VT;
import org.garratra.volley.toolbox.VolleySingleton;

/**
 * What a sign-out leaves behind of the user: the answers the app's request queue has cached for
 * them, and the sign-in store that UserSession reads.
 */
public class AppUtil2 {

    public static void clearUserCache() {
        VolleySingleton.getInstance(VT.getContext()).getRequestQueue().getCache().clear();
    }

    public static void clearUserData() {
        VT.getContext().getSharedPreferences(UserSession.PREFERENCES, Context.MODE_PRIVATE).edit().clear().commit();
    }
}
