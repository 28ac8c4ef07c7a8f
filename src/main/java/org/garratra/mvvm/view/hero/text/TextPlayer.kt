/*
 * Draws an audio control from three icon labels and a progress bar, on top of AudioSourcePlayer.
 * The overrides turn each network and play state into a visibility pattern: icon one when idle,
 * loaded or using TTS, icon two while playing, icon three on failure, and the progress bar while
 * loading. setIconStyle sets the colour and size of every icon and sizes the bar to match; the
 * other style and listener methods only forward to it or to base methods.
 */
package org.garratra.mvvm.view.hero.text

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import app.media.AudioSourcePlayer
import app.media.AudioSourcePlayer.NetworkState
import app.media.AudioSourcePlayer.PlayState
import org.garratra.midalia.databinding.ViewTextPlayerBinding
import app.ui2.ContextUtils
import app.ui2.setVisible

class TextPlayer(context: Context?, attrs: AttributeSet?) :
    AudioSourcePlayer<ViewTextPlayerBinding>(context, attrs) {
    /**
     * The container, not the whole view, is what getClickActionView hands to the base class.
     */
    override fun getClickActionView(): View {
        return viewBinding.container
    }

    override fun onAttachListeners() {}
    override fun onDetachListeners() {}
    /**
     * Every branch sets all four views, so the result does not depend on the previous state.
     */
    override fun onNetworkStateChanged(networkState: NetworkState) {
        when (networkState) {
            NetworkState.None -> {
                viewBinding.iconTextOne.setVisible(true)
                viewBinding.iconTextTwo.setVisible(false)
                viewBinding.iconTextThree.setVisible(false)
                viewBinding.progressBar.setVisible(false)
                // Each state posts its bar update to the progressBar queue, so it runs after the
                // visibility changes above.
                viewBinding.progressBar.post { viewBinding.progressBar.isIndeterminate = false }
            }

            // The only state that shows the bar, and the only one that makes it indeterminate.
            NetworkState.Loading -> {
                viewBinding.iconTextOne.setVisible(false)
                viewBinding.iconTextTwo.setVisible(false)
                viewBinding.iconTextThree.setVisible(false)
                viewBinding.progressBar.setVisible(true)
                viewBinding.progressBar.post { viewBinding.progressBar.isIndeterminate = true }
            }

            NetworkState.Loaded -> {
                viewBinding.iconTextOne.setVisible(true)
                viewBinding.iconTextTwo.setVisible(false)
                viewBinding.iconTextThree.setVisible(false)
                viewBinding.progressBar.setVisible(false)
                viewBinding.progressBar.post { viewBinding.progressBar.isIndeterminate = false }
            }

            NetworkState.TTS -> {
                viewBinding.iconTextOne.setVisible(true)
                viewBinding.iconTextTwo.setVisible(false)
                viewBinding.iconTextThree.setVisible(false)
                viewBinding.progressBar.setVisible(false)
                viewBinding.progressBar.post { viewBinding.progressBar.isIndeterminate = false }
            }

            NetworkState.Failed -> {
                viewBinding.iconTextOne.setVisible(false)
                viewBinding.iconTextTwo.setVisible(false)
                viewBinding.iconTextThree.setVisible(true)
                viewBinding.progressBar.setVisible(false)
                viewBinding.progressBar.post { viewBinding.progressBar.isIndeterminate = false }
            }
        }
    }

    override fun onReleaseResources() {}
    /**
     * Touches only icons one and two: PlayState.Play hides one and shows two, any other state does
     * the reverse, and icon three and the bar keep whatever the network state set.
     */
    override fun onPlayStateChanged(playState: PlayState) {
        val status = playState == PlayState.Play
        viewBinding.iconTextOne.setVisible(!status)
        viewBinding.iconTextTwo.setVisible(status)
    }

    override fun onProgressChanged(progress: Int) {}
    override fun isSeekable(): Boolean {
        return true
    }

    fun applyStyle(textSize: Float, pauseColor: Int, playColor: Int) = setIconStyle(textSize, pauseColor, playColor)
    fun setupIcon(textSize: Float, pauseColor: Int, playColor: Int) = setIconStyle(textSize, pauseColor, playColor)

    /**
     * The second argument colours icon two, which shows while playing; the third colours icons one
     * and three. Sizes are in dp, and the bar becomes a centred square of the same size; for
     * example, textSize 20f gives a width and height of dpToPx(20), truncated to Int.
     */
    fun setIconStyle(textSize: Float, pauseColor: Int, playColor: Int) {
        viewBinding.iconTextOne.setTextColor(playColor)
        viewBinding.iconTextTwo.setTextColor(pauseColor)
        viewBinding.iconTextThree.setTextColor(playColor)
        viewBinding.iconTextOne.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
        viewBinding.iconTextTwo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
        viewBinding.iconTextThree.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
        // A fresh LayoutParams replaces any margins or size the bar had from its layout.
        val params = FrameLayout.LayoutParams(
            ContextUtils.dpToPx(application, textSize).toInt(),
            ContextUtils.dpToPx(application, textSize).toInt()
        )
        params.gravity = Gravity.CENTER
        viewBinding.progressBar.layoutParams = params
    }

    /**
     * Gives the same views as NetworkState.None or Loaded, without waiting for a state change.
     */
    fun resetState() {
        viewBinding.iconTextOne.setVisible(true)
        viewBinding.iconTextTwo.setVisible(false)
        viewBinding.iconTextThree.setVisible(false)
        viewBinding.progressBar.setVisible(false)
        viewBinding.progressBar.post { viewBinding.progressBar.isIndeterminate = false }
    }

    // The quiz's forms: one colour for the icons, a sound URL, a text to speak, and a play event.
    fun setStyle(textColor: Int, textSize: Float) = setIconStyle(textSize, textColor, textColor)
    fun setUrl(url: String) = setMediaUrl(url)
    fun setLocaleText(text: String, locale: java.util.Locale) = setText(text, locale)
    /**
     * Calls action only on a change to playing; a change to not playing is dropped.
     */
    fun setOnPlayListener(action: () -> Unit) = setOnPlayStateChangedListener { playing -> if (playing) action() }
    /**
     * This is setOnPlayListener under another name, so it adds no check of its own for TTS.
     */
    fun setOnTtsStartPlayListener(action: () -> Unit) = setOnPlayListener(action)

    companion object {
        const val INITIAL_STATE = 0
    }
}
