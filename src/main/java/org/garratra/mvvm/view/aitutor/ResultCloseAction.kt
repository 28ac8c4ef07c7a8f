/*
 * Back-button action after the summary redirect: logs the close event, then exits with result
 * 1105.
 */
package org.garratra.mvvm.view.aitutor

import org.json.JSONObject

class ResultCloseAction(private val activity: AiTutorWebActivity) : () -> Unit {

  override fun invoke() {
    activity.analytics.tracker.trackEvent("click_hero_ai_result_close", JSONObject().apply { put("page_name", "page_ai_result_webview") })
    AiTutorWebActivity.exitActivity(activity, true)
  }

}
