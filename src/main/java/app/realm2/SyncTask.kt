/*
 * Sends a save or unsave of texts to the server each time the view model's flowable emits, then
 * mirrors a successful result locally. Saving posts to the create endpoint and unsaving to the
 * delete endpoint, both with a body of the form {"ids": ids}. Network work runs on the io
 * scheduler and results are handled on the main thread.
 */
package app.realm2

import app.base.ApiRequest
import app.event.bus.BusSubscriptions
import app.event.bus.CategoryToggledEvent
import app.network.error.ApiError
import app.network.error.ErrorStrings
import app.profile.ResultSetter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class SyncTask(
        private val viewModel: SyncViewModel,
        private val saved: Boolean,
        private val ids: List<Int>,
        private val textId: Int
) : () -> Disposable {

    override fun invoke(): Disposable {
        return viewModel.asFlowable()
                .flatMap {
                    // Saving creates the texts on the server, unsaving deletes them
                    if (saved) {
                        ApiRequest.apiManager.textApi.createText(
                                ApiRequest.constants.authToken,
                                ApiRequest.createParams(null),
                                StringKeyMap().apply { put("ids", ids) })
                    } else {
                        ApiRequest.apiManager.textApi.deleteText(
                                ApiRequest.constants.authToken,
                                ApiRequest.createParams(null),
                                StringKeyMap().apply { put("ids", ids) })
                    }
                }
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ResultSetter(viewModel, 3))
                .subscribeBy(onError = { trowable ->
                    ApiError.ErrorFactory.wrap(trowable)
                    viewModel.handleThrowable(trowable, false)
                }, onNext = { result ->
                    if (result.isSuccessful) {
                        // Only textId is recorded locally and carried in the CategoryToggledEvent,
                        // even though the request sent the whole ids list; notifyEmpty follows.
                        viewModel.repository.saveSyncData(textId, saved)
                        BusSubscriptions.coreBus.onNext(
                                CategoryToggledEvent(listOf(textId), saved))
                        viewModel.notifyEmpty()
                    } else {
                        // An error status is not thrown; its code is mapped to a message, so a 404
                        // response reaches notifyError as 404 with the message for it.
                        val code = result.code()
                        val errorMessage = ErrorStrings.messageFor(code)
                        viewModel.notifyError(code, errorMessage)
                    }
                })
    }
}
