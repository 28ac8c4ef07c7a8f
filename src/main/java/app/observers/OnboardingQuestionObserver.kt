package app.observers

import app.base.ApiRequest
import app.network.module.RequestHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.onboarding.OnboardingQuestionData
import url.UrlBuilder

/**
 * RequestHelper typed to OnboardingQuestionData. fetch asks for the questions each time the
 * request's stream publishes a token; the answer reaches onSuccess, a failure onError.
 */
class OnboardingQuestionObserver : RequestHelper<OnboardingQuestionData>() {

    fun fetch(): Disposable = asFlowable()
        .flatMap {
            // The questions come in the user's language, which fills the url's one slot.
            val constant = ApiRequest.constants as Constant
            val url = String.format(UrlBuilder.join(constant.v8d451c75fe90f89a(constant.context), constant.v8d51b28a8d2e08b9(constant.context)), constant.user.language)
            MidaLiaApplication.getAppComponent().onboardingApi.fetchOnboardingQuestion(url, ApiRequest.requestExecutor.buildHeaders(null))
        }
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ notifySuccess(it) }, { handleThrowable(it, false) })
}
