/*
 * Shows a learner's pronunciation result for one speaking step. showResult turns a 0–100 score
 * into a three-level rating and stores its inputs. From that rating it fills the header label,
 * level image, recognized text and suggestion lines. For step 1 each word is coloured by its own
 * word score, matched on index; otherwise every word takes the colour of the overall level.
 * setupScreen creates the info dialog that the icon click opens for the stored step, and
 * resetResponseViews clears what showResult fills.
 */
package org.garratra.mvvm.view.hero.course.question.speaking

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import video.view.BaseVideoView2
import androidx.core.content.ContextCompat
import app.courseend.ui.SpeakingScoreDialog as SpeakingScoreHighlightInfoDialog
import org.garratra.mvvm.view.hero.course.question.speaking.CourseSpeakingArticulationPracticeView
import org.garratra.mvvm.model.data.hero.video.SpeakingAssessmentResponse
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewCourseSpeakingArticulationPracticeUserResponseBinding
import org.garratra.util.colorText
import app.ui2.findHost as findFragmentActivity
import app.ui2.getLocalizedResources as getResourceByLanguage
import app.ui2.makeInvisible
import util.logTag
import app.ui2.fromHtml as parseHtml
import app.ui2.throttleClicksDefault
import app.ui2.setVisible
import java.util.Objects

class ArticulationPracticeUserResponseView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet
) : BaseVideoView2<ViewCourseSpeakingArticulationPracticeUserResponseBinding>(context, attrs) {

  // Assigned in setupScreen; being lateinit, reading it before that throws.
  lateinit var speakingScoreHighlightInfoDialog: SpeakingScoreHighlightInfoDialog
  // Stored by showResult and matched to words by each score's index field, not by list position.
  var wordScores: ArrayList<SpeakingAssessmentResponse.Data.Result.Pronunciation.Detail.WordScore>? = null
  var words: ArrayList<String>? = null
  // 1：正確度，2：流暢度
  var pronunciationStep = 2
  // Medium is also what showResult uses when the score is null.
  var pronunciationLevel: PronunciationLevel = PronunciationLevel.Medium

  // linearLayout2 and textView5 are not touched here, so they keep whatever the last showResult
  // set.
  fun resetResponseViews() {
    with(this.viewBinding) {
      textView.text = ""
      textView2.text = ""
      imageView.makeInvisible()
      linearLayout.setVisible(false)
      textView3.text = ""
      textView3.setVisible(false)
      textView4.setVisible(false)
    }
  }

  fun showResult(
    step: Int,
    score: Int?,
    wordScores: ArrayList<SpeakingAssessmentResponse.Data.Result.Pronunciation.Detail.WordScore>?,
    words: ArrayList<String>?
  ) {
    // A score of 86 or more is High, 61–85 is Medium, and anything lower is Low. For example, 85
    // gives Medium, 86 gives High and 60 gives Low.
    this.pronunciationLevel = score.let {
      if (it == null) PronunciationLevel.Medium
      else {
        logTag(this)
        when {
          it >= 86 -> PronunciationLevel.High
          it in 61..85 -> PronunciationLevel.Medium
          else -> PronunciationLevel.Low
        }
      }
    }
    this.pronunciationStep = step
    this.wordScores = wordScores
    this.words = words
    // The extra row appears only for step 2; any other step hides it.
    this.viewBinding.linearLayout2.setVisible(step == 2)
    with(this.viewBinding) {
      // The header reads "<step label> - <level label>". Step 1 takes the accuracy label and every
      // other step takes the fluency label.
      textView2.text = "${getResourceByLanguage().getString(
        when (pronunciationStep) {
          1 -> R.string.view_course_speaking_articulation_my_pronunciation_correct
          else -> R.string.view_course_speaking_articulation_my_pronunciation_fluency
        }
      )} - ${getResourceByLanguage().getString(
        when (pronunciationLevel) {
          PronunciationLevel.Medium -> R.string.view_course_speaking_articulation_my_pronunciation_medium
          PronunciationLevel.High -> R.string.view_course_speaking_articulation_my_pronunciation_high
          else -> R.string.view_course_speaking_articulation_my_pronunciation_low
        }
      )}"
      imageLoader.loadImage(
        if (pronunciationLevel == PronunciationLevel.Medium) R.mipmap.image_speaking_my_pronunciation_level_medium
        else if (pronunciationLevel == PronunciationLevel.High) R.mipmap.image_speaking_my_pronunciation_level_high
        else R.mipmap.image_speaking_my_pronunciation_level_low,
        imageView,
      )
      // 顯示發音辨識文字
      textView.text = parseHtml(
        if (this@ArticulationPracticeUserResponseView.pronunciationStep == 1) this@ArticulationPracticeUserResponseView.words.run {
          // 用分數上色
          if (this.isNullOrEmpty() || this@ArticulationPracticeUserResponseView.wordScores.isNullOrEmpty()) this?.joinToString(" ").toString()
          else {
            // For each word position, every score whose index equals that position appends the
            // coloured word and a space. A word with no matching score is left out, and duplicate
            // indices repeat it. With words [a, b] and scores {index 0: 90, index 1: 50}, a gets
            // the correct-answer colour and b the wrong-answer colour.
            var text = ""
            forEachIndexed word@{ wordIndex, word ->
              this@ArticulationPracticeUserResponseView.wordScores!!.forEach { info: SpeakingAssessmentResponse.Data.Result.Pronunciation.Detail.WordScore ->
                if (wordIndex != info.index) return@forEach
                text += "${
                  if (info.score >= 86) colorText(word, ContextCompat.getColor(context, R.color.colorCorrectAnswerBar))
                  else if (info.score in 61..85) colorText(word, Color.BLACK)
                  else colorText(word, ContextCompat.getColor(context, R.color.colorWrongAnswerBar))
                } "
              }
            }
            text
          }
        } else this@ArticulationPracticeUserResponseView.words.let {
          logTag(this@ArticulationPracticeUserResponseView)
          Objects.toString(this@ArticulationPracticeUserResponseView.pronunciationLevel)
          // 用發音程度上色
          if (!it.isNullOrEmpty()) {
            // Every word gets one colour from the overall level and is followed by a space. With
            // Low, for example, all words use the wrong-answer colour.
            var text = ""
            it.forEach { word ->
              text += "${
                when (this@ArticulationPracticeUserResponseView.pronunciationLevel) {
                  PronunciationLevel.Medium -> colorText(word, Color.BLACK)
                  PronunciationLevel.High -> colorText(
                    word,
                    ContextCompat.getColor(context, R.color.colorCorrectAnswerBar)
                  )
                  else -> colorText(
                    word,
                    ContextCompat.getColor(context, R.color.colorWrongAnswerBar)
                  )
                }
              } "
            }
            text
          } else it?.joinToString(" ").toString()
        }
      )
      // Step 1 leaves the suggestion views in their previous state. For other steps, High gives
      // empty text, which hides both textView3 and textView4.
      if (pronunciationStep != 1) {
        this.textView3.text = when (pronunciationLevel) {
          PronunciationLevel.Medium -> getResourceByLanguage().getString(R.string.view_course_speaking_articulation_practice_user_response_suggestion_medium)
          PronunciationLevel.High -> ""
          else -> getResourceByLanguage().getString(R.string.view_course_speaking_articulation_practice_user_response_suggestion_low)
        }
        this.textView3.setVisible(this.textView3.text.isNotEmpty())
        this.textView4.setVisible(this.textView3.text.isNotEmpty())
      }
      imageView.setVisible(true)
      linearLayout.setVisible(true)
      // textView5 shows the user name set in setupViews; it is hidden only for step 2, where
      // linearLayout3 instead gets a top margin of 20.
      if (step != 2) {
        textView5.visibility = View.VISIBLE
      } else {
        textView5.visibility = View.GONE
        with(linearLayout3) {
          (layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 20, 0, 0)
          // Reassigning layoutParams makes the view lay out again so that the changed margin takes
          // effect.
          this.layoutParams = this.layoutParams
        }
      }
    }
  }

  // The view is as tall as its content and fills its parent's width.
  override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

  override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

  override fun getLifeCycleObserver(): LifecycleObserver? = null

  // The dialog is attached to the host activity's fragment manager; if findFragmentActivity
  // returns null, the !! throws.
  override fun setupScreen() {
    this.speakingScoreHighlightInfoDialog = SpeakingScoreHighlightInfoDialog().also {
      it.attach(this@ArticulationPracticeUserResponseView.findFragmentActivity()!!.supportFragmentManager)
    }
  }

  override fun setupClickListeners() {
    // The dialog mode comes from the stored step: 1 opens Correct, anything else opens Fluency.
    // Before any showResult call, the default step 2 gives Fluency.
    this.viewBinding.iconTextView.throttleClicksDefault {
      this.speakingScoreHighlightInfoDialog.also {
        it.articulationResult = if (this.pronunciationStep == 1) CourseSpeakingArticulationPracticeView.Result.Correct else CourseSpeakingArticulationPracticeView.Result.Fluency
        it.showDialog()
      }
    }
  }

  override fun onResume() = Unit

  override fun setupViews() {
    this.viewBinding.textView5.text = this.userInfo.name
  }

  override fun onPause() = Unit

  override fun onViewAttached(view: View) {
    super.onViewAttached(view)
  }

  fun onDestroyView() = Unit

  // The levels are declared from lowest to highest, matching the score bands in showResult.
  enum class PronunciationLevel {
    Low,
    Medium,
    High
  }
}
