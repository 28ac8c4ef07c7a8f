/*
 * Holds two lazily created CourseState holders and fetches the user profile into one of them.
 * fetchContent runs an Rx chain on a lazily built UserProfileObserver. That observer's cancel,
 * success and error callbacks all write into languageData, so observers of languageData see the
 * loading state, the profile, or the error code and message.
 */
package app.talledor

import app.network.module.NetworkModule2
import app.base.ApiRequest
import app.network.module.RequestHelper
import app.profile.LanguageFallbackMapper
import app.profile.SaveLanguageAction
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication
import org.garratra.constant.Constant
import app.profile.UserProfileObserver
import org.garratra.mvvm.model.data.hero.language.GetHeroLanguagesData
import org.garratra.mvvm.model.data.hero.user.HeroUserProfileData
import request.LanguageRequest
import app.course.CourseState

class TalleDorViewModel : NetworkModule2() {
    /**
     * Created on the first fetchContent and reused afterwards, so each call cancels and restarts
     * the same observer.
     */
    val contentFetcher = lazy {
        UserProfileObserver().apply {
            onCancel = ResetLanguageAction(this@TalleDorViewModel)
            onSuccess = ProfileLoadHandler(this@TalleDorViewModel)
            onError = ProfileErrorHandler(this@TalleDorViewModel)
        }
    }

    val profileData = lazy {
        CourseState<GetHeroLanguagesData>()
    }

    val languageData = lazy {
        CourseState<HeroUserProfileData>()
    }

    init {
        // Built but never stored or read
        lazy {
            LanguageRequest().apply {
                onCancel = ResetProfileAction(this@TalleDorViewModel)
                onSuccess = LanguageLoadHandler(this@TalleDorViewModel)
                onError = LoadErrorHandler(this@TalleDorViewModel)
            }
        }
    }

    /**
     * url is handed to LanguageFallbackMapper as the language to fill in. The loader is cancelled
     * before startRequest, and doOnSubscribe stores the new subscription on it. Errors go to
     * handleThrowable with false, and each profile goes to SaveLanguageAction.
     */
    fun fetchContent(url: String) {
        val loader = contentFetcher.value
        loader.cancel()
        loader.startRequest(true) {
            // The profile is fetched on io and results arrive on the main thread; a profile without
            // a language gets the given one.
            loader.asFlowable()
                .flatMap { MidaLiaApplication.getAppComponent().userApi.fetchUserProfile((ApiRequest.constants as Constant).getHomeUrl(), RequestHelper.createLocaleParams(loader)) }
                .flatMap { LanguageFallbackMapper<Any, Any>(loader, url).apply(it) as Flowable<HeroUserProfileData> }
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loader.subscription = it }
                .subscribeBy(onError = { loader.handleThrowable(it, false) }, onNext = SaveLanguageAction(loader))
        }
    }
}
