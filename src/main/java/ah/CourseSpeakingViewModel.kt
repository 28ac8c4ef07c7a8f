/*
 * Loads the signed-in user's hero profile and exposes it as userProfile. Nothing is requested on
 * creation; refresh must be called. The observer's callbacks turn each answer into a loading,
 * value or error state of profileState, and userProfile reads that state.
 */
package ah

import app.course.CourseState
import app.network.module.RequestHelper
import app.profile.HeroUserProfileObserver
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import app.rx.livedata.toLiveData
import base.AccountManager2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication
import org.garratra.mvvm.model.data.hero.user.HeroUserProfileData

/**
 * The user center's view model: the signed-in user's hero profile (what is left to fill in, the
 * gradings, the plan), loaded again on each refresh.
 */
class CourseSpeakingViewModel : AccountManager2() {

    private val profileState = CourseState<HeroUserProfileData>()

    private val profileRequest by lazy {
        HeroUserProfileObserver().apply {
            onCancel = { profileState.postLoading() }
            onSuccess = { profileState.postValue(it) }
            onError = { code, message -> profileState.postError(code, message) }
        }
    }

    /**
     * Because of lazy, profileState is wrapped as LiveData once, on first access, using the view
     * model's scope.
     */
    val userProfile by lazy { profileState.toLiveData(scope) }

    fun refresh() = profileRequest.run {
        // Cancels the running request first, so an older answer does not overwrite a newer one.
        cancel()
        startRequest(true) {
            val constant = MidaLiaApplication.getInstance().constant
            // The profile is fetched on the io scheduler, and the answer is handled on the main
            // thread.
            asFlowable().flatMap { MidaLiaApplication.getAppComponent().userApi.fetchUserProfile(constant.getHomeUrl(), RequestHelper.createLocaleParams(this)) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { subscription = it }
                .subscribe({ notifySuccess(it) }, { handleThrowable(it, false) })
        }
    }
}
