/*
 * Shows a bottom control bar for a video player and forwards its taps to callbacks that the host
 * sets through the setter methods. The tap handlers read the callback fields when a tap happens,
 * so a callback set after setupListeners still takes effect. The play control keeps an isPlaying
 * flag in step with its label, whether the host calls setPlayOrPause or the user taps. The
 * caption-language button is driven by setMode and updateCaptionLanguage. The lifecycle hooks do
 * nothing here.
 */
package org.garratra.mvvm.view.player

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import org.garratra.mvvm.view.hero.text.TextPlayer
import org.garratra.mvvm.view.videopro.VideoChangeCaptionLanguageButton
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewBottomVideoPlayerBinding
import app.ui2.ContextUtils
import app.ui2.throttleClicksDefault
import video.view.BaseVideoView2

@SuppressLint("SetTextI18n")
class BottomVideoPlayerView constructor(
    context: Context,
    attributeSet: AttributeSet
) : BaseVideoView2<ViewBottomVideoPlayerBinding>(context, attributeSet) {

    /**
     * Colours the more icon's text. The ARGB literals exceed the Int range, so Kotlin treats them
     * as Long; toInt() keeps their bit pattern as the Int colour Android expects. In this class it
     * is only called with true, after a tap on the more icon.
     */
    private fun setMoreButtonState(isOpen: Boolean) {
        viewBinding.tvIconMore.setTextColor( if(isOpen) 0xFF7E3AAF.toInt() else 0xFF3C3C3C.toInt())
    }

    /**
     * Each callback stays null until it is set. The handlers use ?.invoke, so a tap with no
     * callback registered only updates this view's own state.
     */
    private var onPlayOrPauseListener: ((Boolean) -> Unit)? = null
    private var onClickPreviousListener: (() -> Unit)? = null
    private var onClickNextListener: (() -> Unit)? = null
    private var onClickMoreListener: (() -> Unit)? = null
    private var onChangeCaptionLanguageListener: ((VideoChangeCaptionLanguageButton.Mode) -> Unit)? = null

    fun setOnChangeCaptionLanguageListener(listener: (VideoChangeCaptionLanguageButton.Mode) -> Unit) {
        onChangeCaptionLanguageListener = listener
    }

    fun setOnClickMoreListener(listener: (() -> Unit)?) {
        onClickMoreListener = listener
    }

    fun setOnClickNextListener(listener: (() -> Unit)?) {
        onClickNextListener = listener
    }

    fun setOnClickPreviousListener(listener: (() -> Unit)?) {
        onClickPreviousListener = listener
    }

    fun setOnPlayOrPauseListener(listener: ((Boolean) -> Unit)?) {
        onPlayOrPauseListener = listener
    }

    fun getVideoChangeCaptionLanguageButton() : VideoChangeCaptionLanguageButton = viewBinding.videoChangeCaptionLanguageButton
    fun getVocabulariesTextPlayer() : TextPlayer = viewBinding.vocabulariesTextPlayer

    /**
     * Matches what the play label shows: true means the label reads the pause string.
     */
    private var isPlaying = false
    fun setPlayOrPause(isPlay: Boolean) {
        isPlaying = isPlay
        viewBinding.tvIconPlay.text = if (isPlay) {
            ContextUtils.getLocalizedResources().getString(R.string.dropdown_pause)
        } else {
            ContextUtils.getLocalizedResources().getString(R.string.dropdown_play)
        }
    }

    override fun getLifeCycleObserver(): LifecycleObserver? = null
    override fun getLayoutWidth(): Int = ConstraintLayout.LayoutParams.MATCH_PARENT
    override fun getLayoutHeight(): Int = ConstraintLayout.LayoutParams.WRAP_CONTENT
    override fun onPause() = Unit
    override fun onStart() = Unit
    override fun onStop() = Unit
    override fun onDestroy() = Unit

    override fun setupListeners() {
        with(viewBinding) {
            clBottomController.throttleClicksDefault { }
            tvIconMore.throttleClicksDefault {
                onClickMoreListener?.invoke()
                setMoreButtonState(true)
            }
            tvIconPrevious.throttleClicksDefault { onClickPreviousListener?.invoke() }
            tvIconNext.throttleClicksDefault { onClickNextListener?.invoke() }
            videoChangeCaptionLanguageButton.setOnChangeCaptionLanguageListener { selection ->
                onChangeCaptionLanguageListener?.invoke(selection)
            }
            // Flips the flag first, then passes the new value to the host and updates the label.
            // For example, starting from false, a tap sends true and shows the pause text.
            tvIconPlay.throttleClicksDefault {
                isPlaying = !isPlaying
                onPlayOrPauseListener?.invoke(isPlaying)
                setPlayOrPause(isPlaying)
            }
        }
    }


    override fun setupView(view: View) {
        super.setupView(view)
    }

    /** Sets the caption switch to the given captions. */
    fun setMode(mode: VideoChangeCaptionLanguageButton.Mode) = viewBinding.videoChangeCaptionLanguageButton.showMode(mode)

    /**
     * Chooses the showStateN call by the enum's position, so ordinals 0 to 5 map in order (ordinal
     * 2 calls showState2). Any later ordinal changes nothing.
     */
    fun updateCaptionLanguage(state: VideoChangeCaptionLanguageButton.ButtonState) {
        with(viewBinding.videoChangeCaptionLanguageButton) {
            when (state.ordinal) {
                0 -> showState0()
                1 -> showState1()
                2 -> showState2()
                3 -> showState3()
                4 -> showState4()
                5 -> showState5()
            }
        }
        // Resets only the play label to the play text. isPlaying keeps its value, so the next tap
        // toggles from whatever value it held.
        viewBinding.tvIconPlay.text = ContextUtils.getLocalizedResources().getString(R.string.dropdown_play)
    }

}
