/*
 * Forwards every click on its view to ActivityVideo.access$13400 for the activity it was built
 * with, ignoring the clicked view.
 */
package org.garratra.midalia;

import android.view.View;

final class ActivityVideo$6 implements View.OnClickListener {
    final /* synthetic */ ActivityVideo video;

    ActivityVideo$6(ActivityVideo activity) {
        this.video = activity;
    }

    @Override
    public final void onClick(View _view) {
        ActivityVideo.access$13400(this.video);
    }
}
