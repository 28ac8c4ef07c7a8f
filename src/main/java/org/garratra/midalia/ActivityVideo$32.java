/*
 * Finishes the activity and passes 0, 0 to overridePendingTransition, so no enter or exit
 * animation is played.
 */
package org.garratra.midalia;

final class ActivityVideo$32 implements Runnable {
    final /* synthetic */ ActivityVideo video;

    ActivityVideo$32(ActivityVideo activity) {
        this.video = activity;
    }

    @Override
    public final void run() {
        this.video.finish();
        this.video.overridePendingTransition(0, 0);
    }
}
