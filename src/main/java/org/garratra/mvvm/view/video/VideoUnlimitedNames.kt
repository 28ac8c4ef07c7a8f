/*
 * Extension functions that give the video screen other entry points onto the analytics tracker,
 * preferences, user info, navigator and several dialogs. Each one forwards to a single existing
 * member. Where the tracker takes fewer parameters, the extra values are joined into its string
 * arguments with colons.
 */
package org.garratra.mvvm.view.video

import analytics.AnalyticsEventTracker
import android.content.Context
import android.content.Intent
import app.activitycenter.Navigator
import app.caption.report.ReportCaptionDialog
import app.observer.VideoFetchDialog
import app.prefs.PrefKeys
import app.settings.AppPreferences
import app.settings.UserInfo
import caption.filter.CaptionTextFilterDialog
import com.midalia.core.mvvm.model.data.text.CoreTextData
import exam.Difficulty
import exam.ExamType
import org.garratra.constant.Constant
import org.garratra.mvvm.view.video.text.TextListView

// The guest video screen's names for the app's trackers, settings, dialogs and screens it uses.

fun AnalyticsEventTracker.logVideoWatchDuration(screenName: String?, videoId: Int, plan: String?, seconds: Int) =
    logWithDefaults(screenName, "video_watch_duration", "$videoId", "$plan:$seconds")
/**
 * The plan and the watched value share one label, so plan "pro" with watched 0.5f gives "pro:0.5".
 */
fun AnalyticsEventTracker.logVideoWatchProgress(screenName: String?, videoId: Int, plan: String?, watched: Float) =
    logWithDefaults(screenName, "video_watch_progress", "$videoId", "$plan:$watched")
/**
 * Always logs under the fixed "page_video_play" name, not a caller's screen name.
 */
fun AnalyticsEventTracker.logProGuideEntry(entry: Int) = logWithDefaults("page_video_play", "pro_guide_entry", "$entry")
fun AnalyticsEventTracker.logVideoCaptionLanguage(screenName: String?, videoId: Int, plan: String) =
    logWithDefaults(screenName, "video_caption_language", "$videoId", plan)
/**
 * Null fields print as "null" inside the joined label: level 3, category null, duration 120 and
 * hasTranslation true give "3:null:120:true".
 */
fun AnalyticsEventTracker.logVideoPlayStart(screenName: String?, videoId: Int, level: Int?, category: String?, duration: Int?, hasTranslation: Boolean?) =
    logWithDefaults(screenName, "video_play_start", "$videoId", "$level:$category:$duration:$hasTranslation")
fun AnalyticsEventTracker.logVideoLeave(screenName: String?, videoId: Int, level: Int, category: String?, duration: Int, hasTranslation: Boolean, watched: Int) =
    logWithDefaults(screenName, "video_leave", "$videoId", "$level:$category:$duration:$hasTranslation:$watched")

/** The caption settings: the words shown under lines, the caption font size, the Dori study reminder. */
fun AppPreferences.isShowCaptionWords(): Boolean = preferences.getBoolean(AppPreferences.isCheckCaptionTextHighlightSavedText, true)
/**
 * Falls back to 16f when nothing is stored, and reads the same key the caption-size dialog writes.
 */
fun AppPreferences.captionFontSize(): Float = preferences.getFloat(AppPreferences.videoCaptionSize, 16f)
fun AppPreferences.setCaptionFontSize(size: Float) = preferences.edit().putFloat(AppPreferences.videoCaptionSize, size).apply()
/**
 * Stores false under the reminder key, so the reminder stays off afterwards.
 */
fun AppPreferences.dismissDoriReminder() = preferences.edit().putBoolean(PrefKeys.SHOW_DORI_STUDY_REMINDER, false).apply()

/** The banner's settings: the account (no banner when premium) and the banner's ad unit. */
val AppPreferences.memberManager: UserInfo get() = cacheStore
/**
 * Takes the constant from the running core instance, which requireInstance needs to exist already.
 * It then casts that constant to Constant, and the cast throws if it is another type.
 */
fun AppPreferences.adUnitId(): String = app.mediator.CoreKit.requireInstance().constant.let { (it as Constant).v226e063114adf583(it.context) }
fun UserInfo.isAdFree(): Boolean = isPremium()
/**
 * The original caption is shown exactly when the translation is not set to be hidden.
 */
fun UserInfo.isShowOriginalCaption(): Boolean = !AppPreferences.getInstance().isTranslationHidden()

fun Constant.doriPackageName(): String = doriPackage

/**
 * The shared text is videoTitle and text joined by a space and trimmed, so an empty text leaves
 * just the title, for example "Clip".
 */
fun Navigator.shareVideo(context: Context, videoId: Int, title: String, thumbnail: String, videoTitle: String, text: String, campaign: String, medium: String) =
    shareVideoLink(context, "$videoTitle $text".trim(), campaign)
fun Navigator.openMainPage(context: Context) = openMain(context)
fun Navigator.startActivity(context: Context, intent: Intent, requestCode: Int) = context.startActivity(intent)

/** The dialogs under the names the screen opens them by. */
var CaptionTextFilterDialog.onFilterChanged: ((List<Difficulty>, List<ExamType>) -> Unit)?
    get() = onApply
    set(value) { onApply = value }
/**
 * Both lists are set before show, so the dialog opens with them.
 */
fun CaptionTextFilterDialog.showFilters(difficulties: List<Difficulty>, exams: List<ExamType>) {
    this.difficulties = difficulties
    this.exams = exams
    show()
}
/**
 * The text is stored as the suggested caption before the dialog is shown.
 */
fun ReportCaptionDialog.showReport(videoId: Int, captionId: Int, text: String) {
    suggestedCaption = text
    show()
}
/**
 * Either id may be null; both are stored as pending values before the dialog is shown.
 */
fun VideoFetchDialog.fetch(videoId: Int?, lineId: Int?) {
    pendingVideoId = videoId
    pendingLineId = lineId
    show()
}

/** The key words as the list shows them (not the pro plan's list). */
fun TextListView.setTextList(texts: List<CoreTextData>, isProPlan: Boolean, showProgressBar: Boolean, showPlayButton: Boolean) =
    updateTextList(texts, isProPlan, showProgressBar, showPlayButton)
