package org.garratra.mvvm.view.videopro.learn

import analytics.AnalyticsEventTracker
import android.content.res.Resources
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.audio.recorder.VoiceRecorder
import app.base.BaseActivity
import app.dialog.CefrDescriptionDialog
import app.dialog2.RecordingAnalysisSyllableDialog
import app.fragment.FragmentContext
import app.fragment.HostNavigator
import androidx.appcompat.app.AlertDialog
import com.google.android.exoplayer2.Player
import app.media.AudioTextPlayer
import app.observer.VideoFetchDialog
import app.settings.AppPreferences
import app.settings.UserInfo
import app.ui2.findHost
import app.ui2.getLocalizedResources
import app.ui2.md5Digest
import com.midalia.core.mvvm.model.data.cefr.CoreCefr
import com.midalia.core.mvvm.model.data.text.CoreTextData
import org.garratra.adapter.CaptionRecordingAdapter
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.mvvm.model.data.video.VideoListData
import org.garratra.mvvm.model.data.video.VideoProInfoData
import org.garratra.mvvm.model.data.record.VideoRecordingAnalysisData
import org.garratra.mvvm.view.record.ProRecordingPlayer
import org.garratra.mvvm.view.video.text.TextListView

// The learning page's names for its base view, the screen, the app's trackers, settings, players
// and the video it shows.

fun VideoProLearningView.getScreenName(): String? = screenName
fun VideoProLearningView.setScreenName(name: String?) {
    screenName = name
}
fun VideoProLearningView.getViewModelFactory() = viewModelFactory
fun VideoProLearningView.getResourceByLanguage(): Resources = getLocalizedResources()

/** The page counts no time of its own: the screen's learning timer counts the time on it. */
fun VideoProLearningView.setEnableAliveTimer(enabled: Boolean) = Unit

/** The screen the page is shown in. */
fun VideoProLearningView.getBaseActivityComponent(): BaseActivity<*>? = findHost()

val BaseActivity<*>.isLoggedIn: Boolean get() = (app.mediator.CoreKit.requireInstance().getProfileKit() as UserInfo).isLoggedIn()

/** The level description of the screen (as its fragments get it). */
fun BaseActivity<*>.cefrSelector(): CefrDescriptionDialog? = (this as? FragmentContext)?.cefrDialog

fun CefrDescriptionDialog.onCefrLevelSelected(screenName: String?, level: CoreCefr) = setCefrLevel(screenName, level)

/** The video shown: its details as the page's events read them. */
fun VideoProInfoData.info(): VideoData.Data = videoData.data
fun VideoData.Data.id(): Int = id
fun VideoData.Data.level(): Int = level
fun VideoData.Data.accent(): String? = accent
fun VideoData.Data.duration(): Int = duration
fun VideoData.Data.hasCaption(): Boolean = captioned
fun VideoData.Data.title(): String = title
fun VideoData.Data.thumbnail(): String = imageUrl

fun VideoListData.Video.id(): Int = id
fun VideoListData.Video.videoId(): Int = id

fun CoreTextData.getCEFRLevel(): CoreCefr? = CEFRLevel
fun CoreTextData.getCEFRLevelTag(): String? = CEFRLevelTag

fun AnalyticsEventTracker.trackEvent(screenName: String?, action: String, label: Any? = null) =
    logWithDefaults(screenName, action, label?.toString())
fun AnalyticsEventTracker.trackReview(screenName: String?, category: String?, label: String?) =
    logWithDefaults(screenName, "click_review", label)
fun AnalyticsEventTracker.trackAddVocabulary(
    screenName: String?, pageKey: String?, videoId: Int?, captionIndex: Int?, word: String?, cefr: String?, saved: Boolean, translated: Boolean?
) = collectWord(screenName ?: "", pageKey, videoId, captionIndex, word, cefr, saved, translated)
fun AnalyticsEventTracker.trackRemoveVocabulary(
    screenName: String?, pageKey: String?, videoId: Int?, captionIndex: Int?, word: String?, cefr: String?, saved: Boolean, translated: Boolean?
) = cancelCollectWord(screenName ?: "", pageKey, videoId, captionIndex, word, cefr, saved, translated)

fun UserInfo.canReview(): Boolean = isLoggedIn()

/** The account's status went from active to not: the app shows it once. */
fun AppPreferences.setStatusReset(reset: Boolean) = preferences.edit().putBoolean("status_reset".md5Digest(), reset).apply()

/** Fetches a video (or the video of a caption line) and opens it on the Video Pro screen. */
fun VideoFetchDialog.fetchVideo(videoId: Int?, captionId: Int?) {
    if (captionSelectListener == null) captionSelectListener = { video, _, startAt, _ ->
        (app.mediator.CoreKit.requireInstance().navigator as app.activitycenter.Navigator)
            .openVideoPro(requireContext(), screenName ?: "", video.id, video.title, startAt)
    }
    setPendingSelection(videoId, captionId)
    show()
}

fun RecordingAnalysisSyllableDialog.showAnalysis(position: Int, analysis: List<VideoRecordingAnalysisData.Result>?) {
    results = analysis
    currentPosition = position
    show()
}

var RecordingAnalysisSyllableDialog.onPlayRange: ((Int, Int) -> Unit)?
    get() = onPositionChanged
    set(value) { onPositionChanged = value }

/** Plays the recording from start until end (milliseconds). */
fun ProRecordingPlayer.playFromPosition(start: Int, end: Int) {
    seekTo(start)
    play()
    postDelayed({ pause() }, (end - start).toLong())
}

fun TextListView.setTexts(texts: List<CoreTextData>, isProPlan: Boolean, showProgressBar: Boolean, showPlayButton: Boolean) =
    updateTextList(texts, isProPlan, showProgressBar, showPlayButton)

// The caption recording list's players and scrolling, as the page stops them.
val CaptionRecordingAdapter.proRecorder: VoiceRecorder get() = adapterProRecorder
val CaptionRecordingAdapter.recordingPlayer: ProRecordingPlayer get() = adapterProRecordingPlayer
val CaptionRecordingAdapter.scrollHelper: SnapHelper get() = LinearSnapHelper()
fun SnapHelper.attach(recyclerView: RecyclerView) = attachToRecyclerView(recyclerView)
var CaptionRecordingAdapter.CustomLinearLayoutManager.isScrollEnabled: Boolean
    get() = scrollEnabled
    set(value) { scrollEnabled = value }
fun CaptionRecordingAdapter.clearSelection() {
    recordingCaptionPosition = -1
    notifyDataSetChanged()
}

fun AudioTextPlayer.isPlaying(): Boolean = isMediaPlaying()
fun AudioTextPlayer.stop() = pause()
fun VoiceRecorder.isRecording(): Boolean = isTimerRunning()
/** Stops the recording under way (toggling a running recording ends it). */
fun VoiceRecorder.stop() = toggleRecording()

/** The page leaves its video for another: the event of the video left. */
fun VideoProLearningView.onLeaveVideo() = analyticsCenter.logWithDefaults(screenName, "leave_video", null)

/** The screen as the caption recordings' host: itself when it is one, else a host without ExoPlayer or fragment navigation. */
fun BaseActivity<*>.recordingHost(): FragmentContext = this as? FragmentContext ?: AlertHost(this)

/** A screen's messages in an alert, for hosts that have no message dialog. */
internal class AlertHost(val activity: BaseActivity<*>) : FragmentContext {
    override fun getPresenter(): Player? = null
    override fun getNavigator(): HostNavigator? = null

    override fun show(
        title: String?, text: String, drawableRes: Int?, image: Any?, positiveRes: Int?, negativeRes: Int?,
        dismissOnClick: Boolean, cancelable: Boolean, onDismiss: ((Any?) -> Unit)?, aline_center: Boolean?
    ) {
        val builder = AlertDialog.Builder(activity).setTitle(title).setMessage(text).setCancelable(cancelable)
            .setPositiveButton(positiveRes ?: android.R.string.ok) { _, _ -> onDismiss?.invoke(true) }
        negativeRes?.let { builder.setNegativeButton(it) { _, _ -> onDismiss?.invoke(false) } }
        builder.show()
    }
}
