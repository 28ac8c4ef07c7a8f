/*
 * Loads one video's featured-word info from the video-mode service into featuredInfo as a Result:
 * Loading first, then Success with the data or Error with the throwable's message. Each new fetch
 * disposes the one under way, and clearing the view model disposes the last one.
 */
package org.garratra.mvvm.viewmodel.video.featured

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.ApiRequest
import app.result.Result
import app.settings.AppPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication
import org.garratra.mvvm.model.data.video.VideoFeaturedInfoData

/** The video screen's featured words: a video's words picked out, each with where it is said, as they load. */
class VideoFeaturedInfoViewModel : ViewModel() {

    val featuredInfo = MutableLiveData<Result<VideoFeaturedInfoData>>()
    val isReadingMode = MutableLiveData(MidaLiaApplication.instance.appPreferences.preferences.getBoolean(AppPreferences.videoReadMode, false))
    private var request: Disposable? = null

    fun fetchFeaturedInfo(videoId: Int) {
        // Disposing first means a slower answer for an earlier video can never overwrite the newer
        // one. Before any fetch the null-safe call does nothing.
        request?.dispose()
        featuredInfo.value = Result.Loading()
        // The status codes are fixed: Success is built with 200 and Error with 0, whatever the
        // server returned.
        request = MidaLiaApplication.getAppComponent().videoModeApi
            .getVideoFeaturedInfo(String.format(ApiRequest.getConstant().getVideoFeaturedInfoUrl(), videoId), ApiRequest.getRequestExecutor().buildHeaders(null))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ featuredInfo.value = Result.Success<VideoFeaturedInfoData>(200).apply { data = it } },
                { featuredInfo.value = Result.Error(0, it.message) })
    }

    override fun onCleared() {
        request?.dispose()
    }
}
