/*
 * Receives a vocabulary lookup result and stores it on the activity's videoInfo before looking at
 * the status code, so every result replaces the previous vocabulary, whatever its code.
 */
package org.garratra.midalia;

import android.widget.Toast;

import org.garratra.api.video.Vocabulary;
import org.garratra.api.video.VocabularyListener;
import org.garratra.utils.ToastUtil;

final class ActivityVideo$17 implements VocabularyListener {
    final /* synthetic */ ActivityVideo video;

    ActivityVideo$17(ActivityVideo activity) {
        this.video = activity;
    }

    @Override
    public final void onVocabularyLoaded(Vocabulary vocabulary, int val$statusCode) {
        this.video.videoInfo = vocabulary;
        // Codes -1 and 0 both call updateControlsVisibility(false, false, true) and toast
        // different string resources. Code 1 hands off to access$6200. Any other code only stores
        // the vocabulary.
        switch (val$statusCode) {
            case -1:
                this.video.updateControlsVisibility(false, false, true);
                ToastUtil.show(this.video.context, this.video.getString(R.string.du), Toast.LENGTH_SHORT);
                break;
            case 0:
                this.video.updateControlsVisibility(false, false, true);
                ToastUtil.show(this.video.context, this.video.getString(R.string.gt), Toast.LENGTH_SHORT);
                break;
            case 1:
                ActivityVideo.access$6200(this.video);
                break;
            default:
                break;
        }
    }
}
