/*
 * A tip bubble that fades its root container in over 300 ms, then posts a delayed hide 3 seconds
 * after the fade-in ends. A tap on the bubble or releasing the view hides it at once. show() calls
 * hide() before starting, so a repeated show drops the running animator and any pending delayed
 * hide, then starts a fresh cycle.
 */
package org.garratra.mvvm.view.vocab.challenge

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.lifecycle.LifecycleObserver
import fb.clearViewAnim
import fb.onClickDebounced
import fb.visible
import video.view.BaseVideoView2 as BaseBindingView
import org.garratra.midalia.databinding.ViewVocabChallengeBubbleTipsBinding

/**
 * 單字挑戰的氣泡提示元件。
 */
class VocabChallengeBubbleTips(
    context: Context,
    attrs: AttributeSet?,
) : BaseBindingView<ViewVocabChallengeBubbleTipsBinding>(context, attrs, 0) {

    /**
     * Bound to the main looper, so the delayed hide runs on the UI thread.
     */
    private val animHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * A single lazily created instance, so removeCallbacks in hide() matches the exact Runnable
     * that show() posted.
     */
    private val fadeOutRunnable by lazy {
        Runnable { hide() }
    }

    /**
     * Kept so hide() can cancel a fade-in that is still running.
     */
    private var fadeAnimator: ViewPropertyAnimator? = null

    override fun getLifeCycleObserver(): LifecycleObserver? = null
    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun setupInitialState() {
        viewBinding.clRoot.visible = false
        viewBinding.clRoot.alpha = 0f
    }

    override fun bindActions() {
        viewBinding.bubbleLayout.onClickDebounced { hide() }
    }

    override fun onRelease() {
        hide()
    }

    // 淡入顯示，動畫結束後三秒再隱藏
    fun show() {
        // Without this, repeated show() calls would stack delayed hides, and an earlier one could
        // close a later bubble early.
        hide()
        clearViewAnim()
        viewBinding.clRoot.visible = true
        fadeAnimator = viewBinding.clRoot.animate()
            .alpha(1f)
            .setDuration(300)
            .withEndAction { animHandler.postDelayed(fadeOutRunnable, 3000) }
            .also { it.start() }
    }

    fun hide() {
        clearViewAnim()
        viewBinding.clRoot.visible = false
        fadeAnimator?.cancel()
        fadeAnimator = null
        // Drops a pending 3-second hide, so a stale one can't fire after a later show().
        animHandler.removeCallbacks(fadeOutRunnable)
    }
}
