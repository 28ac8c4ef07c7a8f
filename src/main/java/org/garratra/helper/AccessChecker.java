package org.garratra.helper;

import android.content.Context;
import android.widget.Toast;

import org.garratra.analytics.Analytics;
import org.garratra.app.UserSession;
import org.garratra.midalia.R;

/**
 * Lets an action that needs an account pass only for a signed-in user; anyone else is asked to
 * sign in first.
 */
public class AccessChecker {
    private final Context context;

    public AccessChecker(Context context) {
        this.context = context;
    }

    public boolean check(String pageName, String action) {
        if (!UserSession.getCode().isEmpty()) {
            return true;
        }
        Analytics.trackEvent(pageName, action, "sign in first");
        Toast.makeText(context, context.getString(R.string.login_first), Toast.LENGTH_SHORT).show();
        return false;
    }
}
