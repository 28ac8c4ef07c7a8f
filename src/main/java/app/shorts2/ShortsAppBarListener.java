/*
 * Shows the toolbar title only while the app bar is fully collapsed. The scroll range and shown
 * state live in IntRef and BooleanRef holders shared with the creator, so their values persist
 * between offset callbacks.
 */
package app.shorts2;

import com.google.android.material.appbar.AppBarLayout;

import runtime.BooleanRef;
import runtime.IntRef;
import runtime.Intrinsics;

import org.garratra.mvvm.view.shorts.ShortsChannelActivity;
import org.garratra.midalia.databinding.ActivityShortsChannelBinding;

public final class ShortsAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    public final IntRef scrollRange;
    public final ShortsChannelActivity activity;
    public final BooleanRef isShow;

    public ShortsAppBarListener(IntRef scrollRange, ShortsChannelActivity activity, BooleanRef isShow) {
        this.scrollRange = scrollRange;
        this.activity = activity;
        this.isShow = isShow;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int state = ShortsChannelActivity.INITIAL_STATE;
        IntRef $scrollRange = this.scrollRange;
        Intrinsics.checkNotNullParameter($scrollRange, "$scrollRange");
        ShortsChannelActivity $activity = this.activity;
        Intrinsics.checkNotNullParameter($activity, "this$0");
        BooleanRef $isShow = this.isShow;
        Intrinsics.checkNotNullParameter($isShow, "$isShow");
        // A null layout gives a range of 0, in which case only a zero offset counts as collapsed.
        $scrollRange.element = appBarLayout != null ? appBarLayout.getTotalScrollRange() : 0;
        // The offset runs from 0 when expanded down to minus the total range. For example, a range
        // of 300 and an offset of -300 sum to 0, meaning fully collapsed.
        if ($scrollRange.element + verticalOffset == 0) {
            ((ActivityShortsChannelBinding) $activity.getBinding()).collapsingToolbar.setTitle($activity.toolbarTitle);
            // isShow lets the else branch reset the title once after leaving the collapsed state,
            // rather than on every scroll step.
            $isShow.element = true;
        } else if ($isShow.element) {
            ((ActivityShortsChannelBinding) $activity.getBinding()).collapsingToolbar.setTitle(" ");
            $isShow.element = false;
        }

    }
}
