package data.hobbies

import app.base.ApiRequest
import app.network.module.RequestHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication
import org.garratra.mvvm.model.data.hobbies.HobbiesData

/** The request for the hobbies onboarding offers; each token its stream publishes fetches them. */
class HobbiesSource : RequestHelper<HobbiesData>() {

    /** Asks for the hobbies; the answer reaches onSuccess, a failure onError. */
    fun fetch(): Disposable = asFlowable()
        .flatMap {
            val constant = ApiRequest.constants
            MidaLiaApplication.getAppComponent().hobbiesApi.fetchHobbies(constant.apiHost() + constant.resolvePath(constant.hobbiesPath), ApiRequest.requestExecutor.buildHeaders(null))
        }
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ notifySuccess(it) }, { handleThrowable(it, false) })
}
