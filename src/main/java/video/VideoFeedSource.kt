/*
 * Builds and starts the subscription for one of two view models, picked by dataType, and returns
 * its Disposable. Both branches flatMap the view model's source into a network call, work on the
 * io scheduler and deliver on the main thread.
 */
package video

import app.network.module.RequestHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * Subscribes a video view model to its data, dispatching on the data type.
 */
class VideoFeedSource(
    private val viewModel: RequestHelper<*>,
    private val videoId: Int,
    private val dataType: Int
) : () -> Disposable {
    override fun invoke(): Disposable {
        // A dataType of 0 expects a TextListViewModel, and any other value casts to
        // RecordingSource, so a mismatched view model throws ClassCastException.
        return when (dataType) {
            0 -> {
                val vm = viewModel as TextListViewModel
                // Only the text list branch adds a map step after the fetch.
                vm.source.flatMap(VideoUrlMapper(vm, videoId)).map(TextListTransform(4, vm)).subscribeOn(Schedulers.io()).unsubscribeOn(
                    Schedulers.io()
                ).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(ResultSetter(vm, 1)).subscribeBy(
                    onError = CallbackInvoker(2, vm),
                    onNext = ProfileCallbackLambda(4, vm)
                )
            }
            else -> {
                val vm = viewModel as RecordingSource
                vm.source.flatMap(CaptionFetchMapper(vm, videoId, 1)).subscribeOn(Schedulers.io()).unsubscribeOn(
                    Schedulers.io()
                ).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(ResultSetter(vm, 4)).subscribeBy(
                    onError = CallbackInvoker(8, vm),
                    onNext = ProfileCallbackLambda(9, vm)
                )
            }
        }
    }
}
