/*
 * Click listener bound to an ActivityVideo whose onClick performs no action and ignores the
 * clicked view.
 */
package org.garratra.midalia;

import android.view.View;

final class ActivityVideo$33 implements View.OnClickListener {
    final /* synthetic */ ActivityVideo video;

    ActivityVideo$33(ActivityVideo activity) {
        this.video = activity;
    }

    @Override
    public final void onClick(View _view) {

    }
}
