package quiz

import android.view.View
import org.garratra.mvvm.view.exam.VocabularyHandWritingView

/** The hand-writing quiz's erase button: tells the view's listener, then clears the strokes off the pad. */
class HandWritingClickListener(private val state: Int, private val view: VocabularyHandWritingView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.onClickClearHandWritingListener?.invoke(view.screenName!!)
        val canvas = view.viewBinding.doodleCanvas
        canvas.ޱ.clear()
        canvas.ޱ.addAll(canvas.ޥ)
        canvas.ޥ.clear()
        canvas.invalidate()
    }
}
