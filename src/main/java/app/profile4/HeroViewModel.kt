/*
 * Gathers hero-related network requests and the CourseState objects their outcomes are posted to.
 * Each request is created lazily and given three callbacks that forward its result to one matching
 * state through postLoading, postValue or postError, so screens observe the states rather than the
 * requests. The help-desk report instead uses a ReportService whose callbacks are separate handler
 * objects. scoreApi and membershipDataState are only second names for an existing request and
 * state.
 */
package app.profile4

import app.hero.HeroRepository
import app.user.HeroAccessStore as UsersHeroAccessRequest
import app.hero3.NetElvaToSource as GetNetElvaToRequest
import app.profile.EmptyDataHolder as SendNetElvaToRequest
import app.profile.EmptyDataHolder as HeroProgressRequest
import app.profile.EmptyDataHolder as HeroStatusRequest
import app.profile.HeroUserProfileObserver as HeroUserRequest
import app.profile.LevelUpTypeToken as LevelUpRequest
import app.profile.MembershipHeroTypeToken as MembershipHeroRequest
import app.course.CourseState
import app.network.module.NetworkModule2
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import org.garratra.mvvm.model.data.hero.user.GetNetElvaToData
import org.garratra.mvvm.model.data.hero.user.LevelUpData
import org.garratra.mvvm.model.data.hero.user.MembershipHeroData
import org.garratra.mvvm.model.data.hero.user.UsersHeroAccessData
import service.ReportService

/**
 * Each request reports loading, success and error to its own CourseState; both sides are lazy,
 * so declaration order does not matter.
 */
class HeroViewModel: NetworkModule2() {
    private val heroRepository by lazy { HeroRepository() }

    val heroUserRequest by lazy {
        HeroUserRequest().apply {
            // A cancelled call posts loading, not an error, so observers go back to the loading
            // state.
            onCancel = { heroUserLiveData.postLoading() }
            // it!! throws NullPointerException if a success arrives with a null body, so no state
            // here except sendNetElvaToLiveData is ever given null on success.
            onSuccess = { heroUserLiveData.postValue(it!!) }
            onError = { code, message -> heroUserLiveData.postError(code, message) }
        }
    }

    val levelUpRequest by lazy {
        LevelUpRequest().apply {
            onCancel = { levelUpLiveData.postLoading() }
            onSuccess = { levelUpLiveData.postValue(it!!) }
            onError = { code, message -> levelUpLiveData.postError(code, message) }
        }
    }

    /**
     * HeroProgressRequest, SendNetElvaToRequest and HeroStatusRequest are all aliases of
     * EmptyDataHolder, so these three properties are separate instances of one class that differ
     * only in the state their callbacks post to.
     */
    val heroProgressRequest by lazy {
        HeroProgressRequest().apply {
            onCancel = { heroProgressLiveData.postLoading() }
            onSuccess = { heroProgressLiveData.postValue(it!!) }
            onError = { code, message -> heroProgressLiveData.postError(code, message) }
        }
    }

    /**
     * Private; its results are public through membershipHeroLiveData and, under a second name,
     * membershipDataState.
     */
    private val membershipHeroRequest by lazy {
        MembershipHeroRequest().apply {
            onCancel = { membershipHeroLiveData.postLoading() }
            onSuccess = { membershipHeroLiveData.postValue(it!!) }
            onError = { code, message -> membershipHeroLiveData.postError(code, message) }
        }
    }

    /**
     * Private, though heroStatusLiveData, which it posts to, is public.
     */
    private val heroStatusRequest by lazy {
        HeroStatusRequest().apply {
            onCancel = { heroStatusLiveData.postLoading() }
            onSuccess = { heroStatusLiveData.postValue(it!!) }
            onError = { code, message -> heroStatusLiveData.postError(code, message) }
        }
    }

    val netElvaToRequest by lazy {
        GetNetElvaToRequest().apply {
            onCancel = { netElvaToLiveData.postLoading() }
            onSuccess = { netElvaToLiveData.postValue(it!!) }
            onError = { code, message -> netElvaToLiveData.postError(code, message) }
        }
    }

    val sendNetElvaToRequest by lazy {
        SendNetElvaToRequest().apply {
            onCancel = { sendNetElvaToLiveData.postLoading() }
            // the response body is not used, only completion is reported
            onSuccess = { sendNetElvaToLiveData.postValue(null) }
            onError = { code, message -> sendNetElvaToLiveData.postError(code, message) }
        }
    }

    val usersHeroAccessRequest by lazy {
        UsersHeroAccessRequest().apply {
            onCancel = { usersHeroAccessLiveData.postLoading() }
            onSuccess = { usersHeroAccessLiveData.postValue(it!!) }
            onError = { code, message -> usersHeroAccessLiveData.postError(code, message) }
        }
    }

    /**
     * Typed Any, so the payload from heroUserRequest loses its type and observers must cast it.
     */
    val heroUserLiveData by lazy { CourseState<Any>() }
    val levelUpLiveData by lazy { CourseState<LevelUpData>() }
    val heroProgressLiveData by lazy { CourseState<Any>() }
    val membershipHeroLiveData by lazy { CourseState<MembershipHeroData>() }
    private val heroStateLiveData by lazy { CourseState<Any>() }
    val heroStatusLiveData by lazy { CourseState<Any>() }
    val netElvaToLiveData by lazy { CourseState<GetNetElvaToData>() }
    /**
     * Always gets null on success, so observers should react to the change of state, not its
     * value.
     */
    val sendNetElvaToLiveData by lazy { CourseState<Any>() }
    val usersHeroAccessLiveData by lazy { CourseState<UsersHeroAccessData>() }

    /** The survey's answer request, as the survey dialog sends through it. */
    val scoreApi get() = sendNetElvaToRequest

    /** The report screen's report to the help desk; its answer goes to scoreState. */
    val service by lazy {
        // Unlike the requests above, its callbacks are handler objects built with this view model,
        // so what happens on each outcome is decided in those classes.
        ReportService().apply {
            onCancel = ZendeskReportClearAction(this@HeroViewModel)
            onSuccess = ZendeskReportSuccessHandler(this@HeroViewModel)
            onError = ZendeskReportErrorHandler(this@HeroViewModel)
        }
    }

    /** A report sent to the help desk, the user's hero profile, and the membership, as the report screen's handlers post and read them. */
    val scoreState by lazy { app.course.CourseState<org.garratra.mvvm.model.data.hero.user.ReportToZendeskData>() }
    val feedbackState by lazy { app.course.CourseState<org.garratra.mvvm.model.data.hero.user.HeroUserProfileData>() }
    /**
     * A getter, so every read returns the same lazily made instance as membershipHeroLiveData.
     */
    val membershipDataState get() = membershipHeroLiveData
}
