/*
 * Signs the user out with no visible screen: it removes the session entries, three saved
 * preferences and the image caches, runs the utility's user cache and data clears, then finishes
 * at once.
 */
package org.garratra.midalia.account;

import android.app.Activity;
import android.os.Bundle;

import org.garratra.app.AppPrefs;
import org.garratra.app.UserSession;
import org.garratra.util.AppUtil2;
import org.garratra.util.ImageLoader2;

public class ActivityLogout extends Activity {
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UserSession.remove("UA");
        UserSession.remove("UN");
        UserSession.remove("UNC");
        UserSession.remove("UM");
        UserSession.remove("UFBN");
        UserSession.remove("UC");
        UserSession.remove("UIFB");

        // Each key is removed only if it is present, and each removal is written by its own
        // synchronous commit.
        if (AppPrefs.getPrefs().contains("VV"))
            AppPrefs.getPrefs().edit().remove("VV").commit();

        if (AppPrefs.getPrefs().contains("VB"))
            AppPrefs.getPrefs().edit().remove("VB").commit();

        if (AppPrefs.getPrefs().contains("VS"))
            AppPrefs.getPrefs().edit().remove("VS").commit();

        ImageLoader2.getInstance().clearDiskCache();

        ImageLoader2.getInstance().clearMemoryCache();

        AppUtil2.clearUserCache();
        AppUtil2.clearUserData();

        finish();

        // Zero for both animations closes the screen without any visible transition.
        overridePendingTransition(0, 0);
    }
}
