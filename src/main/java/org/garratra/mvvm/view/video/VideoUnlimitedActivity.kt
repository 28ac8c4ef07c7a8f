/*
 * Plays a YouTube video beside a synchronized, tappable caption list and a vocabulary list, with
 * guide, login, report, filter, Dori and ad-banner side flows. fetchVideoData asks VideoViewModel
 * for the video, and the Success branch of observeViewModel stores the video and captions in
 * fields, fills VideoCaptionAdapter and cues the player. From then on each onPlaybackTick calls
 * updateCaptionHighlight, which pushes the playing caption into viewModel.currentCaption. That
 * observer moves the adapter selection unless a recent tap has paused auto-scroll. Most clicks are
 * routed through viewModel LiveData toggles whose observers update the views, and onDestroy saves
 * the watch record built from captionLineIds.
 */
package org.garratra.mvvm.view.video

import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import captionadapter.CaptionPayload
import captionadapter.VideoCaptionAdapter
import app.settings.AppPreferences
import center.StudyplusCenter
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.midalia.core.mvvm.model.data.text.CoreTextListData
import com.midalia.core.mvvm.view.activity.CoreTransferMediatorActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import eightbitlab.com.blurview.RenderScriptBlur
import app.observer.VideoFetchDialog as CoreFetchVideoDialog
import app.grammar.GrammarDescriptionDialog
import app.review.exam.LearningProgressGuideDialog
import networkstate.NetworkState
import org.garratra.mvvm.view.QuickLoginActivity
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityVideoUnlimitedBinding
import playguide.GuidePlayDialog
import app.prefs.PrefKeys
import realmlivedata.RealmLiveData
import app.caption.report.ReportCaptionDialog as ReportCaptionFragment
import app.video.VideoSection
import app.dalsarex.dialog.DalsarexConnectDialog
import app.dalsarex.dialog.DalsarexGuideDialog
import org.garratra.mvvm.view.dialog.text.TextDefinitionFullScreenDialog
import caption.filter.CaptionTextFilterDialog as TextFilterDialog
import app.event.bus.CoreUserLoginEvent
import app.ui2.ActivityUtils
import app.ui2.ContextUtils
import util.InputUtils
import util.setOnDebouncedClickListener
import app.ui2.setVisible
import videodata.CaptionTextData
import org.garratra.mvvm.model.data.video.VideoData
import app.dialog.DoriVideoTutorDialog
import videoguide.ProGuideDialog
import videoplay.BannerAdListener
import videoplay.RoundedOutlineProvider
import videoplayer.CorePlayerActivity
import org.garratra.mvvm.view.video.definition.TextDefinitionActivity
import videoviewmodel.VideoViewModel
import dialog.MissingYoutubePlayerDialog
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import org.garratra.mvvm.view.videopro.logEvent
import org.garratra.mvvm.view.videopro.play.videoChangeCaptionLanguageButton
import kotlin.math.abs

class VideoUnlimitedActivity : CorePlayerActivity<ActivityVideoUnlimitedBinding>() {

    /**
     * Intent extra keys read by readIntentExtras; INTENT_VIDEO_ID is also reused as the key when
     * back hands the video id to QuickLoginActivity.
     */
    companion object {
        private const val INTENT_VIDEO_ID = "intent_video_id"
        private const val INTENT_VIDEO_TITLE = "intent_video_title"
        private const val INTENT_VIDEO_START_AT = "intent_video_start_at"
        private const val INTENT_SCREEN_NAME = "intent_screen_name"
        private const val INTENT_FROM_PAGE_NAME = "intent_from_page_name"
        private const val INTENT_START_SECTION = "intent_start_section"
    }

    /**
     * Which content pane is in front; TextList shows textListView over the video pane, and back
     * returns from TextList to Video before leaving the screen.
     */
    enum class ContentTab {
        Video,
        TextList
    }

    /**
     * Assigned in initDialogs; fetchVideoData, onDestroy and every listener read it, so touching
     * it before initDialogs has run throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VideoViewModel

    lateinit var videoCaptionAdapter: VideoCaptionAdapter
    lateinit var coreFetchVideoDialog: CoreFetchVideoDialog

    lateinit var dalsarexGuideDialog: DalsarexGuideDialog
    lateinit var dalsarexConnectDialog: DalsarexConnectDialog
    lateinit var missingYoutubePlayerDialog: MissingYoutubePlayerDialog
    lateinit var guidePlayDialog: GuidePlayDialog
    lateinit var textFilterDialog: TextFilterDialog
    lateinit var reportCaptionDialog: ReportCaptionFragment
    lateinit var proGuideDialog: ProGuideDialog
    lateinit var textDefinitionFullScreenDialog: TextDefinitionFullScreenDialog

    lateinit var grammarDescriptionDialog: GrammarDescriptionDialog

    lateinit var dalsarexCenter: StudyplusCenter

    lateinit var learningProgressGuideDialog: LearningProgressGuideDialog
    /**
     * AppPreferences singleton used in setupBannerAndBlur for the ad-free check and the banner ad
     * unit id.
     */
    lateinit var adBannerCenter: AppPreferences
    lateinit var doriVideoTutorDialog: DoriVideoTutorDialog
    /**
     * Shared by the caption-tap auto-scroll timer and the delayed refresh fetch;
     * removeCallbacksAndMessages(null) in onCaptionClick clears everything posted on it.
     */
    val handler = Handler()

    // 用於同步 captionLineIds 的 lock
    val lock = Any()

    /**
     * Set only in the Success branch of the video observer; null means data has not arrived, and
     * most click handlers do nothing until it is set.
     */
    var currentVideo: VideoData.Video? = null
    var captionList: List<CaptionTextData.Data.Line>? = null

    var textListData: CoreTextListData? = null
    var videoId: Int = 0
    var videoTitle: String? = null

    /**
     * True when the loaded video has any plan; back then sends a logged-in user to
     * CoreTransferMediatorActivity instead of simply finishing.
     */
    var isProVideo: Boolean = false

    /**
     * Null when the intent carried no start offset or carried 0; cueVideo receives it unchanged on
     * load, and onContentResumed falls back to 0f.
     */
    var startAt: Float? = null

    /**
     * Captured when a word is tapped, so that definitionController().onClosed resumes playback
     * only if the video was playing before the definition opened.
     */
    var wasPlaying: Boolean = false
    /**
     * While true, the play button seeks to 0 instead of toggling, and the next-caption button is
     * ignored.
     */
    var restartPending = false

    /**
     * The caption the list treats as current; previous and next navigation start from its index,
     * and a repeated tap on the same caption skips the auto-scroll pause.
     */
    var selectedCaption: VideoData.Data.CaptionLine? = null
    /**
     * Turned off for 500 ms after a caption tap so the currentCaption observer does not move the
     * selection while the tapped caption is being played.
     */
    var autoScrollEnabled = true

    /**
     * Chosen from the intent; VideoSection.Learning makes the Success branch open the pro guide at
     * step 2 after the video loads.
     */
    var sectionMode = VideoSection.Play

    /**
     * Created at most once in setupBannerAndBlur; the null check stops a second AdView being added
     * to the container if that method runs again.
     */
    var adView: AdView? = null

    /**
     * Holds caption indices, not caption ids, each added once as playback reaches it; onDestroy
     * passes the list to saveWatchRecord.
     */
    var captionLineIds = arrayListOf<Int>()

    // 已安裝 Dori 時直接開啟，否則導向商店頁面
    fun openDori() {
        // Both the installed check and the launch intent use the same configured package name; a
        // null launch intent silently does nothing.
        if (ContextUtils.isAppInstalled(this, appConfig().doriPackageName())) {
            val intent = packageManager.getLaunchIntentForPackage(appConfig().doriPackageName())
            if (intent != null) {
                intent.putExtra("video_id", currentVideo?.doriVideoId)
                startActivity(intent)
            }
        } else {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + appConfig().doriPackageName())
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                // Reached when no app handles the market: URI, so the store search page opens in a
                // browser instead.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/search?q=dori&c=apps")
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate because it reads viewModel, which is lateinit and only becomes
        // usable once initDialogs has assigned it.
        fetchVideoData()
        if (dalsarexCenter.isAvailable()) {
            // Each getBoolean result is negated twice, so the check is simply connected or
            // connect-dismissed; then only the one-time guide may show, otherwise the connect
            // dialog is offered.
            if (!preferences().sharedPreferences.getBoolean(PrefKeys.DALSAREX_CONNECTED, false)
                .not() || !preferences().sharedPreferences.getBoolean(PrefKeys.DALSAREX_CONNECT_DISMISSED, false).not()
            ) {
                if (preferences().sharedPreferences.getBoolean(PrefKeys.DALSAREX_GUIDE_SHOWN, false).not()) {
                    // Playback is paused before either Dalsarex dialog so the video does not run
                    // behind it.
                    pauseVideo()
                    dalsarexGuideDialog.show()
                }
            } else {
                pauseVideo()
                dalsarexConnectDialog.show()
            }
        }

        val hasShownPlayGuide = preferences().sharedPreferences.getBoolean(PrefKeys.VIDEO_PLAY_GUIDE_SHOWN, false)
        if (hasShownPlayGuide.not()) {
            guidePlayDialog.show()
            // The flag is committed synchronously right after showing, so the play guide appears
            // only on the first video screen ever opened.
            preferences().sharedPreferences.edit(commit = true) {
                putBoolean(PrefKeys.VIDEO_PLAY_GUIDE_SHOWN, true)
            }
        }
    }

    override fun onDestroy() {
        // The watch record and Dalsarex data are written before super.onDestroy, while the view
        // model is still reachable.
        viewModel.repository.saveWatchRecord(videoId, watchedSeconds, captionLineIds)
        dalsarexCenter.recordVideo(videoId)
        dalsarexCenter.recordStudyTime(watchedSeconds)

        try {
            val plans = currentVideo?.plans
            // Watch duration and progress are logged only for videos with at least one plan, under
            // the first plan's name.
            if (plans.isNullOrEmpty().not()) {
                tracker().logVideoWatchDuration(
                    screenName,
                    videoId,
                    currentVideo?.plans?.firstOrNull()?.name,
                    watchedSeconds
                )
                tracker().logVideoWatchProgress(
                    screenName,
                    videoId,
                    currentVideo?.plans?.firstOrNull()?.name,
                    watchedTime()
                )
            }
        } catch (e: Exception) {
            // Any tracking failure is reported to Crashlytics with the title and id, so
            // destruction still reaches super.onDestroy.
            FirebaseCrashlytics.getInstance().recordException(
                RuntimeException("videoTitle:$videoTitle, videoId:$videoId" + '\n' + e.message)
            )
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come before readIntentExtras, which reads from intent; otherwise the old
        // video's extras would be fetched again.
        setIntent(intent)
        InputUtils.hideSoftKeyboard(this)
        // The player and the view model's cached video, captions and filters are cleared first so
        // nothing from the previous video leaks into the new one.
        resetPlayer()
        viewModel.apply {
            cachedVideo = null
            cachedCaptions = null
            filterDifficulties = emptyList()
            filterExams = emptyList()
        }

        readIntentExtras()
        fetchVideoData()
    }

    /**
     * Called on every playback tick under lock; it is the only place that appends to
     * captionLineIds and the main writer of currentCaption during playback.
     */
    fun updateCaptionHighlight() {
        // 確保當前影片存在且播放器已就緒
        val currentVideo = currentVideo ?: return
        if (isPlayerReady().not()) {
            return
        }

        // While an A-B repeat range is active, the highlight stays on the repeated caption rather
        // than following the clock.
        if (isRepeating() && repeatStart() != null && repeatEnd() != null) {
            return
        }

        // 取得播放器目前的時間
        val currentTime = currentSecond()

        // 找到目前播放時間對應的字幕
        val currentCaptionIndex = currentVideo.captions.indexOfLast { caption ->
            caption.start < currentTime && currentTime < caption.start + caption.duration
        }
        // Bounds are strict: a caption with start 10 and duration 3 matches only for 10 < t < 13,
        // so at exactly t = 10 nothing matches and the previous highlight stays.
        if (currentCaptionIndex == -1) {
            return
        }
        val currentCaption = currentVideo.captions[currentCaptionIndex]
        if (captionLineIds.contains(currentCaptionIndex).not()) {
            captionLineIds.add(currentCaptionIndex)
        }
        // 比較字幕是否有改變，若有改變就更新畫面
        val shownCaption = viewModel.currentCaption.value
        // The shown caption is compared by index so currentCaption is set only when the caption
        // changes, not on every tick; this keeps its observer from re-selecting and scrolling
        // repeatedly.
        if (shownCaption == null || currentCaptionIndex != currentVideo.captions.indexOf(shownCaption)) {
            viewModel.currentCaption.setValue(currentCaption)
        }
    }

    override fun onUserLoginEvent(coreUserLoginEvent: CoreUserLoginEvent) {
        if (coreUserLoginEvent.isLogin) {
            // screenName is force-unwrapped; readIntentExtras always sets it, with a default, so
            // it is non-null once extras are read.
            CoreTransferMediatorActivity.start(
                this,
                screenName!!,
                true,
                videoId
            )
            finish()
        }
    }


    /**
     * Marks every word whose id is in textIds with the new learned state across all caption rows.
     */
    override fun updateTextState(textIds: List<Int>, isLearned: Boolean) {
        var count = 0
        var lastChangedIndex: Int = 0
        val captionTexts = videoCaptionAdapter.captionTexts ?: return
        captionTexts.forEachIndexed { index, videoListItem ->
            videoListItem.words.forEach {
                if (textIds.contains(it.id)) {
                    it.learned = isLearned
                    count++
                    lastChangedIndex = index
                }
            }
        }
        // More than one matched word may span several rows, so the whole list is refreshed rather
        // than tracking each row.
        if (count > 1) {
            videoCaptionAdapter.notifyDataSetChanged()
            return
        }
        // With one match only that row is refreshed; the header offsets adapter positions, so row
        // 4 with a header becomes position 5.
        videoCaptionAdapter.notifyItemChanged(lastChangedIndex + (if (videoCaptionAdapter.hasHeader) 1 else 0))
    }

    /**
     * Creates the view model, the caption adapter and every dialog; each dialog is attached to the
     * fragment manager with a screen name, some using a fixed page name instead of screenName.
     */
    override fun initDialogs() {
        // Video View Model
        viewModel = ViewModelProvider(this, viewModelFactory()).get(VideoViewModel::class.java)
            .apply {
                RealmLiveData(
                    this.getVideoRealmResults(videoId)
                )
            }

        // Network Fetcher
        coreFetchVideoDialog = CoreFetchVideoDialog().apply {
            // screenName is force-unwrapped here, so readIntentExtras must already have run when
            // dialogs are initialised.
            attach(supportFragmentManager, screenName!!)
        }

        // Study Plus
        dalsarexGuideDialog = DalsarexGuideDialog().apply {
            this.attach(supportFragmentManager, screenName)
        }
        dalsarexConnectDialog = DalsarexConnectDialog().apply {
            this.attach(supportFragmentManager, screenName)
        }
        missingYoutubePlayerDialog = MissingYoutubePlayerDialog().apply {
            this.attach(supportFragmentManager, screenName)
        }

        guidePlayDialog = GuidePlayDialog().apply {
            attach(supportFragmentManager, screenName)
        }
        textFilterDialog = TextFilterDialog()
            .apply {
                attach(supportFragmentManager, screenName)
            }
        // Report Caption Dialog
        reportCaptionDialog = ReportCaptionFragment()
            .apply {
                attach(supportFragmentManager, screenName)
            }

        videoCaptionAdapter =
            VideoCaptionAdapter(
                screenName,
                viewBinding.recyclerView
            )
        proGuideDialog = ProGuideDialog().apply {
            attach(supportFragmentManager, screenName)
        }
        textDefinitionFullScreenDialog = TextDefinitionFullScreenDialog()
            .apply {
                attach(supportFragmentManager, "page_learn_vocabulary")
            }

        learningProgressGuideDialog = LearningProgressGuideDialog()
            .apply {
                attach(supportFragmentManager, "page_mastery_percentage")
            }

        // Grammar Description Dialog
        grammarDescriptionDialog = GrammarDescriptionDialog()
            .apply {
                attach(supportFragmentManager)
            }

        doriVideoTutorDialog = DoriVideoTutorDialog().apply {
            attach(supportFragmentManager)
        }

        // Dalsarex
        dalsarexCenter = StudyplusCenter(this)

        // AD Banner Center
        adBannerCenter = AppPreferences.getInstance()
    }

    override fun setupListeners() {
        // Action Bar
        viewBinding.tvBack.setOnDebouncedClickListener { back(1) }
        viewBinding.tvActionBarSave.setOnDebouncedClickListener {
            if (!isProUser()) {
                tracker().logProGuideEntry(5)
            }
        }
        viewBinding.tvActionBarReport.setOnDebouncedClickListener {
            // Only acts when a video is loaded and the report button is visible, which
            // setupBannerAndBlur ties to the network content view.
            if ((currentVideo != null) && (viewBinding.tvActionBarReport.isVisible)) {
                val captions = videoCaptionAdapter.captions
                val position = videoCaptionAdapter.selectedPosition
                // The adapter's selected position is bounds-checked against its caption list; a
                // missing or out-of-range selection, or a caption with no sentence, means no
                // report.
                val caption = if (captions != null && position != null && position >= 0 && position < captions.size) {
                    captions[position]
                } else {
                    null
                }
                val text = caption?.sentence
                if (text != null) {
                    pauseVideo()
                    tracker().logEvent(
                        screenName,
                        "click_caption_report"
                    )
                    reportCaptionDialog.showReport(videoId, text.id, text.text)
                }
            }
        }
        viewBinding.tvActionBarTextList.setOnDebouncedClickListener {
            if ((currentVideo != null) && (viewBinding.tvActionBarTextList.isVisible)) {
                tracker().logEvent(
                    screenName,
                    "click_vocabulary_list"
                )
                pauseVideo()
                viewModel.contentTab.setValue(ContentTab.TextList)
            }
        }
        // A 5000 ms debounce keeps repeated taps from stacking the guide dialog.
        viewBinding.tvActionBarQuestion.setOnDebouncedClickListener(5000L) {
            if (viewBinding.tvActionBarQuestion.isVisible) {
                tracker().logEvent(
                    screenName,
                    "click_guide"
                )
                guidePlayDialog.show()
            }
        }
        viewBinding.tvActionBarShare.setOnDebouncedClickListener {
            // videoTitle is force-unwrapped below only after this null check; the thumbnail falls
            // back to an empty string.
            if ((currentVideo != null) && videoTitle != null) {
                tracker().logEvent(
                    screenName,
                    "click_share",
                    videoTitle!!
                )
                navigator().shareVideo(
                    this@VideoUnlimitedActivity,
                    videoId,
                    videoTitle!!,
                    currentVideo?.thumbnail ?: "",
                    currentVideo!!.title,
                    "",
                    "video-get-ticket",
                    "user-referral"
                )
            }
        }
        viewBinding.tvActionBarFilter.setOnDebouncedClickListener {
            if ((currentVideo != null) && (videoTitle != null)) {
                tracker().logEvent(
                    screenName,
                    "click_filter"
                )
                textFilterDialog.showFilters(viewModel.filterDifficulties, viewModel.filterExams)
            }
        }

        // Action Container
        viewBinding.llSyncCaption.setOnDebouncedClickListener(0L) {
            tracker().logEvent(
                screenName,
                "click_sync_caption",
                viewModel.isCaptionSync.value!!.not().toString()
            )
            // isCaptionSync must already hold a value, since it is read with !!; its observer
            // updates the adapter, the icon and the toast.
            viewModel.isCaptionSync.setValue(viewModel.isCaptionSync.value!!.not())
        }
        viewBinding.llRepeatCaption.setOnDebouncedClickListener(0L) {
            tracker().logEvent(
                screenName,
                "click_repeat_caption",
                viewModel.isRepeatCaption.value!!.not().toString()
            )
            viewModel.isRepeatCaption.setValue(viewModel.isRepeatCaption.value!!.not())

        }
        viewBinding.llCaptionFontSize.setOnDebouncedClickListener {
            viewModel.let {
                // Toggles between 16 and 20 based on the stored preference, not the LiveData; the
                // captionFontSize observer then saves the new size, so the next tap flips back.
                it.captionFontSize.setValue(if (it.preferences().captionFontSize() == 16f) 20f else 16f)
            }
        }

        // Button
        viewBinding.btnGoLearning.setOnDebouncedClickListener {
            tracker().logProGuideEntry(2)
            proGuideDialog.showGuide(2)
        }

        // Text Links
        videoCaptionAdapter.onCaptionClick = {
            tracker().logEvent(
                screenName,
                "click_caption"
            )
            var longClickedParse: Int = -1
            //如果字幕不是點到同一個的話
            if ((currentVideo != null) && selectedCaption != it) {
                selectedCaption = it
                autoScrollEnabled = false
                // Clears the pending re-enable from an earlier tap so a fast second tap still gets
                // a full 500 ms pause before auto-scroll returns.
                handler.removeCallbacksAndMessages(null)
                // indexOf returns -1 when the caption is not in the video's list, and that value
                // is still passed to selectPosition.
                longClickedParse = currentVideo!!.captions.indexOf(it)
                handler.postDelayed(
                    {
                        autoScrollEnabled = true
                    },
                    500
                )

                videoCaptionAdapter.selectPosition(longClickedParse)
            }
            playCaption(it)
        }
        // When the user is logged out, the pro-guide entry is logged before the definition screen
        // opens anyway.
        videoCaptionAdapter.onTextClick = { text, location ->
            if (userManager().isLoggedIn().not()) {
                tracker().logProGuideEntry(6)
            }
            wasPlaying = isVideoPlaying()
            TextDefinitionActivity.start(
                this,
                screenName,
                text,
                location,
                isShowNavigation = true
            )
        }
        videoCaptionAdapter.onDefinitionGuideClick = {
            guidePlayDialog.show()
            tracker().logEvent(
                screenName,
                "click_word_definition_guide"
            )
        }
        videoCaptionAdapter.onProFeatureClick = {
            if (isProUser().not()) {
                tracker().logProGuideEntry(4)
            }
        }

        videoCaptionAdapter.onGoLearningClick = {
            tracker().logProGuideEntry(1)
            proGuideDialog.showGuide(1)
        }

        videoCaptionAdapter.onLearnSentenceClick = {
            if (it.sentence?.id != null) {
                // The sentence is recorded as learned before the grammar dialog opens for the same
                // caption.
                viewModel.repository.addLearnedSentence(it.sentence!!.id)
                tracker().logEvent(
                    screenName,
                    "click_learn_sentence",
                    it.sentence!!.text
                )
                grammarDescriptionDialog.caption = it
                grammarDescriptionDialog.show()
            }
        }

        viewBinding.textListView.setOnTextClickListener {
            textDefinitionFullScreenDialog.showDefinition(it, true, true, 1)
        }

        viewBinding.textListView.setOnVideoClickListener {
            coreFetchVideoDialog.fetch(it, null)
        }
        viewBinding.textListView.setOnCaptionDetailClickListener {
            coreFetchVideoDialog.fetch(null, it)
        }
        viewBinding.textListView.setOnCefrLevelClickListener {
            cefrLevelHelper().showCefrLevel(screenName, it)
        }

        viewBinding.textListView.setOnLearningProgressClickListener {
            learningProgressGuideDialog.show()
        }

        // Dialogs
        textFilterDialog.onFilterChanged = { difficulties, exams ->
            if (difficulties.isEmpty() && exams.isEmpty()) {
                viewBinding.tvActionBarFilter.text = getString(R.string.icon_filter_option)
            } else {
                viewBinding.tvActionBarFilter.text =
                    getString(R.string.icon_filter_option_selected)
            }
            viewModel.setFilters(difficulties, exams)
        }

        dalsarexConnectDialog.onPositiveClick = {
            dalsarexCenter.connect()
        }
        viewBinding.networkContentView.setOnRefreshListener {
            tracker().logEvent(
                screenName,
                "click_refresh"
            )
            viewBinding.networkContentView.startLoading()
            // The fetch is delayed 500 ms after the loading state is shown; it uses the same
            // handler that caption taps clear.
            handler.postDelayed({ fetchVideoData() }, 500)
        }

        viewBinding.videoPlayButtonView.setOnClickPreviousListener {
            if (currentVideo != null) {
                // The adapter's position is first resynced to selectedCaption, so previous is
                // computed relative to the caption the user last tapped or heard.
                videoCaptionAdapter.selectPosition(
                    currentVideo!!.captions.indexOf(selectedCaption)
                )
                if (videoCaptionAdapter.previousCaption() != null) {
                    playCaption(videoCaptionAdapter.previousCaption()!!)
                }
            }
        }
        viewBinding.videoPlayButtonView.setOnPlayOrPauseListener {
            // The restart branch leaves isPlaying as it is, so the player then plays or pauses
            // according to the state it already had.
            if (restartPending) {
                restartPending = false
                player.seekTo(0L)
                viewModel.setReportReminderReady(true)
            } else {
                viewModel.isPlaying.setValue(viewModel.isPlaying.value!!.not())
            }
            // isPlaying must be non-null; its observer also updates the play or pause icon on the
            // button.
            if (viewModel.isPlaying.value!!) playVideo()
            else pauseVideo()
        }
        viewBinding.videoPlayButtonView.setOnClickNextListener {
            if (currentVideo != null && restartPending.not()) {
                videoCaptionAdapter.selectPosition(
                    currentVideo!!.captions.indexOf(selectedCaption)
                )
                if (videoCaptionAdapter.nextCaption() != null) {
                    playCaption(videoCaptionAdapter.nextCaption()!!)
                }
            }
        }
        viewBinding.videoPlayButtonView.setOnClickMoreListener {
            viewModel.isMoreExpanded.setValue(viewModel.isMoreExpanded.value!!.not())
        }
        viewBinding.videoPlayButtonView.setOnChangeCaptionLanguageListener { changeCaptionState ->
            if (currentVideo != null) {
                val recyclerView = viewBinding.recyclerView
                // Cases follow the enum's declaration order: 3 hides the list and shows the
                // no-caption placeholder, 2 always shows the list, and 0 and 1 show it only when
                // the video has a translation.
                when (changeCaptionState.ordinal) {
                    0 -> {
                        videoCaptionAdapter.setCaptionMode(
                            true,
                            currentVideo!!.hasTranslation
                        )

                        recyclerView.setVisible(currentVideo!!.hasTranslation)
                        viewBinding.llNoTranslatedCaption.setVisible(!currentVideo!!.hasTranslation)
                        viewBinding.llNoneCaptionMode.setVisible(false)
                    }

                    1 -> {
                        // In this mode exactly one of the two flags is true, picked by the user's
                        // show-original setting.
                        videoCaptionAdapter.setCaptionMode(
                            userManager().isShowOriginalCaption(),
                            userManager().isShowOriginalCaption().not()
                        )

                        recyclerView.setVisible(currentVideo!!.hasTranslation)
                        viewBinding.llNoTranslatedCaption.setVisible(!currentVideo!!.hasTranslation)
                        viewBinding.llNoneCaptionMode.setVisible(false)
                    }

                    2 -> {
                        videoCaptionAdapter.setCaptionMode(true, false)

                        recyclerView.setVisible(true)
                        viewBinding.llNoTranslatedCaption.setVisible(false)
                        viewBinding.llNoneCaptionMode.setVisible(false)
                    }

                    3 -> {
                        videoCaptionAdapter.setCaptionMode(false, false)

                        recyclerView.setVisible(false)
                        viewBinding.llNoTranslatedCaption.setVisible(false)
                        viewBinding.llNoneCaptionMode.setVisible(true)
                    }
                }
            }
        }

        definitionController().onClosed = {
            if (wasPlaying) {
                playVideo()
            }
        }
        viewBinding.ivCaptionReportRemindingClose.setOnClickListener { hideReportReminder() }
        viewBinding.layoutDailyPracticeDoriStudyReminder.main.setOnClickListener { doriVideoTutorDialog.show() }
        doriVideoTutorDialog.onPositiveClick = {
            if (ContextUtils.isAppInstalled(this, appConfig().doriPackageName())) {
                preferences().sharedPreferences.edit(commit = true) {
                    putBoolean(PrefKeys.SHOW_DORI_TUTOR, false)
                }
            }
            openDori()
        }
        doriVideoTutorDialog.onNegativeClick = {
            viewBinding.layoutDailyPracticeDoriStudyReminder.main.isVisible = false
            preferences().dismissDoriReminder()
        }
        viewBinding.btnGoDori.setOnDebouncedClickListener {
            // SHOW_DORI_TUTOR defaults to true, so the tutor dialog comes first until the positive
            // action disables it.
            if (preferences().sharedPreferences.getBoolean(
                    PrefKeys.SHOW_DORI_TUTOR,
                    true
                )
            ) doriVideoTutorDialog.show()
            else {
                openDori()
            }
        }
    }

    override fun readIntentExtras() {
        // Absent screen names default to page_video_play; isTicketFreeVideo and every tracking
        // call derive from this value.
        screenName = intent.getStringExtra(INTENT_SCREEN_NAME) ?: "page_video_play"
        // A start offset of 0 is treated the same as none: an extra of 12.5 gives 12.5, while a
        // missing extra or 0 gives null.
        startAt = if (intent.getFloatExtra(INTENT_VIDEO_START_AT, 0F) == 0F) {
            null
        } else {
            intent.getFloatExtra(INTENT_VIDEO_START_AT, 0F)
        }
        // A missing id becomes 0, which is then passed to fetchVideo unchanged.
        videoId = intent.getIntExtra(INTENT_VIDEO_ID, 0)
        videoTitle = intent.getStringExtra(INTENT_VIDEO_TITLE)
        intent.getStringExtra(INTENT_FROM_PAGE_NAME)
        // Falls back to VideoSection.Play when the extra is absent.
        sectionMode = intent.getSerializableExtra(INTENT_START_SECTION)?.let {
            intent.getSerializableExtra(INTENT_START_SECTION) as VideoSection
        } ?: VideoSection.Play
    }

    override fun setupViews() {
        super.setupViews()
        ActivityUtils.setSystemBarColors(
            this,
            -14614464,
            false,
            -14614464,
            false
        )
        // The player is set up before its controls, ad banner, listeners and auto-play are
        // configured, since those act on it.
        setupPlayer()
        setPlayerControlsEnabled(true)
        // The banner is enabled only for non-premium users; setupBannerAndBlur separately checks
        // the ad-free status before building the AdView.
        setAdBannerEnabled(userManager().isPremium().not())
        setupPlayerListeners()
        setAutoPlayEnabled(true)
    }

    override fun setupBannerAndBlur() {
        viewBinding.networkContentView.bindContentView(viewBinding.clContent)

        // On the ticket-free page the question and share buttons are hidden; elsewhere they are
        // bound to the network content view together with the main content.
        if (isTicketFreeVideo) {
            viewBinding.tvActionBarQuestion.setVisible(false)
        } else {
            viewBinding.networkContentView.bindContentView(viewBinding.tvActionBarQuestion)
        }
        if (isTicketFreeVideo) {
            viewBinding.tvActionBarShare.setVisible(false)
        } else {
            viewBinding.networkContentView.bindContentView(viewBinding.tvActionBarShare)
        }
        viewBinding.networkContentView.showProgress(null)
        // Reads isCaptionSync with !!, so the view model must already give it an initial value.
        updateCaptionSync(viewModel.isCaptionSync.value!!)
        imageLoader().loadImage(
            R.mipmap.image_none_caption_mode,
            viewBinding.ivNoneCaptionMode,
            isCircleCrop = false
        )
        imageLoader().loadImage(
            R.mipmap.image_no_translated_caption,
            viewBinding.ivNoTranslatedCaption,
            isCircleCrop = false
        )

        val decorView: View = window.decorView
        val rootView: ViewGroup =
            decorView.findViewById<View>(android.R.id.content) as ViewGroup
        val windowBackground: Drawable? = decorView.background
        // The blur samples the activity's content root and clears each frame with the window
        // background, at a radius of 20.
        viewBinding.blurView.setupWith(rootView, RenderScriptBlur(this))
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(20f)

        viewBinding.blurView.outlineProvider = RoundedOutlineProvider(this)
        viewBinding.blurView.clipToOutline = true

        // The Dori study reminder shows by default until SHOW_DORI_STUDY_REMINDER is stored as
        // false.
        viewBinding.layoutDailyPracticeDoriStudyReminder.main.isVisible =
            preferences().sharedPreferences.getBoolean(PrefKeys.SHOW_DORI_STUDY_REMINDER, true)

        // load ad banner
        if (adBannerCenter.memberManager.isAdFree()) {
            viewBinding.cvAdBanner.setVisible(false)
        } else if (adView == null) {
            adView = AdView(this).apply {
                adListener = BannerAdListener()
                setAdSize(AdSize.LARGE_BANNER)
                adUnitId = adBannerCenter.adUnitId()
            }
            viewBinding.cvAdBannerMap.addView(adView)
            val adRequest = AdManagerAdRequest.Builder().build()
            adView?.loadAd(adRequest)
        }
    }

    override fun observeViewModel() {
        viewModel.videoState().observe(this) { state ->
            when (state) {
                is NetworkState.Loading -> {
                    viewBinding.networkContentView.showProgress(null)
                }

                is NetworkState.Success -> {
                    // Fields are filled before the adapter and the player use them; videoTitle is
                    // replaced by the server title even when the intent supplied one.
                    state.data.let {
                        val video = it.videoResponse.video
                        val collections = it.textList
                        val captions = it.captionTexts
                        currentVideo = video
                        captionList = captions
                        textListData = collections
                        isProVideo = video.plans.isNullOrEmpty().not()
                        viewBinding.networkContentView.showContent()
                        videoTitle = video.title
                        viewBinding.tvLessonTitle.text = video.title
                        val captionTexts = it.captionTexts
                        videoCaptionAdapter.let { adapter ->
                            val shownTexts = if (preferences().isShowCaptionWords()) captionTexts
                            else null
                            adapter.captions = video.captions
                            adapter.captionTexts = shownTexts
                            adapter.hasTranslation = video.hasTranslation
                            adapter.isLoaded = true
                            // Every existing row is rebound so a reload, for example after
                            // onNewIntent, replaces the old video's rows.
                            adapter.notifyItemRangeChanged(0, adapter.itemCount)
                        }
                        // The vocabulary list is filled only when the collection has data; an
                        // empty or null list leaves textListView as it was.
                        if (collections.data.isNullOrEmpty().not()) {
                            viewBinding.textListView.setTextList(collections.data!!, false, true, true)
                        }
                        with(viewBinding.videoPlayButtonView.videoChangeCaptionLanguageButton) {
                            // 免費影片頁或影片無翻譯時不提供翻譯字幕
                            if (isTicketFreeVideo || video.hasTranslation.not()) {
                                disableTranslatedCaption()
                            } else {
                                enableTranslatedCaption()
                            }
                        }

                        // init video player
                        cueVideo(video.youtubeId, startAt)

                        showVideoTab()
                        try {
                            if (currentVideo?.plans.isNullOrEmpty().not()) {
                                tracker().logVideoCaptionLanguage(
                                    screenName!!,
                                    videoId,
                                    currentVideo?.plans?.firstOrNull()?.name ?: ""
                                )
                            }
                            with(currentVideo) {
                                tracker().logVideoPlayStart(
                                    screenName,
                                    videoId,
                                    this?.level,
                                    this?.category,
                                    this?.duration,
                                    this?.hasTranslation
                                )
                            }
                        } catch (e: Exception) {
                            val exceptionMessage =
                                "VideoUnlimitedPlayStartFailed:" + videoId + '\n' + e.message
                            FirebaseCrashlytics.getInstance().recordException(
                                RuntimeException(
                                    exceptionMessage
                                )
                            )
                            e.printStackTrace()
                        }

                        // A start section of Learning opens the pro guide at step 2 once the
                        // content is shown.
                        if (sectionMode == VideoSection.Learning) {
                            proGuideDialog.showGuide(2)
                        }
                    }
                }

                is NetworkState.Error -> {
                    viewBinding.networkContentView.showError(
                        state.error
                    )
                }
            }
        }
        // Besides updating the adapter and icon, a toast shows the new state, but only once a
        // video is loaded.
        viewModel.isCaptionSync.observe(this) { isShowCaptionSyncHighLightLine ->
            updateCaptionSync(isShowCaptionSyncHighLightLine)
            if (currentVideo != null) {
                ContextUtils.showToast(
                    this,
                    ContextUtils.appResources().getString(R.string.activity_video_sync_caption) +
                            " : " + ContextUtils.appResources()
                        .getString(if (isShowCaptionSyncHighLightLine) R.string.activity_video_on else R.string.activity_video_off),
                    0
                )
            }
        }
        viewModel.isRepeatCaption.observe(this) { repeat ->
            if (currentVideo != null) {
                viewBinding.ivCaptionRepeat.setText(
                    if (repeat) R.string.icon_video_single_repeat_on else R.string.icon_video_single_repeat_off
                )
                // selectedCaption is resynced so previous and next continue from the caption that
                // is repeating or was just playing.
                selectedCaption = viewModel.currentCaption.value
                if (repeat) {
                    // Uses the same strict bounds as updateCaptionHighlight: at t = 11 a caption
                    // with start 10 and duration 3 gives a repeat range of 10 to 13; if no caption
                    // contains t, no range is set.
                    val currentTime = currentSecond()
                    for ((index, caption) in currentVideo!!.captions.withIndex()) {
                        if (caption.start < currentTime && currentTime < caption.start + caption.duration) {
                            setRepeatRange(
                                caption.start,
                                caption.start + caption.duration,
                                repeat = true
                            )
                            videoCaptionAdapter.selectPosition(index)
                            break
                        }
                    }
                } else {
                    setRepeatRange(
                        repeat = false
                    )
                }
            }
            if (currentVideo != null) {
                ContextUtils.showToast(
                    this,
                    ContextUtils.appResources().getString(R.string.activity_video_repeat_sentence) +
                            " : " + ContextUtils.appResources()
                        .getString(if (repeat) R.string.activity_video_on else R.string.activity_video_off),
                    0
                )
            }
        }
        viewModel.contentTab.observe(this) { tab ->
            viewBinding.textListView.setVisible(tab == ContentTab.TextList)
        }
        viewModel.isMoreExpanded.observe(this) { shouldDisplayTab ->
            if (viewBinding.flTab.height != 0) {
                val distance =
                    ContextUtils.dpToPx(
                        activityContext(),
                        55
                    )
                ObjectAnimator.ofFloat(
                    viewBinding.flTab,
                    "translationY",
                    if (shouldDisplayTab) -abs(distance) else 0f
                ).apply {
                    duration = 650
                }.start()
            }
        }
        viewModel.isPlaying.observe(this) {
            viewBinding.videoPlayButtonView.setPlayOrPause(it)
        }
        viewModel.captionFontSize.observe(this) {
            // Each new size is persisted first, then rows are rebound with a size-change payload
            // rather than a full rebind.
            preferences().setCaptionFontSize(it)
            videoCaptionAdapter.let { adapter ->
                adapter.fontSize = it
                adapter.notifyItemRangeChanged(0, adapter.itemCount, CaptionPayload.CAPTION_SIZE_CHANGED)
            }
            // The toast text assumes only two sizes: 16 reports a decrease and any other size
            // reports an increase.
            ContextUtils.showToastRes(
                this, if (
                    it == 16f
                ) R.string.activity_video_decrease_font_size else
                    R.string.activity_video_increase_font_size,
                0
            )
        }
        viewModel.currentCaption.observe(this) { caption ->
            if (caption != null && currentVideo != null && autoScrollEnabled) {
                selectedCaption = caption
                videoCaptionAdapter.selectPosition(
                    currentVideo!!.captions.indexOf(caption)
                )
            }
        }
    }

    fun showVideoTab() {
        viewModel.contentTab.setValue(ContentTab.Video)
    }

    override fun onFullscreenChanged(isFullscreen: Boolean) {
        tracker().logEvent(
            screenName,
            "youtube_fullscreen",
            isFullscreen.toString()
        )
    }

    override fun onYoutubePlayerState(state: PlayerState?) {
        if (state != null && !isFinishing) {
            // 這些狀態代表播放器無法播放，提示缺少 YouTube 播放器
            val ordinal = state.ordinal
            // The check relies on the PlayerState enum's declaration order; the listed ordinals
            // open the missing-player dialog, and isFinishing guards against showing it on a
            // closing activity.
            if (ordinal == 3 || ordinal == 5 || ordinal == 7) {
                missingYoutubePlayerDialog.showDialog()
            }
        }
    }

    override fun onNetworkChanged(isConnected: Boolean) {
        // A refetch happens only if the error view is showing, so connectivity changes during
        // normal playback do nothing.
        if (viewBinding.networkContentView.isErrorShown()) {
            fetchVideoData()
        }
    }

    override fun onPlayerDisposed(): Unit = Unit
    override fun onVideoStateUpdated() {
        updateReportReminder()
    }

    override fun onVideoPlayReady() {
        updateReportReminder()
    }

    override fun onPlaybackQualityChange(playbackQuality: PlayerConstants.PlaybackQuality): Unit = Unit

    override fun onReminderDismissed() {
        viewModel.setReportReminderReady(false)
    }

    override fun onReportReminderHidden() {
        viewBinding.blCaptionReportReminding.setVisible(false)
    }

    override fun onContentResumed() {
        super.onContentResumed()
        currentVideo?.let {
            // Re-cues the loaded video, starting at the requested offset or at 0 when none was
            // given.
            cueVideo(it.youtubeId, startAt ?: 0f)
        }
    }

    /**
     * Hiding through the close button marks the reminder ready again, while updateReportReminder
     * and onReminderDismissed set it to false.
     */
    override fun hideReportReminder() {
        viewBinding.blCaptionReportReminding.setVisible(false)
        viewModel.setReportReminderReady(
            true
        )
    }

    override fun onPlaybackTick() {
        // The lock serialises the tick's highlight update, which appends to captionLineIds.
        synchronized(lock) {
            if (isPlayerReady()) {
                updateCaptionHighlight()
            }
        }
    }

    override fun shouldTrackScreen(): Boolean {
        return true
    }

    // 1: 返回按鈕, 2: 系統返回鍵
    fun back(type: Int) {
        // The type only affects the logged label and fullscreen handling; the system back key
        // first exits fullscreen and does nothing else.
        when (type) {
            1 -> {
                tracker().logEvent(
                    screenName,
                    "click_back",
                    "button"
                )
            }

            2 -> {
                tracker().logEvent(
                    screenName,
                    "click_back",
                    "back_press"
                )

                if (isFullscreen()) {
                    exitFullscreen()
                    return
                }
            }
        }

        // From the vocabulary list, back returns to the video pane instead of leaving.
        if (viewModel.contentTab.value == ContentTab.TextList) {
            showVideoTab()
            return
        }

        if (currentVideo != null) {
            // watchedTime is truncated to Int for the leave event, and the event is skipped if the
            // video never loaded.
            tracker().logVideoLeave(
                screenName,
                videoId,
                currentVideo!!.level,
                currentVideo!!.category,
                currentVideo!!.duration,
                currentVideo!!.hasTranslation,
                watchedTime().toInt()
            )
        }

        // Logged-in users leaving a pro video go to the transfer mediator; everyone else finishes
        // normally.
        if (userManager().isLoggedIn() && isProVideo) {
            CoreTransferMediatorActivity.start(
                this,
                screenName!!,
                true,
                videoId
            )
            this.finish()
        } else {
            // When this screen is the task root, the main page is opened first so back does not
            // exit the app.
            if (this.isTaskRoot) {
                navigator().openMainPage(this)
            }
            // Logged-out users are sent to quick login carrying the video id and the pro flag.
            if (userManager().isLoggedIn().not()) {
                navigator().startActivity(
                    this,
                    Intent(this, QuickLoginActivity::class.java).apply {
                        putExtra(INTENT_VIDEO_ID, videoId)
                        putExtra("intent_is_pro_video", isProVideo)
                    },
                    0
                )
            }
            ActivityUtils.finishWithAnimation(this)
        }
    }

    override fun onBackPressed() {
        back(2)
    }

    /**
     * Derived from screenName on every read, so it follows whatever readIntentExtras last stored.
     */
    val isTicketFreeVideo: Boolean get() = screenName == "page_ticket_free_video"

    // click caption
    fun playCaption(caption: VideoData.Data.CaptionLine) {
        // The caption is set before seeking so the highlight changes at once instead of waiting
        // for the next tick.
        viewModel.currentCaption.setValue(caption)
        seekTo(caption.start)
        // If repeat is on, the range moves to the tapped caption: start 20 and duration 4 repeat
        // from 20 to 24.
        if (this.isRepeating()) {
            setRepeatRange(
                caption.start,
                caption.start + caption.duration,
                repeat = true
            )
        }
    }

    fun updateReportReminder() {
        // The reminder is visible only on the ticket-free page while the video pane is in front,
        // and it is marked not ready each time.
        viewBinding.blCaptionReportReminding.setVisible(
            isTicketFreeVideo && viewModel.contentTab.value == ContentTab.Video
        )
        viewModel.setReportReminderReady(
            false
        )
    }

    fun updateCaptionSync(isShowCaptionSyncHighLightLine: Boolean) {
        videoCaptionAdapter.isSyncEnabled = isShowCaptionSyncHighLightLine
        viewBinding.ivCaptionSync.setText(if (isShowCaptionSyncHighLightLine) R.string.icon_video_sync_on else R.string.icon_video_sync_off)
    }

    fun fetchVideoData() {
        viewModel.fetchVideo(
            videoId,
            isFromFreeVideoPage = userManager().isLoggedIn() && isTicketFreeVideo
        )
    }
}
