/*
 * Runs one single-caption save or delete request. Each string from the holder is mapped by
 * CaptionRequestMapper to an HTTP call, and the work is subscribed and disposed on the io
 * scheduler. Results are handled on the Android main thread, and the holder's onRequestFinished
 * runs once the stream completes, fails or is disposed.
 */
package app.caption4

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class CaptionDeleteTask (val store: CourseCaptionStoreHolder, private val isDelete: Boolean, private val captionId: Int, private val courseId: Int, private val ids: List<Int>): () -> Any {
    override fun invoke(): Any {
        // Returns the Disposable from subscribeBy. Any Response, 2xx or not, goes to
        // CaptionSaveSuccessHandler, while a thrown error goes to CaptionDeleteErrorHandler.
        return store.asFlowable()
                .flatMap(CaptionRequestMapper<String, Any>(store, isDelete, captionId, courseId))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { store.onRequestFinished() }
                .subscribeBy(onError = CaptionDeleteErrorHandler(store, captionId, isDelete),
                        onNext = CaptionSaveSuccessHandler(store, captionId, isDelete, ids))
    }

}
