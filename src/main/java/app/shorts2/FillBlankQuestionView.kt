/*
 * Abstract video view base for fill-in-the-blank questions that holds four optional callbacks for
 * subclasses to fire, and leaves the layout width, height and lifecycle observer for each subclass
 * to supply.
 */
package app.shorts2

import androidx.viewbinding.ViewBinding
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleObserver
import video.view.BaseVideoView2

abstract class FillBlankQuestionView<VB : ViewBinding>(
    context: Context, attrs: AttributeSet?
): BaseVideoView2<VB>(context, attrs) {

    /**
     * A fixed run of six underscores, kept as a read-only property.
     */
    val blankUnderline = "______"

    @JvmField
    var onCorrectListener: (() -> Unit)? = null

    fun setOnCorrectListener(listener: () -> Unit) {
        onCorrectListener = listener
    }

    @JvmField
    var onIncorrectListener: (() -> Unit)? = null

    fun setOnIncorrectListener(listener: () -> Unit) {
        onIncorrectListener = listener
    }

    @JvmField
    var onShowNextQuestionListener: ((Float) -> Unit)? = null

    fun setOnShowNextQuestionListener(listener: (Float) -> Unit) {
        onShowNextQuestionListener = listener
    }

    @JvmField
    var onClickTooEasyListener: (() -> Unit)? = null

    fun setOnClickTooEasyListener(listener: () -> Unit) {
        onClickTooEasyListener = listener
    }

    abstract override fun getLayoutHeight(): Int

    abstract override fun getLayoutWidth(): Int

    abstract override fun getLifeCycleObserver(): LifecycleObserver?
}
