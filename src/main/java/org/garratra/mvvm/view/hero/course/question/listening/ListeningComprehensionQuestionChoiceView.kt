/*
 * One answer-choice row of a listening question, labelled A, B or C by its index. Each throttled
 * tap hands index, startAt and endAt to the registered listener. Before the answer is revealed, a
 * tap also shows the content layout and marks the row as chosen. setFinalAnswer reads that chosen
 * flag and the correct index to pick which result layouts to show. resetState restores the
 * unanswered look only while the answer is still hidden.
 */
package org.garratra.mvvm.view.hero.course.question.listening

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import org.garratra.midalia.databinding.ViewListeningComprehensionQuestionChoiceBinding
import app.ui2.makeInvisible
import app.ui2.setVisible
import app.ui2.throttleClicks
import video.view.BaseVideoView2

class ListeningComprehensionQuestionChoiceView(
    context: Context,
    attrs: AttributeSet
) : BaseVideoView2<ViewListeningComprehensionQuestionChoiceBinding>(context, attrs){
    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun setupView(view: View) {
        super.setupView(view)
    }

    override fun getLifeCycleObserver(): LifecycleObserver? = null


    private var touchX = 0f
    private var touchY = 0f
    override fun setupClickListeners() {
        // The listener fires on every tap, even after the reveal; only the content layout and the
        // chosen flag depend on isAnswerRevealed.
        viewBinding.rootView.throttleClicks(action = {
            clickListener?.invoke(index, startAt, endAt)
            if(!isAnswerRevealed){
                viewBinding.contentLayout.setVisible(true)
                chosen = true
            }
        })

    }
    /**
     * Set by a tap before the reveal and cleared by resetState. setFinalAnswer reads it, so
     * linearLayout4 appears only on a tapped wrong choice.
     */
    private var chosen = false
    var isAnswerRevealed = false
    var startAt = 0f
    var endAt = 0f
    override fun setupRecyclerView() {
    }

    override fun setupViewModel() {

    }

    override fun setupObservers() {
    }

    override fun initScreen() {

    }

    /**
     * Stays -1 until assigned. It drives both the label letter and the comparison with
     * correctAnswerIndex.
     */
    var index = -1

    /**
     * Index 0, 1 or 2 gives A, B or C; any other value, including the default -1, gives an empty
     * label.
     */
    private val upperCaseByIndex : String
    get() = when(index){
        0 -> "A"
        1 -> "B"
        2 -> "C"
        else -> ""
    }

    private var clickListener : ((index:Int,x:Float,y:Float) -> Unit)? = null
    fun setOnClickListener(listener : ((index:Int,x:Float,y:Float) -> Unit)?){
        clickListener = listener
    }

    fun setFinalAnswer(correctAnswerIndex:Int){
        isAnswerRevealed = true
        // Example with correct index 2: a chosen row 0 shows linearLayout4 only. Row 2 shows
        // linearLayout5 and imageView whether chosen or not. An unchosen row 1 shows none of them.
        viewBinding.linearLayout4.setVisible(chosen && index != correctAnswerIndex)
        viewBinding.linearLayout5.setVisible(index == correctAnswerIndex)
        viewBinding.imageView.setVisible(index == correctAnswerIndex)
        viewBinding.contentLayout.setVisible(false)
    }

    fun resetState(){
        // Once isAnswerRevealed, the choice keeps its final marking; nothing here sets isAnswerRevealed back to
        // false.
        if(isAnswerRevealed) return

        chosen = false
        // The letter is written only here, so the label stays unset until resetState runs after
        // index is assigned.
        viewBinding.labelText.text = upperCaseByIndex
        viewBinding.contentLayout.setVisible(false)
        viewBinding.linearLayout5.setVisible(false)
        viewBinding.linearLayout4.setVisible(false)
        viewBinding.imageView.makeInvisible()
    }
}
