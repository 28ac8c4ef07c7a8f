package videoviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.ExtraInfoViewModel
import app.lanmevan.LanmeVanInfoStore
import app.settings.AppPreferences
import com.midalia.core.mvvm.model.data.text.CoreTextListData
import exam.Difficulty
import exam.ExamType
import networkstate.NetworkState
import org.garratra.application.MidaLiaApplication
import org.garratra.mvvm.model.data.database.LanmeVanInfo
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.mvvm.view.video.VideoUnlimitedActivity
import org.garratra.mvvm.view.video.captionFontSize
import realmlivedata.RealmLiveData
import video.VideoInfoLoader
import video.VideoInfoViewModel
import videodata.CaptionTextData

/**
 * The guest video screen's state: the video as it loads (with its key words and the words of its
 * caption lines), the playing line, and the switches of the player (sync, repeat, font size, the
 * expanded controls), the shown tab and the word filters.
 */
class VideoViewModel : BaseViewModel() {

    /** A loaded video: the video, its key words and its caption lines' words. */
    class VideoPage(val videoResponse: VideoData, val textList: CoreTextListData, val captionTexts: List<CaptionTextData.Data.Line>)

    /** Where the screen keeps what the viewer did: the seconds watched and lines reached, and sentences learned. */
    class Repository {
        private val extraInfo by lazy { ExtraInfoViewModel() }

        fun saveWatchRecord(videoId: Int, watchedSeconds: Int, captionLineIds: List<Int>) {
            MidaLiaApplication.instance.appPreferences.preferences.edit()
                .putInt("watched_seconds_$videoId", watchedSeconds)
                .putString("watched_lines_$videoId", captionLineIds.joinToString(","))
                .apply()
        }

        fun addLearnedSentence(captionId: Int) {
            if (!extraInfo.isCaptionSaved(captionId)) extraInfo.toggleCaption(captionId)
        }
    }

    val repository = Repository()
    var cachedVideo: VideoData.Video? = null
    var cachedCaptions: List<CaptionTextData.Data.Line>? = null
    var filterDifficulties: List<Difficulty> = emptyList()
    var filterExams: List<ExamType> = emptyList()
    var reportReminderReady = true
        private set

    val currentCaption = MutableLiveData<VideoData.Data.CaptionLine?>()
    val contentTab = MutableLiveData(VideoUnlimitedActivity.ContentTab.Video)
    val isCaptionSync = MutableLiveData(true)
    val isRepeatCaption = MutableLiveData(false)
    val captionFontSize = MutableLiveData(preferences().captionFontSize())
    val isMoreExpanded = MutableLiveData(false)
    val isPlaying = MutableLiveData(false)

    private val state = MutableLiveData<NetworkState<VideoPage>>()
    private val videoLoader = VideoInfoViewModel()

    init {
        videoLoader.onSuccess = { info ->
            val captions = info!!.videoCaptionTextList.orEmpty().map { CaptionTextData.Data.Line(it) }
            cachedVideo = info.videoData.video
            cachedCaptions = captions
            state.value = NetworkState.Success(VideoPage(info.videoData, info.videoKeywordData, captions))
        }
        videoLoader.onError = { _, message -> state.value = NetworkState.Error(message) }
    }

    fun preferences(): AppPreferences = MidaLiaApplication.instance.appPreferences

    fun videoState(): LiveData<NetworkState<VideoPage>> = state

    /** Loads the video; a free video's page (isFromFreeVideoPage) loads it as every other. */
    fun fetchVideo(videoId: Int, isFromFreeVideoPage: Boolean) {
        state.value = NetworkState.Loading
        videoLoader.cancel()
        videoLoader.startRequest(true, VideoInfoLoader(videoLoader, videoId, null, false))
    }

    fun setFilters(difficulties: List<Difficulty>, exams: List<ExamType>) {
        filterDifficulties = difficulties
        filterExams = exams
    }

    fun setReportReminderReady(ready: Boolean) {
        reportReminderReady = ready
    }

    /** Whether the video is saved, as a snapshot the screen may hold. */
    fun getVideoRealmResults(videoId: Int): LanmeVanInfo = LanmeVanInfo(videoId, saved = LanmeVanInfoStore.isSaved(videoId))

    override fun onCleared() {
        videoLoader.cancel()
        super.onCleared()
    }
}
