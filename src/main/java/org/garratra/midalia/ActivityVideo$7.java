/*
 * Handles taps on an ActivityVideo's collect button: once the login gate passes, it flips the
 * video's collected flag and copies the new value to other screens' current videos, a local store,
 * the button icon and a background sync.
 */
package org.garratra.midalia;

import android.view.View;

import org.garratra.analytics.Analytics;
import org.garratra.data.action.ActionRecorder;
import org.garratra.fragment.FragmentLearning;
import org.garratra.sync.collection.CollectionManager;
import org.garratra.sync.collection.CollectionManager$4;

final class ActivityVideo$7
    implements android.view.View.OnClickListener
{

    ActivityVideo$7(ActivityVideo activityvideo)
    {
        activity = activityvideo;
    }

    @Override
    public final void onClick(View view)
    {
        if (activity.loginGate.check(ActivityVideo.SCREEN_NAME, "click collect"))
        {
            ActionRecorder.record(activity.activityContext);
            if (activity.videoItem != null)
            {
                // XOR with true inverts the flag; every later step rereads it, so this must come
                // first.
                activity.videoItem.setCollected(activity.videoItem.isCollected() ^ true);
                Analytics.getInstance();
                // The label is the new state as text, e.g. "true" after collecting.
                Analytics.trackEvent(ActivityVideo.SCREEN_NAME, "click collect", (new StringBuilder()).append(activity.videoItem.isCollected()).toString());
                // Either screen's static current video may be null, and then that screen is
                // skipped.
                if (FragmentLearning.currentVideo != null)
                {
                    FragmentLearning.currentVideo.setCollected(activity.videoItem.isCollected());
                }
                if (ActivityCollectedVideo.currentVideo != null)
                {
                    ActivityCollectedVideo.currentVideo.setCollected(activity.videoItem.isCollected());
                }
                activity.favoriteStore.setCollected(activity.midaLiaId, activity.videoItem.isCollected());
                activity.collectButton.setImageDrawable(activity.getResources().getDrawable(activity.videoItem.isCollected() ? R.mipmap.ic_collected : R.mipmap.ic_uncollected));
                CollectionManager manager = activity.collectionManager;
                // The state is read once into a local, so the sync thread gets this click's value.
                boolean flag = activity.videoItem.isCollected();
                // Sync the new collected state in the background
                (new Thread(new CollectionManager$4(manager, flag))).start();
            }
        }
    }

    final ActivityVideo activity;
}
