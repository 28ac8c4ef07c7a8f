package caption

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The caption player's settings, shared by the views of one screen: repeat, speed and font size
 * (each tap cycles them), caption sync and the more menu. Unset until first chosen.
 */
class CaptionViewModel : ViewModel() {
    enum class RepeatMode { None, TwoTimes, Infinity }
    enum class PlaybackRate { Normal, Slow }
    enum class FontSize { Normal, Large }

    val repeatModeData = MutableLiveData<RepeatMode>()
    val playbackRateData = MutableLiveData<PlaybackRate>()
    val fontSizeModeData = MutableLiveData<FontSize>()
    val syncCaption = MutableLiveData<Boolean>()
    val moreMenuOpen = MutableLiveData<Boolean>()

    val repeatMode: LiveData<RepeatMode> get() = repeatModeData
    val playbackRate: LiveData<PlaybackRate> get() = playbackRateData
    val fontSize: LiveData<FontSize> get() = fontSizeModeData
}
