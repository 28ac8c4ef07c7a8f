/*
 * Runs a video search from the keyboard. On the search action it trims the input field's text,
 * logs a search analytics event with the screen name and query, then calls performSearch. Every
 * kind goes to the same branch, which casts owner to SearchVideoActivity.
 */
package ui.listener;

import analytics.AnalyticsEventTracker;

import analytics2.EventLogger;

import android.view.KeyEvent;
import android.widget.TextView;

import base.BaseBindingActivity;

import kotlin.jvm.internal.Intrinsics;

import org.garratra.mvvm.view.search.SearchVideoActivity;

import kotlin.text.StringsKt;

/**
 * Editor action handler of the video search; owner must be the search screen.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final int kind;
    public final BaseBindingActivity owner;

    public EditorActionListener(BaseBindingActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        BaseBindingActivity activity = owner;
        switch (kind) {
            default:
                SearchVideoActivity searchVideoActivity = (SearchVideoActivity) activity;
                Intrinsics.checkNotNullParameter(searchVideoActivity, "this$0");
                // The query is read from the binding's input field rather than from the TextView
                // argument, and trimmed before checking.
                String query = StringsKt.trim((CharSequence) String.valueOf(
                        searchVideoActivity.getViewBinding().searchInput.getText()))
                        .toString();
                // actionId 3 is EditorInfo.IME_ACTION_SEARCH. Returning false for a blank query or
                // another action leaves the event to default handling.
                if (query.length() == 0 || actionId != 3) {
                    return false;
                }
                AnalyticsEventTracker analyticsEventTracker = searchVideoActivity.getAnalyticsEventTracker();
                // The event is logged before the search runs.
                EventLogger.Defaults.logWithDefaults(analyticsEventTracker, searchVideoActivity.getScreenName(), "search", query, null);
                searchVideoActivity.performSearch(query, false);
                return true;
        }
    }
}
