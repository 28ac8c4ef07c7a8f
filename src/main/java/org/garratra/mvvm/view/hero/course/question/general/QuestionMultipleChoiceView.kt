/*
 * Groups three QuestionChoiceView rows into one question and drives them together. setDataOptions
 * fills the rows by position and shows them, and setDataTranslatedText stores a translation for
 * each row. onLongClick wires each row so that picking it resets the other two and forwards the
 * picked index to selectedIndexListener. setResult passes the correct index to all three rows.
 * Translations only reach the screen through a row's reset(), so setDataTranslatedText must run
 * before setDataOptions for them to appear.
 */
package org.garratra.mvvm.view.hero.course.question.general

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import video.view.BaseVideoView2
import org.garratra.midalia.databinding.ViewQuestionMultipleChoiceBinding
import app.ui2.setVisible

class QuestionMultipleChoiceView @JvmOverloads constructor (context: Context, attributeSet: AttributeSet?) : BaseVideoView2<ViewQuestionMultipleChoiceBinding>(context, attributeSet){

    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLifeCycleObserver(): LifecycleObserver? = null

    override fun setupView(view: View) {
        super.setupView(view)
    }

    /**
     * This holds the last list that was passed in; the rows are filled from the loop below, not
     * from this field.
     */
    var options: List<String>? = null

    fun setDataOptions(options: List<String>) {
        this.options = options
        // Only the first three entries are used and any extra entries are ignored; with fewer than
        // three, the remaining rows keep their previous content and visibility.
        for((index, elem) in options.withIndex()) {
            when (index) {
                0 -> {
                    viewBinding.choiceOne.apply {
                        optionText = elem
                        // The index is set before reset() so that the label matches, here "A.".
                        optionIndex = 0
                        reset()
                    }
                    viewBinding.choiceOne.setVisible(true)


                }
                1 -> {
                    viewBinding.choiceTwo.apply {
                        optionText = elem
                        optionIndex = 1
                        reset()
                    }
                    viewBinding.choiceTwo.setVisible(true)
                }
                2 -> {
                    viewBinding.choiceThree.apply {
                        optionText = elem
                        optionIndex = 2
                        reset()
                    }
                    viewBinding.choiceThree.setVisible(true)
                }
            }
        }
    }

    /**
     * The translations are only stored on each row and appear after that row's next reset().
     */
    fun setDataTranslatedText(translatedTextArrayList: ArrayList<String>) {
        for((index, elem) in translatedTextArrayList.withIndex()) {
            when (index) {
                0 -> viewBinding.choiceOne.setTranslatedTextData(elem)
                1 -> viewBinding.choiceTwo.setTranslatedTextData(elem)
                2 -> viewBinding.choiceThree.setTranslatedTextData(elem)
            }
        }
    }

    override fun onClick() {

    }

    var selectedIndexListener: ((Int) -> Unit)? = null

    /**
     * Each call replaces the three row listeners, because a row's setOnClickListener assigns a
     * single field.
     */
    override fun onLongClick() {
        // Selecting one choice resets the other two
        viewBinding.choiceOne.setOnClickListener {
            // Resetting the other rows clears their userSelected and markers, so only the tapped
            // row can show choiceContainer on setResult; it also clears their resultShown.
            viewBinding.choiceTwo.reset()
            viewBinding.choiceThree.reset()
            // `it` is the tapped row's optionIndex, for example 2 for choiceThree.
            selectedIndexListener?.invoke(it)
        }
        viewBinding.choiceTwo.setOnClickListener {
            viewBinding.choiceOne.reset()
            viewBinding.choiceThree.reset()
            selectedIndexListener?.invoke(it)
        }
        viewBinding.choiceThree.setOnClickListener {
            viewBinding.choiceOne.reset()
            viewBinding.choiceTwo.reset()
            selectedIndexListener?.invoke(it)
        }
    }

    fun setOnSelectedIndex(onSelectedIndex: (Int) -> Unit) {
        selectedIndexListener = onSelectedIndex
    }

    /**
     * Each row compares the value with its own index, so a value of 2 marks only choiceThree as
     * correct.
     */
    fun setResult(correctAnswerIndex: Int) {
        viewBinding.choiceOne.setResult(correctAnswerIndex)
        viewBinding.choiceTwo.setResult(correctAnswerIndex)
        viewBinding.choiceThree.setResult(correctAnswerIndex)
    }

    override fun onSwipe() {

    }

    override fun onScroll() {

    }

    override fun onEnd() {

    }
}
