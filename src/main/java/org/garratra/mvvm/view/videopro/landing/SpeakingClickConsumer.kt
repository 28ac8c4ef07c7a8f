/*
 * Reacts to a speaking click by reporting analytics and then checking the Recording section on the
 * landing view. Video attributes go into a JSON payload tracked as click_speaking, and the screen
 * event follows.
 */
package org.garratra.mvvm.view.videopro.landing

import io.reactivex.functions.Consumer
import org.json.JSONException
import org.json.JSONObject
import org.garratra.constant.videopro.section.QuizSection
import org.garratra.module.analytics.AnalyticsTracker
import org.garratra.util.LogUtils

class SpeakingClickConsumer(private val view: VideoProLandingView): Consumer<Any> {
    override fun accept(t: Any) {
        view.videoData?.data?.let {
            val tracker = view.analyticsCenter.tracker
            try {
                val json = JSONObject()
                json.put("page_name", "page_video_landing")
                json.put("video_id", it.id)
                json.put("video_level", it.cefrLevel)
                json.put("video_accent", it.accent)
                json.put("video_duration", it.duration)
                json.put("video_caption", it.captioned)
                LogUtils.getTag(tracker)
                LogUtils.toLogString(json)
                AnalyticsTracker.track("click_speaking", json)
            } catch (e: JSONException) {
                LogUtils.getTag(tracker)
                "actionVideoProRecordingStart error:\t\n" + LogUtils.toLogString(e)
            }
        }
        // Sent whether or not the JSON payload above was built or tracked.
        view.analyticsCenter.sendEvent(view.screenName, "click_speaking")
        view.setSectionChecked(QuizSection.Recording)
    }
}
