/*
 * Chooses which player gets a stream. A status of 1 plays the resolved stream on primaryStream.
 * Any other status plays the string given at construction on fallbackStream.
 */
package org.garratra.midalia;

import android.util.Log;

import org.garratra.utils.volley.StreamListener;

final class ActivityVideo$26 implements StreamListener {
    final /* synthetic */ ActivityVideo video;
    /**
     * The string given at construction, used only when the stream status is not 1.
     */
    final /* synthetic */ String activity;

    ActivityVideo$26(ActivityVideo activity, String _activity) {
        this.video = activity;
        this.activity = _activity;
    }

    @Override
    public final void onStreamResult(String stream, int val$streamStatus) {
        Log.i("utilVolleyStream", "status:" + val$streamStatus);

        if (val$streamStatus == 1) {
            this.video.primaryStream.play(stream);
        } else {
            this.video.fallbackStream.play(activity);
        }
    }
}
