/*
 * Starts the request pipeline of one request source and returns what subscribeBy gives back.
 * requestType 0 treats the target as a VideoPointSource, 1 as a CaptionSource and any other value
 * as an InquirySource. Each branch flatMaps the source's requestFlow through
 * VideoApiRequestFunction with the matching request type (0, 3 or 4). It then runs the work on the
 * io scheduler, delivers results on the Android main thread and subscribes result and error
 * handlers built around the same source. The branches differ only in the cast, the request type
 * and the numbers passed to the handler classes.
 */
package video

import app.base.ApiRequest
import app.network.module.RequestHelper
import app.profile.ProfileResultHandler
import app.profile.SwitchedValueConsumer
import caption.CaptionSource
import inquiry.InquirySource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import app.shorts.ShortsResultConsumer

/**
 * Runs the request flow of a request source and subscribes its result handlers
 */
 class VideoRequestFlowSupplier(
    val target: RequestHelper<*>,
    val videoId: Int,
    val requestType: Int
) : Function0<Any> {

    override fun invoke(): Any {
        when (requestType) {
            0 -> {
                // The target has to be a VideoPointSource here; a target of any other class throws
                // ClassCastException at this cast.
                val dataHandler: ApiRequest = target as VideoPointSource
                val flowMap = dataHandler.requestFlow
                val responseMapper = VideoApiRequestFunction(dataHandler, videoId, 0)
                val videoRequest = flowMap.flatMap(responseMapper)
                // subscribeOn and unsubscribeOn keep the network work and its disposal off the
                // main thread, while observeOn makes the handlers below run on the main thread.
                val updatedFlow = videoRequest.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                val dataSubscription = SwitchedValueConsumer(3, dataHandler)
                val videoObservable = a9.u52b(updatedFlow, dataSubscription)

                val pointResponseTransformer = ProfileResultHandler(8, dataHandler)
                val tokenRequestVoid = ShortsResultConsumer(2, dataHandler)
                return videoObservable.subscribeBy(onError = pointResponseTransformer, onNext = tokenRequestVoid)
            }
            1 -> {
                val dataHandler: ApiRequest = target as CaptionSource
                val flowMap = dataHandler.requestFlow
                val responseMapper = VideoApiRequestFunction(dataHandler, videoId, 3)
                val videoRequest = flowMap.flatMap(responseMapper)
                val updatedFlow = videoRequest.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                val dataSubscription = SwitchedValueConsumer(8, dataHandler)
                val videoObservable = a9.u52b(updatedFlow, dataSubscription)

                val pointResponseTransformer = ProfileResultHandler(14, dataHandler)
                val tokenRequestVoid = ShortsResultConsumer(7, dataHandler)
                return videoObservable.subscribeBy(onError = pointResponseTransformer, onNext = tokenRequestVoid)
            }
            else -> {
                val dataHandler2: ApiRequest = target as InquirySource
                val flowMap2 = dataHandler2.requestFlow
                // Request type 4 sends VideoApiRequestFunction to its else branch, which reads arg
                // as this InquirySource.
                val responseMapper2 = VideoApiRequestFunction(dataHandler2, videoId, 4)
                val videoRequest2 = flowMap2.flatMap(responseMapper2)
                val updatedFlow2 = videoRequest2.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                val dataSubscription2 = SwitchedValueConsumer(9, dataHandler2)
                val videoObservable2 = a9.u52b(updatedFlow2, dataSubscription2)

                val pointResponseTransformer2 = ProfileResultHandler(19, dataHandler2)
                val tokenRequestVoid2 = ShortsResultConsumer(11, dataHandler2)
                return videoObservable2.subscribeBy(onError = pointResponseTransformer2, onNext = tokenRequestVoid2)
            }
        }

    }
}
