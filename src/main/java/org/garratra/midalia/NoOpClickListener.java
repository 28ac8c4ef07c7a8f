/*
 * Click handler that ignores the tap; it is attached to the more link, which ActivityProfile hides
 * anyway.
 */
package org.garratra.midalia;

import android.view.View;

/**
 * no operation
 */
final class NoOpClickListener implements View.OnClickListener {

    final ActivityProfile activity;

    NoOpClickListener(ActivityProfile profile) {
        activity = profile;
    }

    @Override
    public final void onClick(View v) {

    }
}
