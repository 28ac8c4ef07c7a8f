/*
 * One answer row of a multiple-choice question: it keeps an option text, a translation and an
 * index, and draws a letter label, the option text, a selection marker and the correct or wrong
 * marks from them. reset() copies optionText, translatedText and optionIndex onto the screen and
 * clears both flags, so those properties must be set before reset() is called. After onLongClick
 * has run, a tap marks the row and reports optionIndex through clickListener. setResult() then
 * reveals whether this row is correct and sets resultShown, which blocks further taps until the
 * next reset().
 */
package org.garratra.mvvm.view.hero.course.question.general

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import video.view.BaseVideoView2
import org.garratra.midalia.databinding.ViewQuestionChoiceBinding
import app.ui2.fromHtml
import app.ui2.makeInvisible
import app.ui2.setVisible
import app.ui2.throttleClicksDefault

class QuestionChoiceView @JvmOverloads constructor (context: Context, attributeSet: AttributeSet?) : BaseVideoView2<ViewQuestionChoiceBinding>(context, attributeSet){

    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLifeCycleObserver(): LifecycleObserver? = null

    /**
     * Set by setResult and cleared by reset; while true, the tap handler ignores taps.
     */
    var resultShown : Boolean = false
    /**
     * Set by a tap and cleared by reset; setResult uses it so that only a wrong row the user
     * picked shows choiceContainer.
     */
    var userSelected : Boolean = false

    var clickListener : ((Int) -> Unit)? = null
    /**
     * This is an overload that takes a Kotlin function type; the listener receives this row's
     * optionIndex.
     */
    fun setOnClickListener(listener : ((Int) -> Unit)?){
        clickListener = listener
    }

    override fun setupView(view: View) {
        super.setupView(view)
    }

    override fun onClick() {

    }

    override fun onLongClick() {
        // The tap handler is only registered here, so it is in place only after onLongClick has
        // been called.
        viewBinding.rootView.throttleClicksDefault {
            // Once the result is shown the choice can no longer be selected
            if(resultShown.not()){
                viewBinding.optionOne.setVisible(true)
                // The listener runs before userSelected is set; in QuestionMultipleChoiceView it
                // resets the other rows, never this one.
                clickListener?.invoke(optionIndex)
                userSelected = true
            }
        }
    }

    fun setResult(correctAnswerIndex : Int){
        // Example: with optionIndex 1 and correctAnswerIndex 1, optionTwo and image show and
        // choiceContainer hides; with optionIndex 0, the same answer and userSelected true, image
        // goes invisible and choiceContainer shows.
        val isAnswer = correctAnswerIndex==optionIndex
        viewBinding.optionTwo.setVisible(isAnswer)
        if(isAnswer){
            viewBinding.image.setVisible(true)
        }else{
            viewBinding.image.makeInvisible()
        }

        viewBinding.choiceContainer.setVisible(isAnswer.not() && userSelected)
        // The selection marker is cleared in every case because the result marks take its place.
        viewBinding.optionOne.setVisible(false)

        resultShown = true
    }

    override fun onSwipe() {

    }

    override fun onScroll() {

    }

    override fun onEnd() {

    }

    /**
     * Like translatedText and optionIndex, this setter only stores the value; the screen changes
     * at the next reset().
     */
    var optionText = ""
        set(value) {
            field = value
        }

    var translatedText = ""
        set(value){
            field = value
        }

    var optionIndex = -1
        set(value) {
            field = value
        }

    fun setTranslatedTextData(translatedText: String) {
        this.translatedText = translatedText
    }

    fun reset(){
        resultShown = false
        userSelected = false

        viewBinding.apply {
            choiceThreeText.text = getUpperCaseByIndex()
            choiceTwoText.text = optionText.fromHtml()
            choiceOneText.text = translatedText
            // The translation is loaded here but stays hidden until showTranslatedText() is
            // called.
            choiceOneText.setVisible(false)
            optionOne.setVisible(false)
            optionTwo.setVisible(false)
            choiceContainer.setVisible(false)
            image.makeInvisible()
        }
    }

    fun showTranslatedText(){
        viewBinding.choiceOneText.setVisible(true)
    }

    /**
     * Only indexes 0 to 2 get a letter, so index 2 gives "C." and the default -1 gives an empty
     * label.
     */
    private fun getUpperCaseByIndex(): String{
        return when (optionIndex) {
            0 -> "A."
            1 -> "B."
            2 -> "C."
            else -> ""
        }
    }

}
