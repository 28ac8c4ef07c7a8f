/*
 * Wraps its content on BaseVideoView2 and acts only on a click, when it copies the name from the
 * base class's userInfo into textView3; every other gesture hook is empty and it gives no
 * lifecycle observer.
 */
package org.garratra.mvvm.view.hero.speaking

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams
import androidx.lifecycle.LifecycleObserver
import video.view.BaseVideoView2
import org.garratra.midalia.databinding.ViewDialogueAnswerBinding

class DialogueAnswerView(context: Context, attrs: AttributeSet?) :
    BaseVideoView2<ViewDialogueAnswerBinding>(context, attrs) {
    override fun getLayoutWidth(): Int = LayoutParams.WRAP_CONTENT
    override fun getLayoutHeight(): Int = LayoutParams.WRAP_CONTENT

    override fun getLifeCycleObserver(): LifecycleObserver? {
        return null
    }

    override fun onSwipe() {}
    override fun onEnd() {}
    override fun onScroll() {}
    /**
     * Runs on each click, so the label shows userInfo's name as it stands at the latest click.
     */
    override fun onClick() {
        viewBinding.textView3.text = userInfo.name
    }

    override fun onLongClick() {}
    override fun setupView(view: View) {
        super.setupView(view)
    }
}
