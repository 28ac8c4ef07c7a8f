/*
 * Opens the profile's second collected video in ActivityVideo when its row is tapped.
 */
package org.garratra.midalia;

import android.content.Intent;
import android.view.View;

import org.garratra.analytics.Analytics;

final class SecondVideoClickListener implements View.OnClickListener {

    final ActivityProfile activity;

    SecondVideoClickListener(ActivityProfile profile) {
        activity = profile;
    }

    @Override
    public final void onClick(View v) {

        // Proceeds only when a profile has loaded with a non-empty list; every value below is read
        // from item 1 of that list.
        if (activity.profileItem != null && activity.profileItem.getCollected_video_list() != null && !activity.profileItem.getCollected_video_list().isEmpty()) {

            // Uses the same "click video" action as the first row, so one AccessChecker rule
            // covers both rows, and the tracked events differ only by video id.
            if (activity.accessChecker.isAllowed(ActivityProfile.pageName, "click video")) {
                Analytics.getInstance();
                Analytics.trackEvent(ActivityProfile.pageName, "click video", activity.profileItem.getCollected_video_list().get(1).getId());
                Intent intent = new Intent(activity.context, ActivityVideo.class);
                // The extras match those sent for the first row: video id, youtube value, title
                // and an IST of 0; the z/a0 transition follows startActivity.
                intent.putExtra("IVID", activity.profileItem.getCollected_video_list().get(1).getId());
                intent.putExtra("IYID", activity.profileItem.getCollected_video_list().get(1).getYoutube());
                intent.putExtra("IT", activity.profileItem.getCollected_video_list().get(1).getTitle());
                intent.putExtra("IST", 0);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.z, R.anim.a0);
            }

        }

    }
}
