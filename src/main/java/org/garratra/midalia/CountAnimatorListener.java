/*
 * Counts the four profile counters up from zero to their real values as the animator's fraction
 * moves from 0 to 1.
 */
package org.garratra.midalia;

import android.animation.ValueAnimator;

final class CountAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    final ActivityProfile activity;

    CountAnimatorListener(ActivityProfile paramActivityProfile) {
        this.activity = paramActivityProfile;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Each counter shows its total times this fraction, truncated by the int cast: a total of
        // 37 shows 18 at fraction 0.5 and reaches 37 only on the final frame at 1.0. profileItem
        // is read on every frame; ProfileLoadCallback assigns it before starting the animator.
        float f = (Float) animation.getAnimatedValue();
        this.activity.watchedVideosView.setText("" + (int) (this.activity.profileItem.getLearnt_info().getWatched_videos_count() * f));
        this.activity.learntDaysView.setText("" + (int) (this.activity.profileItem.getLearnt_info().getContinue_learnt_days() * f));
        this.activity.learntTimeView.setText("" + (int) (this.activity.profileItem.getLearnt_info().getTotal_learnt_time_mins() * f));
        this.activity.recordedTimeView.setText("" + (int) (f * this.activity.profileItem.getLearnt_info().getTotal_recorded_time_mins()));
    }
}
