/*
 * Plays a list of captions one after another, each as audio from a built URL with text-to-speech
 * prepared for the same line. The intent supplies a URL and filter string, the view model loads
 * captions, and LiveData fills the adapter, the total count and the caption to play. Controller
 * callbacks change rate, repeat mode and display mode, and its completion callback either repeats
 * the caption or advances with wrap-around. currentPosition, captionCount and the view model's
 * repeatCount are shared between the completion callback and playCaption.
 */
package org.garratra.mvvm.view.review

import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import bo.CaptionAdapter
import app.caption2.CaptionViewModel as CaptionListViewModel
import app.media.AudioSourcePlayer
import base.BaseActivity
import org.garratra.mvvm.view.videopro.VideoChangeCaptionLanguageButton
import org.garratra.toolkit.view.LinearLayoutManagerWithSmoothScroller
import org.garratra.midalia.databinding.ActivityCaptionPlaylistBinding
import sf.WindowUtils
import sf.setDebounceClick
import java.util.Locale

class CaptionPlaylistActivity : BaseActivity<ActivityCaptionPlaylistBinding>() {

    /**
     * lateinit, so any access before initViewModelAndAdapter assigns it throws.
     */
    private lateinit var captionListViewModel: CaptionListViewModel

    private lateinit var captionAdapter: CaptionAdapter

    private val handler: Handler = Handler()

    /**
     * Index of the caption being played; playCaption updates it only when the index is below
     * captionCount.
     */
    private var currentPosition: Int = 0

    /**
     * Stays empty when the extra is missing, and then onCreate requests no captions.
     */
    private var intentUrl: String = ""

    private var intentFilterParams: String = ""

    private var isLoading: Boolean = false

    /**
     * Stays -1 until totalCaptionCountLiveData emits, so until then playCaption highlights nothing
     * and every completion wraps to 0 (for example 1 >= -1).
     */
    private var captionCount: Int = -1

    override fun initScreenName() {
        screenName = "page_sentence_list"
    }

    override fun setupWindow() {
        super.setupWindow()
        // Keeps the screen on so playback isn't cut off by the display timing out.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        WindowUtils.hideSystemUi(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The filter string is appended directly to the URL, with no separator added.
        if (intentUrl.isNotEmpty()) {
            captionListViewModel.loadCaptions(intentUrl + intentFilterParams)
        }
    }

    override fun readIntentExtras() {
        intentUrl = intent.getStringExtra("intent_url") ?: ""
        intentFilterParams =
            intent.getStringExtra("intent_filter_params") ?: ""
    }

    override fun initViewModelAndAdapter() {
        captionListViewModel = ViewModelProvider(this)
            .get(CaptionListViewModel::class.java)

        captionListViewModel.load(
            intentUrl,
            false
        )

        captionAdapter = CaptionAdapter(
            vm = captionListViewModel,
            recyclerView = viewBinding.recyclerView,
            onReload = ::handleCaptionReload
        )

        viewBinding.captionPlaylistControllerView.setScreenName(screenName)
        val controllerView = viewBinding.captionPlaylistControllerView
        val screenName = screenName
        controllerView.setScreenName(screenName)
        controllerView.viewBinding.changeCaptionLanguageButton.setScreenName(screenName)
    }

    override fun setupListeners() {

        viewBinding.tvIconClose.setDebounceClick {
            handleExitAction(exitType = 1)
        }

        viewBinding.captionPlaylistControllerView.onChangeCaptionLanguageListener = {
            applyCaptionMode(it)
        }

        // Replays the current caption so the URL is rebuilt with the new rate right away.
        viewBinding.captionPlaylistControllerView.onModifyPlaybackRateListener = {
            captionListViewModel.playbackRate = it
            playCaption(currentPosition)
        }

        viewBinding.captionPlaylistControllerView.onRepeatCaptionListener = {
            captionListViewModel.repeatMode = it
        }

        // With repeat enabled and repeatLimit 3, completions raise repeatCount to 1 and 2 and
        // replay, then the third makes it 3, which is not below 3, so the caption plays three
        // times in all before advancing.
        viewBinding.captionPlaylistControllerView.onPlayCompletedListener = {
            captionListViewModel.run {
                repeatCount++

                val currentRepeatCount = repeatCount
                val currentRepeatMode = repeatMode
                val needRepeatCaption =
                    currentRepeatMode.isRepeatEnabled && currentRepeatCount < currentRepeatMode.repeatLimit

                // Resets the count before advancing so the next caption starts its own repeat
                // cycle.
                if (!needRepeatCaption) {
                    repeatCount = 0
                }

                if (needRepeatCaption) {
                    playCaption(currentPosition)
                } else {
                    currentPosition += 1

                    // Wrap around to the first caption after the last one
                    if (currentPosition >= captionCount) {
                        currentPosition = 0
                    }

                    playCaption(currentPosition)
                }
            }
        }

    }

    override fun setupRecyclerView() {
        viewBinding.recyclerView.layoutManager =
            LinearLayoutManagerWithSmoothScroller(this)
        // With no item animator, the notifyItemChanged calls for the active line redraw without a
        // change animation.
        viewBinding.recyclerView.itemAnimator = null
        viewBinding.recyclerView.adapter = captionAdapter
        // Applies the controller's current mode before the user changes it.
        applyCaptionMode(
            viewBinding.captionPlaylistControllerView.getCaptionMode()
        )
    }

    override fun observeViewModel() {
        captionListViewModel.let {
            it.captionsLiveData.observe(this) { captions ->
                captionAdapter.submitList(captions)
            }
            it.networkStateLiveData.observe(this) { networkState ->
                captionAdapter.setNetworkState(networkState)
            }
            // A position from the view model starts playback directly, going through the same
            // guards as the completion path.
            it.currentCaptionLiveData.observe(this) { position ->
                playCaption(position)
            }
            it.totalCaptionCountLiveData.observe(this) { count ->
                captionCount = count
            }
        }
    }

    private fun handleCaptionReload() {
        analyticsContext().track(
            fromPageName = screenName,
            input = "click_reload"
        )
        captionListViewModel.reload()
    }


    /**
     * 1 means the close button and 2 the back press; any other value records nothing but still
     * runs the stop-or-exit step.
     */
    private fun handleExitAction(exitType: Int) {
        when (exitType) {
            1 -> {
                analyticsContext().track(
                    fromPageName = screenName,
                    input = "click_exit",
                    output = "button"
                )
            }

            2 -> {
                analyticsContext().track(
                    fromPageName = screenName,
                    input = "click_exit",
                    output = "back_press"
                )
            }

        }

        // Stop playback first; only leave when nothing was playing
        val player = viewBinding.captionPlaylistControllerView.viewBinding.textPlayer
        // While audio or speech is active, a press only stops it; the screen closes on a later
        // press when nothing is playing.
        val isPlayerStopped = if (player.isMediaPlaying()) {
            player.pause()
            false
        } else if (player.isSpeaking()) {
            player.stopTts()
            false
        } else {
            true
        }
        if (isPlayerStopped) {
            WindowUtils.exitPlayer(this)
        }
    }

    private fun playCaption(position: Int) {
        // Negative, empty-list and out-of-range positions return without touching the player.
        if (position < 0) {
            return
        }

        val captionList = captionAdapter.getItems()
        if (captionList.isNullOrEmpty()) {
            return
        }

        val caption = if (position >= captionAdapter.itemCount) {
            null
        } else {
            captionAdapter.getItem(position)
        } ?: return

        // Switching to a different caption drops any repeats counted for the old one.
        if (currentPosition != position) {
            captionListViewModel.repeatCount = 0
        }

        if (position < captionCount) {
            currentPosition = position

            val payload = CaptionAdapter.Payload.CAPTION_LINE_CHANGED
            val previousIndex = captionAdapter.activeIndex
            // Only the old and new active rows are rebound, with a payload so the adapter can
            // update just the highlight.
            if (previousIndex == null || previousIndex != position) {
                captionAdapter.activeIndex = position
                if (previousIndex != null) {
                    captionAdapter.notifyItemChanged(previousIndex, payload)
                }
                captionAdapter.notifyItemChanged(position, payload)
                if (captionAdapter.autoScroll) {
                    captionAdapter.recyclerView.smoothScrollToPosition(position)
                }
            }

            viewBinding.tvCaptionIndex.text = "${position + 1}"
        }

        val englishText = caption.caption.text

        // The rate's speed value is the first argument to buildUrl, so each rate gives a different
        // URL for the same text.
        val urlPrefix = captionListViewModel.playbackRate.speed
        val dubbingUrl = constants().buildUrl(
            urlPrefix,
            englishText,
        )

        val playerView =
            viewBinding.captionPlaylistControllerView
        val player = playerView.viewBinding.textPlayer

        // Stops whatever is playing before the player is pointed at the new source.
        if (player.isMediaPlaying()) {
            player.pause()
        }
        if (player.isSpeaking()) {
            player.stopTts()
        }

        // Clears the previous network and play state so playOrLoad treats the new URL as fresh.
        player.networkState = AudioSourcePlayer.NetworkState.None
        player.playState = AudioSourcePlayer.PlayState.Paused

        player.mediaUrl = dubbingUrl
        // Speech is prepared in US English for the same text the URL was built from.
        player.initTts(englishText, Locale.US)
        player.playOrLoad()
    }

    private fun applyCaptionMode(mode: VideoChangeCaptionLanguageButton.Mode) {
        // Chooses by ordinal, so reordering the Mode constants changes which branch each mode
        // gets.
        when (mode.ordinal) {
            0 -> {
                captionAdapter.updateMode(true, !captionSettings().isEnabled)
            }

            1 -> {
                captionAdapter.updateMode(captionSettings().isEnabled, !captionSettings().isEnabled)
            }

            2 -> {
                captionAdapter.updateMode(true, false)
            }
        }
    }

    /**
     * Back goes through the same stop-then-exit path instead of super, so a first press during
     * playback only stops the audio.
     */
    override fun onBackPressed() {
        handleExitAction(exitType = 2)
    }

    companion object
}
