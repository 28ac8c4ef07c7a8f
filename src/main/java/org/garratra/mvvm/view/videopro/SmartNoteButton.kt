/*
 * Compact wrap-content view that shows a count label and forwards taps on its indicator to a
 * single listener. Each tap triggers a strong haptic before the listener runs. setCount controls
 * the label text and visibility.
 */
package org.garratra.mvvm.view.videopro

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import extension.setOnSingleClickListener
import haptic.HapticCenter
import org.garratra.midalia.databinding.ViewSmartNoteButtonBinding
import video.view.BaseVideoView2 as BaseBindingView

class SmartNoteButton : BaseBindingView<ViewSmartNoteButtonBinding> {
    
    /**
     * Lazy, so the HapticCenter is created on the first tap.
     */
    private val hapticCenter by lazy { HapticCenter(context) }
    
    private var entryClickListener: (() -> Unit)? = null
    
    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)
    
    override fun initAction() {
        // The haptic fires even when no listener has been set.
        viewBinding.indicatorView.setOnSingleClickListener {
            hapticCenter.performHaptic(HapticCenter.HapticType.Strong)
            entryClickListener?.invoke()
            Unit
        }
    }
    
    override fun getLifeCycleObserver(): LifecycleObserver? = null
    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    
    fun setCount(count: Int) {
        viewBinding.labelText.text = count.toString()
        // A zero or negative count still writes its text but hides the label with INVISIBLE, so
        // the layout keeps its space.
        if (count > 0) viewBinding.labelText.visibility = View.VISIBLE else viewBinding.labelText.visibility = View.INVISIBLE
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    fun setOnEntryClickListener(listener: () -> Unit) {
        entryClickListener = listener
    }

    override fun initData() {}

    override fun initObserver() {}

    override fun initView() {}

    override fun initViewModel() {}

    override fun onAttach() {}

    override fun onDetach() {}

    override fun release() {}
}
