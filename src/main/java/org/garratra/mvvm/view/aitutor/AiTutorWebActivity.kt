/*
 * Hosts the AI tutor chat web view in a screen whose closing behaviour depends on the screen name
 * passed in the intent extras. readIntentExtras fills url, title and changeTitleByWeb, which
 * onCreate, bindTitle and bindBackButton then read. Every way out of the screen goes through
 * exitActivity, which optionally sets result 1105 and either finishes or opens the main screen
 * when this is the task's only activity. The system back press is ignored, so only the on-screen
 * buttons close the page.
 */
package org.garratra.mvvm.view.aitutor

import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import base.BaseBindingActivity
import app.callbacks.JsResultCallback
import org.garratra.mvvm.view.AiTutorChatWebView
import ui.aitutor.dialog.AiTutorExitChatDialog
import org.json.JSONObject
import org.garratra.midalia.databinding.ActivityAiTutorWebBinding
import app.ui2.finishWithFade
import app.ui2.finishWithSlideLeft
import app.ui2.finishWithSlideRight
import app.ui2.setLightStatusAndNavBar
import app.ui2.throttleClicksDefault

class AiTutorWebActivity : BaseBindingActivity<ActivityAiTutorWebBinding>() {
  /**
   * Assigned in initExitDialog; bindBackButton's default branch sets its callbacks straight away,
   * so initExitDialog must run before bindBackButton or the lateinit access throws.
   */
  private lateinit var exitDialog: AiTutorExitChatDialog

  private var url = ""
  private var title = ""
  /**
   * When false, titles reported by the web page are ignored and the title from the extras stays;
   * IntentFactory always sends false.
   */
  private var changeTitleByWeb = true

  /**
   * Empty on purpose, which swallows system back so leaving only happens through tvIconBack or the
   * bottom buttons.
   */
  override fun onBackPressed() {}

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding.aiTutorChatWebView.apply {
      // URL and screen name are set before syncCookies and loadInitialUrl run, so the first load
      // uses them.
      initialUrl = this@AiTutorWebActivity.url
      screenName = this@AiTutorWebActivity.screenName
    }.let { AiTutorChatWebView.syncCookies(it) }
    binding.aiTutorChatWebView.loadInitialUrl()
  }

  override fun onDestroy() {
    with(binding.aiTutorChatWebView) {
      (viewBinding.webView.parent as ViewGroup).removeView(viewBinding.webView)
      viewBinding.webView.destroy()
    }
    super.onDestroy()
  }

  override fun initExitDialog() {
    val dialog = AiTutorExitChatDialog()
    dialog.attach(supportFragmentManager)
    exitDialog = dialog
  }

  override fun bindBackButton() {
    // The match is exact and case-sensitive; any other name, including the default from
    // readIntentExtras, gets the confirm-dialog flow.
    when {
      screenName.equals("page_ai_user_survey_webview", ignoreCase = false) -> {
        // back
        binding.tvIconBack.throttleClicksDefault {
          finishWithSlideRight()
        }
      }
      screenName.equals("page_my_courses_ai_chat_summary", ignoreCase = false) -> {
        // back
        binding.tvIconBack.throttleClicksDefault {
          // History is checked first, so a URL with both actions logs only the history event; a
          // URL with neither logs nothing but still exits.
          if (url.contains("action=history")) {
            analytics.tracker.trackEvent("click_hero_ai_chat_history_close", JSONObject().apply { put("page_name", screenName) })
          } else if (url.contains("action=review")) {
            analytics.tracker.trackEvent("click_hero_ai_chat_summary_close", JSONObject().apply { put("page_name", screenName) })
          }
          exitActivity(this@AiTutorWebActivity, false)
        }
      }
      else -> {
        // cancel
        binding.tvIconBack.throttleClicksDefault {
          analytics.tracker.trackEvent("click_hero_ai_chat_close", JSONObject().apply { put("page_name", "page_ai_chat_webview") })
          exitDialog.showDialog()
        }
        exitDialog.onContinueClick = {
          analytics.tracker.trackEvent("click_hero_ai_chat_continue", JSONObject().apply {
            put("page_name", "page_ai_chat_webview")
            put("page_section", "confirm_dialog")
          })
          exitDialog.close()
        }
        exitDialog.onLeaveClick = {
          analytics.tracker.trackEvent("click_hero_ai_chat_leave", JSONObject().apply {
            put("page_name", "page_ai_chat_webview")
            put("page_section", "confirm_dialog")
          })
          with(binding.aiTutorChatWebView.viewBinding.webView) {
            // The save script is fired without waiting for its result; exitActivity runs right
            // after.
            evaluateJavascript("javascript:saveChatHistoryFromJS();", JsResultCallback())
          }
          exitActivity(this@AiTutorWebActivity, false)
        }
        // redirect to summary
        binding.aiTutorChatWebView.setOnAiTutorChatRedirectToSummaryListener {
          // On redirect to the summary, Pro users get one bottom bar and others get the subscribe
          // bar; the back button is then rebound.
          if (userInfo.isPro()) {
            binding.proBottomBinding.root.visibility = View.VISIBLE
          } else {
            with(binding.notProBottomBinding.btnSubscribe) {
              // The gradient runs from x 0 to the text width and y 0 to textSize; with null
              // positions the three colours are spaced evenly, so a 120 px label puts them at 0,
              // 60 and 120.
              val textWidth = paint.measureText(text.toString())
              val linearGradient = LinearGradient(
                0f, 0f, textWidth, textSize,
                intArrayOf(
                  Color.parseColor("#B037BD"),
                  Color.parseColor("#8A25C4"),
                  Color.parseColor("#5F24BD")
                ),
                null,
                Shader.TileMode.REPEAT
              )
              paint.shader = linearGradient
            }
            binding.notProBottomBinding.root.visibility = View.VISIBLE
          }

          // Replaces the dialog-opening handler, so after the redirect back exits directly with
          // result 1105.
          binding.tvIconBack.throttleClicksDefault(action = ResultCloseAction(this))
        }

        binding.proBottomBinding.btnBottom.throttleClicksDefault {
          analytics.tracker.trackEvent("click_hero_ai_back_to_course", JSONObject().apply { put("page_name", "page_ai_result_webview") })
          exitActivity(this, true)
        }
        binding.notProBottomBinding.btnSubscribe.throttleClicksDefault {
          analytics.tracker.trackEvent("click_hero_ai_subscribe", JSONObject().apply { put("page_name", "page_ai_result_webview") })
          navigator.openPaymentProduct(this, 28)
          exitActivity(this, true)
        }
      }
    }
  }

  override fun bindTitle() {
    binding.titleView.text = title
    binding.aiTutorChatWebView.setOnChangeTitleListener { newTitle ->
      if (!TextUtils.isEmpty(newTitle)) {
        if (changeTitleByWeb) {
          binding.titleView.text = newTitle
        }
      }
    }
  }

  override fun setupSystemBars() {
    super.setupSystemBars()
    setLightStatusAndNavBar()
  }

  override fun initFlags() {
    resumed = false
  }

  override fun readIntentExtras() {
    screenName = intent.getStringExtra("intent_screen_name") ?: "page_browser_web_from_outside"

    url = intent.getStringExtra("intent_url") ?: ""
    title = intent.getStringExtra("intent_title") ?: ""
    // Defaults to true only when the extra is absent.
    changeTitleByWeb = intent.getBooleanExtra("intent_change_title_by_web", true)
  }

  companion object {
    /** The AI tutor's page as a screen: its tag, title and address. */
    fun newIntent(activity: BaseBindingActivity<*>, screenName: String, title: String?, url: String?) = IntentFactory.createIntent(activity, screenName, title, url)

    fun exitActivity(activity: AiTutorWebActivity, withResult: Boolean) {
      if (withResult) {
        // Result code reported to the caller when the AI tutor page is closed
        activity.setResult(1105)
      }
      // If no activity sits beneath this one, the main screen is opened first so closing does not
      // leave the app.
      if (activity.isTaskRoot) {
        activity.navigator.openMain(activity)
        activity.finishWithFade()
      } else {
        activity.finishWithSlideLeft()
      }
    }
  }


  object IntentFactory {
    fun createIntent(activity: BaseBindingActivity<*>, screenName: String, title: String?, url: String?) = Intent(activity, AiTutorWebActivity::class.java).apply {
      putExtra("intent_title", title)
      putExtra("intent_url", url)
      putExtra("intent_screen_name", screenName)
      putExtra("intent_change_title_by_web", false)
      putExtra("intent_enable_close_button", true)
    }
  }
}
