package ui.listener;

import analytics.AnalyticsEventTracker;

import analytics2.EventLogger;

import android.view.KeyEvent;
import android.widget.TextView;

import app.base.BaseActivity;

import base.BaseBindingActivity;

import common.Intrinsics;

import org.garratra.mvvm.view.login.LoginActivity;
import org.garratra.mvvm.view.search.SearchVideoActivity;
import org.garratra.midalia.databinding.ActivityLoginBinding;
import org.garratra.midalia.databinding.ActivitySearchVideoBinding;

import strings.StringUtils;

/**
 * Editor action handler shared by two screens. Kind 0 is the login form, and any other kind is
 * video search; owner must match the kind.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final int kind;
    public final BaseBindingActivity owner;

    public EditorActionListener(BaseBindingActivity baseBindingActivity, int i) {
        this.kind = i;
        this.owner = baseBindingActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        BaseBindingActivity activity = owner;
        switch (kind) {
            case 0:
                int requestCode = LoginActivity.REQUEST_CODE;
                BaseActivity loginActivity = (LoginActivity) activity;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // 4 is EditorInfo.IME_ACTION_SEND. Other actions are left to the system.
                if (i != 4) {
                    return false;
                }
                ((ActivityLoginBinding) loginActivity.getViewBinding()).signUpButton.performClick();
                // Returns false even after clicking sign-up, so the default IME handling still
                // runs.
                return false;
            default:
                int i2 = SearchVideoActivity.REQUEST_CODE_SEARCH;
                SearchVideoActivity searchVideoActivity = (SearchVideoActivity) activity;
                Intrinsics.checkNotNullParameter(searchVideoActivity, "this$0");
                String obj = StringUtils.trim(String.valueOf(
                        ((ActivitySearchVideoBinding) searchVideoActivity.getViewBinding()).searchInput.getText()))
                        .toString();
                // Search needs non-blank trimmed text and the IME search action (3). Otherwise
                // false lets the system handle the key.
                if (obj.length() == 0 || i != 3) {
                    return false;
                }
                AnalyticsEventTracker analyticsEventTracker = (AnalyticsEventTracker) searchVideoActivity.getCoreManagers();
                EventLogger.Defaults.logWithDefaults(analyticsEventTracker, searchVideoActivity.screenName, "search", obj, null, 120);
                searchVideoActivity.performSearch(obj, false);
                // Returning true consumes the action.
                return true;
        }
    }
}
