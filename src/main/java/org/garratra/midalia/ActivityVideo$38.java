/*
 * Handles a word search started from the record view. The event is always tracked first, and then
 * the result of loginGuard.requireLogin decides the branch.
 */
package org.garratra.midalia;

import org.garratra.analytics.Tracker;
import org.garratra.views.OnWordSearchListener;

final class ActivityVideo$38 implements OnWordSearchListener {
    final /* synthetic */ ActivityVideo video;

    ActivityVideo$38(ActivityVideo activity) {
        this.video = activity;
    }

    @Override
    public final void onWordSearch(String word) {
        Tracker.getInstance();
        Tracker.trackEvent(ActivityVideo.PAGE_NAME, "search vocabulary", "record");
        // When requireLogin returns false, no search runs and a playing YouTube player is paused,
        // with any exception from the player ignored.
        if (!video.loginGuard.requireLogin(ActivityVideo.PAGE_NAME, "search vocabulary from record")) {
            try {
                if (video.youtubePlayer != null && video.youtubePlayer.isPlaying()) {
                    video.youtubePlayer.pause();
                }
            } catch (Exception ignored) {
            }
        } else {
            // When it returns true, controls are updated and vocabSearcher searches with
            // midaLiaId, the id of the English caption at captionIndex, and the word. This needs
            // videoItem to be loaded.
            video.updateControlsVisibility(true, true, true);
            video.vocabSearcher.search(video.midaLiaId, video.videoItem.getCaptionItemsEN().get(video.captionIndex).getId(), word);
        }
    }
}
