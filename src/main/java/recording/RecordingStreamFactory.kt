package recording

import callbacks.RecordingAction
import app.callbacks.ActionDispatcher
import operators.WrappedSource
import app.profile.ProfileCallbackLambda
import subscribers.emptyAction
import subscribers.subscribe
import threading.SchedulerPool
import ui.UiSchedulers

/**
 * Starts the upload of the recording and subscribes to its result.
 */
internal class RecordingStreamFactory(
    private val viewModel: RecordingViewModel,
    private val captionLineId: Int,
    private val soundFilePath: String,
) : () -> Any {
    override fun invoke(): Any {
        val scheduler = SchedulerPool.io
        // Subscription and unsubscription happen on the IO scheduler, and results arrive on the
        // main thread.
        val upload = viewModel.getSource()
            .flatMap(SoundFileUploader<String, Any>(viewModel, captionLineId, soundFilePath))
            .subscribeOn(scheduler)
            .unsubscribeOn(scheduler)
            .observeOn(UiSchedulers.mainThread())
        // Each invocation starts a new upload chain.
        val source = WrappedSource(upload, RecordingAction(1, viewModel))
        return subscribe(source, ActionDispatcher(5, viewModel), emptyAction, ProfileCallbackLambda(6, viewModel))
    }
}
