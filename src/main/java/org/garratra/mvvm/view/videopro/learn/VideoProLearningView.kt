/*
 * Shows the learning page for one video and switches between a default scrolling section and a
 * full word-list section. Each new video info from the shared view model is stored, refreshes the
 * extended-video list and starts a key-word load. The loaded words come back through another
 * observer and fill both a ten-word preview and the full list. The lateinit adapters, players and
 * dialogs are created in initialize and must exist before the view, click and observer setup touch
 * them. Before most navigation, stopRecording halts text playback, recording and recording
 * playback.
 */
package org.garratra.mvvm.view.videopro.learn

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.captionlist.ExtendedVideosAdapter
import app.captionlist.KeyWordAdapter
import org.garratra.mvvm.view.dialog.text.TextDefinitionFullScreenDialog
import app.caption2.CaptionRecorder
import com.midalia.core.mvvm.model.data.text.CoreTextData
import app.observer.VideoFetchDialog as CoreFetchVideoDialog
import app.ui.dialog.SimpleStyleDialog
import app.dialog2.RecordingAnalysisSyllableDialog as SyllableAnalysisDialog
import org.garratra.mvvm.viewmodel.videopro.VideoProViewModel
import org.garratra.util.RecyclerViewUtils
import java.util.Locale
import app.fragment.FragmentContext
import app.media.AudioTextPlayer
import org.json.JSONObject
import org.garratra.adapter.CaptionRecordingAdapter
import org.garratra.mvvm.view.record.ProRecordingPlayer
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewVideoProLearningBinding
import video.view.BaseVideoView2
import org.garratra.util.ViewUtils
import org.garratra.mvvm.viewmodel.videopro.KeyWordsLoader
import org.garratra.mvvm.viewmodel.videopro.KeyWordsRequest
import app.review.exam.LearningProgressGuideDialog
import app.audio.recorder.VoiceRecorder
import org.garratra.mvvm.model.data.video.VideoProInfoData
import app.share2.FirstShareDialog as VideoFirstCompletedShareDialog

class VideoProLearningView : BaseVideoView2<ViewVideoProLearningBinding> {
    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    /**
     * Default shows svRoot and TextList shows textListView; setCurrentSection keeps exactly one of
     * the two visible.
     */
    enum class Section {
        Default,
        TextList
    }

    private lateinit var viewModel: VideoProViewModel
    private lateinit var captionViewModel: CaptionRecorder

    private lateinit var coreFetchVideoDialog: CoreFetchVideoDialog
    private lateinit var captionRecordingAdapter: CaptionRecordingAdapter
    private lateinit var extendedVideosAdapter: ExtendedVideosAdapter
    private lateinit var keyWordAdapter: KeyWordAdapter
    private lateinit var videoFirstCompletedShareDialog: VideoFirstCompletedShareDialog
    private lateinit var textDefinitionFullScreenDialog: TextDefinitionFullScreenDialog
    private lateinit var extraDialog: SimpleStyleDialog
    private lateinit var learningProgressGuideDialog: LearningProgressGuideDialog

    private lateinit var adapterTextPlayer: AudioTextPlayer
    private lateinit var adapterProRecorder: VoiceRecorder
    private lateinit var adapterProRecordingPlayer: ProRecordingPlayer
    private lateinit var recordingAnalysisSyllableDialog: SyllableAnalysisDialog

    /**
     * Stays null until the first video info arrives, and fetchKeyWords does nothing while it is
     * null.
     */
    private var videoInfo: VideoProInfoData? = null
    private var keyWords: List<CoreTextData>? = null
    private var captionList: ArrayList<*>? = null

    private var onNavigateNewVideoListener: (() -> Unit)? = null
    /**
     * Starts at 0, so a first status of 0 is not treated as a drop from 1.
     */
    private var lastStatus = 0
    private var onRequireUpdateAppBarListener: (() -> Unit)? = null
    private var currentSection = Section.Default

    /**
     * The given listener runs only in the Default section; in TextList a back press returns to
     * Default and the listener is not called.
     */
    fun setOnBackPress(onBackPressListener: (() -> Unit)) {
        when (currentSection) {
            Section.Default -> onBackPressListener.invoke()
            Section.TextList -> setCurrentSection(Section.Default)
        }
    }

    override fun initialize() {
        setEnableAliveTimer(true)

        // Both view models come from the host activity's store, so other views of the same
        // activity using this provider get the same instances.
        viewModel = ViewModelProvider(ViewUtils.findActivity(this)!!, getViewModelFactory()).get(VideoProViewModel::class.java)
        captionViewModel = ViewModelProvider(ViewUtils.findActivity(this)!!, getViewModelFactory()).get(CaptionRecorder::class.java)

        // getScreenName()!! throws if no screen name is set, so the screen name must already be
        // applied when this runs.
        coreFetchVideoDialog = CoreFetchVideoDialog().also { it.setup(ViewUtils.findActivity(this)!!.supportFragmentManager, getScreenName()!!) }

        extendedVideosAdapter = ExtendedVideosAdapter(getScreenName(), ViewUtils.findActivity(this)!!)
        keyWordAdapter = KeyWordAdapter(viewModel)

        adapterTextPlayer = AudioTextPlayer(ViewUtils.findActivity(this)!!, Locale.US)
        adapterProRecorder = VoiceRecorder(getBaseActivityComponent()!!)
        adapterProRecordingPlayer = ProRecordingPlayer(ViewUtils.findActivity(this)!!)
        // The adapter gets the same text player, recorder and recording player built just above,
        // so playback and recording for caption rows run through these objects.
        captionRecordingAdapter = CaptionRecordingAdapter(ViewUtils.findActivity(this)!!.recordingHost(), getScreenName()!!, captionViewModel, adapterTextPlayer, adapterProRecorder, adapterProRecordingPlayer)

        videoFirstCompletedShareDialog = VideoFirstCompletedShareDialog().also { it.setup(ViewUtils.findActivity(this)!!.supportFragmentManager, getScreenName()!!) }
        // These two dialogs are set up with fixed page names rather than this view's screen name.
        textDefinitionFullScreenDialog = TextDefinitionFullScreenDialog().also { it.setup(ViewUtils.findActivity(this)!!.supportFragmentManager, "page_learn_vocabulary") }
        extraDialog = SimpleStyleDialog().also { it.setup(ViewUtils.findActivity(this)!!.supportFragmentManager, getScreenName()!!) }
        learningProgressGuideDialog = LearningProgressGuideDialog().also { it.setup(ViewUtils.findActivity(this)!!.supportFragmentManager, "page_mastery_percentage") }
        recordingAnalysisSyllableDialog = SyllableAnalysisDialog().also { it.setup(ViewUtils.findActivity(this)!!.supportFragmentManager, getScreenName()!!) }
    }

    override fun observeViewModel() {
        // Each emission replaces the stored info, so the extended videos and the key-word request
        // always follow the latest video.
        viewModel.videoInfoData.observe(ViewUtils.findActivity(this)!!) {
            videoInfo = it
            extendedVideosAdapter.updateItems(it.extendedVideos)
            fetchKeyWords()
        }

        viewModel.keyWordsData.observe(ViewUtils.findActivity(this)!!) {
            keyWords = it
            showKeyWords(it)
        }

        // Tracks the user's status so that a change from 1 to 0 is flagged in the settings
        viewModel.observeUserInfo(ViewUtils.findActivity(this)!!) {
            // Only emissions for the current user while not logged in are considered; other
            // emissions leave lastStatus unchanged. For example, statuses 1 then 0 set the reset
            // flag, while 0 then 1 do not.
            if (!viewModel.isLoggedIn() && userInfo.userId == it.id) {
                if (lastStatus == 1 && it.status == 0) {
                    setting.setStatusReset(true)
                }

                lastStatus = it.status
            }
        }
    }

    override fun setupClickListeners() {
        ViewUtils.setClickListener(viewBinding.llAllVocabulary) {
            // The block is visible only after showKeyWords got a non-empty list, and key words are
            // fetched only once videoInfo is set, so videoInfo is present here.
            if (viewBinding.llAllVocabulary.visibility == View.VISIBLE) {
                val infoData = videoInfo!!.info()
                val jsonObject = JSONObject()
                jsonObject.put("page_name", "page_vocabulary_list")
                jsonObject.put("video_id", infoData.id())
                jsonObject.put("video_level", infoData.level())
                jsonObject.put("video_accent", infoData.accent())
                jsonObject.put("video_duration", infoData.duration())
                jsonObject.put("video_caption", infoData.hasCaption())
                analyticsCenter.tracker.logEvent("enter_vocabulary_list", jsonObject)
                // Audio and recording are stopped first so they do not keep running once the
                // caption section is hidden.
                stopRecording()
                setCurrentSection(Section.TextList)
            }
        }

        ViewUtils.setClickListener(viewBinding.llBtnRetry) {
            if (viewBinding.llBtnRetry.visibility == View.VISIBLE) {
                analyticsCenter.trackEvent(getScreenName(), "click_word_retry")
                fetchKeyWords()
            }
        }

        ViewUtils.setClickListener(viewBinding.btnBuyPro) {
            if (viewBinding.btnBuyPro.visibility == View.VISIBLE) {
                analyticsCenter.trackEvent(getScreenName(), "click_pro_payment")
                stopRecording()
                activityCenter.showPayment(ViewUtils.findActivity(this)!!, 9)
            }
        }

        ViewUtils.setClickListener(viewBinding.btnGoToReview) {
            // If the user cannot review, the click does nothing and nothing is tracked.
            if (userInfo.canReview()) {
                analyticsCenter.trackReview(getScreenName(), null, null)
                activityCenter.openReview(ViewUtils.findActivity(this)!!, null)
            }
        }

        ViewUtils.setClickListener(viewBinding.tvIconPro) {
            analyticsCenter.trackEvent(getScreenName(), "click_pro")
            stopRecording()
            activityCenter.showPayment(ViewUtils.findActivity(this)!!, 9)
        }

        // Reads id, title and thumbnail from the current video info and passes the same localized
        // description as both description arguments.
        videoFirstCompletedShareDialog.onShare = {
            val activity = ViewUtils.findActivity(this)!!
            val videoId = videoInfo!!.info().id()
            val videoTitle = videoInfo!!.info().title()
            val videoThumbnail = videoInfo!!.info().thumbnail()
            val description = getResourceByLanguage().getString(R.string.dynamic_link_description_first_video_completed)
            activityCenter.shareVideo(activity, videoId, videoTitle, videoThumbnail, description, description, "first-video")
            shareRecordingCenter.show()
        }

        // The navigate listener fires only when a video is already loaded; then the current video
        // is left, recording is stopped and the new video is fetched by id without a caption id.
        extendedVideosAdapter.onVideoClick = {
            analyticsCenter.trackEvent(getScreenName(), "click_video", it.id())

            if (videoInfo != null) {
                onNavigateNewVideoListener?.invoke()
            }

            onLeaveVideo()

            stopRecording()
            coreFetchVideoDialog.fetchVideo(videoId = it.videoId(), captionId = null)
        }

        // Only logged-in users can change favorites. The tracked event is chosen from the state
        // before the toggle: not a favorite tracks an add, a favorite tracks a remove.
        keyWordAdapter.onWordClick = { text ->
            if (getBaseActivityComponent()?.isLoggedIn == true) {
                val isFavorite = viewModel.isFavorite(text.id)
                if (!isFavorite) {
                    analyticsCenter.trackAddVocabulary(getScreenName(), null, null, null, text.text, text.getCEFRLevel()?.value, isFavorite, null)
                } else {
                    analyticsCenter.trackRemoveVocabulary(getScreenName(), null, null, null, text.text, text.getCEFRLevel()?.value, isFavorite, null)
                }
                viewModel.toggleFavorite(text.id)
            }
        }

        // Opens the same definition dialog as a word-list click, but with the third flag false
        // instead of true.
        keyWordAdapter.onWordDetail = {
            val jsonObject = JSONObject()
            jsonObject.put("page_name", getScreenName())
            jsonObject.put("vocabulary", it.text)
            jsonObject.put("vocabulary_level", it.getCEFRLevelTag())
            analyticsCenter.tracker.logEvent("click_vocabulary_card", jsonObject)
            stopRecording()
            textDefinitionFullScreenDialog.showText(it, true, false, 2)
        }

        viewBinding.textListView.setOnTextClickListener {
            textDefinitionFullScreenDialog.showText(it, true, true, 2)
        }

        // The word list fetches a video by its id, and a caption detail click fetches by caption
        // id; the other id is passed as null.
        viewBinding.textListView.setOnVideoClickListener { videoId: Int ->
            coreFetchVideoDialog.fetchVideo(videoId = videoId, captionId = null)
        }

        viewBinding.textListView.setOnCaptionDetailClickListener { captionId: Int ->
            coreFetchVideoDialog.fetchVideo(videoId = null, captionId = captionId)
        }

        viewBinding.textListView.setOnCefrLevelClickListener {
            getBaseActivityComponent()?.cefrSelector()?.onCefrLevelSelected(getScreenName(), it)
        }

        viewBinding.textListView.setOnLearningProgressClickListener {
            learningProgressGuideDialog.show()
        }

        captionRecordingAdapter.onAnalysisResult = { itemPosition, analyticResults ->
            recordingAnalysisSyllableDialog.showAnalysis(itemPosition, analyticResults)
        }

        // Both bounds are multiplied by 10 before playback, so a range of 12 to 34 plays from 120
        // to 340.
        recordingAnalysisSyllableDialog.onPlayRange = { startTime: Int, endTime: Int ->
            adapterProRecordingPlayer.playFromPosition(startTime * 10, endTime * 10)
        }
    }

    override fun setupViews() {
        // The three key-word states are registered with the network container, and showContent
        // makes them the active content instead of a loading or error state.
        viewBinding.networkContentView.addContentView(viewBinding.rvKeywords)
        viewBinding.networkContentView.addContentView(viewBinding.llKeyWordsRetry)
        viewBinding.networkContentView.addContentView(viewBinding.tvNoVocabulary)
        viewBinding.networkContentView.showContent()

        RecyclerViewUtils.setLinearLayoutManager(viewBinding.rvExtendedVideos, 1)
        viewBinding.rvExtendedVideos.adapter = extendedVideosAdapter
        viewBinding.rvExtendedVideos.isNestedScrollingEnabled = false
        // The extended list scrolls with the outer scroll view and has a fixed size, while the
        // keyword list below wraps chips in a flexbox whose size changes with the words.
        viewBinding.rvExtendedVideos.setHasFixedSize(true)

        RecyclerViewUtils.setFlexboxLayoutManager(viewBinding.rvKeywords)
        viewBinding.rvKeywords.adapter = keyWordAdapter
        viewBinding.rvKeywords.isNestedScrollingEnabled = true
        viewBinding.rvKeywords.setHasFixedSize(false)
        RecyclerViewUtils.addSpacing(viewBinding.rvKeywords, left = 16, right = 16, bottom = 10)

        val recordingAdapter = captionRecordingAdapter
        val keyCaptions = viewBinding.rvKeyCaptions
        // The layout manager comes from the adapter, so stopRecording can turn scrolling back on
        // through recordingAdapter.layoutManager.
        keyCaptions.layoutManager = recordingAdapter.layoutManager
        keyCaptions.adapter = recordingAdapter
        keyCaptions.isNestedScrollingEnabled = false
        RecyclerViewUtils.addSpacing(keyCaptions, left = 16, right = 16, bottom = 10)
        // The scroll helper is attached only after the layout manager and adapter are set.
        recordingAdapter.scrollHelper.attach(keyCaptions)

        // Pro status is read once here, so buy-pro areas do not update if the user becomes pro
        // while this view stays shown.
        ViewUtils.setVisible(viewBinding.clAreaBuyPro, !userInfo.isPro())
        ViewUtils.setVisible(viewBinding.tvIconPro, !userInfo.isPro())
        imageLoader.loadImage(R.mipmap.image_buy_pro, viewBinding.ivBuyPro)
    }

    override fun applyScreenName() {
        setScreenName("page_learning")
    }

    override fun getLayoutWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLayoutHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLifeCycleObserver() = null

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
    }

    override fun onDetached() {

    }

    fun fetchKeyWords() {
        // Without a loaded video id there is nothing to request, so the method returns without
        // touching the loader.
        val infoId = videoInfo?.info()?.id() ?: return
        (viewModel.keyWordsState().loader.value as KeyWordsLoader).apply {
            reset()
            load(true, KeyWordsRequest(this, infoId))
        }
    }

    /**
     * Each of the three sources is stopped only when active; with nothing running, the call only
     * turns caption scrolling back on and clears the selected row.
     */
    fun stopRecording() {
        val recordingAdapter = captionRecordingAdapter
        if (adapterTextPlayer.isPlaying()) {
            adapterTextPlayer.stop()
        }
        if (recordingAdapter.proRecorder.isRecording()) {
            recordingAdapter.proRecorder.stop()
        }
        if (recordingAdapter.recordingPlayer.isPlaying()) {
            recordingAdapter.recordingPlayer.stop()
        }
        recordingAdapter.layoutManager.isScrollEnabled = true
        captionRecordingAdapter.clearSelection()
    }

    fun scrollCaptionsToTop() {
        // The scroll is posted so it runs after pending layout passes; the caption list is reset
        // only when it holds items.
        viewBinding.svRoot.post {
            viewBinding.svRoot.scrollTo(0, 0)
        }
        captionList?.let {
            if (it.isNotEmpty()) viewBinding.rvKeyCaptions.scrollToPosition(0)
        }
    }

    fun showKeyWords(contents: List<CoreTextData>?) {
        // Null and empty lists both show the no-vocabulary message and hide the list, the retry
        // block and the all-vocabulary entry. The retry block is hidden in both branches here.
        if (contents.isNullOrEmpty()) {
            ViewUtils.setVisible(viewBinding.rvKeywords, false)
            ViewUtils.setVisible(viewBinding.llKeyWordsRetry, false)
            ViewUtils.setVisible(viewBinding.llAllVocabulary, false)
            ViewUtils.setVisible(viewBinding.tvNoVocabulary, true)
        } else {
            ViewUtils.setVisible(viewBinding.rvKeywords, true)
            ViewUtils.setVisible(viewBinding.llKeyWordsRetry, false)
            ViewUtils.setVisible(viewBinding.llAllVocabulary, true)
            ViewUtils.setVisible(viewBinding.tvNoVocabulary, false)

            // The preview holds at most ten words; with 25 words the adapter shows 10, while
            // textListView gets all 25.
            keyWordAdapter.items = contents.take(10)
            keyWordAdapter.notifyDataChanged()

            viewBinding.textListView.setTexts(contents, true, true, true)
        }
    }

    fun setCurrentSection(section: Section) {
        currentSection = section
        // The app bar listener runs before the visibility swap, so it reads the new section
        // through getCurrentSection.
        onRequireUpdateAppBarListener?.invoke()
        ViewUtils.setVisible(viewBinding.svRoot, section == Section.Default)
        ViewUtils.setVisible(viewBinding.textListView, section == Section.TextList)
    }

    fun getCurrentSection() = currentSection

    /**
     * Only one listener is kept; a later call replaces the previous one.
     */
    fun setOnNavigateNewVideoListener(listener: () -> Unit) {
        this.onNavigateNewVideoListener = listener
    }

    fun setOnRequireUpdateAppBarListener(listener: () -> Unit) {
        this.onRequireUpdateAppBarListener = listener
    }
}
