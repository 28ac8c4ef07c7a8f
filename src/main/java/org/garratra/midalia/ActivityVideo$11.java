/*
 * Forwards every click on its view to ActivityVideo.access$5800 for the activity it was built
 * with, ignoring the clicked view.
 */
package org.garratra.midalia;

import android.view.View;

final class ActivityVideo$11 implements View.OnClickListener {
    final /* synthetic */ ActivityVideo video;

    ActivityVideo$11(ActivityVideo activity) {
        this.video = activity;
    }

    @Override
    public final void onClick(View _view) {
        ActivityVideo.access$5800(this.video);
    }
}
