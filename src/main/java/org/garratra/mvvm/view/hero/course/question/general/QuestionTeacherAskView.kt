/*
 * Shows a teacher's prompt in askText. onScroll loads the default text from the
 * QuestionTeacherAskView styled attributes, and setText later replaces that text or hides the view
 * when it gets an empty string.
 */
package org.garratra.mvvm.view.hero.course.question.general

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import video.view.BaseVideoView2
import org.garratra.midalia.databinding.ViewQuestionTeacherAskBinding
import org.garratra.midalia.R
import app.ui2.setVisible

class QuestionTeacherAskView @JvmOverloads constructor (context: Context, attributeSet: AttributeSet?) : BaseVideoView2<ViewQuestionTeacherAskBinding>(context, attributeSet){

    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLifeCycleObserver(): LifecycleObserver? = null

    override fun setupView(view: View) {
        super.setupView(view)
    }

    override fun onClick() {

    }

    override fun onLongClick() {

    }

    override fun onSwipe() {

    }

    override fun onScroll() {
        // Initial text comes from the XML attributes
        viewBinding.askText.text = obtainStyledAttrs(R.styleable.QuestionTeacherAskView)!!.getString(0)
    }

    override fun onEnd() {

    }

    fun setText(text: String) {
        // An empty string keeps the previous text but hides askText; for example, setText("")
        // hides the view and setText("Hi") sets the text and shows it.
        if (text.isNotEmpty()) viewBinding.askText.text = text
        viewBinding.askText.setVisible(text.isNotEmpty())
    }

}
