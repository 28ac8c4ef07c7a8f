package org.garratra.mvvm.view.review

import analytics2.EventLogger
import app.caption2.CaptionViewModel
import caption.CaptionViewModel.PlaybackRate
import caption.CaptionViewModel.RepeatMode
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.caption.CaptionLineListData.Data.Caption

// The sentence playlist's names for what its view model, captions and screen hold under others:
// the rate and repeat mode chosen on the controller (displayMode, loadingState), the plays of the
// current sentence (currentPage), the caption lists and the playing sentence's index.
internal fun CaptionViewModel.load(url: String, shouldRetry: Boolean) = loadCaptions(url, shouldRetry)
internal fun CaptionViewModel.loadCaptions(url: String) = setUrl(url)
internal var CaptionViewModel.playbackRate get() = displayMode; set(value) { displayMode = value }
internal var CaptionViewModel.repeatMode get() = loadingState; set(value) { loadingState = value }
internal var CaptionViewModel.repeatCount get() = currentPage; set(value) { currentPage = value }
internal val CaptionViewModel.captionsLiveData get() = pagedCaptions!!
internal val CaptionViewModel.networkStateLiveData get() = loadStateLiveData!!
internal val CaptionViewModel.currentCaptionLiveData get() = selectedCaptionIndex
internal val CaptionViewModel.totalCaptionCountLiveData get() = totalCountLiveData!!
internal fun CaptionViewModel.reload() { urlLiveData.value?.let { url -> urlLiveData.value = url } }

/** Whether the current sentence plays again, and how many plays it gets in all. */
internal val RepeatMode.isRepeatEnabled: Boolean get() = this != RepeatMode.None
internal val RepeatMode.repeatLimit: Int get() = if (this == RepeatMode.TwoTimes) 2 else Int.MAX_VALUE

/** The speech rate the sentence's audio is asked for. */
internal val PlaybackRate.speed: Float get() = if (this == PlaybackRate.Slow) 0.75f else 1.0f

internal val Caption.caption get() = originalText

internal fun Constant.buildUrl(speed: Float, text: String) = getSentenceAudioUrl(text, speed)

internal fun CaptionPlaylistActivity.analyticsContext(): EventLogger = eventTracker
internal fun EventLogger.track(fromPageName: String?, input: String?, output: String? = null) = logWithDefaults(fromPageName, input, output)
internal fun CaptionPlaylistActivity.constants(): Constant = constant

/** isEnabled: the user's caption language leaves the translation out. */
internal class CaptionSettings(val isEnabled: Boolean)
internal fun CaptionPlaylistActivity.captionSettings() = CaptionSettings(prefs.isTranslationHidden())
