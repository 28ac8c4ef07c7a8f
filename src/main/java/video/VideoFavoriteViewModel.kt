/*
 * Toggles a video's saved state through a request chained from FavoriteRequestMapper,
 * FavoriteResultConsumer and the success and error handlers. Each of these is given this view
 * model and the same add flag.
 */
package video

import android.annotation.SuppressLint
import app.ui2.DeviceInfo
import retrofit2.Response
import app.network.error.ErrorStrings
import app.lanmevan.LanmeVanInfoStore
import app.network.module.RequestHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * Adds a video to or removes it from the user's saved videos.
 */
class VideoFavoriteViewModel : RequestHelper<Response<Void>>() {
    @SuppressLint("CheckResult")
    fun toggleFavorite(videoId: Int) {
        reset()
        if (!DeviceInfo.isNetworkAvailable()) {
            // When offline, passes -2 to notifyError and ErrorStrings on the main thread, and no
            // request is started.
            Observable.just(-2).observeOn(AndroidSchedulers.mainThread()).subscribe {
                notifyError(it, ErrorStrings.getMessage(it))
            }
        } else {
            // The direction is fixed here: an unsaved video gets an add request and a saved one
            // gets a delete.
            val add = !LanmeVanInfoStore.isSaved(videoId)
            startRequest(true) {
                // Network I/O runs on the io scheduler, and both handlers run on the main thread.
                asFlowable().flatMap(FavoriteRequestMapper(videoId, this, add)).subscribeOn(Schedulers.io()).unsubscribeOn(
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
