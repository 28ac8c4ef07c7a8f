/*
 * Runs a video screen whose view model drives everything, and it adds extension helpers for the
 * player, analytics and dialogs at the end. initialize sets the play mode and the exercise
 * section, then asks the view model for the video. Observers turn LiveData changes into player
 * calls, save-icon colour and view visibility. The first arrival of data goes through
 * updateVideoInfo, which sets isVideoLoaded; player work that needs both the data and a ready
 * player runs from whichever of the two arrives last. refreshFragments picks the visible view from
 * the play mode and the section, and a stack of video ids backs the previous-video button.
 */
package org.garratra.mvvm.view.videopro

import analytics.AnalyticsEventTracker
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.caption.report.ReportCaptionDialog
import app.dialog2.MoreOptionDialog
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import app.video.VideoSection
import base.BindingPlayerActivity
import org.garratra.base.view.BaseVideoView
import caption.filter.CaptionTextFilterDialog
import com.midalia.core.base.player.component.CorePlayerView
import exam.Difficulty
import exam.ExamType
import org.garratra.mvvm.view.video.definition.TextDefinitionActivity
import org.garratra.midalia.databinding.ActivityVideoProBinding
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.mvvm.model.data.video.VideoProInfoData
import org.garratra.mvvm.viewmodel.videopro.VideoProViewModel
import org.garratra.constant.videopro.section.QuizSection
import java.util.Stack

/**
 * The Video Pro screen of a signed-in user: the YouTube player above and, below it, the section
 * chosen (the player's caption lines with their controls, or the learning page with the video's
 * words). The action bar saves the video, shares it, filters the caption words, opens more
 * options and steps back and forth through the videos watched here.
 */
class VideoProActivity : BindingPlayerActivity<ActivityVideoProBinding>() {

    /**
     * Changes only the analytics label in onExitTriggered: "button" or "back_press".
     */
    enum class ExitTrigger { Button, BackPress }

    /** The video as the analytics of a saved video read it. */
    class VideoInfo(val detail: Detail?) {
        /**
         * Filled in updateVideoInfo from the video's title, accent, level (as a string) and CEFR
         * level.
         */
        class Detail(val name: String?, val extra: String?, val level: String?, val cefr: String?)
    }

    /**
     * lateinit and assigned in initViewModel. Observers and handlers read it only after that.
     */
    lateinit var viewModel: VideoProViewModel

    /**
     * 0 when the intent has no id. openVideo replaces it when another video from the stack is
     * opened.
     */
    var videoId: Int = 0
    var videoTitle: String? = null
    var videoChannel: String? = null
    /**
     * Seconds, passed to seekVideoTo. It is used when no caption line can be found for the start
     * section, and by CorePlayerView.loadVideo.
     */
    var startAt: Float = 0f
    var startMode: VideoSection = VideoSection.Play
    var autoPlayVideo: Boolean = true
    /**
     * Handed to viewModel.setSection in initialize. This decides which exercise view
     * refreshFragments shows first.
     */
    var startQuizSection: QuizSection = QuizSection.Play

    /**
     * Null until data arrives. The collect button, the share and next icons, and the line lookups
     * all depend on it being set.
     */
    var videoProInfoData: VideoProInfoData? = null
    var videoInfo: VideoInfo? = null
    /**
     * False until updateVideoInfo runs. openVideo and onRetry reset it, so the next arrival goes
     * through the first-load path again. It gates the playMode observer, onPlayerInitialized and
     * onSectionChanged.
     */
    var isVideoLoaded = false

    /** The videos watched before this one in this screen; "previous" goes back to the last. */
    val extendedPlayListStack = Stack<Pair<Int, String?>>()

    /**
     * The three dialogs are created on their first get call, attached once, and reused after that.
     */
    private var reportCaptionDialog: ReportCaptionDialog? = null
    private var moreOptionDialog: MoreOptionDialog? = null
    private var textFilterDialog: CaptionTextFilterDialog? = null

    override fun hasVideoPlayer(): Boolean = true

    override fun readIntentExtras() {
        // Falls back to "page_video_play", so screenName is never null when pageName is copied
        // from it.
        screenName = intent.getStringExtra(INTENT_SCREEN_NAME) ?: "page_video_play"
        pageName = screenName!!
        videoId = intent.getIntExtra(INTENT_VIDEO_ID, 0)
        videoTitle = intent.getStringExtra(INTENT_VIDEO_TITLE)
        videoChannel = intent.getStringExtra(INTENT_CHANNEL)
        startAt = intent.getFloatExtra(INTENT_START_AT, 0f)
        // The as? cast makes a missing extra, or an extra of another type, fall back to Play. The
        // same holds for the quiz section below.
        startMode = intent.getSerializableExtra(INTENT_SECTION) as? VideoSection ?: VideoSection.Play
        autoPlayVideo = intent.getBooleanExtra(INTENT_AUTO_PLAY, true)
        startQuizSection = intent.getSerializableExtra(INTENT_QUIZ_SECTION) as? QuizSection ?: QuizSection.Play
        // This property is declared further down, but its initializer of 0 runs at construction,
        // before this hook, so the value read here is kept.
        startCaptionIndex = intent.getIntExtra(INTENT_CAPTION_INDEX, 0)
    }

    /** The caption line the recording step starts at, the first time it shows. */
    private var startCaptionIndex = 0

    override fun initViewModel() {
        viewModel = ViewModelProvider(this)[VideoProViewModel::class.java]
    }

    override fun initView() {
        setAutoPlay(autoPlayVideo)
        binding.tvTitle.text = videoTitle
        // Both views are placed under stateView, so its progress, error and content states cover
        // them together.
        binding.stateView.addContentView(binding.playView)
        binding.stateView.addContentView(binding.learningView)
        binding.stateView.setOnRetryClickListener { onRetry() }
        binding.playView.setOnRequirePlayListener(PlayActionHandler(this))
        // A pause request from the play view only clears videoPlaying. The videoPlaying observer
        // then calls pausePlayback.
        binding.playView.setOnRequirePauseListener { viewModel.videoPlaying.value = false }
        binding.playView.setOnRequireSectionListener(VideoProSectionSelected(0, this))
        binding.playView.setOnRequireCaptionListener { line, _, _ -> playCaptionLine(line) }
        binding.playView.setOnRequireSeekToListener { seekVideoTo(it.toFloat()) }
        binding.playView.setOnRequireShowVideoSpeakingListener { VideoProActionHandler(2, this).invoke() }
        binding.playView.setPlaybackRateClickListener { setPlaybackRate(it) }
        binding.learningView.setOnRequireUpdateAppBarListener { updateActionBar(VideoSection.Learning) }
        binding.learningView.setOnNavigateNewVideoListener { pushVideoStatus(viewModel.startSection) }
        // All four exercise views share the same wiring for requests to the player and for section
        // changes.
        bindSection(binding.landingView)
        bindSection(binding.editorChoiceView)
        bindSection(binding.dictationTestView)
        bindSection(binding.recordingView)
        binding.landingView.onRequireFinishActivity = { finish() }
        binding.landingView.setOnNavigateNewVideoListener { pushVideoStatus(viewModel.startSection) }
        binding.landingView.tooltipViewIconSave = binding.tvActionBarCollect
    }

    /** A section view's requests: another section, and the player's play, pause, range, seek and line. */
    private fun bindSection(view: BaseVideoView) {
        view.onRequireSection = { viewModel.setSection(it) }
        view.onRequirePlay = { startPlayback() }
        view.onRequirePause = { pausePlayback() }
        view.onRequireRange = { start, end -> setPlayRange(start, end, true) }
        // Section views send milliseconds, and seekVideoTo takes seconds: 12500 becomes 12.5.
        view.onRequireSeekTo = { millis -> seekVideoTo(millis / 1000f) }
        view.onRequireCaption = { line -> playCaptionLine(line) }
    }

    override fun bindClickListeners() {
        // Each action bar button runs VideoProActionHandler with its own code. The collect tap is
        // ignored until the video data has arrived.
        binding.tvBack.throttleClicksDefault { VideoProActionHandler(7, this).invoke() }
        binding.tvActionBarCollect.throttleClicksDefault { if (videoProInfoData != null) VideoProActionHandler(14, this).invoke() }
        binding.tvActionBarMore.throttleClicksDefault { VideoProActionHandler(15, this).invoke() }
        binding.tvActionBarShare.throttleClicksDefault { VideoProActionHandler(16, this).invoke() }
        binding.tvActionBarFilter.throttleClicksDefault { VideoProActionHandler(17, this).invoke() }
        binding.tvIconPreviousVideo.throttleClicksDefault { VideoProActionHandler(18, this).invoke() }
        binding.tvIconNextVideo.throttleClicksDefault { VideoProActionHandler(19, this).invoke() }
    }

    override fun observeViewModel() {
        // The 1 or 0 is fixed from isVideoLoaded at the moment the observer is registered. Later
        // loads do not change it.
        viewModel.videoState.observe(this, VideoProStateObserver(if (isVideoLoaded) 1 else 0, this))
        viewModel.repeatCaption.observe(this, VideoProRepeatObserver(0, this))
        viewModel.syncCaption.observe(this, VideoProRepeatObserver(1, this))
        // Mode changes act on the player only once a video is loaded. Play uses code 1 and every
        // other mode uses code 3.
        viewModel.playMode.observe(this) { mode ->
            if (isVideoLoaded) VideoProActionHandler(if (mode == VideoSection.Play) 1 else 3, this).invoke()
        }
        // videoPlaying is the single switch for the player. onVideoPlaying and onVideoPaused write
        // it only when the value differs, so a player event does not trigger the same player call
        // again.
        viewModel.videoPlaying.observe(this) { playing -> if (playing) startPlayback() else pausePlayback() }
        viewModel.lanmeVanInfo.observe(this) {
            // A saved video turns the collect icon 0xFFFF4D4D. Unsaved or null info leaves it
            // black.
            binding.tvActionBarCollect.setTextColor(if (it?.saved == true) 0xFFFF4D4D.toInt() else Color.BLACK)
            it?.let { info -> binding.landingView.setExtraInfoChanged(info) }
        }
        viewModel.section.observe(this) { section -> onSectionChanged(section) }
    }

    override fun initialize() {
        viewModel.setPlayMode(startMode)
        viewModel.setSection(startQuizSection)
        // The mode and section are set before the load starts, so both already hold values when
        // the data arrives. updateVideoInfo relies on playMode being non-null.
        viewModel.loadVideo(videoId)
    }

    override fun onPlayerInitialized() {
        // updateVideoInfo makes the same call when the player is already ready. Whichever of the
        // two events comes second runs code 11.
        if (isVideoLoaded) VideoProActionHandler(11, this).invoke()
    }

    override fun onVideoPlaying() {
        if (viewModel.videoPlaying.value != true) viewModel.videoPlaying.value = true
    }

    override fun onVideoPaused() {
        if (viewModel.videoPlaying.value != false) viewModel.videoPlaying.value = false
    }

    override fun onVideoEnded() {
        onVideoPaused()
        // Only the editor-choice view is told that the video ended, and only while it is the
        // current section.
        if (viewModel.section.value == QuizSection.EditorChoice) binding.editorChoiceView.onEnded()
    }

    /** While following the captions, the line at the player's second becomes the current one. */
    override fun onVideoProgress() {
        // Lines follow the player only while syncCaption is true.
        if (viewModel.syncCaption.value != true) return
        val second = currentPlayTime()
        // When lines overlap, lastOrNull picks the later one. With lines at 10 s (4 s long) and 12
        // s (3 s long), second 13 selects the 12 s line. In a gap between lines, the current line
        // stays as it was.
        val line = videoProInfoData?.videoData?.data?.captionLines
            ?.lastOrNull { it.startAt <= second && second < it.startAt + it.duration } ?: return
        // The value is written only when the line changes, so observers are not notified on every
        // progress tick.
        if (line != viewModel.currentCaptionLine.value) viewModel.currentCaptionLine.value = line
    }

    override fun onResume() {
        super.onResume()
        binding.landingView.onResumeView()
        binding.recordingView.onResume()
    }

    override fun onBackPressed() {
        // super is never called, so every back press goes through onBackNavigation.
        onBackNavigation()
    }

    /**
     * The JVM name isPlayingNow keeps this getter from clashing with the isPlaying() function it
     * calls.
     */
    val isPlaying: Boolean @JvmName("isPlayingNow") get() = isPlaying()

    fun getVideoViewModel(): VideoProViewModel = viewModel

    /** A word tapped in a caption line: the event, then the word's definitions. */
    fun logCaptionEvent(screenName: String?, content: String, offset: Int, isOffline: Boolean, isContentSaved: Boolean) {
        eventTracker.logEvent(screenName = screenName, action = "search_vocabulary", label = "caption")
        // offset is passed to the definition screen as its location extra.
        TextDefinitionActivity.start(this, screenName, content, offset, isShowNavigation = true)
    }

    /** The first load of a video shows it; a video fetched again only reloads the player. */
    fun updateVideoInfo(data: VideoProInfoData) {
        videoProInfoData = data
        val video = data.videoData.data
        videoTitle = video.title
        // level is turned into a string, and cefr is passed as it stands; logVideoCollected uses
        // cefr first and falls back to level.
        videoInfo = VideoInfo(VideoInfo.Detail(video.title, video.accent, video.level.toString(), video.CEFRLevel))
        binding.tvTitle.text = video.title
        binding.stateView.showContent()
        binding.playView.bindVideoInfo(data)
        bindSectionVideo()
        // The !! relies on initialize having set the play mode before the video arrived.
        updateActionBar(viewModel.playMode.value!!)
        VideoProActionHandler(4, this).invoke()
        // Set after code 4 runs and before the player check. From now on, mode and section changes
        // act on the player.
        isVideoLoaded = true
        if (isPlayerReady()) VideoProActionHandler(11, this).invoke()
    }

    fun loadVideoInPlay(data: VideoProInfoData) {
        // Unlike updateVideoInfo, this leaves isVideoLoaded, videoInfo and the title untouched. It
        // rebinds the play view and jumps to the saved line in Play.
        videoProInfoData = data
        binding.stateView.showContent()
        binding.playView.bindVideoInfo(data)
        loadVideoSection(viewModel.startSection, VideoSection.Play)
    }

    /** Plays the caption line at the index from its start, in the given section. */
    fun loadVideoSection(section: Int, mode: VideoSection) {
        viewModel.setPlayMode(mode)
        // getOrNull falls back to startAt when the index is out of range or there are no lines.
        // For example, index 5 with 3 lines seeks to startAt.
        val line = videoProInfoData?.videoData?.data?.captionLines?.getOrNull(section)
        if (line != null) playCaptionLine(line) else seekVideoTo(startAt)
    }

    fun playCaptionLine(line: VideoData.Data.CaptionLine) {
        // The line is set first, then the seek, then a looped range if repeating is on. Setting
        // videoPlaying last lets its observer start playback.
        viewModel.currentCaptionLine.value = line
        seekVideoTo(line.startAt)
        if (viewModel.repeatCaption.value == true) setPlayRange(line.startAt, line.startAt + line.duration, true)
        viewModel.videoPlaying.value = true
    }

    /** Repeating holds the player on the current line; turning it off lets the video run on. */
    fun updateRepeatMode(mode: VideoSection) {
        val line = viewModel.currentCaptionLine.value
        if (mode == VideoSection.Play && viewModel.repeatCaption.value == true && line != null) {
            setPlayRange(line.startAt, line.startAt + line.duration, true)
        } else {
            // Calling without a range clears any loop, so the video plays on past the line.
            setPlayRange(isLoop = false)
        }
    }

    /** Remembers the video shown, so "previous" comes back to it after another is opened. */
    fun enqueueExtendedPlayList(data: VideoProInfoData?) {
        val video = data?.videoData?.data ?: return
        // A video is pushed only when it differs from the top entry. With [(3,A)], id 3 leaves the
        // stack as it is, and id 7 makes it [(3,A),(7,B)].
        if (extendedPlayListStack.isEmpty() || extendedPlayListStack.peek().first != video.id) {
            extendedPlayListStack.push(Pair(video.id, video.title))
        }
    }

    fun pushVideoStatus(section: Int) {
        // Assigning lanmeVanInfo its own value delivers it again to the observer in
        // observeViewModel, which re-colours the save icon and updates the landing view.
        viewModel.setSectionIndex(section)
        viewModel.lanmeVanInfo.value = viewModel.lanmeVanInfo.value
    }

    /** Goes back to the video watched before this one. */
    fun popExtendedPlayListEntry() {
        // Stack.pop throws on an empty stack. updateActionBar shows the previous icon only when
        // the stack holds more than one entry.
        extendedPlayListStack.pop()
        val previous = if (extendedPlayListStack.isEmpty()) null else extendedPlayListStack.peek()
        // With [(3,A),(7,B)] and videoId 7, the pop leaves (3,A), and video 3 opens. If the
        // remaining top is already the current video, its saved line is replayed instead.
        if (previous != null && previous.first != videoId) openVideo(previous.first, previous.second)
        else loadVideoSection(viewModel.startSection, VideoSection.Play)
    }

    private fun openVideo(id: Int, title: String?) {
        videoId = id
        videoTitle = title
        // Cleared so the data for the new id takes the first-load path in updateVideoInfo. Its
        // section index starts at 0.
        isVideoLoaded = false
        viewModel.setSectionIndex(0)
        viewModel.loadVideo(id)
    }

    /** Keeps where the video stands (its current line) for when it is opened again. */
    fun saveVideoState() {
        val lines = videoProInfoData?.videoData?.data?.captionLines ?: return
        viewModel.setSectionIndex(lines.indexOf(viewModel.currentCaptionLine.value).coerceAtLeast(0))
        pushVideoStatus(viewModel.startSection)
    }

    /**
     * The last section handled. It is used to notice when the user leaves the dictation test.
     */
    private var shownSection: QuizSection? = null

    /** Another exercise section: the test left holds, the new one starts from its guide. */
    private fun onSectionChanged(section: QuizSection) {
        // The dictation test is paused only when it is left for a different section, not when it
        // is selected again.
        if (shownSection == QuizSection.DictationTest && section != QuizSection.DictationTest) binding.dictationTestView.pauseFilling()
        shownSection = section
        // Visibility is refreshed even before the video has loaded. Binding and guides wait for
        // the data.
        refreshFragments()
        if (!isVideoLoaded) return
        bindSectionVideo()
        when (section) {
            QuizSection.EditorChoice -> binding.editorChoiceView.guideEditorDialog.show()
            QuizSection.DictationTest -> binding.dictationTestView.guideDictationTestDialog.show()
            // The caption index from the intent is used only on the first visit to recording. It
            // is then reset to 0.
            QuizSection.Recording -> binding.recordingView.moveCaption(startCaptionIndex).also { startCaptionIndex = 0 }
            else -> Unit
        }
    }

    /** Hands the loaded video to the exercise section shown (each binds a video once, as it is shown). */
    private fun bindSectionVideo() {
        val data = videoProInfoData ?: return
        // Only the section currently set receives the data. The other sections are bound when
        // onSectionChanged reaches them.
        when (viewModel.section.value) {
            QuizSection.Landing -> binding.landingView.setVideoProInfo(data)
            QuizSection.EditorChoice -> binding.editorChoiceView.setVideoData(data.videoData)
            QuizSection.DictationTest -> binding.dictationTestView.loadVideoData(data.videoData)
            QuizSection.Recording -> binding.recordingView.setVideoData(data.videoData)
            else -> Unit
        }
    }

    /** The learning page, or in Play the view of the exercise section asked for. */
    fun refreshFragments() {
        val inPlay = viewModel.playMode.value == VideoSection.Play
        val section = viewModel.section.value
        // In Play, at most one of these views is visible, chosen by the section; Play with
        // Recording shows only recordingView. In Learning, all of them are hidden.
        binding.playView.setVisible(inPlay && section == QuizSection.Play)
        binding.landingView.setVisible(inPlay && section == QuizSection.Landing)
        binding.editorChoiceView.setVisible(inPlay && section == QuizSection.EditorChoice)
        binding.dictationTestView.setVisible(inPlay && section == QuizSection.DictationTest)
        binding.recordingView.setVisible(inPlay && section == QuizSection.Recording)
        binding.learningView.setVisible(viewModel.playMode.value == VideoSection.Learning)
    }

    fun refreshSectionPlayer(mode: VideoSection) {
        updateActionBar(mode)
        refreshFragments()
    }

    fun onSectionReselected(mode: VideoSection) {
        if (mode == VideoSection.Play) binding.learningView.scrollCaptionsToTop()
    }

    /** The action bar of a section: the caption tools in Play, the title alone while learning. */
    fun updateActionBar(mode: VideoSection) {
        val inPlay = mode == VideoSection.Play
        binding.tvActionBarFilter.setVisible(inPlay)
        binding.tvActionBarMore.setVisible(inPlay)
        // Share depends only on loaded data, so it also stays visible while learning.
        binding.tvActionBarShare.setVisible(videoProInfoData != null)
        // The previous icon needs more than one entry, because the top of the stack is the current
        // video.
        binding.tvIconPreviousVideo.setVisible(inPlay && extendedPlayListStack.size > 1)
        binding.tvIconNextVideo.setVisible(inPlay && videoProInfoData != null)
        refreshFragments()
    }

    fun startPlayback() {
        playVideo()
    }

    fun pausePlayback() {
        pauseVideo()
    }

    /** Shares the video: the event of the section seen, then the system's share sheet. */
    fun trackSectionView() {
        eventTracker.logEvent(screenName = screenName, action = "click_share", label = viewModel.playMode.value?.name)
        // A null title is shared as an empty string.
        navigator.shareVideoLink(this, videoTitle ?: "", "video-share")
    }

    fun openCaptionRecording() {
        pausePlayback()
        // Playback is paused before switching to Learning, so the video does not run behind the
        // learning page.
        viewModel.setPlayMode(VideoSection.Learning)
    }

    fun openPlaybackSettings() {
        // Toggles the value. A null moreOpen counts as closed, so the first call sets it to true.
        viewModel.moreOpen.value = viewModel.moreOpen.value != true
    }

    fun onExitTriggered(trigger: ExitTrigger) {
        eventTracker.logEvent(screenName = screenName, action = "click_back", label = if (trigger == ExitTrigger.Button) "button" else "back_press")
        // In full screen, back only leaves full screen. The leave analytics and finish run on the
        // next press.
        if (isFullScreen()) {
            exitFullScreen()
            return
        }
        binding.landingView.sendLeaveAnalytics()
        // When this screen is the task's root, the main screen is opened before finishing.
        if (isTaskRoot) navigator.openMain(this)
        finish()
    }

    /** Leaves the learning page first; from the player the screen closes. */
    fun onBackNavigation() {
        // From Learning, a back press never closes the screen here. Only other modes reach
        // onExitTriggered.
        if (viewModel.playMode.value == VideoSection.Learning) {
            binding.learningView.setOnBackPress { VideoProActionHandler(0, this).invoke(); viewModel.setPlayMode(VideoSection.Play) }
        } else {
            onExitTriggered(ExitTrigger.BackPress)
        }
    }

    fun onRetry() {
        // Marks the video as not loaded, so the reloaded data goes through updateVideoInfo's
        // first-load path.
        isVideoLoaded = false
        viewModel.loadVideo(videoId)
    }

    fun getReportCaptionDialog(): ReportCaptionDialog =
        reportCaptionDialog ?: ReportCaptionDialog().also { it.attach(supportFragmentManager, screenName); reportCaptionDialog = it }

    fun getMoreOptionDialog(): MoreOptionDialog =
        moreOptionDialog ?: MoreOptionDialog().also { dialog ->
            dialog.attach(supportFragmentManager, screenName)
            // The menu entries reuse the action bar's codes: filter is 17 and share is 16, the
            // same as their buttons.
            dialog.onCaptionFilterClick = { VideoProActionHandler(17, this).invoke() }
            dialog.onShareClick = { VideoProActionHandler(16, this).invoke() }
            dialog.onErrorReportClick = { VideoProActionHandler(9, this).invoke() }
            dialog.onGuideClick = { VideoProActionHandler(10, this).invoke() }
            moreOptionDialog = dialog
        }

    fun getTextFilterDialog(): CaptionTextFilterDialog =
        textFilterDialog ?: CaptionTextFilterDialog().also { it.attach(supportFragmentManager, screenName); textFilterDialog = it }

    companion object {
        const val INTENT_SCREEN_NAME = "intent_screen_name"
        const val INTENT_VIDEO_ID = "intent_video_id"
        const val INTENT_VIDEO_TITLE = "intent_video_title"
        const val INTENT_START_AT = "intent_video_start_at"
        const val INTENT_CHANNEL = "intent_channel"
        const val INTENT_SECTION = "intent_start_section"
        const val INTENT_AUTO_PLAY = "intent_auto_play"
        const val INTENT_QUIZ_SECTION = "intent_quiz_section"
        const val INTENT_CAPTION_INDEX = "intent_caption_index"

        /**
         * quizSection defaults to Play, so callers that omit it open the play view.
         */
        fun createIntent(
            context: Context, screenName: String, videoId: Int, title: String?, startAt: Float, channel: String?,
            section: VideoSection, autoPlay: Boolean, quizSection: QuizSection = QuizSection.Play
        ): Intent = Intent(context, VideoProActivity::class.java)
            .putExtra(INTENT_SCREEN_NAME, screenName).putExtra(INTENT_VIDEO_ID, videoId)
            .putExtra(INTENT_VIDEO_TITLE, title).putExtra(INTENT_START_AT, startAt).putExtra(INTENT_CHANNEL, channel)
            .putExtra(INTENT_SECTION, section).putExtra(INTENT_AUTO_PLAY, autoPlay).putExtra(INTENT_QUIZ_SECTION, quizSection)
    }
}

/**
 * Returns false when the view is hosted in any other context.
 */
fun CorePlayerView.isPrepared(): Boolean = (context as? VideoProActivity)?.isPlayerReady() == true

/** Loads the screen's video at its start, or at the line it was left on. */
fun CorePlayerView.loadVideo(youtubeId: String?) {
    // Does nothing when the view is not in this activity or the id is null. Otherwise it starts at
    // the activity's startAt.
    val activity = context as? VideoProActivity ?: return
    activity.loadVideo(youtubeId ?: return, activity.startAt)
}

/** An event of the screen under its screen name, action and label. */
fun AnalyticsEventTracker.logEvent(screenName: String?, action: String?, label: String? = null) = logWithDefaults(screenName, action, label)

/**
 * cefr is passed when present, and level when cefr is null, in the same argument.
 */
fun AnalyticsEventTracker.logVideoCollected(pageName: String?, category: String?, id: Int, name: String?, extra: String?, level: String?, cefr: String?) =
    clickSaveVideo(pageName, category, id, cefr ?: level, extra, null, null)

fun ReportCaptionDialog.applyActionBarStyle(videoId: Int, captionId: Int, text: String) {
    // The suggested text is set before the dialog is shown, so it is in place when the dialog
    // opens.
    suggestedCaption = text
    show()
}

fun MoreOptionDialog.showOptions(sectionMode: VideoSection?, videoId: String?) {
    // The mode is set before show, so the dialog opens with it.
    mode = sectionMode
    show()
}

fun CaptionTextFilterDialog.showFilter(textFilter: Pair<List<Difficulty>, List<ExamType>>, dataSource: (List<Difficulty>, List<ExamType>) -> Unit) {
    // The pair is split into the difficulty list and the exam list. onApply receives the lists the
    // user applies.
    difficulties = textFilter.first
    exams = textFilter.second
    onApply = dataSource
    show()
}
