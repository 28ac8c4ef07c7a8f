package org.garratra.mvvm.viewmodel.videopro

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication
import org.garratra.constant.Constant

/** The words of a video to fetch again: the loader that fetches them and the video's id. */
class KeyWordsRequest(val loader: KeyWordsLoader, val videoId: Int)

/** The words of the video the Video Pro screen shows, fetched again on the learning page's retry. */
class KeyWordsState(viewModel: VideoProViewModel) {
    val loader = MutableLiveData<Any>(KeyWordsLoader(viewModel))
}

/** Fetches a video's words (its text list) into the view model's words. */
class KeyWordsLoader(private val viewModel: VideoProViewModel) {

    private var request: Disposable? = null

    /** Drops the request under way. */
    fun reset() {
        request?.dispose()
        request = null
    }

    /** force: fetch even while one is under way. */
    fun load(force: Boolean, keyWordsRequest: KeyWordsRequest) {
        if (!force && request?.isDisposed == false) return
        reset()
        request = MidaLiaApplication.getAppComponent().appVideoApi.getVideoTextList(
            (BaseViewModel.getConstants() as Constant).getVideoShareUrl(keyWordsRequest.videoId.toString()),
            BaseViewModel.getRequestExecutor().buildHeaders(null)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewModel.keyWordsData.value = it.data }, { viewModel.keyWordsData.value = null })
    }
}
