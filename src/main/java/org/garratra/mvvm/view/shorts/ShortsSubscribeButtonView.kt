/*
 * Shows a subscribe button that wraps its content and switches its label, background and text
 * colour between a subscribed and an unsubscribed look. Callers drive it through setSubscribed,
 * and all five gesture and playback hooks from the base video view are left empty.
 */
package org.garratra.mvvm.view.shorts

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import app.ui2.ContextUtils
import app.ui2.findHost
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewShortsSubscribeButtonBinding
import video.view.BaseVideoView2

class ShortsSubscribeButtonView(context: Context, attrs: AttributeSet) : BaseVideoView2<ViewShortsSubscribeButtonBinding>(context, attrs) {

    override fun getLayoutHeight() = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getLayoutWidth() = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getLifeCycleObserver(): LifecycleObserver? = null

    override fun setupView(view: View) {
        super.setupView(view)
    }

    /**
     * Each call sets the label, the background and the text colour from the same flag, so the
     * button can be switched back and forth any number of times. The label is read from the
     * localized resources, and findHost() must return a host here or the !! throws.
     */
    fun setSubscribed(isSubscribed: Boolean) {
        viewBinding.subscribeButtonText.text = ContextUtils.getLocalizedResources().getString(if (isSubscribed) R.string.msg_already_subscribe else R.string.msg_subscribe)
        viewBinding.button.background = ContextCompat.getDrawable(findHost()!!, if (isSubscribed) R.drawable.rectangle_grey_radius_100 else R.drawable.rectangle_red_radius_100)
        viewBinding.subscribeButtonText.setTextColor(if (isSubscribed) Color.rgb(0x7e, 0x3a, 0xaf) else Color.WHITE)
    }

    /**
     * The button takes no action on taps, long presses, swipes, scrolls or playback end.
     */
    override fun onClick() = Unit
    override fun onLongClick() = Unit
    override fun onSwipe() = Unit
    override fun onScroll() = Unit
    override fun onEnd() = Unit
}
