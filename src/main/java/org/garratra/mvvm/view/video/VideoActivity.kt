/*
 * Runs the video study screen. Its setup hooks set the fields that the lateinit dialogs, the
 * adapter and the view model need, and onCreate then asks the view model for the video by id. A
 * loaded video is put on screen by applyVideoData, which fills the caption adapter, cues the
 * player and gives the id to each mode's view. Playback control is shared through startRange,
 * endRange and hasRange. Caption taps and the repeat toggle set them, setMode and turning repeat
 * off clear them, and onPlaybackSecond reads them on every player tick to loop or to follow the
 * playing line. Most click and observer work is handed to small helper classes that take this
 * activity.
 */
package org.garratra.mvvm.view.video

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.ExtraInfoViewModel
import app.captionlist.CaptionAdapter
import app.dialog.CefrDescriptionDialog
import app.grammar.GrammarDescriptionDialog
import app.realm2.TextSyncAction
import app.realm2.TextViewModel
import app.settings.AppPreferences
import app.ui2.setVisible
import base.BaseBindingActivity
import com.jakewharton.rxbinding3.view.clicks
import com.midalia.core.databinding.CoreDisableViewBinding
import com.midalia.core.mvvm.model.data.cefr.CoreCefr
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import org.garratra.midalia.R
import center.StudyplusCenter
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.mvvm.model.repository.text.WordRepository
import org.garratra.mvvm.view.dialog.video.FetchVideoDialog
import org.garratra.mvvm.view.TextDefinitionView
import org.garratra.mvvm.view.video.challenge.VideoChallengeView
import org.garratra.mvvm.view.video.definition.SaveButtonUpdater
import org.garratra.mvvm.view.video.definition.TextDefinitionActivity
import org.garratra.mvvm.view.video.definition.VideoTextDefinitionView
import org.garratra.mvvm.view.video.featured.VideoFeaturedInfoView
import org.garratra.mvvm.view.video.menu.VideoMenuView
import org.garratra.mvvm.view.video.record.VideoRecordingView
import org.garratra.mvvm.view.video.text.VideoTextListView
import org.garratra.mvvm.view.videopro.VideoProChangeCaptionLanguageButton
import org.garratra.mvvm.viewmodel.video.VideoTextDefinitionViewModel
import org.garratra.mvvm.viewmodel.video.challenge.QuestionViewModel
import org.garratra.mvvm.viewmodel.video.VideoViewModel
import org.garratra.toolkit.view.IconTextView
import org.garratra.views.NetworkContentView
import java.util.concurrent.TimeUnit

/**
 * The video screen: the player above and, below it, the video's caption lines in both languages
 * with the controls of the listening mode (reading mode, repeating and following the caption line,
 * caption size and languages, saving and sharing the video). A caption line played moves the player
 * there; a word tapped in a line opens its definition; the selected line's star saves it to the
 * saved sentences. The menu under the player switches to the other modes the video offers: its
 * featured words, recording its lines, and its dictation challenge.
 */
class VideoActivity : BaseBindingActivity<CoreDisableViewBinding>(), app.fragment.FragmentContext {

    /**
     * Listening and Campaign show the caption content (llContent). Featured, Recording, Dictation
     * and Exam switch to their own views, and Dictation and Exam share the challenge view.
     */
    enum class Mode { Listening, Featured, Recording, Dictation, Exam, Campaign }

    enum class BackMode { BackPress }

    var fromPageName: String? = null
    var fromSection: String? = null
    /**
     * 0 when the intent carried no id; loadVideoFor() with no line requests this id.
     */
    var videoId: Int = 0
    var videoTitle: String? = null
    /**
     * Null until applyVideoData runs. The player's onReady cues it only if it is already set.
     */
    var videoData: VideoData? = null

    lateinit var viewModel: VideoViewModel
    lateinit var videoCaptionAdapter: CaptionAdapter
    /**
     * Main-thread handler; onDestroy removes all its pending callbacks and messages.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Only setMode changes it, and that call also resets any playback range.
     */
    var mode: Mode = Mode.Listening
        private set
    /**
     * The repeat window in player seconds. onPlaybackSecond seeks back to startRange once a tick
     * reaches endRange, but only while hasRange is true and endRange is non-null. For example, a
     * line starting at 12.0 with a duration of 3.5 gives a window from 12.0 to 15.5.
     */
    var startRange: Float? = null
    var endRange: Float? = null
    var hasRange = false

    /**
     * Null until the player view reports ready. Every use goes through ?., so seek, play or pause
     * calls made before then do nothing.
     */
    private var youTubePlayer: YouTubePlayer? = null

    /**
     * These are all created in initView, so touching them before that throws.
     */
    lateinit var fetchVideoDialog: FetchVideoDialog
    lateinit var adjustCaptionSizeDialog: AdjustCaptionSizeDialog
    lateinit var guidePlayDialog: playguide.GuidePlayDialog
    lateinit var grammarDescriptionDialog: GrammarDescriptionDialog
    /**
     * Reads the translation-hidden preference on each isEnabled call instead of caching it.
     */
    val captionSettings = CaptionSettings()
    val dalsarexDelegate = DalsarexDelegate()
    /**
     * Loads one word's definition for the definition panel. It is cancelled before each new
     * request and again in onDestroy.
     */
    private val textLoader = TextViewModel()

    /** The caption settings of the played video: isEnabled when its translation line is set to be hidden. */
    class CaptionSettings {
        fun isEnabled(): Boolean = AppPreferences.getInstance().isTranslationHidden()
    }

    /** The study-log service's side of the screen: the video watched is kept for a connected account. */
    inner class DalsarexDelegate {
        /**
         * Builds a new center object on each call, using videoId as it is at that moment.
         */
        fun syncRecords() = StudyplusCenter(this@VideoActivity).recordVideo(videoId)
    }

    override fun onPreCreate() {
        // Every findViewById in this class reads from this layout, so it has to be set before any
        // view is looked up.
        setContentView(R.layout.activity_video)
    }

    override fun readIntentExtras() {
        screenName = "page_video_play"
        // A missing id becomes 0, and missing strings stay null. screenName is also set here, and
        // initView depends on it.
        videoId = intent.getIntExtra(INTENT_VIDEO_ID, 0)
        videoTitle = intent.getStringExtra(INTENT_VIDEO_TITLE)
        fromPageName = intent.getStringExtra(INTENT_FROM_PAGE_NAME)
        fromSection = intent.getStringExtra(INTENT_FROM_SECTION)
    }

    override fun initViewModel() {
        // Scoped to this activity, so it is the same instance that other ViewModelProvider(this)
        // lookups of this class return.
        viewModel = ViewModelProvider(this)[VideoViewModel::class.java]
    }

    override fun initView() {
        findViewById<TextView>(R.id.tvTitle).text = videoTitle
        // The network view wraps llContent and switches between it and its own retry state;
        // applyVideoData calls showContent once data is in.
        findViewById<NetworkContentView>(R.id.networkContentView).addContentView(findViewById(R.id.llContent))
        // screenName!! throws unless readIntentExtras has already set it.
        videoCaptionAdapter = CaptionAdapter(screenName!!, findViewById(R.id.recyclerView))
        fetchVideoDialog = FetchVideoDialog().apply { setup(supportFragmentManager, screenName!!) }
        adjustCaptionSizeDialog = AdjustCaptionSizeDialog(this)
        guidePlayDialog = playguide.GuidePlayDialog().apply { attach(supportFragmentManager, screenName) }
        grammarDescriptionDialog = GrammarDescriptionDialog().apply { attach(supportFragmentManager) }
        val playerView = findViewById<YouTubePlayerView>(R.id.youTubePlayerView)
        // Registering the player view as a lifecycle observer lets it react to this activity's
        // lifecycle events itself.
        lifecycle.addObserver(playerView)
        playerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                this@VideoActivity.youTubePlayer = youTubePlayer
                // applyVideoData also cues the video when the player is already ready, so the
                // video is cued whichever of the two happens second.
                videoData?.let { youTubePlayer.cueVideo(it.data.youtubeId, 0f) }
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                // Every time tick from the player goes here; this drives both looping and line
                // following.
                onPlaybackSecond(second)
            }
        })
        playerView.addFullScreenListener(object : YouTubePlayerFullScreenListener {
            // Creates a new listener object for each event, passing true on entering full screen
            // and false on leaving.
            override fun onYouTubePlayerEnterFullScreen() = TopControllerVisibilityListener(this@VideoActivity).invoke(true)
            override fun onYouTubePlayerExitFullScreen() = TopControllerVisibilityListener(this@VideoActivity).invoke(false)
        })
    }

    override fun bindClickListeners() {
        // Each button takes only the first click within 500 ms, so a double tap runs its action
        // once. The subscriptions go to addDisposable.
        addDisposable(findViewById<View>(R.id.tvBack).clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(BackPressConsumer(this)))
        addDisposable(findViewById<View>(R.id.tvActionBarCollection).clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(CollectClickConsumer(this)))
        addDisposable(findViewById<View>(R.id.tvActionBarReadMode).clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(ReadModeClickConsumer(this)))
        addDisposable(findViewById<View>(R.id.llRepeatCaption).clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(RepeatCaptionClickConsumer(this)))
        addDisposable(findViewById<View>(R.id.llSyncCaption).clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(SyncCaptionClickConsumer(this)))
        findViewById<NetworkContentView>(R.id.networkContentView).setOnRetryClickListener(RefreshClickAction(this))
        // Tapping a caption row and selecting text in it are handled by helper classes that take
        // this activity.
        videoCaptionAdapter.onCaptionClick = CaptionClickListener(this)
        videoCaptionAdapter.onTextSelected = VocabularySearchListener(this)
        bindModeListeners()
    }

    /** The menu and the modes' views, the caption settings and the caption rows' actions. */
    private fun bindModeListeners() {
        addDisposable(findViewById<View>(R.id.tvActionBarShare).clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(ShareClickConsumer(this)))
        addDisposable(findViewById<View>(R.id.llCaptionFontSize).clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(FontSizeClickConsumer(this)))
        // Toggles the list from its current visibility. Hiding it through showTextList(false) also
        // hides the definition panel.
        addDisposable(findViewById<View>(R.id.tvActionBarTextList).clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { showTextList(findViewById<View>(R.id.videoTextListView).visibility != View.VISIBLE) })
        // Each size the dialog reports is handed to CaptionSizeListener.
        adjustCaptionSizeDialog.onSizeChanged = CaptionSizeListener(this)
        findViewById<VideoProChangeCaptionLanguageButton>(R.id.captionLanguageButton).setCaptionListener(CaptionLanguageAction(this))
        findViewById<VideoMenuView>(R.id.videoMenuView).run {
            setOnMenuListeningClickListener(ListeningMenuAction(this@VideoActivity))
            setOnMenuFeaturedClickListener(FeaturedMenuAction(this@VideoActivity))
            setOnMenuRecordingClickListener(RecordingMenuAction(this@VideoActivity))
            setOnMenuDictationClickListener(DictationMenuAction(this@VideoActivity))
        }
        findViewById<VideoFeaturedInfoView>(R.id.videoFeaturedInfoView).run {
            setOnRequireRange(ProgressListener(this@VideoActivity))
            setOnTextSearchListener(FeaturedVocabularyListener(this@VideoActivity))
            setOnRequireVideo(FetchVideoProgressAction(this@VideoActivity))
        }
        findViewById<VideoRecordingView>(R.id.videoRecordingView).run {
            setOnRequireRange(RangeResetListener(this@VideoActivity))
            setOnTextSearchListener(VocabularyRecordingAction(this@VideoActivity))
            // Starting a recording, or playing one back, pauses the video if the player is ready.
            setOnStartRecordListener { youTubePlayer?.pause() }
            setOnStartPlayingListener { youTubePlayer?.pause() }
        }
        findViewById<VideoChallengeView>(R.id.videoChallengeView).run {
            setOnRequireRange(SeekRangeListener(this@VideoActivity))
            setOnUnbindRange(ResetPlaybackAction(this@VideoActivity))
        }
        findViewById<VideoTextListView>(R.id.videoTextListView).run {
            setOnTextClickListener { showTextDefinition(it.text) }
            // Uses the same FetchVideoProgressAction class as the featured view.
            setOnVideoClickListener(FetchVideoProgressAction(this@VideoActivity))
            // Finds the line whose original text has the given id. indexOfFirst returns -1 when
            // nothing matches, and takeIf drops that, so an unknown id does nothing. A match
            // closes the list, selects the line and seeks to it; for example, an id on the third
            // line gives index 2.
            setOnCaptionDetailClickListener { id -> videoData?.data?.captionLines?.indexOfFirst { it.originalText?.id == id }?.takeIf { it >= 0 }?.let { showTextList(false); videoCaptionAdapter.selectCaptionLine(it); loadVideoFor(videoData!!.data.captionLines[it]) } }
            setOnCefrLevelClickListener { showCefrLevel(it) }
        }
        findViewById<VideoTextDefinitionView>(R.id.videoTextDefinitionView).setOnCefrLevelClickListener { showCefrLevel(it) }
        // Only the first text of the result is used, so a null or empty result leaves the panel
        // unchanged. That text is stored in the activity-scoped definition view model and bound to
        // the definition view, and its extra info is observed to refresh the save button.
        textLoader.onSuccess = { list ->
            list?.data?.firstOrNull()?.let { text ->
                ViewModelProvider(this)[VideoTextDefinitionViewModel::class.java].captionData = text
                findViewById<TextDefinitionView>(R.id.textDefinitionView).bindData(text)
                // Observed with this activity as the lifecycle owner.
                WordRepository.getTextExtraInfo(text.id).observe(this, Observer { SaveButtonUpdater(findViewById(R.id.videoTextDefinitionView)).invoke(it) })
            }
        }
        // The selected line's star saves it to the saved sentences (or takes it out), its play icon
        // plays it; a long press on its text or its grammar mark shows the line's sentence card; the
        // list's header link shows how to look words up.
        val captions = ViewModelProvider(this, viewModelFactory)[ExtraInfoViewModel::class.java]
        // Does nothing when no line is selected or the line has no original-text id. The analytics
        // label is the video id, not the line id.
        videoCaptionAdapter.onSaveClick = {
            selectedCaptionLine()?.originalText?.id?.let { id ->
                analytics.logWithDefaults(screenName, "click_save_sentence", videoId.toString())
                captions.observeCaption(id, this) {}
                captions.toggleCaption(id)
            }
        }
        // Plays the selected line from its start and sets the repeat window if repeating is on;
        // with no selection it does nothing.
        videoCaptionAdapter.onSpeakClick = { selectedCaptionLine()?.let { loadVideoFor(it) } }
        // A long press and the grammar mark both pause the video and open the same grammar dialog.
        videoCaptionAdapter.onCaptionLongClick = { showGrammar(it) }
        videoCaptionAdapter.onGrammarClick = { showGrammar(it) }
        videoCaptionAdapter.onHeaderClick = {
            analytics.logWithDefaults(screenName, "click_word_definition_guide", null)
            guidePlayDialog.show()
        }
    }

    override fun observeViewModel() {
        // Each LiveData drives one part of the screen through a helper that takes this activity;
        // the sync icon is set inline.
        viewModel.videoState.observe(this, VideoStateObserver(this))
        viewModel.videoInfo.observe(this, CollectionColorObserver(this))
        viewModel.isReadingMode.observe(this, ApplyReadingModeObserver(this))
        viewModel.isExpanded.observe(this, AnimateBottomControllerObserver(this))
        viewModel.isRepeatCaption.observe(this, SetRepeatCaptionObserver(this))
        viewModel.isSyncCaption.observe(this) {
            findViewById<IconTextView>(R.id.tvSyncCaption).setText(if (it) R.string.icon_video_sync_on else R.string.icon_video_sync_off)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calling with no line asks the view model to load the video by videoId.
        loadVideoFor()
    }

    override fun onBackPressed() {
        // Back closes the innermost layer first: the definition panel, then the word list, and
        // only then logs and finishes. With both open, the first back hides just the definition
        // panel.
        when {
            findViewById<View>(R.id.videoTextDefinitionView).visibility == View.VISIBLE -> findViewById<View>(R.id.videoTextDefinitionView).setVisible(false)
            findViewById<View>(R.id.videoTextListView).visibility == View.VISIBLE -> showTextList(false)
            else -> applyBackMode(BackMode.BackPress)
        }
    }

    override fun onDestroy() {
        // Pending handler work and the definition request are stopped before the base class tears
        // down.
        handler.removeCallbacksAndMessages(null)
        textLoader.cancel()
        super.onDestroy()
    }

    /** Shows the loaded video: its title, its caption lines and the player cued at the start. */
    fun applyVideoData(videoData: VideoData) {
        this.videoData = videoData
        // Keeps a title passed in the intent, but the header always shows the loaded title.
        if (videoTitle == null) videoTitle = videoData.data.title
        findViewById<TextView>(R.id.tvTitle).text = videoData.data.title
        videoCaptionAdapter.captionLines = videoData.data.captionLines
        videoCaptionAdapter.captionItems = viewModel.captionItems
        videoCaptionAdapter.notifyDataSetChanged()
        // An empty caption list hides the list and shows the no-caption layout instead.
        val hasCaption = videoData.data.captionLines.isNotEmpty()
        findViewById<View>(R.id.recyclerView).setVisible(hasCaption)
        findViewById<LinearLayout>(R.id.llNoneCaptionMode).setVisible(!hasCaption)
        findViewById<NetworkContentView>(R.id.networkContentView).showContent()
        // Does nothing if the player is not ready yet; onReady cues the video later from
        // videoData.
        youTubePlayer?.cueVideo(videoData.data.youtubeId, 0f)
        findViewById<VideoMenuView>(R.id.videoMenuView).setVideoData(videoData)
        findViewById<VideoFeaturedInfoView>(R.id.videoFeaturedInfoView).videoId = videoData.data.id
        findViewById<VideoRecordingView>(R.id.videoRecordingView).lessonId = videoData.data.id
        // Both the question view model's live id and savedVideoId get the video's id.
        ViewModelProvider(this, viewModelFactory)[QuestionViewModel::class.java].run {
            videoId.value = videoData.data.id
            savedVideoId = videoData.data.id
        }
        findViewById<VideoProChangeCaptionLanguageButton>(R.id.captionLanguageButton).selectPlay()
        viewModel.loadTexts(videoData.data.id)
        // Records the watched video through DalsarexSyncAction on every load.
        DalsarexSyncAction(this).invoke()
    }

    /** Switches the content under the menu to the mode's view; a mode's range of playback ends with it. */
    fun setMode(mode: Mode) {
        this.mode = mode
        // Any playback range is cleared on every switch, even to the mode that is already active.
        ResetPlaybackAction(this).invoke()
        findViewById<VideoMenuView>(R.id.videoMenuView).updateActiveBar(mode)
        // Only Listening and Campaign keep the caption content visible.
        findViewById<View>(R.id.llContent).setVisible(mode == Mode.Listening || mode == Mode.Campaign)
        findViewById<VideoFeaturedInfoView>(R.id.videoFeaturedInfoView).run {
            // The featured view gets the login state only in Featured mode and is hidden
            // otherwise. The recording and challenge views take an active flag instead.
            if (mode == Mode.Featured) setLoggedIn(userInfo.isLoggedIn()) else setVisible(false)
        }
        findViewById<VideoRecordingView>(R.id.videoRecordingView).setActive(mode == Mode.Recording)
        findViewById<VideoChallengeView>(R.id.videoChallengeView).setActive(mode == Mode.Dictation || mode == Mode.Exam)
    }

    /** Looks a word up (its definition screen): a featured word of the video, or a word of the line being recorded. */
    fun openSearch(fromPageName: String?, query: String, videoId: Int = this.videoId, position: Int = 0, isReadingMode: Boolean = false) {
        // Opens the definition screen for the query, with navigation shown.
        TextDefinitionActivity.start(this, fromPageName, query, position, isShowNavigation = true)
    }

    /** The video's words over the content (the action bar's list button), or back to the content. */
    fun showTextList(show: Boolean) {
        findViewById<View>(R.id.videoTextListView).setVisible(show)
        // Hiding the list also hides the definition panel over it; showing the list leaves the
        // panel as it was.
        if (!show) findViewById<View>(R.id.videoTextDefinitionView).setVisible(false)
    }

    /** A word of the video's list, looked up and shown with its save icon. */
    fun showTextDefinition(text: String) {
        findViewById<View>(R.id.videoTextDefinitionView).setVisible(true)
        // The previous lookup is cancelled before a new one starts for the single word.
        textLoader.cancel()
        textLoader.startRequest(true, TextSyncAction(textLoader, listOf(text)))
    }

    /**
     * Null when nothing is selected or the index is past the end of the list (getOrNull).
     */
    private fun selectedCaptionLine(): VideoData.Data.CaptionLine? =
        videoCaptionAdapter.selectedIndex?.let { videoData?.data?.captionLines?.getOrNull(it) }

    /** The description of a word's CEFR level. */
    private fun showCefrLevel(level: String) = CefrDescriptionDialog().apply {
        attach(supportFragmentManager, screenName)
        setCefrLevel(screenName, CoreCefr.fromValue(level))
        show()
    }

    private fun showGrammar(line: VideoData.Data.CaptionLine) {
        // Pauses the video if it is ready. The logged label is the line's original text, which may
        // be null.
        youTubePlayer?.pause()
        analytics.logWithDefaults(screenName, "click_learn_sentence", line.originalText?.text)
        grammarDescriptionDialog.caption = line
        grammarDescriptionDialog.show()
    }

    /** Without a line the video is loaded again; with one, playback moves to that line. */
    fun loadVideoFor(line: VideoData.Data.CaptionLine? = null) {
        // With no line, the video is reloaded by id and nothing is seeked.
        if (line == null) {
            viewModel.loadVideo(videoId)
            return
        }
        // Seeks and plays. The repeat window is set only while repeat is on; a line at 12.0 with a
        // duration of 3.5 gives 12.0 to 15.5.
        seekTo(line.startAt)
        if (viewModel.isRepeatCaption.value == true) {
            startRange = line.startAt
            endRange = line.startAt + line.duration
            hasRange = true
        }
    }

    fun seekTo(second: Float) {
        // Both calls do nothing before the player is ready.
        youTubePlayer?.seekTo(second)
        youTubePlayer?.play()
    }

    /** Repeating holds playback on the selected line; turning it off lets the video run on. */
    fun setRepeatCaption(repeat: Boolean) {
        // If repeat is turned on while no line is selected, the range is reset just as when repeat
        // is turned off.
        findViewById<IconTextView>(R.id.tvRepeatCaption).setText(if (repeat) R.string.icon_video_single_repeat_on else R.string.icon_video_single_repeat_off)
        val line = videoCaptionAdapter.selectedIndex?.let { videoData?.data?.captionLines?.getOrNull(it) }
        if (repeat && line != null) {
            startRange = line.startAt
            endRange = line.startAt + line.duration
            hasRange = true
        } else {
            ResetPlaybackAction(this).invoke()
        }
    }

    fun applyReadingModeFor(isReadingMode: Boolean) {
        // Reading mode is black with white text, and normal mode is the reverse.
        findViewById<View>(R.id.llRoot).setBackgroundColor(if (isReadingMode) Color.BLACK else Color.WHITE)
        findViewById<TextView>(R.id.tvTitle).setTextColor(if (isReadingMode) Color.WHITE else Color.BLACK)
        findViewById<IconTextView>(R.id.tvActionBarReadMode).setTextColor(if (isReadingMode) Color.WHITE else Color.BLACK)
        findViewById<IconTextView>(R.id.tvBack).setTextColor(if (isReadingMode) Color.WHITE else Color.BLACK)
        // Runs the collection color observer again by hand with the current videoInfo, which may
        // be null.
        CollectionColorObserver(this).onChanged(viewModel.videoInfo.value)
    }

    /** The expanded caption list slides the bottom controls out of sight. */
    fun animateBottomController(isExpanded: Boolean) {
        val controller = findViewById<View>(R.id.llBottomController)
        // Slides the controls down by their own height when expanded and back to 0 otherwise, over
        // 300 ms. height is 0 before layout, so the slide has no distance then.
        ObjectAnimator.ofFloat(controller, "translationY", if (isExpanded) controller.height.toFloat() else 0f).setDuration(300).start()
    }

    fun applyBackMode(backMode: BackMode) {
        // Logs the back event, then finishes.
        analytics.logWithDefaults(screenName, "click_back", if (backMode == BackMode.BackPress) "back_press" else "button")
        finishActivity()
    }

    /**
     * Collecting needs both a loaded video and a logged-in user.
     */
    fun isCollectEnabled(): Boolean = videoData != null && userInfo.isLoggedIn()

    fun finishActivity() {
        finish()
    }

    fun openVocabulary(videoId: Int, text: String, lineNumber: Int, fromCaption: Boolean) {
        // Navigation on the definition screen is shown only when the word came from a caption.
        TextDefinitionActivity.start(this, screenName, text, lineNumber, isShowNavigation = fromCaption)
    }

    /** Follows the playing line when syncing, and holds playback within the range while repeating. */
    private fun onPlaybackSecond(second: Float) {
        // Looping comes first: a tick at or past endRange seeks back and returns, skipping line
        // following for that tick. With a window of 12.0 to 15.5, a tick at 15.6 seeks to 12.0.
        val end = endRange
        if (hasRange && end != null && second >= end) {
            seekTo(startRange ?: 0f)
            return
        }
        if (viewModel.isSyncCaption.value == true) {
            val lines = videoData?.data?.captionLines ?: return
            // Lines cover startAt up to, but not including, startAt + duration. indexOfLast picks
            // the later line where two overlap, so lines at 10–13 and 12–15 with a second of 12.5
            // give the second line. A second between lines gives -1 and keeps the old selection.
            val index = lines.indexOfLast { it.startAt <= second && second < it.startAt + it.duration }
            if (index >= 0) videoCaptionAdapter.selectCaptionLine(index)
        }
    }

    companion object {
        /**
         * readIntentExtras reads these same keys.
         */
        const val INTENT_VIDEO_ID = "intent_video_id"
        const val INTENT_VIDEO_TITLE = "intent_video_title"
        const val INTENT_FROM_PAGE_NAME = "intent_from_page_name"
        const val INTENT_FROM_SECTION = "intent_from_section"

        /**
         * title, fromPageName and fromSection may be null, and readIntentExtras then leaves them
         * null.
         */
        fun createIntent(context: Context, fromPageName: String?, fromSection: String?, videoId: Int, title: String?): Intent =
            Intent(context, VideoActivity::class.java)
                .putExtra(INTENT_VIDEO_ID, videoId)
                .putExtra(INTENT_VIDEO_TITLE, title)
                .putExtra(INTENT_FROM_PAGE_NAME, fromPageName)
                .putExtra(INTENT_FROM_SECTION, fromSection)
    }
}
