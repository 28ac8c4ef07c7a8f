/*
 * Holds a signed-in user's access token and a guest token, cached in fields and persisted in a
 * private SharedPreferences file whose keys are MD5 digests. Requests call registerPublisher to
 * get a token. One caller at a time, gated by isRefreshing, resolves it from memory or fetches a
 * guest token through authApi and AuthDataMapper, and each registered FlowableProcessor receives
 * the value or the error. buildHeaders puts the token into the common request headers. handleError
 * records failed calls in Crashlytics; on codes 4001 and 4002 it drops the in-memory tokens, fails
 * the waiting callers and feeds the debounced errorEmitter that calls errorListener.
 */
package auth

import android.content.Context
import android.content.SharedPreferences
import app.api.ApiInterfaceManager
import app.base.Brand
import app.base.CoreApplication
import app.network.error.ApiError
import app.network.error.ErrorStrings
import app.prefs.CacheStore
import app.ui2.DeviceInfo.osVersion
import app.ui2.DeviceInfo.simpleClassName
import app.ui2.DeviceInfo.toJson
import app.ui2.getAppVersionName
import app.ui2.md5Digest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.midalia.core.module.constants.CoreConstant
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread

class AuthManager(
    val application: CoreApplication,
    val constant: CoreConstant,
    val userSettings: CacheStore,
    private val authApi: ApiInterfaceManager
) {

    companion object {
        /**
         * Keys are digests of fixed names, and AuthDataMapper writes the guest keys directly, so
         * changing a name means values stored under the old digest are no longer read.
         */
        val ACCESS_TOKEN_KEY: String = md5Digest("access_token")
        val ACCESS_TOKEN_EXPIRED_AT_KEY = md5Digest("auth_access_token_expired_at")
        val GUEST_TOKEN_KEY: String = md5Digest("guest_token")
        val GUEST_TOKEN_EXPIRED_AT_KEY = md5Digest("guest_access_token_expired_at")
    }

    /**
     * Shared with AuthDataMapper, which writes the guest token and its expiry here.
     */
    internal val preferences: SharedPreferences =
        application.getSharedPreferences(md5Digest("auth"), Context.MODE_PRIVATE)
    /**
     * Weak references to processors awaiting a token. The list is guarded by lock and emptied
     * after each success or rejection, and entries whose processor has been collected are skipped
     * on delivery.
     */
    val callbacks: ArrayList<WeakReference<FlowableProcessor<String>>> = arrayListOf()
    private val errorEmitter = PublishProcessor.create<ApiError>()
    /**
     * True while one registerPublisher call is resolving a token. The compareAndSet there lets
     * only one fetch start, and the success and error handlers both set it back to false.
     */
    val isRefreshing = AtomicBoolean(false)
    val lock = Object()
    /**
     * Expiries are epoch milliseconds, and a token is used only while System.currentTimeMillis()
     * is at or before its expiry.
     */
    internal var accessToken: String? = null
    internal var accessTokenExpiredAt: Long = 0
    internal var guestToken: String? = null
    internal var guestTokenExpiredAt: Long = 0
    var refreshSubscription: Disposable? = null
    var errorListener: ((ApiError) -> Unit)? = null

    /**
     * Persists only; callers update accessTokenExpiredAt themselves.
     */
    private fun setAccessTokenExpiredAt(expiredAt: Long) {
        preferences.edit().also {
            it.putLong(ACCESS_TOKEN_EXPIRED_AT_KEY, expiredAt)
            it.commit()
        }
    }

    /**
     * commit() writes synchronously, and putString with null removes the key.
     */
    fun storeAccessToken(token: String?) {
        val editor = preferences.edit()
        editor.putString(ACCESS_TOKEN_KEY, token)
        editor.commit()
    }

    init {
        // Moves a token stored under the digest of "accesss_token" to ACCESS_TOKEN_KEY and deletes
        // the old entry, so later reads use only the current key.
        if (preferences.contains(md5Digest("accesss_token"))) {
            storeAccessToken(preferences.getString(md5Digest("accesss_token"), null))
            accessToken = preferences.getString(ACCESS_TOKEN_KEY, null)
            preferences.edit().also {
                it.remove(md5Digest("accesss_token"))
                it.commit()
            }
        }

        // Does the same move for an expiry stored under the digest of "access_token_expiry_date".
        if (preferences.contains(md5Digest("access_token_expiry_date"))) {
            setAccessTokenExpiredAt(preferences.getLong(md5Digest("access_token_expiry_date"), 0))
            accessTokenExpiredAt = preferences.getLong(ACCESS_TOKEN_EXPIRED_AT_KEY, 0)
            preferences.edit().also {
                it.remove(md5Digest("access_token_expiry_date"))
                it.commit()
            }
        }

        accessToken = preferences.getString(ACCESS_TOKEN_KEY, null)
        // A missing or zero stored expiry falls back to the fixed 1617120000000 instead of 0.
        accessTokenExpiredAt = if (preferences.getLong(ACCESS_TOKEN_EXPIRED_AT_KEY, 0) > 0) {
            preferences.getLong(ACCESS_TOKEN_EXPIRED_AT_KEY, 0)
        } else 1617120000000

        guestToken = preferences.getString(GUEST_TOKEN_KEY, null)
        // A missing guest expiry reads as 0, so registerPublisher treats the guest token as
        // expired and fetches a new one.
        guestTokenExpiredAt = preferences.getLong(GUEST_TOKEN_EXPIRED_AT_KEY, 0)

        if (refreshSubscription != null && refreshSubscription?.isDisposed == false) {
            refreshSubscription?.dispose()
            refreshSubscription = null
        }

        // debounce keeps only the last rejection in any one-second burst, so errorListener is
        // called once per burst, on the main thread. The clearing and notification are done in
        // handleError.
        refreshSubscription =
            Observable.fromPublisher(errorEmitter).debounce(1, TimeUnit.SECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = NoOpErrorHandler, onNext = { error ->
                    val errorCode = error.info.code
                    if (errorCode == 4001 || errorCode == 4002) {
                        errorListener?.invoke(error)
                    }
                })

    }

    /**
     * clearAccess empties the in-memory fields of both tokens, while clearGuest erases the
     * persisted access and guest values and their expiries. handleError passes (true, false), so
     * persisted tokens survive and are read back on the next construction. registerPublisher
     * passes both.
     */
    fun clearTokens(clearAccess: Boolean, clearGuest: Boolean) {
        if (clearAccess) {
            accessToken = null
            accessTokenExpiredAt = 0
            guestToken = null
            guestTokenExpiredAt = 0
        }
        if (clearGuest) {
            storeAccessToken(null)
            setAccessTokenExpiredAt(0)
            preferences.edit().also {
                it.putString(GUEST_TOKEN_KEY, null)
                it.commit()
            }
            preferences.edit().also {
                it.putLong(GUEST_TOKEN_EXPIRED_AT_KEY, 0)
                it.commit()
            }
        }
    }

    /**
     * Returns the same result as getAccessToken, an empty string when no access token is held.
     */
    fun getToken(): String = getAccessToken()

    fun getAccessToken(): String {
        return accessToken ?: ""
    }

    /** The headers of a request made with the given token (another account's, for the tester's switch). */
    fun createHeaders(token: String): HashMap<String, String> = buildHeaders(token)

    /**
     * An explicit token wins. With null, a signed-in user's access token is used, otherwise the
     * guest token. Authorization is added only for a non-empty token, so the authenticate call in
     * registerPublisher goes out without it when no guest token is held.
     */
    fun buildHeaders(token: String?): HashMap<String, String> {
        val tokenToUse = token ?: if (userSettings.isLoggedIn()) {
            getAccessToken()
        } else guestToken
        return HashMap<String, String>().apply {
            if (tokenToUse != null && tokenToUse.isNotEmpty()) {
                set("Authorization", "Bearer $tokenToUse")
            }
            set("platform", "Android")
            when (application.brand) {
                Brand.MIDALIA -> {
                    set("product", "MidaLia")
                }
                Brand.HERO -> {
                    set("product", "HeroV3")
                }
                Brand.DICTIONARY -> {
                    set("product", "Dictionary")
                }
                Brand.VCLASS -> {
                    set("product", "Vclass")
                }
            }
            set("version", application.getAppVersionName() ?: "")
            set("language", when {
                // Checked in order, so traditional Chinese wins over a zhCN setting. The zhCN
                // match is case-sensitive because ignoreCase is false, and anything unmatched
                // sends enUS.
                userSettings.isTraditionalChinese() -> "zhTW"
                userSettings.language().equals("zhCN", false) -> "zhCN"
                userSettings.isJapanese() -> "jaJP"
                else -> "enUS"
            })
            set("osVersion", osVersion)
        }
    }

    /**
     * Credentials in headers and body are masked before the details enter the Crashlytics
     * exception message. Codes 400–499, 500–599 and 4000–4999 are recorded with their own prefix,
     * and other codes are not recorded. Exceptions thrown in here are recorded instead of
     * propagated.
     */
    fun handleError(error: ApiError) {
        val code = error.info.code
        val headers = maskCredentials(error.info.headers?.toJson())
        var errorMsg = ""
        errorMsg += "\nerrorCode:$code"
        errorMsg += "\nerrorMessage:${error.info.title}"
        errorMsg += "\nurl:${error.info.url}"
        errorMsg += "\nparameters:\n${maskCredentials(error.info.body)}"
        errorMsg += "\nheader:\n${headers}"

        this.simpleClassName()
        try {
            when (code) {
                in 400..499 -> {
                    val t = RuntimeException("API Failed 4XX${errorMsg}")
                    this.simpleClassName()
                    FirebaseCrashlytics.getInstance().recordException(t)
                }
                in 500..599 -> {
                    val t = RuntimeException("API Failed 5XX${errorMsg}")
                    this.simpleClassName()
                    FirebaseCrashlytics.getInstance().recordException(t)
                }
                in 4000..4999 -> {
                    val t = RuntimeException("API Failed 4XXX${errorMsg}")
                    this.simpleClassName()
                    FirebaseCrashlytics.getInstance().recordException(t)

                    // Rejected token: drop the cached tokens and tell the waiting callers.
                    if (code == 4001 || code == 4002) {
                        clearTokens(true, false)
                        notifyErrorListeners(error)
                        // Resetting the flag lets the next registerPublisher call start a fresh
                        // fetch. The emitted error reaches errorListener only after the one-second
                        // debounce.
                        isRefreshing.set(false)
                        errorEmitter.onNext(error)
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(
                RuntimeException("API Failed Exception\nstack:${e.stackTraceToString()}")
            )
        }
    }

    /**
     * For example, "Bearer abc123" becomes "Bearer ***", and "client_secret":"xyz" or
     * client_secret=xyz& keeps its key and separator while the value becomes ***. Null input
     * returns null.
     */
    private fun maskCredentials(text: Any?): String? = text?.toString()
        ?.replace(Regex("Bearer\\s+[^\"\\s,}&]+"), "Bearer ***")
        ?.replace(Regex("(client_secret\"?\\s*[:=]\\s*\"?)[^\"&,}\\s]+"), "\$1***")

    private fun notifyErrorListeners(error: ApiError) {
        // Runs on a new thread, so the caller does not wait for lock. Each live processor gets
        // onError, and then the list is emptied from the end.
        thread {
            synchronized(lock) {
                if (callbacks.isNotEmpty()) {
                    for (callback in callbacks) {
                        callback.get()?.onError(error)
                    }
                    for (i in callbacks.size - 1 downTo 0) {
                        callbacks.remove(callbacks[i])
                    }
                }
            }
        }
    }

    /**
     * Hands a waiting request its token: the access token of a signed-in user while it has not
     * expired, else the guest token, fetched with the app's client credentials when none is held.
     * Only one fetch runs at a time; every publisher registered meanwhile gets its result.
     */
    fun registerPublisher(publisher: FlowableProcessor<String>) {
        synchronized(lock) {
            // The identity check keeps one entry per processor even if a caller registers twice.
            if (callbacks.none { it.get() === publisher }) callbacks.add(WeakReference(publisher))
        }
        // A caller arriving while a fetch is in flight only stays registered and gets that fetch's
        // result.
        if (!isRefreshing.compareAndSet(false, true)) return
        val token: Single<String> = when {
            // A signed-in user never falls back to the guest token. An empty access token fails
            // with 4002 and an expired one with 4003, and both tokens are first cleared in memory
            // and in storage.
            userSettings.isLoggedIn() -> when {
                !accessToken.isNullOrEmpty() && System.currentTimeMillis() <= accessTokenExpiredAt -> Single.just(accessToken!!)
                else -> {
                    val code = if (accessToken.isNullOrEmpty()) 4002 else 4003
                    clearTokens(clearAccess = true, clearGuest = true)
                    Single.error(ApiError.ErrorFactory.createErrorResponse(code, ErrorStrings.getMessage(code)))
                }
            }
            // Without a valid guest token, the app's client credentials are exchanged for a new
            // one. AuthDataMapper stores it with its expiry, and firstOrError takes its single
            // emission.
            !guestToken.isNullOrEmpty() && System.currentTimeMillis() <= guestTokenExpiredAt -> Single.just(guestToken!!)
            else -> authApi.authApi.authenticate(constant.authPath, buildHeaders(null), HashMap<String, Any?>().apply {
                // Brands past the third have no client of their own and send only the grant type.
                when (application.brand.ordinal) {
                    // Brand ordinals 0 to 2 each send their own client_id and a client_secret read
                    // from constant with constant.context.
                    0 -> { put("client_id", "YOUR_CLIENT_ID_1"); put("client_secret", constant.va37e98fb4c6d0f0a(constant.context)) }
                    1 -> { put("client_id", "YOUR_CLIENT_ID_2"); put("client_secret", constant.ve3053e9cfc39b7f1(constant.context)) }
                    2 -> { put("client_id", "YOUR_CLIENT_ID_3"); put("client_secret", constant.vfe2e42aa555a531d(constant.context)) }
                }
                put("grant_type", "client_credentials")
            }).toObservable().flatMap(AuthDataMapper<Any, Observable<String>>(this)).firstOrError()
        }
        // The lookup and the network call run on the io scheduler, and the handlers below run
        // there too, so processors are fed off the main thread.
        token.subscribeOn(Schedulers.io()).subscribeBy(
            onError = { error ->
                isRefreshing.set(false)
                val apiError = ApiError.ErrorFactory.wrap(error)
                handleError(apiError)
                notifyErrorListeners(apiError)
            },
            onSuccess = { value ->
                isRefreshing.set(false)
                synchronized(lock) {
                    // Delivery and clearing happen under lock. A processor registering at the same
                    // moment is either served here or, with isRefreshing already false, starts the
                    // next fetch itself.
                    callbacks.forEach { it.get()?.onNext(value) }
                    callbacks.clear()
                }
            })
    }

    /**
     * Also drops entries whose processor has been garbage-collected.
     */
    fun unregisterPublisher(publisher: FlowableProcessor<String>) {
        synchronized(lock) {
            callbacks.removeAll { it.get() == null || it.get() === publisher }
        }
    }

    fun updateAccessToken(token: String?) {
        // A null or empty token is ignored, leaving the current token and expiry unchanged.
        if (token != null && token.isNotEmpty()) {
            storeAccessToken(token)
            accessToken = token

            // The access token is kept for 359 days.
            setAccessTokenExpiredAt(System.currentTimeMillis() + 1000L * 60 * 60 * 24 * 359)
            // 1000L keeps the product in Long, since 359 days is 31,017,600,000 ms, beyond Int's
            // limit of about 2.1 billion.
            accessTokenExpiredAt = System.currentTimeMillis() + 1000L * 60 * 60 * 24 * 359

        }
    }
}
