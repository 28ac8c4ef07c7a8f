/*
 * Shows a vocabulary flash card whose outcome depends on whether the learner looked at the answer.
 * Touching the scroll area or opening the definition dialog sets answerRevealed, and the
 * next-question button then reports success only while it is still false; the skip button reports
 * a too-easy success. Every outcome goes to proficiencyResultListener and to a notify call on the
 * base class keyed by screenName. Those handlers read screenName with !!, so initScreenName must
 * have set it before any tap.
 */
package org.garratra.mvvm.view.exam

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleObserver
import app.deeplink.AudioCenter
import org.garratra.mvvm.model.data.review.ReviewQuestionData
import org.garratra.mvvm.view.hero.text.TextPlayer
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewVocabularyCardBinding
import app.exam.view.BaseQuizView
import app.ui2.findHost
import app.ui2.throttleClicksDefault
import video.view.BaseVideoView2

class VocabularyCardView(context: Context, attrs: AttributeSet)
    : BaseQuizView<ViewVocabularyCardBinding>(context, attrs) {

    /**
     * The skip and next actions read this with !!, so it must be set before they run; while it is
     * null the definition button opens no dialog.
     */
    var question: ReviewQuestionData.Data.ReviewQuestion? = null
    /**
     * Receives the question id, whether the card counts as remembered and whether it was skipped
     * as too easy; the fourth argument gets the question text, or null on a skip.
     */
    var proficiencyResultListener: ((questionId: Int?, success: Boolean, clickTooEasy: Boolean, voiceAudioUrl: String?) -> Unit)? = null
    /**
     * Once true it stays true until set from outside, turning the next-question button into an
     * incorrect report.
     */
    var answerRevealed = false
    /**
     * Nullable; passed to the definition dialog as its disableTouchOutside flag.
     */
    var dismissOnFinish: Boolean? = false
    var audioPlayer: TextPlayer? = null

    // The names the quiz screen sets these by.
    var isAnswerShown: Boolean get() = answerRevealed; set(value) { answerRevealed = value }
    /**
     * A null dismissOnFinish reads as false here.
     */
    var isLastQuestion: Boolean get() = dismissOnFinish == true; set(value) { dismissOnFinish = value }
    /**
     * Renamed on the JVM so it does not clash with the setter generated for the
     * proficiencyResultListener property, which has the same signature.
     */
    @JvmName("proficiencyResultListenerOf")
    fun setProficiencyResultListener(listener: (Int?, Boolean, Boolean, String?) -> Unit) { proficiencyResultListener = listener }
    var sentencePlayer: TextPlayer? get() = audioPlayer; set(value) { audioPlayer = value }
    fun onSentencePlayStateChanged(binding: org.garratra.midalia.databinding.ViewSentenceWithPlayerBinding, isPlaying: Boolean) =
        app.exam.view.VocabularyCardBackgroundSetter(binding, this)(isPlaying)

    companion object {
        const val STATE_IDLE = 0
    }

    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLifeCycleObserver(): LifecycleObserver? = null

    override fun initViews() {
        // Throws if no host is found for this view.
        val activity = findHost(this)!!
        AudioCenter(activity)

        viewBinding.playerPronounceUs.setAutoLoad(true)
        viewBinding.playerPronounceUs.setAutoPlay(true)
        viewBinding.playerPronounceUs.setIconStyle(20f,
            0xFF7E3AAF.toInt(), 0x61000000)
        viewBinding.playerPronounceUk.setIconStyle(20f,
            0xFF7E3AAF.toInt(), 0x61000000)
    }

    override fun setListeners() {
        viewBinding.clAreaUs.throttleClicksDefault {
            viewBinding.playerPronounceUs.play()
        }
        viewBinding.clAreaUk.throttleClicksDefault {
            viewBinding.playerPronounceUk.play()
        }

        // The callback argument is the playing flag: while it is true the label darkens and the
        // row gets the bold border, and both revert when playback stops.
        viewBinding.playerPronounceUs.setOnPlayStateChangedListener {
            viewBinding.textView6.setTextColor(if (it) 0xFF210040.toInt() else 0xFF919191.toInt())
            viewBinding.clAreaUs.background = ContextCompat.getDrawable(
                application,
                if (it) R.drawable.boarder_card_bold else R.drawable.boarder_card_regular
            )
        }

        viewBinding.playerPronounceUk.setOnPlayStateChangedListener {
            viewBinding.textView5.setTextColor(if (it) 0xFF210040.toInt() else 0xFF919191.toInt())
            viewBinding.clAreaUk.background = ContextCompat.getDrawable(
                application,
                if (it) R.drawable.boarder_card_bold else R.drawable.boarder_card_regular
            )
        }

        // Consumes only the first ACTION_DOWN of a gesture to reveal the answer, restyle the
        // sentence and play its audio. The pressed flag blocks repeats until ACTION_UP or
        // ACTION_CANCEL, and every other event returns false so the scroll view still scrolls.
        viewBinding.scrollView.setOnTouchListener(object : View.OnTouchListener {
            private var pressed = false
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    if (!pressed) {
                        val name = screenName!!
                        onClickCheckSentenceHintListener?.invoke(name)
                        answerRevealed = true

                        viewBinding.answerLayout.visibility = View.VISIBLE
                        TextViewCompat.setTextAppearance(viewBinding.textView3, R.style.TextAppearance_ToneUp)
                        audioPlayer?.play()
                        pressed = true
                        return true
                    }
                } else if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
                    pressed = false
                }
                return false
            }
        })

        viewBinding.btnLookDefinition.throttleClicksDefault {
            // Set before the dialog opens, so a later next-question tap counts as incorrect
            // whatever the dialog returns.
            answerRevealed = true
            question?.let { q ->
                val closeHandler = ProficiencyCloseHandler(this@VocabularyCardView)
                BaseVideoView2.showBaseMessage(
                    this, screenName, q.text,
                    showPronounce = true, showExample = true,
                    onClose = closeHandler, disableTouchOutside = dismissOnFinish
                )
            }
            val name = screenName!!
            onClickCheckDefinitionListener?.invoke(name)
        }

        viewBinding.tvSkipQuestion.throttleClicksDefault {
            // A skip reports success and too-easy with no text, without looking at answerRevealed.
            proficiencyResultListener?.invoke(question!!.questionId, true, true, null)
            notifyClickTooEasy(screenName!!)
        }

        viewBinding.flNextQuestion.throttleClicksDefault {
            // Example: after a touch on the card answerRevealed is true, so this reports success
            // false and calls notifyIncorrect; if the card was never touched it reports true and
            // calls notifyCorrect.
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
        screenName = "page_flash_card"
    }

    override fun isNavigable(): Boolean {
        return true
    }
}
