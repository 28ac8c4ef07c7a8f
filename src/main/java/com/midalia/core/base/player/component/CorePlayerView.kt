/*
 * Player view that fills its parent in both directions, is bound to CoreViewPlayerBinding through
 * CoreView, and supplies no lifecycle observer. Of its gesture callbacks only onScroll acts.
 */
package com.midalia.core.base.player.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import app.base.CoreView
import com.midalia.core.databinding.CoreViewPlayerBinding

class CorePlayerView @JvmOverloads constructor(context: Context, attributes: AttributeSet) : CoreView<CoreViewPlayerBinding>(context, attributes) {
    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLifeCycleObserver(): LifecycleObserver? = null

    override fun onScroll() {
        // Nothing in this class sets the background back, so it stays black after the first
        // scroll.
        setBackgroundColor(Color.BLACK)
    }
    override fun onClick() {}
    override fun onLongClick() {}
    override fun onSwipe() {}
    override fun onEnd() {}
}
