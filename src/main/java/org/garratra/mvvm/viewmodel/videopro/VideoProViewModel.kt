package org.garratra.mvvm.viewmodel.videopro

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import org.garratra.midalia.R
import org.garratra.mvvm.model.data.record.VideoRecordingAnalysisData
import recording.RecordingStreamFactory
import recording.RecordingViewModel
import storage.FileStore
import androidx.lifecycle.ViewModel
import app.base.ExtraInfoViewModel
import app.bridge.ResultCallbackAdapter
import app.lanmevan.LanmeVanInfoStore
import app.settings.AppPreferences
import app.video.VideoSection
import app.base.BaseViewModel
import app.settings.UserInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.garratra.constant.videopro.section.QuizSection
import org.garratra.constant.type.videopro.VideoProMode
import com.midalia.core.mvvm.model.data.cefr.CoreCefr
import org.garratra.mvvm.model.data.video.VideoPointData
import app.videolist2.VideoCaptionViewModel
import caption.RequestMap
import com.midalia.core.module.network.state.NetworkState
import org.garratra.constant.Constant
import com.midalia.core.mvvm.model.data.text.CoreTextData
import exam.Difficulty
import exam.ExamType
import io.realm.Realm
import org.garratra.application.MidaLiaApplication
import org.garratra.mvvm.model.data.database.LanmeVanInfo
import org.garratra.mvvm.model.data.database.UserExtraInfo
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.mvvm.model.data.video.VideoProInfoData
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import playback.PlayerAction
import video.VideoFavoriteViewModel
import video.VideoInfoLoader
import video.VideoInfoViewModel

/**
 * The Video Pro screen's state, shared by the screen and the section views it holds: the video as
 * it loads, the section shown, the player's switches (playing, repeating or following the caption
 * line, speed, caption size), the words of the video and whether the video and its words are saved.
 * The words' list and its filters are those of the caption view model.
 */
class VideoProViewModel : ViewModel() {

    val preferencesStore: AppPreferences get() = MidaLiaApplication.instance.appPreferences

    /** The video as it loads: NetworkState Loading, Success with a VideoProInfoData, or Error. */
    val videoState = MutableLiveData<NetworkState>()
    val videoInfoData = MutableLiveData<VideoProInfoData>()
    val currentVideo = MutableLiveData<VideoData?>()
    val lanmeVanInfo = MutableLiveData<LanmeVanInfo?>()
    val userExtraInfo = MutableLiveData<UserExtraInfo?>()
    val keyWordsData = MutableLiveData<List<CoreTextData>>()

    /** The YouTube id of the loaded video. */
    var videoId: String? = null

    val playMode = MutableLiveData(VideoSection.Play)
    var sectionIndex = 0
        private set

    /** The caption line the screen starts from, and goes back to on "previous". */
    val startSection: Int get() = sectionIndex

    val videoPlaying = MutableLiveData(false)
    val repeatCaption = MutableLiveData(false)
    val syncCaption = MutableLiveData(true)
    val moreOpen = MutableLiveData(false)
    val captionFontSize = MutableLiveData(preferencesStore.videoProCaptionSize)
    val rateTrigger = MutableLiveData<Int>()
    var resumeCount = 0
    var pages: Int? = null

    val captionState = CaptionState()
    val currentCaptionLine = MutableLiveData<VideoData.Data.CaptionLine>()
    val playbackRate = MutableLiveData(PlaybackRate.RATE_1)

    private val captionWords = VideoCaptionViewModel()
    val textDataLiveData: MutableLiveData<List<CoreTextData>> get() = captionWords.textDataLiveData
    var textDataList: List<CoreTextData>?
        get() = captionWords.textDataList
        set(value) { captionWords.textDataList = value }

    fun setFilters(difficulties: List<Difficulty>, exams: List<ExamType>) = captionWords.setFilters(difficulties, exams)

    /** The caption filter as the filter dialog shows it, and where its choice goes. */
    val textFilter: Pair<List<Difficulty>, List<ExamType>> get() = Pair(captionWords.difficulties, captionWords.exams)
    val textFilterDialog: (List<Difficulty>, List<ExamType>) -> Unit = { difficulties, exams -> setFilters(difficulties, exams) }

    private val videoLoader = VideoInfoViewModel()
    private val collectUseCase = VideoFavoriteViewModel()
    private val wordInfo = ExtraInfoViewModel()

    init {
        videoLoader.onSuccess = { info ->
            val videoData = info!!.videoData
            val data = VideoProInfoData(videoData, videoData.data.relevantVideos, null, info.videoKeywordData.data, info.videoCaptionTextList)
            videoId = videoData.data.youtubeId
            currentVideo.value = videoData
            lanmeVanInfo.value = savedInfo(videoData.data.id)
            videoInfoData.value = data
            keyWordsData.value = info.videoKeywordData.data ?: emptyList()
            textDataList = info.videoKeywordData.data
            setFilters(captionWords.difficulties, captionWords.exams)
            videoState.value = NetworkState.Success(data)
            if (isLoggedIn()) {
                loadVideoPoint(videoData.data.id)
                loadAccess(videoData.data.id)
            }
        }
        videoLoader.onError = { _, message -> videoState.value = NetworkState.Error(message) }
        collectUseCase.onComplete = { currentVideo.value?.let { lanmeVanInfo.value = savedInfo(it.data.id) } }
    }

    fun loadVideo(videoId: Int) {
        videoState.value = NetworkState.Loading
        videoLoader.cancel()
        videoLoader.startRequest(true, VideoInfoLoader(videoLoader, videoId, null, false))
    }

    fun requestVideo(videoId: Int, forceRefresh: Boolean) = loadVideo(videoId, forceRefresh)

    /** The test screens' load: forceRefresh skips the cached video. */
    fun loadVideo(videoId: Int, forceRefresh: Boolean) {
        videoState.value = NetworkState.Loading
        videoLoader.cancel()
        videoLoader.startRequest(true, VideoInfoLoader(videoLoader, videoId, null, forceRefresh))
    }

    /** The video as it loads, as the test screens read it: a Result instead of a NetworkState. */
    val videoProInfo = androidx.lifecycle.MediatorLiveData<app.result.Result<VideoProInfoData>>().apply {
        addSource(videoState) { state ->
            value = when (state) {
                is NetworkState.Success -> app.result.Result.Success<VideoProInfoData>(0).also { it.data = state.data as VideoProInfoData }
                is NetworkState.Error -> app.result.Result.Error(0, state.error)
                else -> app.result.Result.Loading()
            }
        }
    }

    fun setPlayMode(mode: VideoSection) {
        playMode.value = mode
    }

    fun setSectionIndex(index: Int) {
        sectionIndex = index
    }

    fun dispatch(action: PlayerAction) {
        when (action) {
            PlayerAction.Play -> videoPlaying.value = true
        }
    }

    /** The line on screen, as the caption report reads it. */
    fun viewModelInfo(): LineInfo? = currentCaptionLine.value?.let { LineInfo(it.originalText) }

    fun isCollected(videoId: Int): Boolean = LanmeVanInfoStore.isSaved(videoId)

    /** Saves the video, or takes it out of the saved videos. */
    fun setFavorite(videoId: Int) {
        collectUseCase.toggleFavorite(videoId)
    }

    fun isLoggedIn(): Boolean = MidaLiaApplication.instance.userInfo.isLoggedIn()

    fun isFavorite(textId: Int): Boolean = wordInfo.isTextSaved(textId)

    fun toggleFavorite(textId: Int) {
        wordInfo.toggleText(textId)
    }

    /** The signed-in user's extra info (recording chances, tokens) as it is stored. */
    fun observeUserInfo(owner: LifecycleOwner, callback: (UserExtraInfo) -> Unit) {
        userExtraInfo.observe(owner) { it?.let(callback) }
        val stored = Realm.getDefaultInstance().where(UserExtraInfo::class.java)
            .equalTo("id", MidaLiaApplication.instance.userInfo.userId).findFirst()
        userExtraInfo.value = stored
    }

    /** The video's stored info (kept from then on): saved, unlocked, which of its sections are finished. */
    private fun savedInfo(videoId: Int): LanmeVanInfo {
        val saved = LanmeVanInfoStore.isSaved(videoId)
        return Realm.getDefaultInstance().where(LanmeVanInfo::class.java).equalTo("id", videoId).findFirst() ?: LanmeVanInfo(videoId, saved = saved)
    }

    fun getEditorStatus(videoId: Int): LanmeVanInfo = savedInfo(videoId)

    val userInfo: UserInfo get() = MidaLiaApplication.instance.userInfo

    /** The video as it loads (null before the first load). */
    val videoStatus: MutableLiveData<NetworkState> get() = videoState

    /** The exercise shown over the player: the landing page or one of its steps. */
    val section = MutableLiveData(QuizSection.Landing)
    var requestedSection: QuizSection? = null
        private set

    fun setSection(section: QuizSection) {
        this.section.value = section
    }

    /** The section asked for before the user could open it (kept until the purchase). */
    fun setRequestedSection(section: QuizSection) {
        requestedSection = section
    }

    /** The CEFR level's tag background: CefrResources' tag drawables, A1 to C2 in order. */
    fun levelBackground(cefrLevel: String?): Int = R.drawable.ic_cefr_a1 + CoreCefr.fromValue(cefrLevel).ordinal

    fun setScreen(name: String) = selectTab(name)

    /** Where the speaking section's recording is written (one at a time). */
    val outputFile = OutputFile()

    class OutputFile {
        fun path(): String = FileStore.getInstance().getRootPath() + "/video_pro_speaking_recording.mp3"
    }

    /** The analysis of a line's recording: the app's upload and analysis request, and each result. */
    val recordingAnalysis = RecordingAnalysis()

    class RecordingAnalysis {
        val request = RecordingViewModel()
        private val data = MutableLiveData<VideoRecordingAnalysisData>()

        fun liveData(): LiveData<VideoRecordingAnalysisData> = data

        init {
            request.onSuccess = { data.value = it }
            // A failed analysis arrives as a result without data (the section shows its message).
            request.onError = { _, _ -> data.value = VideoRecordingAnalysisData(null) }
        }
    }

    /** Uploads the line's recording for its analysis. */
    fun startEvaluate(line: VideoData.Data.CaptionLine, path: String) =
        recordingAnalysis.request.startRequest(true, RecordingStreamFactory(recordingAnalysis.request, line.originalText?.id ?: 0, path))

    /** The analyses the user has left, each time the user's extra info changes. */
    fun observeRecordingFinished(owner: LifecycleOwner, callback: (Int) -> Unit) =
        observeUserInfo(owner) { callback(it.remainRecordingTimes) }

    private val keyWordsState by lazy { KeyWordsState(this) }

    fun keyWordsState(): KeyWordsState = keyWordsState

    /** The section page on screen, as its views name it ("editor" …). */
    val tab = MutableLiveData<String>()

    fun selectTab(name: String) {
        if (tab.value != name) tab.value = name
    }

    fun setPage(name: String) = selectTab(name)

    /** The dictation test's way (filling or dictation). */
    val mode = MutableLiveData<VideoProMode>()

    fun setMode(mode: VideoProMode) {
        this.mode.value = mode
    }

    val quizSection: MutableLiveData<QuizSection> get() = section

    /** The line on screen, as the section views read it. */
    val currentLine: MutableLiveData<VideoData.Data.CaptionLine> get() = currentCaptionLine

    /** The line to go to once the section view has its lines. */
    var pendingLine: VideoData.Data.CaptionLine? = null

    /** Whether the caption-language switch shows; each change plays the current line's range again. */
    val captionButtonVisible = MutableLiveData<Boolean>()

    val captionSize: MutableLiveData<Float> get() = captionFontSize

    /** The caption size switch: 16 and 20 in turn, as the play view's. */
    fun showCaptionSizeSetting() {
        captionFontSize.value = if (captionFontSize.value == 16f) 20f else 16f
    }

    fun getSectionState(videoId: Int): SectionState = SectionState(getEditorStatus(videoId))

    class SectionState(private val info: LanmeVanInfo) {
        fun isSectionEditorFinished(): Boolean = info.isSectionEditorFinished
        fun isSectionRecordingFinished(): Boolean = info.isSectionRecordingFinished
    }

    /** The points of the video's stages and which of them the user finished. */
    val videoPoint = MutableLiveData<VideoPointData>()

    fun observeVideoPoint(owner: LifecycleOwner, callback: (VideoPointData) -> Unit) {
        videoPoint.observe(owner) { it?.let(callback) }
    }

    private fun loadVideoPoint(videoId: Int) {
        MidaLiaApplication.getAppComponent().appVideoApi.getVideoPoint(
            (BaseViewModel.getConstants() as Constant).getVideoUrl(videoId.toString()) + "/points", BaseViewModel.getRequestExecutor().buildHeaders(null)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ videoPoint.value = it }, { videoPoint.value = null })
    }

    /**
     * The video's access status for the signed-in user, asked as the Pro video's detail step asks it
     * (its scopes "authorized" and "saved"): only the backend's answer unlocks the video's sections.
     * The answer is kept on the video's stored record (made when the video loaded), which the screen then shows again.
     */
    private fun loadAccess(videoId: Int) {
        MidaLiaApplication.getAppComponent().appVideoApi.getUserStatus(
            (BaseViewModel.getConstants() as Constant).getUserStatusUrl(), BaseViewModel.getRequestExecutor().buildHeaders(null),
            mapOf("videoIds" to arrayOf(videoId), "scopes" to arrayOf("authorized", "saved"))
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ status ->
                Realm.getDefaultInstance().executeTransaction(ResultCallbackAdapter(3, status.data))
                if (currentVideo.value?.data?.id == videoId) lanmeVanInfo.value = savedInfo(videoId)
            }, {})
    }

    override fun onCleared() {
        videoLoader.cancel()
        collectUseCase.cancel()
        super.onCleared()
    }

    class LineInfo(val caption: VideoData.Data.CaptionLine.OriginalText?)

    /** The grammar request of the caption line held down. */
    class CaptionState {
        val requestMap = RequestMap()
    }
}
