/*
 * Runnable that calls ActivityVideo.access$10800 on the held activity each time it is run.
 */
package org.garratra.midalia;

final class ActivityVideo$30 implements Runnable {
    final /* synthetic */ ActivityVideo video;

    ActivityVideo$30(ActivityVideo activity) {
        this.video = activity;
    }

    @Override
    public final void run() {
        ActivityVideo.access$10800(this.video);
    }
}
