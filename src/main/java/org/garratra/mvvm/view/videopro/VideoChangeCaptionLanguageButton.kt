package org.garratra.mvvm.view.videopro

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewVideoChangeCaptionLanguageButtonBinding
import video.view.BaseVideoView2

/**
 * The caption-language switch under a player. Each tap steps to the next mode (both languages, the
 * translation as the user's plan allows, the original alone, no captions) and tells the listener;
 * a video without a translation skips the modes that show one.
 */
class VideoChangeCaptionLanguageButton(context: Context, attrs: AttributeSet) :
    BaseVideoView2<ViewVideoChangeCaptionLanguageButtonBinding>(context, attrs) {

    /** The captions shown; callers act on the position (0 both, 1 translation, 2 original, 3 none). */
    enum class Mode { Both, Translation, Original, None, CourseWatchVideo }

    enum class Language { En, Zh, None }

    enum class LanguageMode { None, Chinese, English }

    /** The looks updateCaptionLanguage can give the switch, by position (showState0 … showState5). */
    enum class ButtonState { Both, Translation, Original, None, NoTranslation, Hidden }

    var mode: Mode = Mode.Both
        private set

    private var translatedEnabled = true
    private var onChangeCaptionLanguageListener: ((Mode) -> Unit)? = null

    fun setOnChangeCaptionLanguageListener(listener: (Mode) -> Unit) {
        onChangeCaptionLanguageListener = listener
    }

    @JvmName("applyScreenName")
    fun setScreenName(name: String?) {
        screenName = name
    }

    /** Back to both languages, without telling the listener. */
    fun reset() = show(if (translatedEnabled) Mode.Both else Mode.Original)

    fun disableTranslatedCaption() {
        translatedEnabled = false
        if (mode == Mode.Both || mode == Mode.Translation) show(Mode.Original)
    }

    fun enableTranslatedCaption() {
        translatedEnabled = true
    }

    fun showState0() = show(Mode.Both)
    fun showState1() = show(Mode.Translation)
    fun showState2() = show(Mode.Original)
    fun showState3() = show(Mode.None)
    fun showState4() = disableTranslatedCaption()
    fun showState5() = setVisible(false)

    override fun setupListeners() {
        viewBinding.root.throttleClicksDefault {
            val next = when (mode) {
                Mode.Both -> Mode.Translation
                Mode.Translation -> Mode.Original
                Mode.Original -> Mode.None
                else -> if (translatedEnabled) Mode.Both else Mode.Original
            }
            show(next)
            analyticsCenter.logWithDefaults(screenName, "click_caption_language", next.name)
            onChangeCaptionLanguageListener?.invoke(next)
        }
    }

    override fun setupViews() = show(Mode.Both)

    fun showMode(newMode: Mode) = show(newMode)

    private fun show(newMode: Mode) {
        setVisible(true)
        mode = newMode
        viewBinding.languageIcon.setText(
            when (newMode) {
                Mode.Both -> R.string.icon_video_control_caption_en_zh
                Mode.Translation -> R.string.icon_video_control_caption_zh
                Mode.Original -> R.string.icon_video_control_caption_en
                else -> R.string.icon_video_control_caption_empty
            }
        )
    }

    override fun getLifeCycleObserver(): LifecycleObserver? = null
    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
}
