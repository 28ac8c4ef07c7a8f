/*
 * Fetches the caption lines of videos that contain a text and exposes their state.
 * CaptionDetailLoader requests them on the IO scheduler and reports on the main thread, and the
 * lazily built captionDetail routes its callbacks into extraInfo as loading, value or error.
 */
package app.ui.common

import android.net.Uri
import app.course.CourseState
import app.network.module.NetworkModule2
import app.network.module.RequestHelper
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import com.midalia.core.module.constants.CoreConstant
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.mvvm.model.data.video.CaptionDetailExtraInfoListData

/** The caption lines of videos that hold a word, as its loader posts them. */
class CaptionDetailViewModel : NetworkModule2() {

    /**
     * Created on first access, which happens once a loader callback fires.
     */
    val extraInfo = lazy { CourseState<CaptionDetailExtraInfoListData>() }

    val captionDetail = lazy {
        CaptionDetailLoader().apply {
            onCancel = { extraInfo.value.postLoading() }
            // A null result throws at !!.
            onSuccess = { extraInfo.value.postValue(it!!) }
            onError = { code, message -> extraInfo.value.postError(code, message) }
        }
    }

    /**
     * Stores its subscription when subscribed, and passes errors to handleThrowable with false.
     */
    class CaptionDetailLoader : RequestHelper<CaptionDetailExtraInfoListData>() {
        /** Requests the caption lines that hold the text. */
        fun fetch(text: String): Disposable = asFlowable()
            .flatMap {
                // The text is URI-encoded and appended as a path segment after textVideos/ under
                // the v2.1 API url; "a b", for example, becomes a%20b.
                appComponent.appVideoApi.getCaptionDetailExtraInfoList(
                    constant.apiUrl(CoreConstant.ApiVersion.V_2_1) + "textVideos/" + Uri.encode(text), requestExecutor.buildHeaders(null))
            }
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { subscription = it }
            .subscribeBy(onError = { handleThrowable(it, false) }, onNext = { notifySuccess(it) })
    }
}
