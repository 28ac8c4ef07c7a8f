package video

import android.annotation.SuppressLint
import app.ui2.DeviceInfo
import app.net.retrofit.ResponseHolder
import app.network.error.ErrorStrings
import app.network.module.RequestHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * Adds a video to or removes it from the user's saved videos.
 */
class VideoFavoriteViewModel : RequestHelper<ResponseHolder<Void>>() {
    @SuppressLint("CheckResult")
    fun toggleFavorite(videoId: Int) {
        clearState()
        // Without network no request is made; error code -2 and its message are reported on the
        // main thread.
        if (!DeviceInfo.isNetworkAvailable) {
            Observable.just(-2).observeOn(AndroidSchedulers.mainThread()).subscribe {
                notifyError(it, ErrorStrings.errorMessage(it))
            }
        } else {
            // The action follows the stored saved state, read before the request: an unsaved video
            // is added, a saved one removed.
            val add = !LanmeVanInfoStore.isSaved(videoId)
            execute(true) {
                source.flatMap(FavoriteRequestMapper(videoId, this, add)).subscribeOn(Schedulers.io()).unsubscribeOn(
                    Schedulers.io()
                ).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(FavoriteResultConsumer(this))
                    .subscribeBy(
                        onError = FavoriteErrorHandler(videoId, this, add),
                        onNext = FavoriteSuccessHandler(videoId, this, add)
                    )
            }
        }
    }
}
