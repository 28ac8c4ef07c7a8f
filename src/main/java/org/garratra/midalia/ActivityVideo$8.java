/*
 * Handles taps on an ActivityVideo's share button: when a video is loaded, it logs a share event
 * labelled with midaLiaId and opens sharing with the YouTube title and a video URL built from that
 * id.
 */
package org.garratra.midalia;

import android.view.View;

import org.garratra.analytics.Analytics;
import org.garratra.constants.Constant;
import org.garratra.share.ShareHelper;

final class ActivityVideo$8
    implements android.view.View.OnClickListener
{

    ActivityVideo$8(ActivityVideo activityvideo)
    {
        activity = activityvideo;
    }

    @Override
    public final void onClick(View view)
    {
        // With no video loaded, the tap does nothing.
        if (activity.videoItem != null)
        {
            Analytics.getInstance();
            Analytics.trackEvent(ActivityVideo.SCREEN_NAME, "click share", activity.midaLiaId);
            // The shared link and the analytics label both come from midaLiaId.
            ShareHelper.share(activity.activityContext, activity.youtubeTitle, Constant.getVideoUrl(activity.midaLiaId));
        }
    }

    final ActivityVideo activity;
}
