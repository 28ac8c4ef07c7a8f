/*
 * Toggles whether the current vocabulary is collected, and only when loginGuard.requireLogin
 * passes. It flips the collected flag, tracks the new value and swaps the button between two
 * mipmap drawables. It then sends a collect or uncollect request through the activity's
 * VocabularyCollector, and VocabularyCollector$2 handles the response.
 */
package org.garratra.midalia;

import android.view.View;

import org.garratra.analytics.Tracker;
import org.garratra.api.video.Vocabulary;
import org.garratra.api.vocabulary.VocabularyCollector;
import org.garratra.api.vocabulary.VocabularyCollector$2;
import org.garratra.constants.Constant;
import org.garratra.settings.UserSettings;
import org.garratra.utils.NetworkUtil;

final class ActivityVideo$3 implements View.OnClickListener {
    final /* synthetic */ ActivityVideo video;

    ActivityVideo$3(ActivityVideo activity) {
        this.video = activity;
    }

    @Override
    public final void onClick(View _view) {
        if (this.video.loginGuard.requireLogin(ActivityVideo.PAGE_NAME, "click collect vocabulary")) {
            // The flag and icon change before the network check, so when offline they already show
            // the new state while the listener receives -1.
            this.video.collected = !this.video.collected;

            Tracker.getInstance();
            Tracker.trackEvent(ActivityVideo.PAGE_NAME, "click vocabulary collect", "" + this.video.collected);
            this.video.collectButton.setImageDrawable(this.video.getResources().getDrawable(this.video.collected ? R.mipmap.a3 : R.mipmap.a2));
            VocabularyCollector collector = this.video.vocabCollector;
            Vocabulary vocabulary = this.video.videoInfo;
            boolean collect = this.video.collected;
            // When offline no request is sent, and the collector's listener, if set, gets
            // onCollectResult(-1).
            if (!NetworkUtil.isConnected(collector.context)) {
                if (collector.listener != null) {
                    collector.listener.onCollectResult(-1);
                }
            } else {
                // Both URLs carry the vocabulary id plus the user id and token from UserSettings.
                // Because vocabulary.id is read here, videoInfo must be non-null.
                collector.requestHelper.request(collect ? Constant.getCollectVocabularyUrl(vocabulary.id, UserSettings.getUserId(), UserSettings.getToken())
                        : Constant.getUncollectVocabularyUrl(vocabulary.id, UserSettings.getUserId(), UserSettings.getToken()), new VocabularyCollector$2(collector, vocabulary));
            }
        }
    }
}
