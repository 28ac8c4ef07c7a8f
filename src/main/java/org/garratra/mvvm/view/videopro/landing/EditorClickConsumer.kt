/*
 * Reacts to an editor-choice click by reporting analytics and then checking the EditorChoice
 * section on the landing view. Video attributes go into a JSON payload tracked as click_editor.
 * The screen event and the section change follow in every case.
 */
package org.garratra.mvvm.view.videopro.landing

import io.reactivex.functions.Consumer
import org.json.JSONException
import org.json.JSONObject
import org.garratra.constant.videopro.section.QuizSection
import org.garratra.module.analytics.AnalyticsTracker
import org.garratra.util.LogUtils

class EditorClickConsumer(private val view: VideoProLandingView): Consumer<Any> {
    override fun accept(t: Any) {
        // A JSONException from any put stops the payload before it is tracked, and the screen
        // event and section change below still run.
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
                AnalyticsTracker.track("click_editor", json)
            } catch (e: JSONException) {
                LogUtils.getTag(tracker)
                "actionVideoProEditorStart error:\t\n" + LogUtils.toLogString(e)
            }
        }
        view.analyticsCenter.sendEvent(view.screenName, "click_editor")
        view.setSectionChecked(QuizSection.EditorChoice)
    }
}
