/*
 * Repeating tick that calls startCaptionTimer unless timerPaused is set, then reposts itself on
 * timerHandler after timerDelay ms.
 */
package org.garratra.midalia;

final class ActivityVideo$27 implements Runnable {
    final /* synthetic */ ActivityVideo video;

    ActivityVideo$27(ActivityVideo activity) {
        this.video = activity;
    }

    @Override
    public final void run() {
        try {
            if (!this.video.timerPaused) {
                this.video.startCaptionTimer();
            }
        } catch (Exception e) {
        }
        // This is reposted outside the try, so an exception from startCaptionTimer is swallowed
        // and the loop keeps running until its callbacks are removed.
        this.video.timerHandler.postDelayed(this, this.video.timerDelay);
    }
}
