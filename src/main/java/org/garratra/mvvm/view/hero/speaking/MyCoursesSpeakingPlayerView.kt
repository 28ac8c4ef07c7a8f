/*
 * Sets up a wrap-content TextPlayer either with an audio URL or, when there is none, as a disabled
 * grey control. setData derives hasAudio from the URL, and from it picks the icon colours, whether
 * to pass the URL on, the container's elevation and its enabled state.
 */
package org.garratra.mvvm.view.hero.speaking

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams
import androidx.lifecycle.LifecycleObserver
import video.view.BaseVideoView2
import org.garratra.mvvm.view.hero.text.TextPlayer
import org.garratra.midalia.databinding.ViewMyCoursesSpeakingPlayerBinding

class MyCoursesSpeakingPlayerView(context: Context, attrs: AttributeSet?) :
    BaseVideoView2<ViewMyCoursesSpeakingPlayerBinding>(context, attrs) {
    override fun getLayoutWidth(): Int = LayoutParams.WRAP_CONTENT
    override fun getLayoutHeight(): Int = LayoutParams.WRAP_CONTENT

    override fun getLifeCycleObserver(): LifecycleObserver? {
        return null
    }

    override fun onSwipe() {}
    override fun onEnd() {}
    override fun onScroll() {}
    override fun onClick() {}
    override fun onLongClick() {}
    override fun setupView(view: View) {
        super.setupView(view)
    }

    /**
     * Hex literals above Int.MAX_VALUE are Long in Kotlin, so toInt() keeps the ARGB bits as an
     * Int colour.
     */
    private val activeColor = 0xFF7E3AAF.toInt()
    private val inactiveColor = 0xFF757575.toInt()
    private var hasAudio = true

    fun setData(audioUrl: String?) {
        // Null and empty both mean no audio; for example, setData("") sets no URL, drops the
        // elevation to 0 and disables the container.
        hasAudio = !audioUrl.isNullOrEmpty()

        // Player settings
        val player: TextPlayer = viewBinding.textPlayer
        player.setIconStyle(
            20f, if (hasAudio) activeColor else inactiveColor, inactiveColor
        )
        if (hasAudio) {
            viewBinding.textPlayer.mediaUrl = audioUrl
        }

        if (!hasAudio) {
            viewBinding.playerContainer.setElevation(0f)
        }

        viewBinding.playerContainer.setEnabled(hasAudio)
    }
}
