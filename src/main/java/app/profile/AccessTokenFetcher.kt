/*
 * Dispatches on an integer branch to one of three request flows. Branches 0 and 1 cast the
 * observer, run its request through flatMaps on the io scheduler, filter results on the main
 * thread and return the subscription's Disposable. Any other branch treats the observer as an
 * AuthManager: it registers the token as a weak listener and, if no refresh is running, resolves a
 * token from the cached user token, the cached guest token or a client-credentials request,
 * handing the string to ProfileResultHandler branch 9.
 */
package app.profile

import app.network.error.ApiError
import app.network.error.ErrorStrings
import auth.AuthDataMapper
import auth.AuthManager
import app.util.ErrorCallback
import app.reflection.ResultHandler
import app.listener.TokenListener
import app.player.StyleHelper
import app.mapper.PreNextPointFlatMap
import app.point.PointResultFilter
import app.observers.VoidResultObserver
import retrofit2.Response
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

class AccessTokenFetcher(private val observer: Any, private val branch: Int, private val token: Any):()->Any{

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any { when(branch) {
        0 -> return (observer as UserProfileObserver).run {
            // The profile is fetched after the maintenance flatMap; on success SaveLanguageAction
            // stores any language and notifies the observer, while errors go to
            // ProfileResultHandler branch 0.
            requestObservable()
                .flatMap(CoreAppMaintenanceFlatMap(0, this))
                .flatMap(HeroUserProfileFlatMap(this, token as String))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(ProfileResultFilter(0, this))
                .subscribeBy(
                    onError = ProfileResultHandler(0, this) as (Throwable) -> Unit,
                    onSuccess = SaveLanguageAction(this))
        }
        1 -> return (observer as VoidResultObserver).run {
            requestObservable()
                .flatMap(PreNextPointFlatMap(this, token as HashMap<*, *>))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(PointResultFilter(0, this))
                .subscribeBy(
                    onError = ResultHandler(7, this),
                    onSuccess = ProfileResultHandler(3, this) as (Response) -> Unit)
        }
        else -> (observer as AuthManager).run {
            val listener = token as TokenListener<String>
            synchronized(lock) {
                val callback = WeakReference(listener)
                // Duplicates are skipped by comparing live referents, so registering the same
                // listener twice keeps one entry; cleared references are not pruned here.
                if (callbacks.none { it.get() != null && it.get() == listener }) callbacks.add(callback)
            }
            // Only the caller that flips the flag from false to true starts a resolution;
            // concurrent callers just stay registered as listeners.
            if (isRefreshing.compareAndSet(false, true)) {
                val accessToken = when {
                    userSettings.isLoggedIn -> when {
                        // A token counts as valid when it is non-empty and the current time has
                        // not passed its expiry, so an expiry equal to now is still valid.
                        !this.accessToken.isNullOrEmpty() && !(System.currentTimeMillis() > accessTokenExpiredAt) -> Single.just(this.accessToken!!).subscribeOn(AndroidSchedulers.mainThread())
                        // A logged-in user with a missing or an expired token has both tokens
                        // cleared, the case reported, and an error with code 4002 or 4003 emitted.
                        this.accessToken.isNullOrEmpty() -> run { clearTokens(true, true); StyleHelper.reportError("Local token is empty or null", ErrorCallback.noOp()); Single.error<String>(ApiError.ErrorFactory.createErrorResponse(4002, ErrorStrings.messages.getMessage(4002)!!)) }
                        else -> run { clearTokens(true, true); StyleHelper.reportError("Local token is expired when request checking", ErrorCallback.noOp()); Single.error<String>(ApiError.ErrorFactory.createErrorResponse(4003, ErrorStrings.messages.getMessage(4003)!!)) }
                    }
                    !guestToken.isNullOrEmpty() && !(System.currentTimeMillis() > guestTokenExpiredAt) -> Single.just(guestToken!!).subscribeOn(AndroidSchedulers.mainThread())
                    else -> apiFactory.create().authenticate(constant.apiUrl, buildHeaders(null), HashMap<String, String>().apply {
                        // Kind ordinals 0 to 2 each add their own client id and secret; any other
                        // ordinal sends only the grant type.
                        when(application.kind.ordinal) {
                            0 -> { put("client_id", "YOUR_CLIENT_ID_1"); put("client_secret", constant.va37e98fb4c6d0f0a(constant.context)) }
                            1 -> { put("client_id", "YOUR_CLIENT_ID_2"); put("client_secret", constant.ve3053e9cfc39b7f1(constant.context)) }
                            2 -> { put("client_id", "YOUR_CLIENT_ID_3"); put("client_secret", constant.vfe2e42aa555a531d(constant.context)) }
                        }
                        put("grant_type", "client_credentials") }).flatMap(AuthDataMapper(this))
                }
                accessToken.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .subscribeBy(ResultHandler(13, this), ProfileResultHandler(9, this) as (String) -> Unit)
            }
        }
    }
    // Only the AuthManager branch reaches this return.
    return Unit }

}
