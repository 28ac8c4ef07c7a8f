/*
 * Hides moreOptionPanel whenever it is visible or invisible, and skips setVisibility when the
 * panel is already GONE.
 */
package org.garratra.midalia;

import android.view.View;

final class ActivityVideo$29 implements Runnable {
    final /* synthetic */ ActivityVideo video;

    ActivityVideo$29(ActivityVideo activity) {
        this.video = activity;
    }

    @Override
    public final void run() {
        if (this.video.moreOptionPanel.getVisibility() != View.GONE) {
            this.video.moreOptionPanel.setVisibility(View.GONE);
        }
    }
}
