package org.garratra.mvvm.viewmodel.video

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.lanmevan.LanmeVanInfoStore
import app.result.Result
import app.settings.AppPreferences
import org.garratra.application.MidaLiaApplication
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.database.LanmeVanInfo
import org.garratra.mvvm.model.data.text.TextListData
import org.garratra.mvvm.model.data.video.VideoCaptionTextListData
import org.garratra.mvvm.model.data.video.VideoInfoData
import org.garratra.mvvm.model.data.video.VideoListData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import video.VideoFavoriteViewModel
import video.VideoInfoLoader
import video.VideoInfoViewModel

/**
 * The video screen's state, shared by the views it holds: the video as it loads, the words of its
 * caption lines, whether it is saved, and the switches of the listening mode (reading mode, the
 * expanded caption list, repeating and following the caption line).
 */
class VideoViewModel : BaseViewModel() {

    val appPreferences: AppPreferences get() = MidaLiaApplication.instance.appPreferences

    val isReadingMode = MutableLiveData(appPreferences.preferences.getBoolean(AppPreferences.videoReadMode, false))
    val isExpanded = MutableLiveData(false)
    val isRepeatCaption = MutableLiveData(false)
    val isSyncCaption = MutableLiveData(true)

    val videoState = MutableLiveData<Result<VideoInfoData>>()
    val videoInfo = MutableLiveData<LanmeVanInfo?>()
    var captionItems: List<VideoCaptionTextListData.Data.Item>? = null

    val videoLoader = VideoInfoViewModel()
    val collectUseCase = VideoFavoriteViewModel()

    init {
        videoLoader.onSuccess = { info ->
            captionItems = info!!.videoCaptionTextList
            videoInfo.value = savedInfo(info.videoData.data.id)
            videoState.value = Result.Success<VideoInfoData>(0).apply { data = info }
        }
        videoLoader.onError = { code, message -> videoState.value = Result.Error(code, message) }
        collectUseCase.onComplete = { videoState.value?.let { if (it is Result.Success) videoInfo.value = savedInfo(it.data!!.videoData.data.id) } }
    }

    fun loadVideo(videoId: Int) {
        videoState.value = Result.Loading()
        videoLoader.cancel()
        videoLoader.startRequest(true, VideoInfoLoader(videoLoader, videoId, null, false))
    }

    /** A request's states, as the test screen observes them. */
    class State<T>(val liveData: MutableLiveData<Result<T>> = MutableLiveData())

    /** The test walk: the list's videos, then each video's info as it loads (loadVideo). */
    val videoListState = State<ArrayList<VideoListData.Video>>()
    val videoInfoState = State(videoState)

    /** Loads the list named key (the content language's newest videos) that the test walks. */
    fun startTest(contentLanguage: String, key: String) {
        videoListState.liveData.value = Result.Loading()
        scope.add(MidaLiaApplication.getAppComponent().appVideoApi.getVideoList(getConstants().listBaseUrl() + key + "?contentLanguage=" + contentLanguage, getRequestExecutor().buildHeaders(null))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list -> videoListState.liveData.value = Result.Success<ArrayList<VideoListData.Video>>(0).apply { data = list.data ?: ArrayList() } },
                { error -> videoListState.liveData.value = Result.Error(0, error.message) }))
    }

    /** The video's words (its word list), as they load. */
    val texts = MutableLiveData<List<TextListData.Text>>()

    fun loadTexts(videoId: Int) {
        scope.add(MidaLiaApplication.getAppComponent().videoModeApi.getVideoTextList((getConstants() as Constant).getVideoShareUrl(videoId.toString()), getRequestExecutor().buildHeaders(null))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ texts.value = it.data }, { texts.value = emptyList() }))
    }

    fun isCollected(videoId: Int): Boolean = LanmeVanInfoStore.isSaved(videoId)

    fun toggleRepeatCaption() {
        isRepeatCaption.value = !isRepeatCaption.value!!
    }

    fun toggleSyncCaption() {
        isSyncCaption.value = !isSyncCaption.value!!
    }

    private fun savedInfo(videoId: Int): LanmeVanInfo = LanmeVanInfo(videoId, saved = LanmeVanInfoStore.isSaved(videoId))

    override fun onCleared() {
        videoLoader.cancel()
        collectUseCase.cancel()
        super.onCleared()
    }
}
