/*
 * Renders a text player's action button: play, pause and retry icons plus a progress bar in one
 * frame, switched with fade calls. initViews picks white or black icon colors and a dark or light
 * button background from the night-mode bits of the configuration. applyStyle sets explicit colors
 * and sizes, so whichever of the two runs later decides the icon colors. Network-state callbacks
 * choose which single view gets fade(true) and switch the progress bar between indeterminate and
 * determinate, and play-state callbacks swap only the play and pause icons.
 */
package org.garratra.mvvm.view.text

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import org.garratra.midalia.databinding.ViewTextPlayerBinding
import com.midalia.core.extensions.dpToPxFloat
import com.midalia.core.extensions.fade
import com.midalia.core.view.player.CoreTextPlayer
import org.garratra.midalia.R

class TextPlayer @JvmOverloads constructor(context: Context, set: AttributeSet) :
    CoreTextPlayer<ViewTextPlayerBinding>(context, set) {
    private var isDarkTheme = false
    /**
     * Retry shares the play color. The progress bar is resized to a square whose side is
     * iconTextSize passed through dpToPxFloat and truncated to Int, and it is centred in its
     * frame.
     */
    fun applyStyle(
        iconPauseColor: Int = 0xFF210040.toInt(),
        iconPlayColor: Int = 0xFF919191.toInt(),
        iconTextSize: Float,
    ) {
        viewBinding.tvIconPlay.setTextColor(iconPlayColor)
        viewBinding.tvIconPause.setTextColor(iconPauseColor)
        viewBinding.tvIconRetry.setTextColor(iconPlayColor)
        viewBinding.tvIconPlay.setTextSize(TypedValue.COMPLEX_UNIT_DIP, iconTextSize)
        viewBinding.tvIconPause.setTextSize(TypedValue.COMPLEX_UNIT_DIP, iconTextSize)
        viewBinding.tvIconRetry.setTextSize(TypedValue.COMPLEX_UNIT_DIP, iconTextSize)
        val param = FrameLayout.LayoutParams(
            playerContext().dpToPxFloat(iconTextSize).toInt(),
            playerContext().dpToPxFloat(iconTextSize).toInt()
        )
        param.gravity = Gravity.CENTER
        viewBinding.progressBar.layoutParams = param
    }

    override fun initViews() {
        super.initViews()
        // Masks uiMode down to its night bits; only UI_MODE_NIGHT_YES counts as dark, so an
        // undefined night mode gets the light colors.
        isDarkTheme = (context.resources.configuration.uiMode and
            Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        viewBinding.tvIconPause.setTextColor(if (isDarkTheme) Color.WHITE else Color.BLACK)
        viewBinding.tvIconPlay.setTextColor(if (isDarkTheme) Color.WHITE else Color.BLACK)
        viewBinding.tvIconRetry.setTextColor(if (isDarkTheme) Color.WHITE else Color.BLACK)
        viewBinding.flBtnAction.background = context.getDrawable(
            if (isDarkTheme)
                R.drawable.icon_button_item_dark
            else
                R.drawable.icon_button_item_light
        )
    }

    override fun onNetworkStateChanged(networkState: CoreTextPlayer.NetworkState) {
        // Matches on ordinal, so each branch depends on the enum's declaration order; ordinals
        // outside 0 to 4 change nothing.
        when (networkState.ordinal) {
            // Only the play icon gets fade(true), and the switch back to determinate is posted to
            // the progress bar's queue.
            0 -> {
                viewBinding.tvIconPlay.fade(true)
                viewBinding.tvIconPause.fade(false)
                viewBinding.tvIconRetry.fade(false)
                viewBinding.progressBar.fade(false)
                viewBinding.progressBar.post {
                    if (viewBinding.progressBar.isIndeterminate)
                        viewBinding.progressBar.isIndeterminate = false
                }
            }
            // Only the progress bar gets fade(true). It is made indeterminate in a posted task
            // that checks the flag first, so an unchanged value is not written again.
            1 -> {
                viewBinding.tvIconPlay.fade(false)
                viewBinding.tvIconPause.fade(false)
                viewBinding.tvIconRetry.fade(false)
                viewBinding.progressBar.fade(true)
                viewBinding.progressBar.post {
                    if (!viewBinding.progressBar.isIndeterminate)
                        viewBinding.progressBar.isIndeterminate = true
                }
            }
            // Same visible result as 0, but the determinate switch is posted twice, so it runs on
            // a later queue pass than the fade calls.
            2 -> {
                viewBinding.tvIconPlay.fade(true)
                viewBinding.tvIconPause.fade(false)
                viewBinding.tvIconRetry.fade(false)
                viewBinding.progressBar.fade(false)
                viewBinding.progressBar.post {
                    viewBinding.progressBar.post {
                        if (viewBinding.progressBar.isIndeterminate)
                            viewBinding.progressBar.isIndeterminate = false
                    }
                }
            }
            // Identical to branch 2, including the double post.
            3 -> {
                viewBinding.tvIconPlay.fade(true)
                viewBinding.tvIconPause.fade(false)
                viewBinding.tvIconRetry.fade(false)
                viewBinding.progressBar.fade(false)
                viewBinding.progressBar.post {
                    viewBinding.progressBar.post {
                        if (viewBinding.progressBar.isIndeterminate)
                            viewBinding.progressBar.isIndeterminate = false
                    }
                }
            }
            // Only the retry icon gets fade(true); the progress bar is turned determinate by the
            // same double post.
            4 -> {
                viewBinding.tvIconPlay.fade(false)
                viewBinding.tvIconPause.fade(false)
                viewBinding.tvIconRetry.fade(true)
                viewBinding.progressBar.fade(false)
                viewBinding.progressBar.post {
                    viewBinding.progressBar.post {
                        if (viewBinding.progressBar.isIndeterminate)
                            viewBinding.progressBar.isIndeterminate = false
                    }
                }
            }
        }
    }

    override fun onPlayStateChanged(playState: CoreTextPlayer.PlayState) {
        // Any state other than Play gives fade(true) to the play icon and fade(false) to pause;
        // the retry icon and progress bar are left as they are.
        val state = playState == CoreTextPlayer.PlayState.Play
        viewBinding.tvIconPlay.fade(!state)
        viewBinding.tvIconPause.fade(state)
    }

    /**
     * Always enabled, whatever the network or play state.
     */
    override fun isActionButtonEnabled(): Boolean = true

    override fun loadData() {
    }

    override fun onPlayerReady() {
    }

    override fun onPlayerReleased() {
    }

    override fun onProgressChanged(progress: Int) {
    }

    override fun onPlaybackCompleted() {
    }

    /**
     * The same frame whose background initViews chooses by theme.
     */
    override val actionButton: View
        get() = viewBinding.flBtnAction
}
