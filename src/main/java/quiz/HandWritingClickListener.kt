package quiz

import android.view.View
import org.garratra.mvvm.view.exam.VocabularyHandWritingView

/** The hand-writing quiz's erase button: tells the view's listener, then clears the strokes off the pad. */
class HandWritingClickListener(private val state: Int, private val view: VocabularyHandWritingView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.onClickClearHandWritingListener?.invoke(view.screenName!!)
        val canvas = view.viewBinding.doodleCanvas
        canvas.clearedPaths.clear()
        canvas.clearedPaths.addAll(canvas.paths)
        canvas.paths.clear()
        canvas.invalidate()
    }
}
