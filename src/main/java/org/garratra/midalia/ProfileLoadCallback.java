/*
 * Turns ProfileLoader's result into what ActivityProfile shows. The status picks the screen state:
 * -1 and 0 both show the error panel inside the loading area, 1 shows the content and binds the
 * data, and any other value leaves the loading spinner up. Binding fills the header, starts the
 * counter animation, feeds the chart and fills up to two collected video rows. Their thumbnails
 * come from a disk cache when the file exists, and otherwise from the network with listeners that
 * save them.
 */
package org.garratra.midalia;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import org.garratra.constants.Constant;
import org.garratra.data.profile.ProfileItem;
import org.garratra.loader.profile.ProfileLoader;
import org.garratra.util.FileUtil;
import org.garratra.util.ImageLoader2;

final class ProfileLoadCallback implements ProfileLoader.ProfileLoadListener {

    final ActivityProfile activity;

    ProfileLoadCallback(ActivityProfile profile) {
        activity = profile;
    }

    /**
     * The result is stored before the status is checked, so after an error profileItem holds
     * whatever the loader passed, and the click listeners see that value.
     */
    @Override
    public final void onProfileLoaded(ProfileItem result, int status) {

        //now we have result
        activity.profileItem = result;

        //for different status
        switch (status) {
            case -1: {
                //show error
                activity.contentLayout.setVisibility(View.GONE);
                // Error state: the loading area stays visible, its hint is hidden, and the error
                // panel takes its place; tapping that panel reloads.
                activity.loadingLayout.setVisibility(View.VISIBLE);
                activity.loadingHintLayout.setVisibility(View.GONE);
                activity.errorLayout.setVisibility(View.VISIBLE);
                activity.resultLayout.setVisibility(View.GONE);
                break;
            }
            // Status 0 produces exactly the same error layout as -1.
            case 0: {
                activity.contentLayout.setVisibility(View.GONE);
                activity.loadingLayout.setVisibility(View.VISIBLE);
                activity.loadingHintLayout.setVisibility(View.GONE);
                activity.errorLayout.setVisibility(View.VISIBLE);
                activity.resultLayout.setVisibility(View.GONE);
                break;
            }
            case 1: {
                //show content
                activity.contentLayout.setVisibility(View.VISIBLE);
                activity.loadingLayout.setVisibility(View.GONE);
                activity.loadingHintLayout.setVisibility(View.GONE);
                activity.errorLayout.setVisibility(View.GONE);
                activity.resultLayout.setVisibility(View.VISIBLE);
                //bind data on result layout
                ProfileItem item = activity.profileItem;
                activity.nameView.setText(item.getProfile().getUsername());
                activity.signatureView.setText(item.getProfile().getSignature());
                // Clears both avatar views first so a previous image does not linger while the new
                // one loads; AvatarLoadListener later fills the blurred background.
                activity.avatarView.setImageDrawable(null);
                activity.avatarBlurView.setImageDrawable(null);
                ImageLoader2.getInstance().displayImage(item.getProfile().getAvatarlink(), activity.avatarView, new AvatarLoadListener(activity));
                // The counters get their final values here, then the animator below rewrites them
                // frame by frame from 0 back up to these values over 1600 ms at a constant rate.
                activity.watchedVideosView.setText("" + item.getLearnt_info().getWatched_videos_count());
                activity.learntDaysView.setText("" + item.getLearnt_info().getContinue_learnt_days());
                activity.learntTimeView.setText("" + item.getLearnt_info().getTotal_learnt_time_mins());
                activity.recordedTimeView.setText("" + item.getLearnt_info().getTotal_recorded_time_mins());
                ValueAnimator va = ValueAnimator.ofFloat(0, 1);
                va.setInterpolator(new LinearInterpolator());
                va.setDuration(1600);
                va.addUpdateListener(new CountAnimatorListener(activity));
                va.start();
                activity.chartView.setValues(item.getLearnt_charts().getLearningArray(), item.getLearnt_charts().getRecordingArray());
                activity.chartView.setDate(item.getLearnt_charts().getStartDate());

                // A null or empty list shows the empty placeholder, hides both video rows and
                // blanks the count.
                if (item.getCollected_video_list() == null || item.getCollected_video_list().size() == 0) {

                    //顯示為空
                    activity.emptyLayout.setVisibility(View.VISIBLE);
                    activity.firstVideoLayout.setVisibility(View.GONE);
                    activity.secondVideoLayout.setVisibility(View.GONE);
                    activity.videoCountView.setText("");

                } else {

                    //原先的判斷直接關閉
                    if (item.getCollected_video_list().size() == 0) {
                        activity.moreView.setVisibility(View.GONE);
                    }

                    //1個有設定
                    if (item.getCollected_video_list().size() > 0) {
                        // With one video only the first row is shown; the next block turns on the
                        // second row when there are at least two, and items after the second are
                        // never displayed.
                        activity.emptyLayout.setVisibility(View.GONE);
                        activity.firstVideoLayout.setVisibility(View.VISIBLE);
                        activity.secondVideoLayout.setVisibility(View.GONE);
                        int size = item.getCollected_video_list().size();
                        // Counts below 100 are shown as the number and larger counts as 99+; for
                        // example, 5 shows 5 and 120 shows 99+.
                        activity.videoCountView.setText("" + ((size < 100) ? size : "99+"));
                        final String thumbnailPath = Constant.getBannerPath() + item.getCollected_video_list().get(0).getYoutube() + ".jpg";
                        if (FileUtil.exists(thumbnailPath)) {
                            ImageLoader2.getInstance().displayImage("file://" + thumbnailPath, activity.firstThumbnailView, ImageLoader2.getDisplayOptions());
                        } else {
                            ImageLoader2.getInstance().displayImage(Constant.getScreenDependentPath(item.getCollected_video_list().get(0).getYoutube()), activity.firstThumbnailView, new FirstThumbnailLoadListener(activity, thumbnailPath));
                        }
                        activity.firstTitleView.setText(item.getCollected_video_list().get(0).getTitle());
                    }

                    //2個有設定
                    if (item.getCollected_video_list().size() > 1) {
                        activity.emptyLayout.setVisibility(View.GONE);
                        activity.firstVideoLayout.setVisibility(View.VISIBLE);
                        activity.secondVideoLayout.setVisibility(View.VISIBLE);
                        // Same cache-or-network pattern as the first row, using item 1 and
                        // SecondThumbnailLoadListener.
                        final String thumbnailPath = Constant.getBannerPath() + item.getCollected_video_list().get(1).getYoutube() + ".jpg";
                        if (FileUtil.exists(thumbnailPath)) {
                            ImageLoader2.getInstance().displayImage("file://" + thumbnailPath, activity.secondThumbnailView, ImageLoader2.getDisplayOptions());
                        } else {
                            ImageLoader2.getInstance().displayImage(Constant.getScreenDependentPath(item.getCollected_video_list().get(1).getYoutube()), activity.secondThumbnailView, new SecondThumbnailLoadListener(activity, thumbnailPath));
                        }
                        activity.secondTitleView.setText(item.getCollected_video_list().get(1).getTitle());
                    }

                }
                break;
            }
            // Unlisted statuses leave the views unchanged, normally still in the loading state set
            // by showLoading.
            default:
                break;
        }

    }
}
