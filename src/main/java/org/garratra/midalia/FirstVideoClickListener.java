/*
 * Opens the profile's first collected video in ActivityVideo when its row is tapped.
 */
package org.garratra.midalia;

import android.content.Intent;
import android.view.View;

import org.garratra.analytics.Analytics;

/**
 * first video clicked
 */
final class FirstVideoClickListener implements View.OnClickListener {

    final ActivityProfile activity;

    FirstVideoClickListener(ActivityProfile profile) {
        activity = profile;
    }

    @Override
    public final void onClick(View v) {

        // Does nothing until a profile has loaded with at least one collected video, so taps
        // during loading or on an empty list are ignored.
        if (activity.profileItem != null && activity.profileItem.getCollected_video_list() != null && !activity.profileItem.getCollected_video_list().isEmpty()) {

            // AccessChecker decides whether this action is allowed on this page; when it refuses,
            // no event is tracked and nothing opens.
            if (activity.accessChecker.isAllowed(ActivityProfile.pageName, "click video")) {
                Analytics.getInstance();
                Analytics.trackEvent(ActivityProfile.pageName, "click video", activity.profileItem.getCollected_video_list().get(0).getId());
                Intent intent = new Intent(activity.context, ActivityVideo.class);
                // Extras for the video screen are the video id, its youtube value, its title and
                // an IST of 0, all taken from item 0, the item bound to firstVideoLayout.
                intent.putExtra("IVID", activity.profileItem.getCollected_video_list().get(0).getId());
                intent.putExtra("IYID", activity.profileItem.getCollected_video_list().get(0).getYoutube());
                intent.putExtra("IT", activity.profileItem.getCollected_video_list().get(0).getTitle());
                intent.putExtra("IST", 0);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.z, R.anim.a0);
            }

        }

    }
}
