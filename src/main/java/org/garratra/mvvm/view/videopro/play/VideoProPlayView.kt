/*
 * Drives a video study screen: a player view with a scrolling list of caption lines, a bottom
 * control bar, tool toggles, an ad banner and several dialogs. onClick must run first, because it
 * fetches the activity-scoped VideoProViewModel and CaptionRecorder and builds the caption adapter
 * and dialogs that the lateinit fields hold. onLongClick then wires the clicks, onSwipe subscribes
 * to the view model's LiveData, and onScroll does the display setup. Most toggles only write into
 * the view model, and the observers turn those values into labels, adapter settings and player
 * callbacks. bindVideoInfo feeds caption data in, onAliveTick counts time, and sendPageAnalytics
 * reports it.
 */
package org.garratra.mvvm.view.videopro.play

import base.AccountManager2
import app.settings.AppPreferences
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import video.view.VideoPlayerView
import app.captionlist.Payload
import app.captionlist.VideoProCaptionAdapter
import app.caption2.CaptionRecorder
import app.ui.click.AdClickListener
import app.ui.click.AdEventListener
import app.ui.click.VideoOutlineProvider
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.midalia.core.mvvm.model.data.text.CoreTextData
import app.dialog.DoriVideoTutorDialog
import eightbitlab.com.blurview.RenderScriptBlur
import app.grammar.GrammarDescriptionDialog
import caption.CaptionLoader
import app.dialog2.PlayGuideDialog
import org.json.JSONObject
import org.garratra.mvvm.model.data.video.VideoCaptionTextListData
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.mvvm.model.data.video.VideoListData
import org.garratra.mvvm.model.data.video.VideoProInfoData
import org.garratra.mvvm.view.videopro.VideoChangeCaptionLanguageButton
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewVideoProPlayBinding
import app.review.PageInfo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import app.video.VideoSection
import app.ui2.ContextUtils
import app.ui2.TimestampUtils
import logging.debugLog
import app.ui2.findActivity
import app.ui2.setVisible
import app.ui2.throttleClicks
import org.garratra.mvvm.viewmodel.videopro.VideoProViewModel
import java.util.Locale
import kotlin.math.abs

/**
 * Both constructor arguments are force-unwrapped, so building this view with a null context or
 * null attributes throws a NullPointerException before the superclass constructor runs.
 */
class VideoProPlayView(context: Context?, attrs: AttributeSet?) :
    VideoPlayerView<ViewVideoProPlayBinding>(context!!, attrs!!) {
    override fun getLayoutWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * These lateinit fields are assigned in onClick, and adBannerCenter is assigned there too;
     * reading any of them from another method before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var videoProViewModel: VideoProViewModel
    lateinit var captionViewModel: CaptionRecorder
    private lateinit var videoProCaptionAdapter: VideoProCaptionAdapter
    private lateinit var guidePlayDialog: PlayGuideDialog
    private lateinit var grammarDescriptionDialog: GrammarDescriptionDialog
    private lateinit var adBannerCenter: AppPreferences
    private lateinit var doriVideoTutorDialog: DoriVideoTutorDialog
    /**
     * Set by bindVideoInfo together with the next three fields; the id inside videoData decides
     * whether newly passed info is bound at all.
     */
    var videoData: VideoData? = null
    var videoCaptionTextList: List<VideoCaptionTextListData.Data.Item>? = null
    var extendedPlayList: List<VideoListData.Video>? = null
    private var videoKeywords: List<CoreTextData>? = null
    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * the view; here it only re-enables autoScrollEnabled after a caption click.
     */
    private val handler = Handler()
    /**
     * The caption line last chosen by a click, or copied from the view model when the repeat flag
     * changes; the previous and next buttons look up their index from it, so an unset or foreign
     * line gives index -1.
     */
    private var selectedCaptionLine: VideoData.Data.CaptionLine? = null

    private var adView: AdView? = null
    /**
     * Incremented once per alive tick while the player reports playing, so it counts ticks rather
     * than a fixed time unit; sendPageAnalytics reports it as the watch duration.
     */
    var watchDuration: Long = 0
    /**
     * While true, the next play/pause press restarts from position 0 and the next-caption button
     * does nothing.
     */
    private var replayPending = false
    private var autoScrollEnabled = true
    private var onRequireShowVideoSpeakingListener: (() -> Unit)? = null
    /**
     * Ties the alive timer to the host lifecycle: it stops on pause and destroy and starts again
     * on resume, so onAliveTick, and with it watchDuration, does not advance while the screen is
     * in the background.
     */
    override fun getLifeCycleObserver(): LifecycleObserver =
        object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                disposeAliveTimer()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                disposeAliveTimer()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                startAliveTimer()
            }
        }

    fun setOnRequireShowVideoSpeakingListener(listener: () -> Unit) {
        onRequireShowVideoSpeakingListener = listener
    }

    private var onSaveClickListener: ((Int, String, Boolean) -> Unit)? = null

    fun setOnSaveClickListener(listener: (Int, String, Boolean) -> Unit) {
        onSaveClickListener = listener
    }

    private var playbackRateClickListener: ((PlaybackRate) -> Unit)? = null

    fun setPlaybackRateClickListener(listener: (PlaybackRate) -> Unit) {
        playbackRateClickListener = listener
    }

    /**
     * Set from the word-click handler to the player's playing state at the moment a word is
     * tapped.
     */
    private var playingBeforeSearchText = false

    fun setPlayingBeforeSearchText(playingBeforeSearchText: Boolean) {
        this.playingBeforeSearchText = playingBeforeSearchText
    }

    /**
     * Enables the alive timer and builds everything the other setup methods depend on. Both view
     * models come from the host activity's ViewModelStore with the shared factory, so any other
     * view or fragment asking that store for these classes gets the same instances and sees the
     * same LiveData.
     */
    override fun onClick() {
        enableAliveTimer = true
        val modelOwner: ComponentActivity = findHost<ComponentActivity>()!!
        videoProViewModel = ViewModelProvider(
            modelOwner.viewModelStore,
            viewModelFactory,
            modelOwner.defaultViewModelCreationExtras
        )[VideoProViewModel::class.java]
        val captionOwner: ComponentActivity = findHost<ComponentActivity>()!!
        captionViewModel = ViewModelProvider(
            captionOwner.viewModelStore,
            viewModelFactory,
            captionOwner.defaultViewModelCreationExtras
        )[CaptionRecorder::class.java]
        // The adapter takes the CaptionRecorder, so it can only be created after that view model
        // is fetched.
        videoProCaptionAdapter = VideoProCaptionAdapter(viewBinding.recyclerView, captionViewModel)
        guidePlayDialog = PlayGuideDialog().apply {
            attach(findHost<FragmentActivity>()!!.supportFragmentManager, this@VideoProPlayView.screenName)
        }
        grammarDescriptionDialog = GrammarDescriptionDialog().apply {
            attach(findHost<FragmentActivity>()!!.supportFragmentManager)
        }
        doriVideoTutorDialog = DoriVideoTutorDialog().apply {
            attach(findHost<FragmentActivity>()!!.supportFragmentManager)
        }

        // update user info after open
        AccountManager2.getInstance().refreshUserInfo()
        adBannerCenter = AppPreferences.instance
    }

    /**
     * Wires every click handler. It reads videoProViewModel, videoProCaptionAdapter and the
     * dialogs, so it has to run after onClick.
     */
    override fun onLongClick() {
        viewBinding.clRoot.throttleClicks {}
        viewBinding.tvIconSyncCaption.throttleClicks {
            // The logged value is the negation of the current flag, which is the value the flag
            // takes on the next line; here and in the repeat handler below, analytics records the
            // state after the click.
            analyticsCenter.logEvent(
                screenName,
                "click_sync_caption",
                (!videoProViewModel.syncCaption.value!!).toString()
            )
            videoProViewModel.syncCaption.value = !videoProViewModel.syncCaption.value!!
        }
        viewBinding.tvIconRepeatCaption.throttleClicks {
            analyticsCenter.logEvent(
                screenName,
                "click_repeat_caption",
                (!videoProViewModel.repeatCaption.value!!).toString()
            )
            videoProViewModel.repeatCaption.value = !videoProViewModel.repeatCaption.value!!
        }
        // Tracks the video's attributes through Amplitude, then pauses playback before asking the
        // host to switch to the learning section.
        viewBinding.btnGoLearning.throttleClicks {
            val amplitude = analyticsCenter.amplitude
            val properties = JSONObject()
            properties.put("page_name", screenName)
            properties.put("video_id", videoData?.data?.id)
            properties.put("video_level", videoData?.data?.cEFRLevel)
            properties.put("video_accent", videoData?.data?.accent)
            properties.put("video_duration", videoData?.data?.duration)
            properties.put("video_caption", videoData?.data?.captioned)
            amplitude.track("click_video_learning", properties)
            onRequirePauseListener?.invoke()
            onRequireSectionListener?.invoke(VideoSection.Learning)
        }
        // The tutor flag is turned off only when the target package is installed, so a user who
        // taps the positive button without it installed sees the dialog again next time;
        // launchDoriApp then opens the app or a web link.
        doriVideoTutorDialog.onPositiveClick = {
            val amplitude = analyticsCenter.amplitude
            val properties = JSONObject()
            properties.put("page_name", screenName)
            properties.put("user_id", amplitude.account.userId)
            properties.put("video_id", videoData?.data?.id)
            amplitude.track("click_ai_assist_popup_button", properties)

            // set show tutor false
            val activity = findActivity()
            val installed = if (activity != null) {
                ContextUtils.isPackageInstalled(activity, constant.decode(constant.doriPackage))
            } else {
                false
            }
            if (installed) {
                // commit = true writes the preference synchronously, so the flag is stored before
                // the app switch begins.
                setting.preferences.edit(commit = true) {
                    putBoolean(SettingKeys.SHOW_DORI_VIDEO_TUTOR_DIALOG, false)
                }
            }

            launchDoriApp()
        }
        // Closing the dialog hides the tooltip triangle at once, in addition to recording the hint
        // dismissal in settings.
        doriVideoTutorDialog.onDismissCallback = {
            // set none hint when click CLOSED
            viewBinding.tooltipsTriangleBinding.root.visibility = View.GONE
            setting.dismissShowDoriVideoTutorDialogHint()
        }

        viewBinding.btnGoDori.throttleClicks {
            val amplitude = analyticsCenter.amplitude
            val properties = JSONObject()
            properties.put("page_name", screenName)
            properties.put("user_id", amplitude.account.userId)
            properties.put("video_id", videoData?.data?.id)
            amplitude.track("click_ai_assist_icon", properties)

            // The flag defaults to true, so the tutor dialog appears until the positive handler
            // clears it; from then on the button launches directly.
            when (setting.preferences.getBoolean(SettingKeys.SHOW_DORI_VIDEO_TUTOR_DIALOG, true)) {
                true -> doriVideoTutorDialog.show()
                else -> launchDoriApp()
            }
        }
        // These row toggles flip the same flags as the icon buttons above but log no analytics
        // event.
        viewBinding.llRepeatCaption.throttleClicks {
            videoProViewModel.repeatCaption.value = !videoProViewModel.repeatCaption.value!!
        }
        viewBinding.llSyncCaption.throttleClicks {
            videoProViewModel.syncCaption.value = !videoProViewModel.syncCaption.value!!
        }
        viewBinding.llCaptionPlaybackRate.throttleClicks {
            // Cycles 1 → 1.5 → 0.5 → 1, and a null or any other rate restarts at 1. The observer
            // in onSwipe then updates the label and passes the rate to playbackRateClickListener.
            val rate: PlaybackRate = when (videoProViewModel.playbackRate.value) {
                PlaybackRate.RATE_1_5 -> PlaybackRate.RATE_0_5
                PlaybackRate.RATE_1 -> PlaybackRate.RATE_1_5
                else -> PlaybackRate.RATE_1
            }
            videoProViewModel.playbackRate.value = rate
        }
        viewBinding.llCaptionFontSize.throttleClicks {
            // Reads the stored setting rather than the LiveData: 16 becomes 20, and every other
            // value, such as 20 or an unset default, becomes 16.
            val currentSize: Float = AccountManager2.getSetting().videoProCaptionSize
            val newSize: Float = if (currentSize == 16.0f) 20.0f else 16.0f
            videoProViewModel.captionFontSize.value = newSize
        }
        // A click on a new line stores it, suspends autoScrollEnabled for 500 ms and highlights
        // its index. Removing pending callbacks first makes rapid clicks restart the 500 ms window
        // instead of stacking re-enables. A click on the line already selected skips all of that
        // and forwards index -1 with the line count.
        videoProCaptionAdapter.onLineClick = { captionLine: VideoData.Data.CaptionLine ->
            var currentCaptionLineIndex = -1
            if (videoData != null && captionLine != selectedCaptionLine) {
                selectedCaptionLine = captionLine
                autoScrollEnabled = false
                handler.removeCallbacksAndMessages(null)
                currentCaptionLineIndex = videoData!!.data.captionLines.indexOf(captionLine)
                handler.postDelayed({
                    autoScrollEnabled = true
                }, 500)
                videoProCaptionAdapter.setCurrentIndex(currentCaptionLineIndex)
            }
            val captionLineCount = videoData!!.data.captionLines.size
            onRequireCaptionListener?.invoke(captionLine, currentCaptionLineIndex, captionLineCount)
        }
        // Captures whether playback was running before the word lookup, then logs the tap through
        // a VTActivity host if there is one, passing the phrase flag as isContentSaved.
        videoProCaptionAdapter.onWordClick = { word: String, offset: Int, isPhrase: Boolean ->
            setPlayingBeforeSearchText(findPlayerHost<PlayerHost>()?.isPlaying ?: false)

            findPlayerHost<VTActivity>()
                ?.logCaptionEvent(screenName,
                    content = word,
                    offset = offset,
                    isOffline = true,
                    isContentSaved = isPhrase)
        }
        // Forwards the save toggle to onSaveClickListener, then logs it twice: once as a plain
        // event with the lowercased boolean, and once as a saveSentence record with the video
        // attributes and caption id.
        videoProCaptionAdapter.onWordSaved = { caption: Int, text: String, saved: Boolean ->
            onSaveClickListener?.invoke(caption, text, saved)
            analyticsCenter.logEvent(screenName,
                "click_save_sentence",
                saved.toString().lowercase(Locale.US))

            analyticsCenter.saveSentence(PageInfo.Video,
                null,
                videoData?.data?.id,
                videoData?.data?.cEFRLevel,
                videoData?.data?.accent,
                videoData?.data?.duration,
                videoData?.data?.captioned,
                caption,
                text,
                saved)
        }
        videoProCaptionAdapter.onFooterClick = {
            analyticsCenter.logEvent(screenName, "click_word_definition_guide")
            guidePlayDialog.show()
        }
        // The sentence reported is the view model's current caption line, not a line passed by the
        // adapter, so it follows the playback position; afterwards the host is asked to show the
        // speaking screen.
        videoProCaptionAdapter.onTranslationClick = {
            val selectedSentence: VideoData.Data.CaptionLine? = videoProViewModel.currentCaptionLine.value
            val selectedSentenceText: String? = selectedSentence?.originalText?.text
            val contentId: Int? = videoProViewModel.currentCaptionLine.value?.originalText?.id
            analyticsCenter.clickSentenceRecording(screenName,
                videoData?.data?.id,
                videoData?.data?.cEFRLevel,
                videoData?.data?.accent,
                videoData?.data?.duration,
                contentId,
                selectedSentenceText,
                videoData?.data?.captioned)
            onRequireShowVideoSpeakingListener?.invoke()
        }

        // Lines without originalText are ignored. Otherwise playback pauses, the grammar request
        // map is cleared so only this sentence's request is pending, a CaptionLoader is started
        // for the text id, and the dialog opens for the line.
        videoProCaptionAdapter.onLineLongClick = { captionLine: VideoData.Data.CaptionLine ->
            captionLine.originalText?.run {
                onRequirePauseListener?.invoke()
                // grammar request
                val requestMap = videoProViewModel.captionState.requestMap
                requestMap.clear()
                requestMap.request(true, CaptionLoader(requestMap, id))
                analyticsCenter.logEvent(screenName,
                    "click_learn_sentence",
                    text)
                grammarDescriptionDialog.apply {
                    this.captionLine = captionLine
                    show()
                }
            }
        }
        viewBinding.firstImageView.setOnClickListener(AdClickListener(this))
        // handle recycler view scroll effect
        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Switches sixthLinearLayout fully on once the list has scrolled more than 10 px, with
            // no partial fade: an offset of 11 gives alpha 1, while an offset of 10 or less gives
            // 0.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                viewBinding.sixthLinearLayout.alpha =
                    if (viewBinding.recyclerView.computeVerticalScrollOffset() > 10) 1f else 0f
            }
        })
        // handle caption display effect
        viewBinding.bottomPlayerView.setOnChangeCaptionLanguageListener { mode: VideoChangeCaptionLanguageButton.Mode ->
            if (videoData != null) {
                // change video's caption languages
                when (mode.ordinal) {
                    // Mode ordinal 0 shows the original text and takes the captioned flag from the
                    // video. Every branch then redraws all rows with the visibility payload
                    // instead of rebinding data.
                    0 -> {
                        val captioned = videoData!!.data.captioned
                        videoProCaptionAdapter.showOriginalText = true
                        videoProCaptionAdapter.isCaptioned = captioned
                        videoProCaptionAdapter.notifyItemRangeChanged(0,
                            videoProCaptionAdapter.itemCount,
                            Payload.CAPTION_VISIBILITY_CHANGED)
                    }
                    // Ordinal 1 depends on the account. A paid user gets original text and no
                    // caption. A free user gets no original text, plus the caption only if the
                    // video is captioned, so a free user on an uncaptioned video ends with both
                    // flags false.
                    1 -> {
                        val showOriginalText = userInfo.isPaidUser
                        val captioned = !userInfo.isPaidUser && videoData!!.data.captioned
                        videoProCaptionAdapter.showOriginalText = showOriginalText
                        videoProCaptionAdapter.isCaptioned = captioned
                        videoProCaptionAdapter.notifyItemRangeChanged(0,
                            videoProCaptionAdapter.itemCount,
                            Payload.CAPTION_VISIBILITY_CHANGED)
                    }
                    // Ordinal 2 keeps the original text and turns captions off.
                    2 -> {
                        videoProCaptionAdapter.showOriginalText = true
                        videoProCaptionAdapter.isCaptioned = false
                        videoProCaptionAdapter.notifyItemRangeChanged(0,
                            videoProCaptionAdapter.itemCount,
                            Payload.CAPTION_VISIBILITY_CHANGED)
                    }
                }

                // toggle caption visibility
                when (!videoProCaptionAdapter.showOriginalText && !videoProCaptionAdapter.isCaptioned || mode == VideoChangeCaptionLanguageButton.Mode.None) {
                    // The list is hidden and the no-caption panel shown when both original text
                    // and caption are off, as in the free-user example above, or when the mode is
                    // None whatever the flags are.
                    true -> {
                        viewBinding.recyclerView.setVisible(false)
                        viewBinding.llNoneCaptionMode.setVisible(true)
                    }
                    else -> {
                        viewBinding.recyclerView.setVisible(true)
                        viewBinding.llNoneCaptionMode.setVisible(false)
                    }
                }
            }
        }
        // Looks up the selected line's index (-1 if none is selected or it belongs to another
        // video) and sets it on the adapter. It then requests the adapter's previousCaptionLine if
        // there is one; the index sent is the current line's, not the previous one's.
        viewBinding.bottomPlayerView.setOnClickPreviousListener {
            if (videoData != null) {
                val currentCaptionLineIndex: Int =
                    videoData!!.data.captionLines.indexOf(selectedCaptionLine)
                videoProCaptionAdapter.setCurrentIndex(currentCaptionLineIndex)
                if (videoProCaptionAdapter.previousCaptionLine != null) {
                    onRequireCaptionListener?.invoke(videoProCaptionAdapter.previousCaptionLine!!,
                        currentCaptionLineIndex,
                        videoData!!.data.captionLines.size)
                }
            }
        }
        // The Boolean argument is ignored, and the new state comes from the view model flag. A
        // pending replay seeks to 0 and forces playing; otherwise the flag is inverted. The play
        // or pause request then follows the resulting flag.
        viewBinding.bottomPlayerView.setOnPlayOrPauseListener { _: Boolean ->

            if (replayPending) {
                replayPending = false
                onRequireSeekToListener?.invoke(0)
                videoProViewModel.videoPlaying.value = true
            } else {
                videoProViewModel.videoPlaying.value = !videoProViewModel.videoPlaying.value!!
            }

            (if (videoProViewModel.videoPlaying.value!!) onRequirePlayListener else onRequirePauseListener)?.invoke()
        }
        // Mirrors the previous-button handler with nextCaptionLine, but does nothing while a
        // replay is pending.
        viewBinding.bottomPlayerView.setOnClickNextListener {
            if (videoData != null && !replayPending) {
                val currentCaptionLineIndex: Int =
                    videoData!!.data.captionLines.indexOf(selectedCaptionLine)
                videoProCaptionAdapter.setCurrentIndex(currentCaptionLineIndex)
                if (videoProCaptionAdapter.nextCaptionLine != null) {
                    onRequireCaptionListener?.invoke(videoProCaptionAdapter.nextCaptionLine!!,
                        currentCaptionLineIndex,
                        videoData!!.data.captionLines.size)
                }
            }
        }
        // Flipping moreOpen makes the onSwipe observer slide the tool panel through setOpenMore.
        viewBinding.bottomPlayerView.setOnClickMoreListener {
            videoProViewModel.moreOpen.value = !videoProViewModel.moreOpen.value!!
        }
        // Tapping the tooltip runs btnGoDori's handler, including its analytics event.
        viewBinding.tooltipsTriangleBinding.root.setOnClickListener { viewBinding.btnGoDori.performClick() }
    }

    /**
     * Subscribes with the host activity as lifecycle owner, so each observer runs while the
     * activity is at least started and is removed on destroy. LiveData also delivers its current
     * value at once if one is set.
     */
    override fun onSwipe() {
        videoProViewModel.repeatCaption.observe(findHost<FragmentActivity>()!!) { repeatCaption: Boolean ->
            setRepeatCaption(repeatCaption)
        }
        videoProViewModel.syncCaption.observe(findHost<FragmentActivity>()!!) { syncCaption: Boolean ->
            setSyncCaption(syncCaption)
        }
        videoProViewModel.moreOpen.observe(findHost<FragmentActivity>()!!) { open: Boolean ->
            setOpenMore(open)
        }
        videoProViewModel.videoPlaying.observe(findHost<FragmentActivity>()!!) { play: Boolean ->
            setVideoPlay(play)
        }
        // Each size change is saved, applied to the adapter with a size-only payload, and
        // announced by a toast: 16 shows video_tool_font_size, and any other size shows the _de
        // string.
        videoProViewModel.captionFontSize.observe(findHost<FragmentActivity>()!!) { size: Float ->
            setting.setVideoProCaptionSize(size)
            videoProCaptionAdapter.textSize = size
            videoProCaptionAdapter.notifyItemRangeChanged(0,
                videoProCaptionAdapter.itemCount,
                Payload.CAPTION_SIZE_CHANGED)

            showToastResource(
                if (size == 16f) R.string.video_tool_font_size else R.string.video_tool_font_size_de)
        }
        // Maps the rate to its label, where anything other than 1.5 or 0.5 shows the 1x label, and
        // forwards the rate to playbackRateClickListener so the player follows the view model.
        videoProViewModel.playbackRate.observe(findHost<FragmentActivity>()!!) { rate: PlaybackRate ->
            val rateText: Int = when (rate) {
                PlaybackRate.RATE_1_5 -> R.string.video_tool_play_1_5
                PlaybackRate.RATE_0_5 -> R.string.video_tool_play_0_5
                else -> R.string.video_tool_play_1
            }
            viewBinding.firstIconTextView.setText(rateText)
            playbackRateClickListener?.invoke(rate)
        }
    }

    /**
     * Display setup that needs guidePlayDialog, the view model and adBannerCenter from onClick,
     * and that throws if no activity is found.
     */
    override fun onScroll() {
        viewBinding.recyclerView.addDecoration(0, 56)
        imageLoader.load(R.drawable.video_pro_play_tool_setting_play_speed_1, viewBinding.ivNoneCaptionMode)
        // The guide flag defaults to unseen. The guide is shown once, and the flag is committed
        // synchronously so it does not show again.
        if (!setting.preferences.getBoolean(SettingKeys.SHOW_VIDEO_PLAY_GUIDE, false)) {
            guidePlayDialog.pages = videoProViewModel.pages
            guidePlayDialog.show()
            setting.preferences.edit(commit = true) {
                putBoolean(SettingKeys.SHOW_VIDEO_PLAY_GUIDE, true)
            }
        }
        val activity = findActivity()!!

        // The blur samples the activity's content view and clears each frame with the window
        // background, then is clipped to the VideoOutlineProvider outline.
        val decorView = activity.window.decorView
        val content = decorView.findViewById<View>(android.R.id.content) as ViewGroup
        val windowBackground = decorView.background
        viewBinding.blurView.setupWith(content, RenderScriptBlur(findActivity()!!))
            .setFrameClearDrawable(windowBackground).setBlurRadius(20f)
        viewBinding.blurView.outlineProvider = VideoOutlineProvider(this)
        viewBinding.blurView.clipToOutline = true

        viewBinding.tooltipsTriangleBinding.root.visibility =
            if (setting.preferences.getBoolean(SettingKeys.SHOW_DORI_VIDEO_TUTOR_DIALOG_HINT, true)) View.VISIBLE else View.GONE

        // Premium users get no banner. Others get a single AdView, created only while adView is
        // null, so repeated calls neither add a second view to firstFrameLayout nor load another
        // ad.
        if (adBannerCenter.userInfo.isPremium) {
            viewBinding.cvAdBanner.setVisible(false)
        } else {
            if (adView == null) {
                adView = AdView(context)
                adView?.adListener = AdEventListener()
                adView?.adSize = AdSize.LARGE_BANNER
                adView?.adUnitId = adBannerCenter.adUnitId
                viewBinding.firstFrameLayout.addView(adView)
                val adRequest: AdManagerAdRequest = AdManagerAdRequest.Builder().build()
                adView?.loadAd(adRequest)
            }
        }
    }

    /**
     * Sets the screen name used by analytics; sendPageAnalytics force-unwraps it.
     */
    override fun onEnd() {
        screenName = "page_video_play"
    }

    override fun isNavigable(): Boolean {
        return true
    }

    override fun setupView(view: View) {
        super.setupView(view)
    }

    /**
     * Runs once per alive-timer tick. resumeCount rises on every tick, but rateTrigger fires only
     * on the tick where it equals exactly 10 and a current video is set, so a count that passes 10
     * with no video never triggers. Watch time grows only when a PlayerHost exists and reports
     * playing.
     */
    override fun onAliveTick() {
        videoProViewModel.resumeCount++
        if (videoProViewModel.currentVideo.value != null) {
            val resumeCount = videoProViewModel.resumeCount
            if (resumeCount == 10) {
                videoProViewModel.rateTrigger.value = resumeCount
            }
            debugLog(videoProViewModel)
        }
        val playerHost = findPlayerHost<PlayerHost>() ?: return
        if (!playerHost.isPlaying) return
        watchDuration++
        debugLog(this)
    }

    /**
     * Binds only when no video is held yet or the id differs, so info for the same video passed
     * again, even with new caption texts, changes nothing. Saved-text and keyword highlighting
     * each default to on and pass null when turned off; the English caption flag comes from the
     * current mode.
     */
    fun bindVideoInfo(videoProInfoData: VideoProInfoData) {
        // bind caption
        if (videoData == null || videoData!!.data.id != videoProInfoData.videoData.data.id) {
            videoData = videoProInfoData.videoData
            videoCaptionTextList = videoProInfoData.videoCaptionTextList
            extendedPlayList = videoProInfoData.extendedPlayList
            videoKeywords = videoProInfoData.videoKeywords
            videoProCaptionAdapter.setData(videoProInfoData.videoData,
                if (setting.preferences.getBoolean(SettingKeys.CHECK_CAPTION_TEXT_HIGHLIGHT_SAVED_TEXT, true)) videoProInfoData.videoCaptionTextList else null,
                if (setting.preferences.getBoolean(SettingKeys.CHECK_CAPTION_TEXT_HIGHLIGHT_LEARNING_VOCABULARY, true)) videoProInfoData.videoKeywords else null,
                enableEnglishCaption)
        }
    }

    /**
     * Rebinds the current video with saved-text highlighting chosen by the argument, and does
     * nothing before bindVideoInfo. Keywords are passed as stored, without reading their
     * preference.
     */
    fun refreshCaptionHighlight(showSavedText: Boolean) {
        val data = videoData ?: return
        videoProCaptionAdapter.setData(data,
            if (showSavedText) videoCaptionTextList else null,
            videoKeywords,
            enableEnglishCaption)
    }

    /**
     * Sends two session events, stay and watch, for the current video with the same layout:
     * duration, formatted start time, video id and first category id (null when there are no
     * categories). Stay uses viewAliveDuration and watch uses the tick count in watchDuration.
     * Nothing is sent before a video is bound.
     */
    fun sendPageAnalytics() {
        // send stay duration
        if (videoData != null) {
            val pageName = screenName!!
            val videoId = videoData!!.data.id
            val channelId = videoData!!.data.proCategories?.firstOrNull()?.id
            val aliveDuration = viewAliveDuration
            val eventLogger = analyticsCenter.sessionTracker2
            debugLog(eventLogger)
            val event = eventLogger.createEvent("${eventLogger.eventPrefix}:stay:$pageName")
            event.object1Type = "duration"
            event.object2Type = "startTime"
            event.object3Type = "video"
            event.object4Type = "channel"
            event.object1Value = aliveDuration.toString()
            // A missing start time is read as 0L and formatted as that value.
            event.object2Value =
                TimestampUtils.format(eventLogger.settings.preferences.getLong(AnalyticsKeys.START_TIME, 0L))
            event.object3Value = videoId.toString()
            event.object4Value = channelId
            eventLogger.send(event)
        }
        // send watch duration
        if (videoData != null) {
            val pageName = screenName!!
            val videoId = videoData!!.data.id
            val channelId = videoData!!.data.proCategories?.firstOrNull()?.id
            val duration = watchDuration
            val eventLogger = analyticsCenter.sessionTracker2
            debugLog(eventLogger)
            val event = eventLogger.createEvent("${eventLogger.eventPrefix}:watch:$pageName")
            event.object1Type = "duration"
            event.object2Type = "startTime"
            event.object3Type = "video"
            event.object4Type = "channel"
            event.object1Value = duration.toString()
            event.object2Value =
                TimestampUtils.format(eventLogger.settings.preferences.getLong(AnalyticsKeys.START_TIME, 0L))
            event.object3Value = videoId.toString()
            event.object4Value = channelId
            eventLogger.send(event)
        }
    }

    /**
     * Does nothing before the panel has been laid out (height 0). Opening slides it up by 55 dp
     * converted to pixels, with abs keeping the offset negative, meaning upward; closing returns
     * it to 0. Each call starts a new 650 ms animation from the current translation.
     */
    private fun setOpenMore(isOpen: Boolean) {
        if (viewBinding.secondConstraintLayout.height == 0) return
        val value: Float = if (isOpen) {
            -abs(ContextUtils.dpToPxInt(application, 55).toFloat())
        } else {
            0f
        }
        val objectAnimator =
            ObjectAnimator.ofFloat(viewBinding.secondConstraintLayout, "translationY", value)
        objectAnimator.duration = 650
        objectAnimator.start()
    }

    /**
     * Maps the caption language mode ordinal: 0 and 2 enable English, 1 enables it only for paid
     * users, and 3 disables it.
     */
    private val enableEnglishCaption: Boolean
        get() = when (viewBinding.bottomPlayerView.videoChangeCaptionLanguageButton.mode.ordinal) {
            0 -> true
            1 -> userInfo.isPaidUser
            2 -> true
            3 -> false
            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * Besides the label, copies the view model's current caption line into selectedCaptionLine so
     * the previous and next buttons start from the line being played.
     */
    private fun setRepeatCaption(isRepeatCaption: Boolean) {
        viewBinding.tvIconRepeatCaption.setText(if (isRepeatCaption) R.string.video_tool_repeat_on else R.string.video_tool_repeat_off)
        selectedCaptionLine = videoProViewModel.currentCaptionLine.value
    }

    private fun setSyncCaption(isSyncCaption: Boolean) {
        viewBinding.tvIconSyncCaption.setText(if (isSyncCaption) R.string.video_tool_sync_on else R.string.video_tool_sync__off)
        // Turning sync on lets the adapter auto-scroll with playback; turning it off stops that.
        videoProCaptionAdapter.autoScroll = isSyncCaption
    }

    private fun setVideoPlay(isVideoPlay: Boolean) {
        viewBinding.bottomPlayerView.setPlayOrPause(isVideoPlay)
    }

    /**
     * If the target package is installed, its launch intent gets the video id as "video_id" and is
     * started; a null intent does nothing. Otherwise a language code is chosen, with Taiwan
     * checked before Japan and everyone else given "en", and a deep link carrying that code and
     * the video id is opened.
     */
    private fun launchDoriApp() {
        val activity = findActivity()
        val installed = if (activity != null) {
            ContextUtils.isPackageInstalled(activity, constant.decode(constant.doriPackage))
        } else {
            false
        }

        when (installed) {
            true -> {
                val packageManager = context.packageManager

                val launchIntent =
                    packageManager.getLaunchIntentForPackage(constant.decode(constant.doriPackage))
                launchIntent?.run {
                    putExtra("video_id", videoData?.data?.id)
                    context.startActivity(launchIntent)
                }
            }
            else -> {
                val lang = when {
                    userInfo.isTaiwanUser -> "tw"
                    userInfo.isJapanUser -> "jp"
                    else -> "en"
                }
                val dynamicDeeplink =
                    "https://links.example/direct_to_dynamic_link/?lang=$lang&vt_video_id=${videoData?.data?.id}"

                activityCenter.openUrl(context, dynamicDeeplink)

            }
        }
    }

    /**
     * Returns at once when the adapter holds no caption items. Otherwise it marks every caption
     * text whose id is in textIds and counts the matches. More than one match redraws everything,
     * even when both sit in one item. Otherwise only the last match's row is updated, shifted by
     * one for a header, so item 3 with a header is position 4. With no match targetItemIdx stays
     * 0, so row 0, or row 1 with a header, is redrawn.
     */
    override fun onCategoryToggled(textIds: List<Int>, isSaved: Boolean) {

        // Mark the matching caption texts as saved or unsaved, then refresh the affected rows.
        videoProCaptionAdapter.captionItems.also { captionItems ->
            if (captionItems == null) return

            captionItems.apply {
                var cnt = 0
                var targetItemIdx = 0
                forEachIndexed { index, item ->
                    item.texts.forEach { caption ->
                        if (textIds.contains(caption.id)) {
                            caption.isSaved = isSaved
                            cnt += 1
                            targetItemIdx = index
                        }
                    }
                }

                if (cnt > 1)
                    videoProCaptionAdapter.notifyDataSetChanged()
                else
                    videoProCaptionAdapter.notifyItemChanged(targetItemIdx + if (videoProCaptionAdapter.hasHeader) 1 else 0)

                return
            }
        }

    }
}
