/*
 * Runs one comment upload. The repository's flowable is flat-mapped through CommentUploadMapper
 * into the multipart POST. The work runs on the IO scheduler and results arrive on the main
 * thread.
 */
package challenge

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class CommentUploadAction(private val repository: CommentRepository, private val challengeId: Int, private val commentId: Int?, private val content: String?, private val soundFilePath: String?) : () -> Any {
    override fun invoke(): Any {
        val source = repository.asFlowable().flatMap(CommentUploadMapper(repository, challengeId, commentId, content, soundFilePath))
        val io: Scheduler = Schedulers.io()
        val observed = source.subscribeOn(io).unsubscribeOn(io).observeOn(AndroidSchedulers.mainThread())
        val subscribed = observed.doOnSubscribe { repository.subscription = it }
        // Errors go to repository.handleThrowable with false. Each response goes to
        // CommentSaveHandler, so its database writes and notifySuccess run on the main thread.
        return subscribed.subscribeBy(onError = { repository.handleThrowable(it, false) }, onNext = CommentSaveHandler(commentId, repository, soundFilePath, challengeId))
    }
}
