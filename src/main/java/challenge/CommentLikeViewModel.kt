/*
 * Toggles a comment's like on the server and mirrors the outcome into the local database.
 * toggleLike calls cancel() first and reports code -2 when offline. Otherwise it flips the state
 * read from ChallengeCommentLike. It then passes startRequest a lambda that builds the request
 * chain inline. The chain maps the view model's flowable through CommentLikeFunction, works on io
 * and delivers on the main thread.
 */
package challenge

import android.annotation.SuppressLint
import app.network.error.ErrorStrings
import app.pronunciation.challenge.ChallengeCommentLike
import com.midalia.core.module.database.CoreDatabase
import challenge.CommentRepository
import app.pronunciation.challenge.LikeTransaction
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import app.network.module.RequestHelper
import app.ui2.DeviceInfo

class CommentLikeViewModel : RequestHelper<Response<Void>>() {

    val commentRepository = CommentRepository()

    // The failure callback and the toggle under the names the comment screen uses.
    var onLikeAction: ((Int, String) -> Unit)?
        get() = onError
        set(value) { onError = value }

    /**
     * likeComment is an alias for toggleLike, so each call flips the state rather than forcing it
     * to liked.
     */
    fun likeComment(commentId: Int) = toggleLike(commentId)

    @SuppressLint("CheckResult")
    fun toggleLike(commentId: Int) {
        cancel()

        // Without a network connection only the error code -2 is reported
        if (!DeviceInfo.isNetworkAvailable()) {
            val throwableCode = -2
            // observeOn moves the notification to the main thread, even when toggleLike is called
            // from another thread.
            Flowable.just(throwableCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { throwableCode: Int -> notifyError(throwableCode, ErrorStrings.messageFor(throwableCode)) }
            return
        }

        // The new like state is the opposite of the stored one
        val isLiked = !ChallengeCommentLike.isLiked(commentId)

        startRequest(true) {
            // Success stores isLiked and notifies empty. Failure stores !isLiked, the state read
            // before the toggle, then passes the throwable to handleThrowable without its second
            // flag.
            asFlowable()
                    .flatMap(CommentLikeFunction(this, commentId, isLiked))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(CommentLikeDisposableConsumer(this))
                    .subscribeBy(
                            onError = {
                                CoreDatabase.getInstance().executeTransaction(LikeTransaction(commentId, !isLiked))
                                handleThrowable(it, false)
                            },
                            onNext = {
                                CoreDatabase.getInstance().executeTransaction(LikeTransaction(commentId, isLiked))
                                notifyEmpty()
                            }
                    )
        }
    }
}
