/*
 * Smoothly scrolls captionList so the row at the activity's captionIndex lands at the top, with
 * zero offset.
 */
package org.garratra.midalia;

final class ActivityVideo$28$1 implements Runnable {
    final /* synthetic */ ActivityVideo$28 this$0;

    ActivityVideo$28$1(ActivityVideo$28 _this) {
        this.this$0 = _this;
    }

    @Override
    public final void run() {
        this.this$0.video.captionList.smoothScrollToPositionFromTop(this.this$0.video.captionIndex, 0);
    }
}
