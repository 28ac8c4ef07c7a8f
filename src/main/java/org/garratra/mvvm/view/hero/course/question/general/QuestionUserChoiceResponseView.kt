/*
 * Shows a user's name in statusText using userInfo.displayName(), and leaves every other event
 * handler empty.
 */
package org.garratra.mvvm.view.hero.course.question.general

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import video.view.BaseVideoView2
import org.garratra.midalia.databinding.ViewQuestionUserChoiceResponseBinding

class QuestionUserChoiceResponseView @JvmOverloads constructor (context: Context, attributeSet: AttributeSet?) : BaseVideoView2<ViewQuestionUserChoiceResponseBinding>(context, attributeSet){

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
        // The name is read again on each onScroll call, so the text shows whatever userInfo holds
        // at that moment.
        viewBinding.statusText.text = userInfo.displayName()
    }

    override fun onEnd() {

    }
}
