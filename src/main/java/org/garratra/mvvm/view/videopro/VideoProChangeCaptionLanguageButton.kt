/*
 * A caption-language switch for the video screens. Each click moves captionLanguage to a next
 * value that depends on both buttonMode and the app's language. It then stores that value's code
 * in the current mode's preference, refreshes the icon text, calls the registered listener and
 * logs an analytics event. Callers pick a mode through setSection or one of the select methods,
 * which loads that mode's stored code; until then the mode is Editor, the language is Both and the
 * label keeps its layout text. The private extensions at the end keep each mode's Int code in the
 * app's preferences under a digest of its key name.
 */
package org.garratra.mvvm.view.videopro

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import org.garratra.midalia.databinding.ViewVideoProChangeCaptionLanguageButtonBinding as VideoProChangeCaptionLanguageButtonBinding
import app.base.view.widget.BaseBindingView
import app.ui2.throttleClicksDefault
import app.ui2.md5Digest
import org.garratra.midalia.R
import analytics.AnalyticsEventTracker
import app.settings.AppPreferences
import app.settings.UserInfo

class VideoProChangeCaptionLanguageButton(context: Context?, attrs: AttributeSet?) :
    BaseBindingView<VideoProChangeCaptionLanguageButtonBinding>(context, attrs) {

    /**
     * Each code equals the constant's ordinal (0 to 3). selectButtonMode relies on this when it
     * indexes values() by the stored code, so reordering the constants or changing a code would
     * load the wrong language.
     */
    enum class CaptionLanguage(val code: Int) {
        Both(0), Main(1), En(2), None(3)
    }

    /**
     * Chooses which click cycle onBindViews runs and which preference key stores the choice.
     * Editor, Recording, Play and UnlimitedPlay share the default cycle but keep separate stored
     * values.
     */
    enum class ButtonMode {
        Editor, Recording, Dictation, Play, UnlimitedPlay, OldVideo, TicketFree, CaptionPlaylist
    }

    /**
     * Starts at Both, which is also what a missing preference reads as (code 0).
     */
    private var captionLanguage: CaptionLanguage = CaptionLanguage.Both
    private var buttonMode: ButtonMode = ButtonMode.Editor
    /**
     * One slot shared by setCaptionListener, setOnChangeCaptionLanguageListener and the
     * onChangeCaptionLanguageListener property; whichever was set last is the one called.
     */
    private var captionListener: ((CaptionLanguage) -> Unit)? = null


    /**
     * The lifecycle hooks do nothing. State lives in the preferences and is reloaded only through
     * selectButtonMode.
     */
    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }


    override fun getEnterTransition(): LifecycleObserver? = null

    override fun getWidthMode(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getHeightMode(): Int = ViewGroup.LayoutParams.WRAP_CONTENT


    /**
     * The main part is "ch" or "ja" for a Chinese or Japanese app language and "en" otherwise.
     * Both in a Japanese app gives "ja/en", and Main in an English app gives "en".
     */
    private fun getLanguageLabel(): String {
        val main = when {
            appLanguage.isChinese() -> "ch"
            appLanguage.isJapanese() -> "ja"
            else -> "en"
        }
        return when (captionLanguage) {
            CaptionLanguage.Both -> "$main/en"
            CaptionLanguage.Main -> main
            CaptionLanguage.En -> "en"
            CaptionLanguage.None -> "none"
        }
    }


    fun getCaptionLanguage(): CaptionLanguage = captionLanguage

    fun setCaptionListener(listener: (CaptionLanguage) -> Unit) {
        captionListener = listener
    }


    override fun onBindViews() {
        // Each mode cycles through its own set of caption languages
        viewBinding.flRoot.throttleClicksDefault {
            // Dictation, OldVideo, TicketFree and CaptionPlaylist have their own cycles; the other
            // four modes fall through to cycleCaptionLanguage.
            when (buttonMode) {
                ButtonMode.Dictation -> toggleEnglishCaption()
                ButtonMode.OldVideo -> cycleBothOrEnglish()
                ButtonMode.TicketFree -> cycleCaptionWithNone()
                ButtonMode.CaptionPlaylist -> cycleMainCaption()
                else -> cycleCaptionLanguage()
            }
            // Runs after the cycle method, so the logged label describes the newly chosen
            // language, which has already been stored and shown.
            logEvent(getEventTracker(), screenName, "click_change_caption_language", getLanguageLabel())
        }
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
    }

    /**
     * Every app language gets the same result: Both becomes En and any other value becomes Both.
     * Dictation therefore toggles between Both and En, and a stored Main or None joins that pair
     * on the first click.
     */
    private fun toggleEnglishCaption() {
        captionLanguage = when {
            appLanguage.isChinese() -> when (captionLanguage) {
                CaptionLanguage.Both -> CaptionLanguage.En
                CaptionLanguage.En -> CaptionLanguage.Both
                CaptionLanguage.None -> CaptionLanguage.Both
                CaptionLanguage.Main -> CaptionLanguage.Both
            }
            appLanguage.isJapanese() -> when (captionLanguage) {
                CaptionLanguage.Both -> CaptionLanguage.En
                CaptionLanguage.En -> CaptionLanguage.Both
                CaptionLanguage.None -> CaptionLanguage.Both
                CaptionLanguage.Main -> CaptionLanguage.Both
            }
            else -> when (captionLanguage) {
                CaptionLanguage.Both -> CaptionLanguage.En
                CaptionLanguage.En -> CaptionLanguage.Both
                CaptionLanguage.None -> CaptionLanguage.Both
                CaptionLanguage.Main -> CaptionLanguage.Both
            }
        }
        // Stores before relabeling, so the preference already holds the new code when
        // updateCaptionLabel calls the listener.
        applyCaptionToPlayer()
        updateCaptionLabel()
    }

    /**
     * Chinese and Japanese loop Both, En, Main, back to Both, with None joining at Both. Any other
     * app language always lands on En, so after the first click the value never changes there.
     */
    private fun cycleMainCaption() {
        captionLanguage = when {
            appLanguage.isChinese() -> when (captionLanguage) {
                CaptionLanguage.Both -> CaptionLanguage.En
                CaptionLanguage.En -> CaptionLanguage.Main
                CaptionLanguage.Main -> CaptionLanguage.Both
                CaptionLanguage.None -> CaptionLanguage.Both
            }
            appLanguage.isJapanese() -> when (captionLanguage) {
                CaptionLanguage.Both -> CaptionLanguage.En
                CaptionLanguage.En -> CaptionLanguage.Main
                CaptionLanguage.Main -> CaptionLanguage.Both
                CaptionLanguage.None -> CaptionLanguage.Both
            }
            else -> CaptionLanguage.En
        }
        applyCaptionToPlayer()
        updateCaptionLabel()
    }

    /**
     * Chinese runs the full loop Both, En, Main, None, back to Both. Japanese and other languages
     * only alternate Both and En, sending Main or None to Both.
     */
    private fun cycleBothOrEnglish() {
        captionLanguage = when {
            appLanguage.isChinese() -> when (captionLanguage) {
                CaptionLanguage.Both -> CaptionLanguage.En
                CaptionLanguage.En -> CaptionLanguage.Main
                CaptionLanguage.Main -> CaptionLanguage.None
                CaptionLanguage.None -> CaptionLanguage.Both
            }
            appLanguage.isJapanese() -> when (captionLanguage) {
                CaptionLanguage.Both -> CaptionLanguage.En
                CaptionLanguage.En -> CaptionLanguage.Both
                CaptionLanguage.Main -> CaptionLanguage.Both
                CaptionLanguage.None -> CaptionLanguage.Both
            }
            else -> when (captionLanguage) {
                CaptionLanguage.Both -> CaptionLanguage.En
                CaptionLanguage.En -> CaptionLanguage.Both
                CaptionLanguage.Main -> CaptionLanguage.Both
                CaptionLanguage.None -> CaptionLanguage.Both
            }
        }
        applyCaptionToPlayer()
        updateCaptionLabel()
    }

    /**
     * Chinese and Japanese loop Both, Main, None, En, back to Both. Other languages send None to
     * En and everything else to None, so starting from Both the clicks go None, En, None, En.
     */
    private fun cycleCaptionWithNone() {
        captionLanguage = when {
            appLanguage.isChinese() -> when (captionLanguage) {
                CaptionLanguage.Both -> CaptionLanguage.Main
                CaptionLanguage.Main -> CaptionLanguage.None
                CaptionLanguage.None -> CaptionLanguage.En
                CaptionLanguage.En -> CaptionLanguage.Both
            }
            appLanguage.isJapanese() -> when (captionLanguage) {
                CaptionLanguage.Both -> CaptionLanguage.Main
                CaptionLanguage.Main -> CaptionLanguage.None
                CaptionLanguage.None -> CaptionLanguage.En
                CaptionLanguage.En -> CaptionLanguage.Both
            }
            else -> when (captionLanguage) {
                CaptionLanguage.Both -> CaptionLanguage.None
                CaptionLanguage.None -> CaptionLanguage.En
                CaptionLanguage.En -> CaptionLanguage.None
                CaptionLanguage.Main -> CaptionLanguage.None
            }
        }
        applyCaptionToPlayer()
        updateCaptionLabel()
    }

    /**
     * Chinese and Japanese loop Both, En, Main, None, back to Both. Other languages send None to
     * Main and any other value to None; for example, Both gives None, then Main, then None.
     */
    private fun cycleCaptionLanguage() {
        captionLanguage = when {
            appLanguage.isChinese() -> when (captionLanguage) {
                CaptionLanguage.Both -> CaptionLanguage.En
                CaptionLanguage.En -> CaptionLanguage.Main
                CaptionLanguage.Main -> CaptionLanguage.None
                CaptionLanguage.None -> CaptionLanguage.Both
            }
            appLanguage.isJapanese() -> when (captionLanguage) {
                CaptionLanguage.Both -> CaptionLanguage.En
                CaptionLanguage.En -> CaptionLanguage.Main
                CaptionLanguage.Main -> CaptionLanguage.None
                CaptionLanguage.None -> CaptionLanguage.Both
            }
            else -> when (captionLanguage) {
                CaptionLanguage.None -> CaptionLanguage.Main
                else -> CaptionLanguage.None
            }
        }
        applyCaptionToPlayer()
        updateCaptionLabel()
    }


    /**
     * Writes only the current mode's preference, so each mode remembers its own choice. The stored
     * value is the enum's code, which selectButtonMode reads back.
     */
    private fun applyCaptionToPlayer() {
        when (buttonMode) {
            ButtonMode.Editor -> preference.editorCaptionLanguage = captionLanguage.code
            ButtonMode.Recording -> preference.recordingCaptionLanguage = captionLanguage.code
            ButtonMode.Dictation -> preference.dictationCaptionLanguage = captionLanguage.code
            ButtonMode.Play -> preference.playCaptionLanguage = captionLanguage.code
            ButtonMode.UnlimitedPlay -> preference.unlimitedPlayCaptionLanguage = captionLanguage.code
            ButtonMode.OldVideo -> preference.oldVideoCaptionLanguage = captionLanguage.code
            ButtonMode.TicketFree -> preference.ticketFreeCaptionLanguage = captionLanguage.code
            ButtonMode.CaptionPlaylist -> preference.captionPlaylistCaptionLanguage = captionLanguage.code
        }
    }

    /**
     * Sets the mode first so later clicks use its cycle and key, then loads that mode's stored
     * code; a key never written reads as 0, which is Both.
     */
    private fun selectButtonMode(mode: ButtonMode) {
        buttonMode = mode
        val code = when (mode) {
            ButtonMode.Editor -> preference.editorCaptionLanguage
            ButtonMode.Recording -> preference.recordingCaptionLanguage
            ButtonMode.Dictation -> preference.dictationCaptionLanguage
            ButtonMode.Play -> preference.playCaptionLanguage
            ButtonMode.UnlimitedPlay -> preference.unlimitedPlayCaptionLanguage
            ButtonMode.OldVideo -> preference.oldVideoCaptionLanguage
            ButtonMode.TicketFree -> preference.ticketFreeCaptionLanguage
            ButtonMode.CaptionPlaylist -> preference.captionPlaylistCaptionLanguage
        }
        // The lookup works because codes equal ordinals. A stored value outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        captionLanguage = CaptionLanguage.values()[code]
        // This also calls the listener, so selecting a mode reports the loaded language even
        // without a click.
        updateCaptionLabel()
    }


    /**
     * Sets the icon text only for Chinese, Japanese and English app languages. For any other
     * language the text stays as it was, but the listener is still called with the current value.
     */
    private fun updateCaptionLabel() {
        if (appLanguage.isChinese()) {
            when (captionLanguage) {
                CaptionLanguage.Both -> viewBinding.tvIconTranslatedCaption.text = context.getString(R.string.icon_video_control_caption_en_zh)
                CaptionLanguage.Main -> viewBinding.tvIconTranslatedCaption.text = context.getString(R.string.icon_video_control_caption_zh)
                CaptionLanguage.En -> viewBinding.tvIconTranslatedCaption.text = context.getString(R.string.icon_video_control_caption_en)
                CaptionLanguage.None -> viewBinding.tvIconTranslatedCaption.text = context.getString(R.string.icon_video_control_caption_empty)
            }
        } else if (appLanguage.isJapanese()) {
            when (captionLanguage) {
                CaptionLanguage.Both -> viewBinding.tvIconTranslatedCaption.text = context.getString(R.string.icon_video_control_caption_en_jp)
                CaptionLanguage.Main -> viewBinding.tvIconTranslatedCaption.text = context.getString(R.string.icon_video_control_caption_jp)
                CaptionLanguage.En -> viewBinding.tvIconTranslatedCaption.text = context.getString(R.string.icon_video_control_caption_en)
                CaptionLanguage.None -> viewBinding.tvIconTranslatedCaption.text = context.getString(R.string.icon_video_control_caption_empty)
            }
        } else if (appLanguage.isEnglish()) {
            when (captionLanguage) {
                // In an English app Both, Main and En all show the same English icon; only None
                // differs.
                CaptionLanguage.Both -> viewBinding.tvIconTranslatedCaption.text = context.getString(R.string.icon_video_control_caption_en)
                CaptionLanguage.Main -> viewBinding.tvIconTranslatedCaption.text = context.getString(R.string.icon_video_control_caption_en)
                CaptionLanguage.En -> viewBinding.tvIconTranslatedCaption.text = context.getString(R.string.icon_video_control_caption_en)
                CaptionLanguage.None -> viewBinding.tvIconTranslatedCaption.text = context.getString(R.string.icon_video_control_caption_empty)
            }
        }
        captionListener?.invoke(captionLanguage)
    }


    /**
     * Java callers see this setter as applyScreenName.
     */
    @JvmName("applyScreenName")
    fun setScreenName(name: String?) {
        screenName = name
    }

    /**
     * Same effect as setCaptionListener, writing the shared captionListener slot.
     */
    fun setOnChangeCaptionLanguageListener(listener: (CaptionLanguage) -> Unit) = setCaptionListener(listener)

    /**
     * The JVM name keeps this setter from clashing with the setOnChangeCaptionLanguageListener
     * function, which would otherwise have the same JVM signature.
     */
    @set:JvmName("assignOnChangeCaptionLanguageListener")
    var onChangeCaptionLanguageListener: ((CaptionLanguage) -> Unit)?
        get() = captionListener
        set(value) { captionListener = value }

    /** The section pages that set the switch's mode by their own name. */
    enum class Section { Editor, Recording, Dictation }

    /**
     * Works because every Section name also names a ButtonMode. valueOf throws
     * IllegalArgumentException for a name ButtonMode lacks, so renaming either enum must keep the
     * two aligned.
     */
    fun setSection(section: Section) = selectButtonMode(ButtonMode.valueOf(section.name))

    /**
     * Each select method switches the mode and reloads that mode's stored language and label,
     * leaving the previous mode's stored value untouched.
     */
    fun selectPlay() = selectButtonMode(ButtonMode.Play)
    fun selectUnlimitedPlay() = selectButtonMode(ButtonMode.UnlimitedPlay)
    fun selectTicketFree() = selectButtonMode(ButtonMode.TicketFree)
    fun selectCaptionPlaylist() = selectButtonMode(ButtonMode.CaptionPlaylist)
}

/** The click's event: the tracker, the page, the action and the language chosen. */
private fun logEvent(tracker: AnalyticsEventTracker, screenName: String?, action: String, label: String?) =
    tracker.logWithDefaults(screenName, action, label)

/**
 * A case-sensitive prefix test on the raw language string: "en" and "en-US" match, while "EN" does
 * not.
 */
private fun UserInfo.isEnglish(): Boolean = language.startsWith("en")

// Each mode's caption language (its CaptionLanguage code), kept in the app's settings.
private fun AppPreferences.code(name: String): Int = preferences.getInt(name.md5Digest(), 0)
/**
 * Writes under the same digested key that code reads, so a read and a write pair up only when both
 * pass the same name.
 */
private fun AppPreferences.putCode(name: String, code: Int) = preferences.edit().putInt(name.md5Digest(), code).apply()
/**
 * Each property uses one fixed name for both get and set; a typo in either half would make it read
 * and write different keys.
 */
private var AppPreferences.editorCaptionLanguage: Int get() = code("editor_caption_language"); set(value) = putCode("editor_caption_language", value)
private var AppPreferences.recordingCaptionLanguage: Int get() = code("recording_caption_language"); set(value) = putCode("recording_caption_language", value)
private var AppPreferences.dictationCaptionLanguage: Int get() = code("dictation_caption_language"); set(value) = putCode("dictation_caption_language", value)
private var AppPreferences.playCaptionLanguage: Int get() = code("play_caption_language"); set(value) = putCode("play_caption_language", value)
private var AppPreferences.unlimitedPlayCaptionLanguage: Int get() = code("unlimited_play_caption_language"); set(value) = putCode("unlimited_play_caption_language", value)
private var AppPreferences.oldVideoCaptionLanguage: Int get() = code("old_video_caption_language"); set(value) = putCode("old_video_caption_language", value)
private var AppPreferences.ticketFreeCaptionLanguage: Int get() = code("ticket_free_caption_language"); set(value) = putCode("ticket_free_caption_language", value)
private var AppPreferences.captionPlaylistCaptionLanguage: Int get() = code("caption_playlist_caption_language"); set(value) = putCode("caption_playlist_caption_language", value)
