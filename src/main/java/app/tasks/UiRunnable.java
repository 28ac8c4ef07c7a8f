package app.tasks;

import app.base.CoreView;

import kotlin.jvm.internal.Intrinsics;

import org.garratra.mvvm.view.exam.ReviewTextPlayer;
import org.garratra.mvvm.view.shorts.ShortsVideoGridListFragment;
import org.garratra.midalia.databinding.ViewReviewTextPlayerBinding;

/**
 * Runs one UI action picked by type: 2 for a review text player, any other for a shorts grid list.
 * The target must be the class that type expects, or the cast throws.
 */
public final class UiRunnable implements Runnable {
    public final int type;
    public final Object target;

    public UiRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object target = this.target;
        switch (this.type) {
            case 2:
                ReviewTextPlayer reviewTextPlayer = (ReviewTextPlayer) target;
                Intrinsics.checkNotNullParameter(reviewTextPlayer, "this$0");
                // Switches to indeterminate only when the bar is not already in that mode, which
                // avoids a redundant state change.
                if (!((ViewReviewTextPlayerBinding) ((CoreView) reviewTextPlayer).getViewBinding()).progressBar.isIndeterminate()) {
                    ((ViewReviewTextPlayerBinding) ((CoreView) reviewTextPlayer).getViewBinding()).progressBar.setIndeterminate(true);
                    return;
                }
                return;
            default:
                ShortsVideoGridListFragment shortsVideoGridListFragment = (ShortsVideoGridListFragment) target;
                Intrinsics.checkNotNullParameter(shortsVideoGridListFragment, "this$0");
                shortsVideoGridListFragment.getViewBinding().networkContentView.refresh();
                return;
        }
    }
}
