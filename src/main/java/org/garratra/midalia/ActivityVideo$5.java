/*
 * Opens the activity's font size dialog and pauses playback. The FontSizeDialog builds its Dialog
 * on first use, with FontSizeDialog$3 as the dismiss listener, and reuses it afterwards.
 */
package org.garratra.midalia;

import android.app.Dialog;
import android.view.View;

import org.garratra.analytics.Tracker;
import org.garratra.dialogs.font.FontSizeDialog;
import org.garratra.dialogs.font.FontSizeDialog$2;
import org.garratra.dialogs.font.FontSizeDialog$3;
import org.garratra.settings.DisplaySettings;

final class ActivityVideo$5 implements View.OnClickListener {
    final /* synthetic */ ActivityVideo video;

    ActivityVideo$5(ActivityVideo activity) {
        this.video = activity;
    }

    @Override
    public final void onClick(View _view) {
        Tracker.getInstance();
        Tracker.trackEvent(ActivityVideo.PAGE_NAME, "click font size");
        FontSizeDialog fontSizeDialog = this.video.fontSizeDialog;

        if (fontSizeDialog.dialog == null) {
            fontSizeDialog.dialog = new Dialog(fontSizeDialog.context, R.style.e_);
            fontSizeDialog.dialog.setContentView(fontSizeDialog.contentView);
            fontSizeDialog.dialog.setOnDismissListener(new FontSizeDialog$3(fontSizeDialog));
        }

        // Each open reloads fontSize from DisplaySettings, so the slider starts from the saved
        // value.
        fontSizeDialog.fontSize = DisplaySettings.getFontSize();

        // The listener is detached while progress is set, so this programmatic change never
        // reaches a FontSizeDialog$2. A new one is attached afterwards.
        fontSizeDialog.seekBar.setOnSeekBarChangeListener(null);
        // Progress is fontSize * 100 - 1000, so size 14 gives 400 and size 10 gives 0.
        fontSizeDialog.seekBar.setProgress(fontSizeDialog.fontSize * 100 - 1000);
        fontSizeDialog.seekBar.setOnSeekBarChangeListener(new FontSizeDialog$2(fontSizeDialog));

        // A dialog that is already showing is not shown again, and its show event is not tracked
        // twice.
        if (!fontSizeDialog.dialog.isShowing()) {
            Tracker.getInstance();
            Tracker.trackEvent(ActivityVideo.PAGE_NAME, "dialog font show");
            fontSizeDialog.dialog.show();
        }

        // The more-options panel is hidden and a playing player is paused even when the dialog was
        // already showing. Any exception from pause is ignored.
        this.video.hideMoreOption();

        if (this.video.youtubePlayer != null && this.video.youtubePlayer.isPlaying()) {
            try {
                this.video.youtubePlayer.pause();
            } catch (Exception e) {
            }
        }
    }
}
