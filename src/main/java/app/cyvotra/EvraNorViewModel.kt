package app.cyvotra

import app.network.module.RequestHelper
import com.midalia.core.module.constants.CoreConstant
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.mvvm.model.data.evranor.EvraNorData

/**
 * All request and state handling comes from RequestHelper, typed to EvraNorData.
 */
class EvraNorViewModel : RequestHelper<EvraNorData>() {

    /** Requests the signed-in user's daily picks. */
    fun fetch(): Disposable = asFlowable()
        .flatMap {
            // Each item asFlowable emits starts a new fetch. The V_2_1 API base is joined to the
            // EvraNor path, String.format puts the user id into the path, and headers are built
            // with null. Results arrive on the main thread and the subscription is stored in
            // subscription. Failures go to handleThrowable with false, and each response goes to
            // notifySuccess.
            appComponent.evraNorApi.fetchEvraNor(
                (constant.apiUrl(CoreConstant.ApiVersion.V_2_1) + constant.getEvraNorUrl(constant.context)).format(constant.user.userId),
                requestExecutor.buildHeaders(null))
        }
        .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { subscription = it }
        .subscribeBy(onError = { handleThrowable(it, false) }, onNext = { notifySuccess(it) })
}
