package org.garratra.mvvm.viewmodel.videopro

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.ExtraInfoViewModel
import app.lanmevan.LanmeVanInfoStore
import app.settings.AppPreferences
import app.video.VideoSection
import app.videolist2.VideoCaptionViewModel
import caption.RequestMap
import com.midalia.core.module.network.state.NetworkState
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
        }
        videoLoader.onError = { _, message -> videoState.value = NetworkState.Error(message) }
        collectUseCase.onComplete = { currentVideo.value?.let { lanmeVanInfo.value = savedInfo(it.data.id) } }
    }

    fun loadVideo(videoId: Int) {
        videoState.value = NetworkState.Loading
        videoLoader.cancel()
        videoLoader.startRequest(true, VideoInfoLoader(videoLoader, videoId, null, false))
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

    private fun savedInfo(videoId: Int): LanmeVanInfo = LanmeVanInfo(videoId, saved = LanmeVanInfoStore.isSaved(videoId))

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
