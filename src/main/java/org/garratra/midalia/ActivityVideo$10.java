/*
 * Forwards every click on its view to ActivityVideo.access$5700 for the activity it was built
 * with, ignoring the clicked view.
 */
package org.garratra.midalia;

import android.view.View;

final class ActivityVideo$10 implements View.OnClickListener {
    final /* synthetic */ ActivityVideo video;

    ActivityVideo$10(ActivityVideo activity) {
        this.video = activity;
    }

    @Override
    public final void onClick(View _view) {
        ActivityVideo.access$5700(this.video);
    }
}
