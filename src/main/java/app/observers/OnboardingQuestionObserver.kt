package app.observers

import app.dispatch.ActionDispatcher
import app.network.module.RequestHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import org.garratra.mvvm.model.data.onboarding.OnboardingQuestionData
import org.reactivestreams.Publisher

/**
 * RequestHelper typed to OnboardingQuestionData. fetch asks for the questions each time the
 * request's stream publishes a token; the answer reaches onSuccess, a failure onError.
 */
class OnboardingQuestionObserver : RequestHelper<OnboardingQuestionData>() {

    @Suppress("UNCHECKED_CAST")
    fun fetch(): Disposable = asFlowable()
        .flatMap(ActionDispatcher(2, this) as Function<String, Publisher<OnboardingQuestionData>>)
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ notifySuccess(it) }, { handleThrowable(it, false) })
}
