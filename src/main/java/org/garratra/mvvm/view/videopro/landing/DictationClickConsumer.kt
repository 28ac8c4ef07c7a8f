/*
 * Reacts to a dictation click by reporting analytics and then checking the DictationTest section
 * on the landing view. Video attributes go into a JSON payload tracked as click_dictation. The
 * screen event and the section change run afterwards in every case.
 */
package org.garratra.mvvm.view.videopro.landing

import io.reactivex.functions.Consumer
import org.json.JSONException
import org.json.JSONObject
import org.garratra.constant.videopro.section.QuizSection
import org.garratra.module.analytics.AnalyticsTracker
import org.garratra.util.LogUtils

class DictationClickConsumer(private val view: VideoProLandingView): Consumer<Any> {
    override fun accept(t: Any) {
        // Without video data or its data field the JSON payload is skipped, but the steps after
        // this block still run.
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
                AnalyticsTracker.track("click_dictation", json)
            } catch (e: JSONException) {
                LogUtils.getTag(tracker)
                "actionVideoProDictationStart error:\t\n" + LogUtils.toLogString(e)
            }
        }
        view.analyticsCenter.sendEvent(view.screenName, "click_dictation")
        view.setSectionChecked(QuizSection.DictationTest)
    }
}
