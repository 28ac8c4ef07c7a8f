/*
 * Runs the activity's setup once a sync reports status 1: the message is saved through SyncData,
 * then views, listeners, orientation, header and adapter are prepared, the video is loaded, and
 * the saved dark-mode setting is applied.
 */
package org.garratra.midalia;

import org.garratra.api.sync.SyncListener;
import org.garratra.settings.DisplaySettings;
import org.garratra.utils.SyncData;

final class ActivityVideo$1 implements SyncListener {
    final /* synthetic */ ActivityVideo video;

    ActivityVideo$1(ActivityVideo activity) {
        this.video = activity;
    }

    @Override
    public final void onSync(int val$syncStatus, String val$message) {
        // Any other status leaves the screen as it is, and nothing here reports it.
        if (val$syncStatus == 1) {
            SyncData.save(val$message);
            this.video.initViews();
            this.video.setListeners();
            this.video.applyScreenOrientation();
            this.video.initHeaderAndAdapter();
            this.video.loadVideo(true);
            this.video.applyDarkMode(DisplaySettings.isDarkMode());
        }
    }
}
