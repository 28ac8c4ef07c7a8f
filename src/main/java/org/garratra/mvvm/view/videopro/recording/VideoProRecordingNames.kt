package org.garratra.mvvm.view.videopro.recording

import analytics.AnalyticsEventTracker
import android.content.Context
import app.dialog2.RecordingAnalysisSyllableDialog
import app.settings.AppPreferences
import app.ui2.md5Digest
import org.garratra.mvvm.view.record.RecorderButton
import org.garratra.mvvm.view.record.RecordingArcProgress
import org.garratra.mvvm.view.record.RecordingPlayer

// The speaking section's names for the app's settings, trackers, recorder and players.

/** Whether the premium user's hint about the analysis still shows (cleared once it has). */
fun AppPreferences.isShowTrial(): Boolean = preferences.getBoolean(AppPreferences.KEY_SHOW_TRIAL, true)

/** The hint shows once more (true) or no more; the no-analyses-left dialog follows it. */
fun AppPreferences.setTrialHintShown(show: Boolean) =
    preferences.edit().putBoolean(AppPreferences.KEY_SHOW_TRIAL, show).putBoolean(AppPreferences.KEY_SHOW_NO_TRIAL_DIALOG, !show).apply()

val AppPreferences.Companion.KEY_SHOW_TRIAL: String get() = "video_pro_show_trial".md5Digest()
val AppPreferences.Companion.KEY_SHOW_NO_TRIAL_DIALOG: String get() = "video_pro_show_no_trial_dialog".md5Digest()
val AppPreferences.Companion.KEY_SYLLABLE_TIPS_SHOWN: String get() = "video_pro_syllable_tips_shown".md5Digest()

/** A recording analysed: its length and its score. */
fun AnalyticsEventTracker.logRecordingAnalysis(screenName: String?, duration: Int, score: Int?) =
    logWithDefaults(screenName, "recording_analysis", "$duration/${score ?: ""}")

fun RecordingArcProgress.setProgress(value: Int) {
    progress = value
}

fun RecorderButton.setMaxDuration(millis: Long) {
    maxDuration = millis
}

/** Drops the recording loaded, so nothing of the line before plays. */
fun RecordingPlayer.reset() = release()

/** The analysis's word chosen (and the tips' choice) on the syllable dialog. */
var RecordingAnalysisSyllableDialog.onSelect: ((Int, Int) -> Unit)?
    get() = onPositionChanged
    set(value) { onPositionChanged = value }

/** The application's context, for strings in the user's language. */
val VideoProRecordingView.globalContext: Context get() = context.applicationContext
