/*
 * When run, shows loadingOverlay and then reapplies the screen orientation on the held activity
 * through applyScreenOrientation.
 */
package org.garratra.midalia;

import android.view.View;

final class ActivityVideo$31 implements Runnable {
    final /* synthetic */ ActivityVideo video;

    ActivityVideo$31(ActivityVideo activity) {
        this.video = activity;
    }

    @Override
    public final void run() {
        this.video.loadingOverlay.setVisibility(View.VISIBLE);
        this.video.applyScreenOrientation();
    }
}
