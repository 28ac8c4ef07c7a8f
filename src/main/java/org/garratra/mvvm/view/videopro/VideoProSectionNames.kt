package org.garratra.mvvm.view.videopro

import analytics.AnalyticsEventTracker
import analytics.VideoAnalyticsTracker
import app.base.BaseActivity
import app.mediator.CoreKit
import com.midalia.core.mvvm.model.data.pool.CoreMidaLiaAnalyticsEventData
import android.content.Context
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.base.BaseDialog
import app.dialog.CefrDescriptionDialog
import app.image.ImageLoader
import org.garratra.mvvm.view.video.definition.TextDefinitionActivity
import app.settings.AppPreferences
import app.settings.UserInfo
import org.garratra.mvvm.view.videopro.play.SettingKeys
import app.ui.dialog.SimpleStyleDialog
import app.ui2.TimestampUtils
import com.midalia.core.mvvm.model.data.cefr.CoreCefr
import org.garratra.base.view.BaseView
import org.garratra.mvvm.view.videopro.play.AnalyticsKeys
import org.garratra.mvvm.view.videopro.play.createEvent
import org.garratra.mvvm.view.videopro.play.eventPrefix
import org.garratra.mvvm.view.videopro.play.format
import org.garratra.mvvm.view.videopro.play.send
import org.garratra.mvvm.view.videopro.play.settings

// The Video Pro section views' names for the app's image loader, dialogs, settings and trackers.

fun ImageLoader.loadUrl(url: String?, view: ImageView) = load(url, view)

/** The image behind a block, blurred where the system can (Android 12 on). */
fun ImageLoader.loadBlur(url: String?, view: ImageView) {
    load(url, view)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) view.setRenderEffect(RenderEffect.createBlurEffect(25f, 25f, Shader.TileMode.CLAMP))
}

/** Colours each place of the word in the text shown. */
fun TextView.highlight(word: String?) {
    val shown = text?.toString() ?: return
    if (word.isNullOrEmpty()) return
    val spannable = SpannableString(shown)
    var at = shown.indexOf(word, ignoreCase = true)
    while (at >= 0) {
        spannable.setSpan(ForegroundColorSpan(0xFF4283E4.toInt()), at, at + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        at = shown.indexOf(word, at + word.length, ignoreCase = true)
    }
    text = spannable
}

fun CefrDescriptionDialog.showLevel(level: String) = setCefrLevel(screenName, CoreCefr.fromValue(level))

/** A dialog kept for the screen, its events under the screen's name and the given category. */
fun BaseDialog<*>.setup(fragmentManager: FragmentManager, screenName: String, category: String) {
    attach(fragmentManager, category)
    logScreen = screenName
}

fun SimpleStyleDialog.setTexts(context: Context, titleRes: Int, messageRes: Int, positiveRes: Int, negativeRes: Int) =
    configure(titleRes, messageRes, positiveRes, negativeRes)

val BaseView.setting: AppPreferences get() = getSetting()

fun AppPreferences.isVideoFirstCompletedShareShown(): Boolean = preferences.getBoolean(SettingKeys.KEY_VIDEO_FIRST_COMPLETED_SHARE_SHOWN, false)

fun UserInfo.isPremiumMember(): Boolean = isPremium()
fun UserInfo.isTrialMember(): Boolean = isTrial()

/** The page's stay event: how long it was seen, for the video and its channel. */
fun AnalyticsEventTracker.send(pageName: String, videoId: Int, channelId: String?, duration: Long) {
    val eventLogger = sessionTracker2
    val event = eventLogger.createEvent("${eventLogger.eventPrefix}:stay:$pageName")
    event.object1Type = "duration"
    event.object2Type = "startTime"
    event.object3Type = "video"
    event.object4Type = "channel"
    event.object1Value = duration.toString()
    event.object2Value = TimestampUtils.format(eventLogger.settings.preferences.getLong(AnalyticsKeys.START_TIME, 0L))
    event.object3Value = videoId.toString()
    event.object4Value = channelId
    eventLogger.send(event)
}

/** The session tracker as the section views send their stay and watch events. */
class ProEventTracker(private val tracker: VideoAnalyticsTracker) {
    /** The session: when it started. */
    val session: ProEventTracker get() = this
    val startTime: Long get() = tracker.settings.preferences.getLong(AnalyticsKeys.START_TIME, 0L)

    fun createEvent(eventType: String): ProEvent = ProEvent(tracker.createEvent(eventType))
    fun send(event: ProEvent) = tracker.send(event.data)
}

/** A stay or watch event: the names of its four objects, then their values. */
class ProEvent(val data: CoreMidaLiaAnalyticsEventData) {
    var duration: Any? by data::object1Type
    var startTime: Any? by data::object2Type
    var video: Any? by data::object3Type
    var channel: Any? by data::object4Type
    var value: Any? by data::object1Value
    var time: Any? by data::object2Value
    var videoId: Any? by data::object3Value
    var categoryId: Any? by data::object4Value
    var key1: Any? by data::object1Type
    var key2: Any? by data::object2Type
    var key3: Any? by data::object3Type
    var key4: Any? by data::object4Type
    var value1: Any? by data::object1Value
    var value2: Any? by data::object2Value
    var value3: Any? by data::object3Value
    var value4: Any? by data::object4Value
}

val AnalyticsEventTracker.midaLiaTracker: ProEventTracker get() = ProEventTracker(sessionTracker2)
val AnalyticsEventTracker.midaLiaAnalytics: ProEventTracker get() = midaLiaTracker

fun AnalyticsEventTracker.trackEvent(screenName: String?, action: String, label: String? = null) = logWithDefaults(screenName, action, label)

fun AnalyticsEventTracker.trackScreen(activity: android.app.Activity?, screenName: String?) = trackScreen(screenName)

/** A word looked up from a section page: its definitions, in the scope of its caption line. */
fun BaseActivity<*>.search(screenName: String?, text: String, scopeId: Int?) {
    trackEvent(screenName, text, scopeId, null)
    TextDefinitionActivity.start(this, screenName, text, scopeId ?: 0, isShowNavigation = true)
}

fun AnalyticsEventTracker.trackAction(screenName: String?, action: String) = logWithDefaults(screenName, action, null)

/** A word looked up from a section page: the word, its caption line and the video. */
fun BaseActivity<*>.trackEvent(screenName: String?, term: String, index: Int?, videoId: Int?) =
    (CoreKit.requireInstance().analyticsEventTracker).logEvent(screenName, "search_vocabulary", term, index?.toString(), videoId?.toString(), null, null)

val UserInfo.isPro: Boolean get() = isPro()

var AppPreferences.captionSize: Float
    get() = videoProCaptionSize
    set(value) = setVideoProCaptionSize(value)
