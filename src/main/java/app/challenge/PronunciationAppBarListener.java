/*
 * Pushes every AppBarLayout offset change straight into the pronunciation challenge activity
 * through setScrollOffset, so the activity holds the app bar's latest collapse position.
 */
package app.challenge;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

import org.garratra.mvvm.view.challenge.PronunciationChallengeActivity;

// 記錄 AppBar 垂直偏移量的 OnOffsetChangedListener
public final class PronunciationAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    public final PronunciationChallengeActivity activity;

    /**
     * AppBarLayout reports 0 when fully expanded and negative values while collapsing.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        PronunciationChallengeActivity activity = this.activity;
        // Fails with the "this$0" message on the first offset change if the listener was
        // constructed with a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.setScrollOffset(verticalOffset);
    }

    public PronunciationAppBarListener(PronunciationChallengeActivity activity) {
        this.activity = activity;
    }
}
