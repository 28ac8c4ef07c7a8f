/*
 * Tracks one request's lifecycle and reports its outcome to callbacks the caller sets. cancel(),
 * or its alias prepare(), stops any previous subscription and disposable and marks the request
 * active. startRequest() then runs the request lambda. When asked, it also registers a
 * BehaviorProcessor token stream with the AuthManager on a background thread. Every outcome method
 * calls reset() to release the subscription, disposable and registered stream, clears the active
 * flag, and then runs onComplete/onSuccess or onFailed/onError in that order. The companion
 * reaches shared services through CoreKit.
 */
package app.base

import org.garratra.constant.Constant
import org.garratra.application.MidaLiaApplication
import app.settings.UserInfo
import app.di.AppComponent
import android.os.Handler
import analytics2.AnalyticsDispatcher
import analytics2.AttributionStore
import app.api.ApiInterfaceManager
import app.mediacache.MediaCache
import app.mediator.CoreKit
import app.multipart.MultipartContainer
import app.network.error.ApiError
import app.prefs.CacheStore
import app.ui2.ContextUtils
import auth.AuthManager
import com.midalia.core.module.constants.CoreConstant
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import kotlin.concurrent.thread
import org.garratra.midalia.R
import org.reactivestreams.Subscription

open class ApiRequest<T> {

    /**
     * Set by subscribe consumers; cancel() and reset() cancel it and set it to null.
     */
    var subscription: Subscription? = null
    /** The subscription under the name the merged subscribe consumers (app/profile) set it by. */
    var authState: Subscription?
        get() = subscription
        set(value) { subscription = value }
    var disposable: Disposable? = null

    /**
     * True only between startRequest(useFlow = true) and the next cancel() or reset(); those two
     * read it to know the current publisher was registered and must be unregistered.
     */
    private var publishPending = false
    // The token is kept for a request that subscribes (on its own scheduler) after it came.
    private var publisher = BehaviorProcessor.create<String>()
    /**
     * Each hook is optional and skipped when null; onCancel runs at the end of every cancel().
     */
    var onCancel: (() -> Unit)? = null
    var onComplete: (() -> Unit)? = null
    var onFailed: (() -> Unit)? = null
    var onSuccess: ((T) -> Unit)? = null
    /**
     * Receives a code and a message; for ApiErrors the message depends on the build and on
     * skipReport, as handleApiError shows.
     */
    var onError: ((Int, String) -> Unit)? = null

    /**
     * Set true by cancel() and false by each outcome method; isLoading reads it.
     */
    private var isActive = false
    /**
     * Created by ensureHandler(); setMultiPartParams throws while it is null.
     */
    var handler: Handler? = null
    var multipartContainer: MultipartContainer? = null
    /**
     * Always true, so handleApiError always passes the error to analytics.setUser.
     */
    private val reportErrors = true

    /**
     * Each property below that calls CoreKit.getInstance() looks the kit up on every read, so
     * nothing is cached, and it throws a RuntimeException if the kit is not initialized.
     */
    companion object {
        // The same services under the other names the requests read them by.
        @JvmStatic fun getAppComponent(): AppComponent = MidaLiaApplication.getAppComponent()
        @get:JvmName("appComponentValue")
        val appComponent: AppComponent get() = getAppComponent()
        @JvmStatic fun component(): AppComponent = getAppComponent()
        @JvmStatic fun get(): AppComponent = getAppComponent()
        /**
         * Casts the kit's CoreConstant; a ClassCastException follows if it is not a Constant.
         */
        @JvmStatic fun getConstant(): Constant = constants as Constant
        @get:JvmName("constantValue")
        val constant: Constant get() = getConstant()
        val authManager: AuthManager get() = requestExecutor
        @JvmStatic fun headerProvider(): AuthManager = requestExecutor
        @get:JvmName("headerProviderValue")
        val headerProvider: AuthManager get() = requestExecutor
        /**
         * Casts the kit's CacheStore to UserInfo; a ClassCastException follows if it is not one.
         */
        @JvmStatic fun getUserInfo(): UserInfo = cacheStore as UserInfo
        @get:JvmName("userInfoValue")
        val userInfo: UserInfo get() = getUserInfo()
        val apiProvider: ApiInterfaceManager get() = apiManager


        val app: CoreApplication
            get() {
                val coreKit = CoreKit.getInstance() ?: throw RuntimeException("initialize Example SDK before use it.")
                return coreKit.application
            }

        /**
         * Headers built by the AuthManager for the given key; the key may be null.
         */
        fun params(key: String?): HashMap<String, String> {
            return requestExecutor.buildHeaders(key)
        }

        val analytics: analytics.AnalyticsEventTracker
            get() {
                val coreKit = CoreKit.getInstance() ?: throw RuntimeException("initialize Example SDK before use it.")
                return coreKit.analyticsEventTracker
            }

        val analyticsParameter: AttributionStore
            get() {
                val coreKit = CoreKit.getInstance() ?: throw RuntimeException("initialize Example SDK before use it.")
                return coreKit.attributionStore
            }

        val apiManager: ApiInterfaceManager
            get() {
                val coreKit = CoreKit.getInstance() ?: throw RuntimeException("initialize Example SDK before use it.")
                return coreKit.coreApiInterfaceManager
            }

        val requestExecutor: AuthManager
            get() {
                val coreKit = CoreKit.getInstance() ?: throw RuntimeException("initialize Example SDK before use it.")
                return coreKit.authManager
            }

        val constants: CoreConstant
            get() {
                val coreKit = CoreKit.getInstance() ?: throw RuntimeException("initialize Example SDK before use it.")
                return coreKit.constant
            }

        val mediaCacheCenter: MediaCache
            get() {
                val coreKit = CoreKit.getInstance() ?: throw RuntimeException("initialize Example SDK before use it.")
                return coreKit.mediaCache
            }

        val cacheStore: CacheStore
            get() {
                val coreKit = CoreKit.getInstance() ?: throw RuntimeException("initialize Example SDK before use it.")
                return coreKit.cacheStore
            }

        /** The same services in the getter form their Kotlin callers use (JVM names apart from the properties' getters). */
        @JvmStatic fun getAppContext(): CoreApplication = app
        @JvmName("constantsOf") fun getConstants(): CoreConstant = constants
        @JvmName("cacheStoreOf") fun getCacheStore(): CacheStore = cacheStore
        @JvmName("requestExecutorOf") fun getRequestExecutor(): AuthManager = requestExecutor
        @JvmStatic fun getApiClient(): ApiInterfaceManager = apiManager
        @JvmName("analyticsParameterOf") fun getAnalyticsParameter(): AttributionStore = analyticsParameter
        @JvmStatic fun createParams(token: String?): HashMap<String, String> = params(token)
        /**
         * The cast is unchecked, so a wrong C only fails where the caller uses the value.
         */
        @Suppress("UNCHECKED_CAST") @JvmName("constantsAs") fun <C : CoreConstant> getConstants(): C = constants as C
        @Suppress("UNCHECKED_CAST") @JvmName("cacheStoreAs") fun <C : CacheStore> getCacheStore(): C = cacheStore as C
        @Suppress("UNCHECKED_CAST") @JvmName("appComponentAs") fun <C> getAppComponent(): C = org.garratra.application.MidaLiaApplication.getAppComponent() as C
        @JvmStatic fun getNetworkCacheCenter() = CoreKit.requireInstance().networkCacheStore
    }

    /** A request has started (cancel() runs first) and has not been answered yet. */
    val isLoading: Boolean get() = isActive

    /**
     * Failure with a code and message chosen by the caller: unlike handleApiError, it makes no
     * analytics call and no AuthManager handling.
     */
    fun notifyError(code: Int, message: String) {
        reset()
        isActive = false
        onFailed?.invoke()
        onError?.invoke(code, message)
    }

    /**
     * Full failure path: it passes the error to analytics, releases the request, lets the
     * AuthManager handle the error, then fires onFailed and onError. In debuggable builds or with
     * skipReport, onError gets the error's own title, or an empty string. Otherwise it gets a
     * localized bad-response text, ':' and the code; code 500 gives "<text>:500".
     */
    fun handleApiError(error: ApiError, skipReport: Boolean) {
        if (reportErrors)
            analytics.setUser(error)
        reset()
        isActive = false
        requestExecutor.handleError(error)
        onFailed?.invoke()
        if (ContextUtils.isDebuggable(app) || skipReport
        ) {
            onError?.invoke(error.info.code, error.info.title ?: "")
        } else {
            onError?.invoke(
                error.info.code,
                ContextUtils.localizedResources().getString(R.string.string_bad_response) + ":" + error.info.code
            )
        }
    }

    fun handleThrowable(throwable: Throwable, skipReport: Boolean) {
        // Any Throwable is wrapped into an ApiError first, so every failure takes the same path.
        val apiError = ApiError.ErrorFactory.wrap(throwable)
        handleApiError(apiError, skipReport)
    }

    /**
     * onComplete runs before onSuccess.
     */
    fun notifySuccess(data: T) {
        reset()
        isActive = false
        onComplete?.invoke()
        onSuccess?.invoke(data)
    }

    /**
     * Success without data: onSuccess is called with null through an unchecked cast, whatever T
     * is.
     */
    fun notifyEmpty() {
        reset()
        isActive = false
        onComplete?.invoke()
        @Suppress("UNCHECKED_CAST") (onSuccess as ((T?) -> Unit)?)?.invoke(null)
    }

    /**
     * Wraps the publisher current at the time of the call; reset() swaps in a new processor, so a
     * Flowable taken before reset() keeps the old one.
     */
    fun asFlowable(): Flowable<String> = Flowable.fromPublisher(this.publisher)

    // The names the merged callbacks (app/profile) call these by: the token stream, an answer, a failure.
    fun getAccessToken(): Flowable<String> = asFlowable()
    fun handleSuccess(data: T) = notifySuccess(data)
    fun onResult(data: T) = notifySuccess(data)
    fun onError(throwable: Throwable, skipReport: Boolean) = handleThrowable(throwable, skipReport)

    /**
     * Stops what an earlier start left running, then marks this request active. The stop steps run
     * only while a previous run is still active. isActive is set true and onCancel fires on every
     * call, so calling it before startRequest is what makes isLoading true.
     */
    fun cancel() {
        if (isActive) {
            subscription?.cancel()
            subscription = null
            if (disposable != null) {
                if (!disposable!!.isDisposed) {
                    disposable!!.dispose()
                }
                disposable = null
            }
            if (publishPending) {
                publishPending = false
                val executor = requestExecutor
                val current = publisher
                // Executor and publisher are captured into locals, so the thread unregisters the
                // values of this moment.
                thread { executor.unregisterPublisher(current) }
            }
        }
        isActive = true
        onCancel?.invoke()
    }

    /** startRequest under the name the requests' owners call it by. */
    fun execute(useFlow: Boolean, request: () -> Any?) = startRequest(useFlow, request)
    fun submit(useFlow: Boolean, request: () -> Any?) = startRequest(useFlow, request)

    /** cancel under the name the saved captions' bookmark toggle calls before a new request. */
    fun prepare() = cancel()

    /**
     * Runs the request lambda at once on the caller's thread. A returned Disposable is kept for
     * cancel() and reset(); any other result is dropped. With useFlow, the current publisher is
     * registered with the AuthManager on a new thread, and publishPending marks it for
     * unregistering later.
     */
    fun startRequest(useFlow: Boolean, request: () -> Any?) {
        // Fails fast when the core kit has not been initialized
        app
        this.disposable = request() as? Disposable
        if (useFlow) {
            this.publishPending = true
            val executor = requestExecutor
            val current = publisher
            thread { executor.registerPublisher(current) }
        }
    }

    /**
     * Handler() binds to the calling thread's Looper, so call this on a thread that has one,
     * usually the main thread.
     */
    fun ensureHandler() {
        if (handler == null)
            handler = Handler()
    }

    /**
     * Clears the callbacks on the old container's parts before anything else, then requires a
     * handler or throws RuntimeException. The new container's errors go to handleThrowable with
     * skipReport false.
     */
    fun setMultiPartParams(params: Map<String, *>){
        multipartContainer?.also {
            it.parts?.forEach { p ->
                p.callback = null
            }
        }
        if (handler == null)
            throw RuntimeException("set enableMultiPart = true before request{} for using multipart container")
        multipartContainer = MultipartContainer(params)
        multipartContainer!!.errorHandler = {
            handleThrowable(it, false)
        }
    }

    /** The parts set on this request go into an upload's parts, replacing those under the same key. */
    fun appendParts(parts: MutableMap<String, okhttp3.RequestBody>) {
        // A value that is already a RequestBody is used as is; any other value becomes a text part
        // of its toString(), so 3 goes in as the text "3".
        multipartContainer?.params?.forEach { (key, value) ->
            parts[key] = value as? okhttp3.RequestBody ?: multipart.ParamBuilder.textPart(value.toString())
        }
    }

    /** startRequest under the name the screens call it by; the request hands back its subscription. */
    fun launch(useFlow: Boolean, request: () -> Any?) = startRequest(useFlow, request)
    fun request(useFlow: Boolean, request: () -> Any?) = startRequest(useFlow, request)

    /** The request's stream ended (done, failed or disposed): its subscription is let go. */
    fun onRequestFinished() = reset()

    /**
     * Releases everything one run holds. It cancels the subscription, unregisters a registered
     * publisher on a new thread, installs a fresh publisher and disposes the disposable. isActive
     * is left to the caller.
     */
    fun reset() {
        subscription?.cancel()
        subscription = null

        if (publishPending) {
            publishPending = false
            val executor = requestExecutor
            val old = publisher
            thread { executor.unregisterPublisher(old) }
        }
        // Replaced even when nothing was registered, so every reset drops the last token the
        // BehaviorProcessor held.
        publisher = BehaviorProcessor.create<String>()
        if (disposable != null) {
            if (!disposable!!.isDisposed)
                disposable!!.dispose()
            disposable = null
        }
    }
}
