/*
 * Sizes divider2 as a 4dp-tall bar whose width is a fraction of divider1's current width,
 * vertically centred in its FrameLayout parent, when run.
 */
package app.ui.statistics;

import android.view.Gravity;
import android.widget.FrameLayout;

import app.ui2.ContextUtils;

import org.garratra.mvvm.view.hero.champion.LearningStatisticsActivity;

public final class LearningChartLayoutRunnable implements Runnable {
    public final LearningStatisticsActivity activity;
    public final float widthRatio;

    public LearningChartLayoutRunnable(LearningStatisticsActivity activity, float widthRatio) {
        this.activity = activity;
        this.widthRatio = widthRatio;
    }

    @Override
    public final void run() {
        int i = LearningStatisticsActivity.defaultIndex;
        LearningStatisticsActivity activity = this.activity;
        // Width is truncated toward zero, e.g. 300px times 0.45 gives 135px; getWidth is 0 until
        // divider1 is laid out, giving a zero-width bar.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (activity.getViewBinding().divider1.getWidth() * this.widthRatio), ContextUtils.dpToPxInt(activity, 4));
        params.gravity = Gravity.CENTER_VERTICAL;
        activity.getViewBinding().divider2.setLayoutParams(params);
    }
}
