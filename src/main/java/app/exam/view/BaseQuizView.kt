/*
 * Base for quiz views on top of BaseVideoView that keeps optional word-keyed callbacks, which
 * hosts assign through the public fields or the setters and which subclasses fire through the
 * notify methods. The base's initListeners call is forwarded to setListeners, and every concrete
 * view must supply its own size and lifecycle observer.
 */
package app.exam.view

import androidx.viewbinding.ViewBinding
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleObserver
import video.view.BaseVideoView

abstract class BaseQuizView<T : ViewBinding>(context: Context, attrs: AttributeSet?) : BaseVideoView<T>(context, attrs) {
    /**
     * Fixed string of six underscores that subclasses can show as a blank.
     */
    val blankUnderline = "______"
    @JvmField
    var onClickCheckDefinitionListener: ((word: String) -> Unit)? = null
    @JvmField
    var onClickCheckSentenceHintListener: ((word: String) -> Unit)? = null
    @JvmField
    var onClickClearHandWritingListener: ((word: String) -> Unit)? = null
    @JvmField
    var onCorrectListener: ((word: String) -> Unit)? = null
    @JvmField
    var onIncorrectListener: ((word: String) -> Unit)? = null
    @JvmField
    var onShowNextQuestionListener: ((word: String, progress: Float?) -> Unit)? = null
    @JvmField
    var onClickTooEasyListener: ((word: String) -> Unit)? = null


    fun setOnClickTooEasyListener(listener: (word: String) -> Unit) {
        onClickTooEasyListener = listener
    }

    fun setOnClickCheckDefinitionListener(listener: (word: String) -> Unit) {
        onClickCheckDefinitionListener = listener
    }

    fun setOnClickCheckSentenceHintListener(listener: (word: String) -> Unit) {
        onClickCheckSentenceHintListener = listener
    }

    fun setOnClickClearHandWritingListener(listener: (word: String) -> Unit) {
        onClickClearHandWritingListener = listener
    }

    fun setOnCorrectListener(listener: (word: String) -> Unit) {
        this.onCorrectListener = listener
    }

    fun setOnIncorrectListener(listener: (word: String) -> Unit) {
        this.onIncorrectListener = listener
    }

    fun setOnShowNextQuestionListener(listener: (word: String, progress: Float?) -> Unit) {
        this.onShowNextQuestionListener = listener
    }

    /**
     * Each notify method does nothing while its listener is null, so events fired before
     * registration are dropped.
     */
    fun notifyCorrect(word: String) {
        onCorrectListener?.invoke(word)
    }

    fun notifyIncorrect(word: String) {
        onIncorrectListener?.invoke(word)
    }

    fun notifyShowNextQuestion(word: String, progress: Float?) {
        onShowNextQuestionListener?.invoke(word, progress)
    }

    fun notifyClickTooEasy(word: String) {
        onClickTooEasyListener?.invoke(word)
    }

    // The hand-written quizzes set their listeners up with the base's.
    open fun setListeners() {}
    override fun initListeners() = setListeners()

    /**
     * These are declared abstract again, so every concrete quiz must give its own height, width
     * and observer.
     */
    abstract override fun getLayoutHeight(): Int

    abstract override fun getLayoutWidth(): Int

    abstract override fun getLifeCycleObserver(): LifecycleObserver?
}
