/*
 * Presents a vocabulary question with a handwriting pad, two pronunciation players and the same
 * outcome buttons as the flash card. Looking at the definition sets answerRevealed, which makes
 * the next-question button report a failure and call notifyIncorrect instead of reporting a
 * success and calling notifyCorrect. Skipping reports a too-easy success. Results go to
 * proficiencyResultListener and to the base class notify calls, which read question and screenName
 * with !!, so both must be set first.
 */
package org.garratra.mvvm.view.exam

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import app.deeplink.AudioCenter
import org.garratra.mvvm.model.data.review.ReviewQuestionData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewVocabularyHandWritingBinding
import app.exam.view.BaseQuizView
import quiz.HandWritingClickListener
import app.exam.view.VocabularyTouchListener
import app.ui2.findHost
import app.ui2.throttleClicksDefault
import video.view.BaseVideoView2

class VocabularyHandWritingView(context: Context, attrs: AttributeSet)
    : BaseQuizView<ViewVocabularyHandWritingBinding>(context, attrs) {

    /**
     * Read with !! by the skip and next actions; while it is null the definition button still sets
     * answerRevealed but opens no dialog.
     */
    var question: ReviewQuestionData.Data.ReviewQuestion? = null
    var proficiencyResultListener: ((questionId: Int?, success: Boolean, clickTooEasy: Boolean, voiceAudioUrl: String?) -> Unit)? = null
    var answerRevealed = false
    /**
     * Passed to the definition dialog as its disableTouchOutside flag; isLastQuestion treats null
     * as false.
     */
    var dismissOnFinish: Boolean? = false

    // The names the quiz screen sets these by.
    var isAnswerShown: Boolean get() = answerRevealed; set(value) { answerRevealed = value }
    var isLastQuestion: Boolean get() = dismissOnFinish == true; set(value) { dismissOnFinish = value }
    /**
     * The JVM name is changed to avoid a signature clash with the property's generated setter.
     */
    @JvmName("proficiencyResultListenerOf")
    fun setProficiencyResultListener(listener: (Int?, Boolean, Boolean, String?) -> Unit) { proficiencyResultListener = listener }

    companion object {
        const val STATE_IDLE = 0
    }

    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLifeCycleObserver(): LifecycleObserver? = null

    override fun initViews() {
        val activity = findHost(this)!!
        AudioCenter(activity)

        viewBinding.playerPronounceUs.setAutoLoad(true)
        viewBinding.playerPronounceUs.setAutoPlay(true)
        viewBinding.playerPronounceUs.setIconStyle(20f,
            0xFF7E3AAF.toInt(), 0x61000000)
        viewBinding.playerPronounceUk.setIconStyle(20f,
            0xFF7E3AAF.toInt(), 0x61000000)
        viewBinding.handWritingView.setStrokeColor(Color.BLACK)
    }

    /**
     * Suppresses the lint warning raised when a touch listener is set on a view whose clicks are
     * not also performed for accessibility.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setListeners() {
        // The pad's touches go to VocabularyTouchListener and the first text view's clicks go to
        // HandWritingClickListener; both are given this view, and the latter also gets STATE_IDLE.
        viewBinding.handWritingView.setOnTouchListener(VocabularyTouchListener(this))
        viewBinding.textView1.setOnClickListener(HandWritingClickListener(STATE_IDLE, this))

        viewBinding.clAreaUs.throttleClicksDefault {
            viewBinding.playerPronounceUs.play()
        }
        viewBinding.clAreaUk.throttleClicksDefault {
            viewBinding.playerPronounceUk.play()
        }

        // Darkens the US label and bolds its row border while that player plays, and restores both
        // when it stops; the UK listener below does the same for its own row.
        viewBinding.playerPronounceUs.setOnPlayStateChangedListener {
            viewBinding.textView7.setTextColor(if (it) 0xFF210040.toInt() else 0xFF919191.toInt())
            viewBinding.clAreaUs.background = ContextCompat.getDrawable(
                application,
                if (it) R.drawable.boarder_card_bold else R.drawable.boarder_card_regular
            )
        }

        viewBinding.playerPronounceUk.setOnPlayStateChangedListener {
            viewBinding.textView6.setTextColor(if (it) 0xFF210040.toInt() else 0xFF919191.toInt())
            viewBinding.clAreaUk.background = ContextCompat.getDrawable(
                application,
                if (it) R.drawable.boarder_card_bold else R.drawable.boarder_card_regular
            )
        }

        // This view has no tap-to-reveal, so this is the only listener here that sets
        // answerRevealed.
        viewBinding.btnLookDefinition.throttleClicksDefault {
            answerRevealed = true
            question?.let { q ->
                val reviewHandler = ReviewActionHandler(this@VocabularyHandWritingView)
                BaseVideoView2.showBaseMessage(
                    this, screenName, q.text,
                    showPronounce = true, showExample = true,
                    onClose = reviewHandler, disableTouchOutside = dismissOnFinish
                )
            }
            val name = screenName!!
            onClickCheckDefinitionListener?.invoke(name)
        }

        viewBinding.tvSkipQuestion.throttleClicksDefault {
            // Reports success and too-easy with null text, regardless of answerRevealed.
            proficiencyResultListener?.invoke(question!!.questionId, true, true, null)
            notifyClickTooEasy(screenName!!)
        }

        viewBinding.flNextQuestion.throttleClicksDefault {
            // Success depends on answerRevealed alone: it is false after the definition was opened
            // and true otherwise.
            if (answerRevealed) {
                proficiencyResultListener?.invoke(question!!.questionId, false, false, question!!.text)
                notifyIncorrect(screenName!!)
            } else {
                proficiencyResultListener?.invoke(question!!.questionId, true, false, question!!.text)
                notifyCorrect(screenName!!)
            }
        }
    }

    override fun setupView(view: View) {
        super.setupView(view)
    }

    override fun onStart() {

    }

    override fun onStop() {

    }

    override fun initScreenName() {
        // The handlers read screenName with !!, so this must have run before any tap.
        screenName = "page_hand_writing"
    }

    override fun isNavigable(): Boolean {
        return true
    }

}
