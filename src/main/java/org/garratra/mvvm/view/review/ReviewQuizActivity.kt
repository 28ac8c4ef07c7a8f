/*
 * Hosts a quiz in an ExtendQuestionView. onCreate reads an optional JSON question from the intent
 * and wires the view's callbacks: navigating to a video section through FetchVideoDialog,
 * reporting whether a question exists, and exiting. It then shows the passed question or has the
 * view load one. finishWithResult turns the hasQuestion state into the activity result, opens the
 * review list when this is the task root, and finishes with a slide.
 */
package org.garratra.mvvm.view.review

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import org.garratra.base.activity.BaseActivity
import org.garratra.constant.videopro.section.QuizSection
import org.garratra.mvvm.model.data.video.VideoExtendQuestionData
import org.garratra.mvvm.view.dialog.video.FetchVideoDialog
import org.garratra.mvvm.view.question.ExtendQuestionView
import org.garratra.midalia.R.id as Id
import org.garratra.toolkit.view.IconTextView
import app.ui2.ActivityUtils
import app.ui2.DeviceInfo
import org.garratra.midalia.R

class ReviewQuizActivity : BaseActivity() {

  private lateinit var fetchVideoDialog: FetchVideoDialog

  /**
   * There are three states: true and false are returned as RESULT_OK with a boolean extra, and
   * null gives RESULT_CANCELED. It starts as false, so exiting before the view reports returns
   * false.
   */
  private var hasQuestion: Boolean? = false
  private var questionData: VideoExtendQuestionData? = null

  companion object {

  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // It is set before super.onCreate and is read with !! in the dialog setup below, so it must be
    // non-null by then.
    screenName = "dialog_quiz"
    super.onCreate(savedInstanceState)
    setContentView(R.layout.g0)
    ActivityUtils.setupCommon(this)
    // When the extra is absent, questionData stays null and the view loads a question via
    // refresh() instead.
    questionData = if (intent.getStringExtra("intent_video_extend_question_data") != null) {
      DeviceInfo.gson.fromJson(intent.getStringExtra("intent_video_extend_question_data"),
        VideoExtendQuestionData::class.java)
    } else {
      null
    }
    fetchVideoDialog = FetchVideoDialog()
    fetchVideoDialog.setup(supportFragmentManager, screenName!!)
    (findViewById<ExtendQuestionView>(Id.extendQuestionView)).screenName = screenName
    (findViewById<ExtendQuestionView>(Id.extendQuestionView)).setOnNavigateVideoListener { second, section ->
      applySection(second, section)
    }
    (findViewById<ExtendQuestionView>(Id.extendQuestionView)).setOnHasQuestionListener { hasQuestion ->
      this.hasQuestion = hasQuestion
      // When the view reports null, the activity closes at once with RESULT_CANCELED.
      if (this.hasQuestion == null) {
        finishWithResult()
      }
    }
    (findViewById<ExtendQuestionView>(Id.extendQuestionView)).setOnExitQuizListener {
      finishWithResult()
    }
    // Show the passed question directly, otherwise load one
    questionData?.let {
      findViewById<ExtendQuestionView>(Id.extendQuestionView).showQuestion(it)
    } ?: run {
      (findViewById<ExtendQuestionView>(Id.extendQuestionView)).refresh()
    }
  }

  /**
   * Back simulates a tap on the view's close icon, so it takes the view's own close path instead
   * of the default finish.
   */
  override fun onBackPressed() {
    findViewById<ExtendQuestionView>(Id.extendQuestionView)
      .findViewById<IconTextView>(Id.tvIconClose)
      .performClick()
  }

  override fun onResume() {
    super.onResume()
    // onResume also follows onCreate on first launch, so refresh() runs then too, after
    // showQuestion or the first refresh.
    findViewById<ExtendQuestionView>(Id.extendQuestionView).refresh()
  }

  private fun applySection(second: Int, section: QuizSection) {
    // The target section is set before the fetch so that the dialog uses it for this second.
    fetchVideoDialog.setTargetSection(section)
    fetchVideoDialog.fetchVideo(second)
  }

  private fun finishWithResult() {
    if (hasQuestion == true) {
      val intent = Intent()
      intent.putExtra("result_quiz_has_question", true)
      setResult(Activity.RESULT_OK, intent)
    } else if (hasQuestion == false) {
      val intent = Intent()
      intent.putExtra("result_quiz_has_question", false)
      setResult(Activity.RESULT_OK, intent)
    } else if (hasQuestion == null) {
      setResult(Activity.RESULT_CANCELED)
    }

    // Nothing below this activity in the task, so open the review screen
    if (isTaskRoot) {
      navigator.openReviewList(this, null)
    }
    ActivityUtils.finishWithSlideRight(this)
  }
}
