/*
 * Shows and hides a spacer and text label in a binding-backed view, recording visibility in the
 * shown flag so repeated show or hide calls do nothing. The arrow view gets a different call
 * depending on the state: hide always makes two calls on it, while show makes one only while
 * arrowPlayed is false. The lifecycle hooks do no work.
 */
package org.garratra.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleObserver

import app.ui2.setVisible

import video.view.BaseVideoView2 as BindingView
import lib.ui.binding.views.GoLearningButtonBinding

class GoLearningButton(context: Context?, attrs: AttributeSet?) : BindingView<GoLearningButtonBinding>(context, attrs) {
    // The arrow animation plays only on the first show after a reset.
    private var arrowPlayed = false

    fun show() {
        // Returning early keeps arrowPlayed unchanged.
        if (shown) return
        viewBinding.spacer.setVisible(true)
        viewBinding.tvText.setVisible(true)
        if (!arrowPlayed) viewBinding.lavIconArrow.ވ()
        shown = true
        arrowPlayed = true
    }

    fun isShowing(): Boolean = shown

    fun reset() {
        // Hiding first means the next show starts from a hidden state and makes the arrow call
        // again.
        hide()
        arrowPlayed = false
    }

    fun hide() {
        if (shown.not()) return
        viewBinding.spacer.setVisible(false)
        viewBinding.tvText.setVisible(false)
        viewBinding.lavIconArrow.އ()
        viewBinding.lavIconArrow.ލ(0f)
        shown = false
    }

    private var shown: Boolean = false

    override fun setupViews() {}

    override fun setupListeners() {}

    override fun setupObservers() {}

    override fun loadData() {}

    override fun cleanUp() {}

    override fun lifecycleComponent(): LifecycleObserver? = null

    /**
     * Both this and getViewHeight return WRAP_CONTENT.
     */
    override fun getViewWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getViewHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun bindView(view: View) {}
}
