package cpl

import app.base.ApiRequest
import app.observers.TypedConsumer
import app.network.error.ErrorStrings
import com.midalia.core.module.constants.CoreConstant
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Loads the lead forms the signed-in user can fill in (under the backend's neutral key "cplEvents")
 * and hands them to [CplDataList] through the request handlers' CPL branches.
 */
class CplLoadTask(private val repository: CplDataList) : () -> Disposable {
    override fun invoke(): Disposable = repository.asFlowable()
        .flatMap { token ->
            ApiRequest.appComponent.cplApi.fetchCpl(
                ApiRequest.constants.apiUrl(CoreConstant.ApiVersion.V_2_1) + "cplEvents",
                ApiRequest.createParams(token),
            )
        }
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(TypedConsumer(5, repository))
        .subscribe({ if (!it.data.isNullOrEmpty()) repository.notifySuccess(it) else repository.notifyError(-1, ErrorStrings.NO_DATA) }, { repository.handleThrowable(it, false) })
}
