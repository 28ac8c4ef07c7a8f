/*
 * Fetches one video's data by id and exposes the load as live data. VideoRequest posts loading,
 * then success or error, into its CourseState; success and error arrive through the onSuccess and
 * onError callbacks set in its init. The view model binds that state to scope lazily, on the first
 * getLazyRequest call.
 */
package app.video

import androidx.lifecycle.LiveData
import app.base.ApiRequest
import app.base.BaseViewModel
import app.course.CourseState
import app.network.error.ErrorStrings
import app.network.module.RequestHelper
import app.result.Result
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import binding.StateBinder
import com.midalia.core.mvvm.model.data.video.CoreVideoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.garratra.constant.Constant

/** The video a link or notification names, fetched for the transfer screen's sheet. */
class VideoFetchViewModel : BaseViewModel() {

    class VideoRequest : RequestHelper<CoreVideoData.Data>() {
        val state = CourseState<CoreVideoData.Data>()

        init {
            // The callbacks must be set before any fetch, since notifySuccess and notifyError
            // reach the state only through them.
            onSuccess = { state.postValue(it) }
            onError = { code, message -> state.postError(code, message) }
        }

        /** The video by its id; a caption line alone names no video here and fails. */
        fun fetchVideo(videoId: Int?, lineId: Int?): Disposable? {
            // A null id posts error code -1 with the default message, starts no request and
            // returns no disposable.
            if (videoId == null) {
                postError(-1)
                return null
            }
            state.postLoading()
            val constant = ApiRequest.getConstants<Constant>()
            // The address is built from the id's text, so 42 becomes "42". The call runs on the io
            // scheduler and its outcome is delivered on the main thread.
            return ApiRequest.apiManager.videoApi.getVideo(constant.getVideoUrl(videoId.toString()), ApiRequest.params(null))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ notifySuccess(it.data) }, { handleThrowable(it, false) })
        }

        /**
         * An empty message is used when no default error text is set.
         */
        fun postError(code: Int) = notifyError(code, ErrorStrings.defaultErrorMessage ?: "")
    }

    class Repository {
        val videoRequest = VideoRequest()
    }

    val repository = Repository()

    /**
     * Bound on first access only, so the state is tied to scope once however often getLazyRequest
     * is called.
     */
    private val lazyRequest = lazy { StateBinder.bind(repository.videoRequest.state, scope) }

    fun getLazyRequest(): LiveData<Result<CoreVideoData.Data>> = lazyRequest.value
}
