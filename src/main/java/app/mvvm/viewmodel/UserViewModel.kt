/*
 * Holds a CourseState for each account operation and a request controller wired to it. Covered
 * operations include feedback, profile load, update and refresh, membership, single-membership
 * refresh, permission check and account deletion. Each controller's cancel, success and error
 * callbacks post loading, a value or an error into its own state. Controllers are created only on
 * first read. Some are Lazy objects that callers must read through value, and others are delegated
 * properties. Callers start work on a controller and observe the matching state; refreshMembership
 * is the one action defined here.
 */
package app.mvvm.viewmodel

import app.membership.DeleteUserAccountSource
import app.membership.FeedbackRequest
import app.membership.OneMidaLiaMembershipSource
import app.membership.PermissionVerifyTask
import app.membership.MidaLiaMembershipSource
import app.network.module.NetworkModule2
import app.profile3.LocaleManager
import app.profile3.ProfileRepository
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import app.course.CourseState
import org.garratra.mvvm.model.data.user.DeleteUserAccountData
import org.garratra.mvvm.model.data.user.MembershipOneMidaLiaData
import org.garratra.mvvm.model.data.user.MembershipMidaLiaData
import org.garratra.mvvm.model.data.user.UserPermissionVerifyData
import app.result.Result

class UserViewModel : NetworkModule2() {

    /**
     * Feedback success posts null here, so observers learn only that the call finished, not any
     * payload.
     */
    val voidResult = CourseState<Any>()

    val profileResult = CourseState<Any>()

    val profileUpdateResult = CourseState<Any>()

    val profileRefreshResult = CourseState<Any>()

    private val pendingResult by lazy {
        CourseState<Any>()
    }

    /**
     * Renames the JVM getter so it does not clash with the explicit getMembershipOneResult()
     * below, which would otherwise have the same JVM signature.
     */
    @get:JvmName("membershipOneResultOf")
    private val membershipOneResult by lazy {
        CourseState<MembershipOneMidaLiaData>()
    }

    val membershipResult by lazy {
        CourseState<MembershipMidaLiaData>()
    }

    private val permissionResult by lazy {
        CourseState<UserPermissionVerifyData>()
    }

    val deleteAccountResult by lazy {
        CourseState<DeleteUserAccountData>()
    }

    /////////////////////////////////////////////
    /// LocalManager
    /////////////////////////////////////////////

    val dataSource = lazy {
        // dataSource is a Lazy object, not a delegate, so this runs on the first read of
        // dataSource.value, which is what settingsUpdater does.
        LocaleManager()
    }

    /////////////////////////////////////////////
    /// Feedback
    /////////////////////////////////////////////

    val voidController = lazy {
        // voidController is likewise a Lazy object; its success callback drops the payload and
        // posts null.
        FeedbackRequest().apply {
            onCancel = {
                voidResult.postLoading()
            }
            onSuccess = {
                voidResult.postValue(null)
            }
            onError = { code, error ->
                voidResult.postError(code, error)
            }
        }
    }

    /////////////////////////////////////////////
    /// ProfileRepository
    /////////////////////////////////////////////

    val profileController = lazy {
        // First of three separate ProfileRepository instances, each posting to its own state, so a
        // load, an update and a refresh report independently.
        ProfileRepository().apply {
            onCancel = {
                profileResult.postLoading()
            }
            onSuccess = {
                profileResult.postValue(null)
            }
            onError = { code, error ->
                profileResult.postError(code, error)
            }
        }
    }

    val profileUpdateController by lazy {
        ProfileRepository().apply {
            onCancel = {
                profileUpdateResult.postLoading()
            }
            onSuccess = {
                profileUpdateResult.postValue(null)
            }
            onError = { code, error ->
                profileUpdateResult.postError(code, error)
            }
        }
    }

    private val profileRefreshController by lazy {
        ProfileRepository().apply {
            onCancel = {
                profileRefreshResult.postLoading()
            }
            onSuccess = {
                profileRefreshResult.postValue(null)
            }
            onError = { code, error ->
                profileRefreshResult.postError(code, error)
            }
        }
    }

    /////////////////////////////////////////////
    /// OneVTMembership
    /////////////////////////////////////////////

    private val refreshController by lazy {
        // Feeds membershipOneResult, which callers read through getMembershipOneResult();
        // refreshMembership reuses this one instance on every call.
        OneMidaLiaMembershipSource().apply {
            onCancel = {
                membershipOneResult.postLoading()
            }
            onSuccess = {
                membershipOneResult.postValue(it)
            }
            onError = { code, error ->
                membershipOneResult.postError(code, error)
            }
        }
    }

    /////////////////////////////////////////////
    /// VTMembership
    /////////////////////////////////////////////

    val membershipController = lazy {
        // Exposed as a Lazy object, so callers start it through membershipController.value.
        MidaLiaMembershipSource().apply {
            onCancel = {
                membershipResult.postLoading()
            }
            onSuccess = {
                membershipResult.postValue(it)
            }
            onError = { code, error ->
                membershipResult.postError(code, error)
            }
        }
    }

    /////////////////////////////////////////////
    /// PermissionVerify
    /////////////////////////////////////////////

    private val permissionController by lazy {
        PermissionVerifyTask().apply {
            onCancel = {
                permissionResult.postLoading()
            }
            onSuccess = {
                permissionResult.postValue(it)
            }
            onError = { code, error ->
                permissionResult.postError(code, error)
            }
        }
    }

    /**
     * Outside code reaches this through deleteUserAccountRequest, whose lazyOf wraps an instance
     * that already exists, so reading that property creates this controller.
     */
    private val deleteAccountController by lazy {
        DeleteUserAccountSource().apply {
            onCancel = {
                deleteAccountResult.postLoading()
            }
            onSuccess = {
                deleteAccountResult.postValue(it)
            }
            onError = { code, error ->
                deleteAccountResult.postError(code, error)
            }
        }
    }

    /////////////////////////////////////////////
    /// Member
    /////////////////////////////////////////////

    fun getMembershipOneResult() = membershipOneResult

    /** The account deletion's request, as the account screen starts it. */
    val deleteUserAccountRequest: Lazy<DeleteUserAccountSource> get() = lazyOf(deleteAccountController)

    /** The local settings (content language, dictionary mode), as the dictionary dialog updates them. */
    val settingsUpdater: LocaleManager get() = dataSource.value

    ////////////////////////////////////
    /// ACTION
    ////////////////////////////////////

    fun refreshMembership() {
        // The first call creates the controller, and later calls get the same instance.
        val controller = refreshController
        // cancel() is called on the same instance before execute, so each refresh reuses one
        // controller rather than creating a new one.
        controller.cancel()
        // The lambda runs requestMembership, and its outcome arrives only through the callbacks
        // into membershipOneResult, not as a return value.
        controller.execute(true) { controller.requestMembership() }
    }

}
