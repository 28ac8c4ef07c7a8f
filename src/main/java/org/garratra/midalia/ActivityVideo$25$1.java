/*
 * Deferred task that calls loadVideo(false) on the activity reached through the enclosing
 * ActivityVideo$25 listener.
 */
package org.garratra.midalia;

final class ActivityVideo$25$1 implements Runnable {
    final /* synthetic */ ActivityVideo$25 this$0;

    ActivityVideo$25$1(ActivityVideo$25 video25) {
        this.this$0 = video25;
    }

    @Override
    public final void run() {
        this.this$0.video.loadVideo(false);
    }
}
