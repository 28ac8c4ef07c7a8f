/*
 * Sends the user's category order to the server when invoked. It builds the versioned URL from the
 * constants, fills the user id into the format and adds the user to it, then chains the update
 * request onto the view model's flowable. The request runs on the io scheduler and reports to the
 * view model on the main thread: errors go to handleThrowable and each answer to notifySuccess.
 * The subscription is stored on the view model as soon as it starts.
 */
package app.category

import app.base.ApiRequest
import app.ui2.buildUrlWithUserId
import com.midalia.core.module.constants.CoreConstant
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.category.CategoriesSortingData
import url.UrlBuilder

/** Saves the user's order of the watch tab's categories, at the sorting address the list reads it from. */
class CategorySortingTask(
    private val viewModel: CategoriesSortingViewModel,
    private val sortingData: CategoriesSortingData
) : () -> Disposable {
    override fun invoke(): Disposable {
        // The cast requires the core constants to be the app's Constant; any other type throws
        // ClassCastException.
        val constant = ApiRequest.constants as Constant
        val urlFormat = UrlBuilder.join(constant.apiUrl(CoreConstant.ApiVersion.V_2_1), constant.v6129e8576983f377(constant.context))
        val url = String.format(urlFormat, constant.user.userId).buildUrlWithUserId(constant.user)
        return viewModel.asFlowable()
            .flatMap {
                MidaLiaApplication.getAppComponent().categoryApi
                    .updateCategoriesSorting(url, ApiRequest.requestExecutor.buildHeaders(null), sortingData)
            }
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewModel.subscription = it }
            .subscribeBy(onError = { viewModel.handleThrowable(it, false) }, onNext = { viewModel.notifySuccess(it) })
    }
}
