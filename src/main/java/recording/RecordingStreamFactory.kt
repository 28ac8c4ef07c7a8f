/*
 * Builds the upload pipeline on each call: the view model's flowable is mapped through
 * SoundFileUploader on the io scheduler and delivered on the main thread.
 */
package recording

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * Starts the upload of the recording and subscribes to its result.
 */
internal class RecordingStreamFactory(
    private val viewModel: RecordingViewModel,
    private val captionLineId: Int,
    private val soundFilePath: String,
) : () -> Disposable {
    override fun invoke(): Disposable {
        val scheduler = Schedulers.io()
        val upload = viewModel.asFlowable()
            .flatMap(SoundFileUploader(viewModel, captionLineId, soundFilePath))
            .subscribeOn(scheduler)
            .unsubscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
        // Stores the subscription on the view model as soon as subscription starts, before any
        // upload work.
        val source = upload.doOnSubscribe { viewModel.subscription = it }
        // Errors go to handleThrowable with false; each result goes to notifySuccess.
        return source.subscribeBy(onError = { viewModel.handleThrowable(it, false) }, onNext = { viewModel.notifySuccess(it) })
    }
}
