/*
 * A caption player control bar that ties playback rate, repeat mode and font size buttons to the
 * view model's live data and forwards the player's and the language button's events to listeners
 * held here. onLongClick attaches every click handler: each tap writes the next value into the
 * view model's data. The base-class hooks setOnModifyPlaybackRate, setOnRepeatCaption and
 * setOnModifyCaptionFontSize update labels first. Only when the host reports resumed do they show
 * a toast and log an analytics event tagged with screenName. Caption language and play-completed
 * listeners live in private fields that both the properties and the setter functions write, so
 * whichever is assigned last wins.
 */
package org.garratra.views.player

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import caption.ui.CaptionBaseView
import caption.CaptionViewModel
import org.garratra.mvvm.view.videopro.VideoChangeCaptionLanguageButton
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewCaptionPlaylistPlayerControllerBinding
import toast.showToastMessage
import app.ui2.findHost
import app.ui2.getLocalizedResources
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import app.media.AudioSourcePlayer.NetworkState

class CaptionPlaylistControllerView(context: Context, attrs: AttributeSet?) :
    CaptionBaseView<ViewCaptionPlaylistPlayerControllerBinding>(context, attrs!!) {

    /**
     * The bar spans the full parent width and is only as tall as its content.
     */
    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * No lifecycle observer is handed to the base class.
     */
    override fun getLifeCycleObserver(): LifecycleObserver? = null

    /**
     * Read only when the language button fires, through the forwarder installed in onLongClick, so
     * replacing it later needs no rewiring.
     */
    private var captionLanguageListener: ((VideoChangeCaptionLanguageButton.Mode) -> Unit)? =
        null

    /**
     * Invoked 300 ms after the player reports completion; see onLongClick.
     */
    private var playCompletedListener: (() -> Unit)? = null

    /**
     * Read from the button on every access, never cached.
     */
    val captionMode get() = viewBinding.captionLanguageButton.mode

    // The sentence playlist's names: its listeners as properties, the caption mode and screen name.
    @set:JvmName("assignOnChangeCaptionLanguageListener")
    var onChangeCaptionLanguageListener get() = captionLanguageListener; set(value) { captionLanguageListener = value }
    /**
     * A plain property setter here would compile to the same JVM signature as the matching setter
     * function below. The JvmName keeps the two apart.
     */
    @set:JvmName("assignOnPlayCompletedListener")
    var onPlayCompletedListener get() = playCompletedListener; set(value) { playCompletedListener = value }
    /**
     * Assigning stores the value and registers a forwarding lambda with the base class. Assigning
     * null leaves a forwarder that calls nothing.
     */
    @set:JvmName("assignOnModifyPlaybackRateListener")
    var onModifyPlaybackRateListener: ((CaptionViewModel.PlaybackRate) -> Unit)? = null
        set(value) { field = value; setOnModifyPlaybackRateListener { value?.invoke(it) } }
    @set:JvmName("assignOnRepeatCaptionListener")
    var onRepeatCaptionListener: ((CaptionViewModel.RepeatMode) -> Unit)? = null
        set(value) { field = value; setOnRepeatCaptionListener { value?.invoke(it) } }
    /**
     * Without the rename this function would clash on the JVM with the getter of captionMode.
     */
    @JvmName("captionModeOf")
    fun getCaptionMode() = captionMode
    /**
     * screenName is the screen argument of every analytics event this view logs.
     */
    @JvmName("screenNameOf")
    fun setScreenName(name: String?) { screenName = name }
    /**
     * Only None counts as disabled, so TwoTimes and Infinity both get the enabled label.
     */
    private val CaptionViewModel.RepeatMode.isEnabled get() = this != CaptionViewModel.RepeatMode.None

    fun setOnChangeCaptionLanguageListener(listener: (VideoChangeCaptionLanguageButton.Mode) -> Unit) {
        captionLanguageListener = listener
    }

    override fun onScroll() {
        viewBinding.captionLanguageButton.reset()
    }

    /**
     * The toast and event are skipped while the host is not resumed. Example: Large while resumed
     * shows the enable message and logs "click_font_size" with "true".
     */
    override fun setOnModifyCaptionFontSize(fontSize: CaptionViewModel.FontSize) {
        super.setOnModifyCaptionFontSize(fontSize)
        val activity = findHost(this)!!
        if (!activity.resumed) {
            return
        }
        when (fontSize) {
            CaptionViewModel.FontSize.Normal -> {
                showToastMessage(this, getLocalizedResources().getString(R.string.disable_big_font))
                analyticsCenter.logEvent(screenName, "click_font_size", "false")
            }
            CaptionViewModel.FontSize.Large -> {
                showToastMessage(this, getLocalizedResources().getString(R.string.enable_big_font))
                analyticsCenter.logEvent(screenName, "click_font_size", "true")
            }
        }
    }

    /**
     * The label is set before the resumed check, so it follows the rate even when no toast is
     * shown. Normal logs "false"; Slow logs "true".
     */
    override fun setOnModifyPlaybackRate(playbackRate: CaptionViewModel.PlaybackRate) {
        super.setOnModifyPlaybackRate(playbackRate)
        when (playbackRate) {
            CaptionViewModel.PlaybackRate.Normal -> viewBinding.playbackRateBinding.rateText.text =
                getLocalizedResources().getString(R.string.normal_playback_rate)
            CaptionViewModel.PlaybackRate.Slow -> viewBinding.playbackRateBinding.rateText.text =
                getLocalizedResources().getString(R.string.slow_playback_rate)
        }
        val activity = findHost(this)!!
        if (!activity.resumed) {
            return
        }
        when (playbackRate) {
            CaptionViewModel.PlaybackRate.Normal -> {
                showToastMessage(this, getLocalizedResources().getString(R.string.disable_slow_speed))
                analyticsCenter.logEvent(screenName, "click_speed", "false")
            }
            CaptionViewModel.PlaybackRate.Slow -> {
                showToastMessage(this, getLocalizedResources().getString(R.string.enable_slow_speed))
                analyticsCenter.logEvent(screenName, "click_speed", "true")
            }
        }
    }

    /**
     * The two-times icon shows only for TwoTimes. Infinity shows the same label text as TwoTimes.
     * Logged values: None gives "1", TwoTimes gives "2", Infinity gives "0".
     */
    override fun setOnRepeatCaption(repeatMode: CaptionViewModel.RepeatMode) {
        super.setOnRepeatCaption(repeatMode)
        viewBinding.repeatCaptionBinding.repeatText.text =
            if (repeatMode.isEnabled) getLocalizedResources().getString(R.string.repeat_caption_enable) else getLocalizedResources().getString(R.string.repeat_caption_disable)
        viewBinding.repeatCaptionBinding.tvIconPlayTwoTimes.setVisible(
            repeatMode == CaptionViewModel.RepeatMode.TwoTimes
        )
        val activity = findHost(this)!!
        if (!activity.resumed) {
            return
        }
        when (repeatMode) {
            CaptionViewModel.RepeatMode.None -> {
                showToastMessage(this, getLocalizedResources().getString(R.string.disable_repeat_caption))
                analyticsCenter.logEvent(screenName, "click_repeat_caption", "1")
            }
            CaptionViewModel.RepeatMode.TwoTimes -> {
                showToastMessage(this, getLocalizedResources().getString(R.string.repeat_caption_two_times))
                analyticsCenter.logEvent(screenName, "click_repeat_caption", "2")
            }
            CaptionViewModel.RepeatMode.Infinity -> {
                showToastMessage(this, getLocalizedResources().getString(R.string.enable_repeat_caption))
                analyticsCenter.logEvent(screenName, "click_repeat_caption", "0")
            }
        }
    }

    fun setOnPlayCompletedListener(listener: () -> Unit) {
        this@CaptionPlaylistControllerView.playCompletedListener = listener
    }

    /**
     * Click handlers for the three buttons, the player and the language button are attached only
     * here. Until this runs, none of them reacts.
     */
    override fun onLongClick() {
        // Each tap cycles the setting to its next value
        viewBinding.playbackRateBinding.root.throttleClicksDefault {
            val playbackRateData = viewModel.playbackRateData
            // With no value yet, the first tap sets Normal rather than Slow.
            playbackRateData.value = when (playbackRateData.value) {
                CaptionViewModel.PlaybackRate.Normal -> CaptionViewModel.PlaybackRate.Slow
                CaptionViewModel.PlaybackRate.Slow -> CaptionViewModel.PlaybackRate.Normal
                null -> CaptionViewModel.PlaybackRate.Normal
            }
        }
        viewBinding.repeatCaptionBinding.root.throttleClicksDefault {
            val repeatModeData = viewModel.repeatModeData
            // With no value yet, the first tap sets None; after that it cycles None, TwoTimes,
            // Infinity and back.
            repeatModeData.value = when (repeatModeData.value) {
                CaptionViewModel.RepeatMode.None -> CaptionViewModel.RepeatMode.TwoTimes
                CaptionViewModel.RepeatMode.TwoTimes -> CaptionViewModel.RepeatMode.Infinity
                CaptionViewModel.RepeatMode.Infinity -> CaptionViewModel.RepeatMode.None
                null -> CaptionViewModel.RepeatMode.None
            }
        }
        viewBinding.fontSizeBinding.root.throttleClicksDefault {
            val fontSizeModeData = viewModel.fontSizeModeData
            // With no value yet, the first tap sets Normal.
            fontSizeModeData.value = when (fontSizeModeData.value) {
                CaptionViewModel.FontSize.Normal -> CaptionViewModel.FontSize.Large
                CaptionViewModel.FontSize.Large -> CaptionViewModel.FontSize.Normal
                null -> CaptionViewModel.FontSize.Normal
            }
        }
        viewBinding.controllerPlayer.run {
            setOnPlayCompletedListener {
                // The listener field is read when the 300 ms delay ends, so a listener assigned
                // during that wait receives the call.
                this@CaptionPlaylistControllerView.postDelayed({ playCompletedListener?.invoke() }, 300L)
            }
            setOnPlayFailedListener {
                showToastMessage(this@CaptionPlaylistControllerView, getLocalizedResources().getString(R.string.error_hint))
            }
            // If the player is loaded and currently stopped or paused, the tap logs "click_pause";
            // any other loaded state logs "click_play". Failed logs "click_refresh", and every
            // other state logs nothing.
            onActionClickListener = {
                when (this@run.networkState) {
                    NetworkState.Loaded -> {
                        if (this@run.isStopped() || this@run.isPaused()) {
                            analyticsCenter.logEvent(screenName, "click_pause")
                        } else {
                            analyticsCenter.logEvent(screenName, "click_play")
                        }
                    }
                    NetworkState.Failed -> {
                        analyticsCenter.logEvent(screenName, "click_refresh")
                    }
                    else -> {}
                }
            }
        }
        // The forwarder looks up captionLanguageListener on each change, so it always reaches the
        // most recently set listener.
        viewBinding.captionLanguageButton.setOnChangeCaptionLanguageListener { mode ->
            captionLanguageListener?.invoke(mode)
        }
    }
}
