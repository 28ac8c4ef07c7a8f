package org.garratra.mvvm.view.videopro.play

import analytics.AnalyticsEventTracker
import analytics.VideoAnalyticsTracker
import analytics2.AttributionStore
import android.view.View
import com.midalia.core.mvvm.model.data.pool.CoreMidaLiaAnalyticsEventData
import app.captionlist.VideoProCaptionAdapter
import app.settings.UserInfo
import app.ui2.TimestampUtils
import app.ui2.findActivity
import app.ui2.md5Digest
import app.settings.AppPreferences
import org.garratra.mvvm.model.data.video.VideoCaptionTextListData
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.constant.Constant
import org.json.JSONObject

// The play view's names for the app's trackers, settings and models it reads.

/** The Amplitude side of the trackers: events sent with their properties, and the signed-in account. */
val AnalyticsEventTracker.amplitude: AnalyticsEventTracker get() = this
val AnalyticsEventTracker.account: UserInfo get() = eventSender.repository
fun AnalyticsEventTracker.track(eventName: String, properties: JSONObject) = eventSender.logAmplitudeEvent(eventName, properties)

/** The session tracker's names for the page's stay and watch events. */
val VideoAnalyticsTracker.eventPrefix: String get() = prefix
val VideoAnalyticsTracker.settings: AttributionStore get() = preferenceStore
fun VideoAnalyticsTracker.createEvent(eventType: String): CoreMidaLiaAnalyticsEventData = buildEvent(eventType)
fun VideoAnalyticsTracker.send(event: CoreMidaLiaAnalyticsEventData) = saveAndUpload(event)

object AnalyticsKeys {
    val START_TIME: String get() = AttributionStore.APP_START_TIME_KEY
}

fun TimestampUtils.format(timestamp: Long): String = formatTimestamp(timestamp)

/** The play view's settings keys, the app's preference keys. */
object SettingKeys {
    val SHOW_DORI_VIDEO_TUTOR_DIALOG: String get() = AppPreferences.isShowDoriVideoTutorDialog
    val SHOW_DORI_VIDEO_TUTOR_DIALOG_HINT: String get() = AppPreferences.isShowDoriVideoTutorDialogHint
    val SHOW_VIDEO_PLAY_GUIDE: String get() = AppPreferences.isShowVideoPlayGuide
    val CHECK_CAPTION_TEXT_HIGHLIGHT_SAVED_TEXT: String get() = AppPreferences.isCheckCaptionTextHighlightSavedText
    val CHECK_CAPTION_TEXT_HIGHLIGHT_LEARNING_VOCABULARY: String get() = AppPreferences.isCheckCaptionTextHighlightLearningVocabulary
    val KEY_VIDEO_FIRST_COMPLETED_SHARE_SHOWN: String = "is_video_first_completed_share_shown".md5Digest()
    val KEY_VIDEO_PRO_LANDING_TOOLTIPS_SHOWN: String = "is_video_pro_landing_tooltips_shown".md5Digest()
}

val VideoData.Data.cEFRLevel: String? get() = CEFRLevel
var VideoCaptionTextListData.Data.Item.Text.isSaved: Boolean
    get() = saved
    set(value) { saved = value }

val UserInfo.isTaiwanUser: Boolean get() = isTwUser()
val UserInfo.isJapanUser: Boolean get() = isJpUser()

val VideoProCaptionAdapter.previousCaptionLine: VideoData.Data.CaptionLine? get() = getPreviousCaptionLine()
val VideoProCaptionAdapter.nextCaptionLine: VideoData.Data.CaptionLine? get() = getNextCaptionLine()

/** The host screen as the type the caller needs. */
inline fun <reified T> View.findHost(): T? = findActivity() as? T

/** The settings as the banner reads them: the signed-in user (no banner when premium) and the banner's ad unit. */
val AppPreferences.Companion.instance: AppPreferences get() = getInstance()
val AppPreferences.userInfo: UserInfo get() = cacheStore
val AppPreferences.adUnitId: String get() = app.mediator.CoreKit.requireInstance().constant.let { (it as Constant).v226e063114adf583(it.context) }

/** The screen that holds the player, found from the view. */
typealias PlayerHost = base.BindingPlayerActivity<*>
typealias VTActivity = org.garratra.mvvm.view.videopro.VideoProActivity
val PlayerHost.isPlaying: Boolean get() = isPlaying()
inline fun <reified T> View.findPlayerHost(): T? = findActivity() as? T

/** A space of the given dp above and below the list's rows. */
fun androidx.recyclerview.widget.RecyclerView.addDecoration(topDp: Int, bottomDp: Int) {
    val density = resources.displayMetrics.density
    addItemDecoration(object : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: android.graphics.Rect, view: View, parent: androidx.recyclerview.widget.RecyclerView, state: androidx.recyclerview.widget.RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == 0) outRect.top = (topDp * density).toInt()
            if (position == (parent.adapter?.itemCount ?: 0) - 1) outRect.bottom = (bottomDp * density).toInt()
        }
    })
}

val org.garratra.mvvm.view.player.BottomVideoPlayerView.videoChangeCaptionLanguageButton get() = getVideoChangeCaptionLanguageButton()

/** The sentence-recording event with the sentence before the caption flag, as the play view passes them. */
fun AnalyticsEventTracker.clickSentenceRecording(
    pageName: String?, videoId: Int?, videoLevel: String?, videoAccent: String?,
    videoDuration: Int?, sentenceId: Int?, sentence: String?, videoCaption: Boolean?
) = clickSentenceRecording(pageName, videoId, videoLevel, videoAccent, videoDuration, videoCaption, sentenceId, sentence)

/** The grammar request of a held-down line: the one in flight is dropped before the next starts. */
fun caption.RequestMap.clear() = cancel()
fun caption.RequestMap.request(useFlow: Boolean, request: () -> Any?) = startRequest(useFlow, request)

/** Asks the server for the signed-in user's profile again and keeps it, as the main screen does. */
fun UserInfo.refreshUserInfo() {
    val request = viewmodel.MainRequest<com.midalia.core.mvvm.model.data.setting.CoreAuthUserProfileData>()
    request.execute(true, viewmodel.UserProfileCallback(request))
}
