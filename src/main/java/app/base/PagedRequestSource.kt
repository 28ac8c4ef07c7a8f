/*
 * Base paging source that loads pages forward by offset from a URL given at construction. The URL
 * is split once into scheme, host, path and query parameters, and buildUrl adds offset and limit
 * pairs for each page. loadInitial and loadAfter save their callback and a retry action, then call
 * onChanged. dispatchResult hands a page to the saved callback, and postError reports a failure
 * through initialState and afterState. subscribe() replaces the running request's Disposable and
 * registers the current publisher with the AuthManager.
 */
package app.base

import analytics2.AnalyticsDispatcher
import analytics2.AttributionStore
import android.net.Uri
import android.net.UrlQuerySanitizer
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.api.ApiInterfaceManager
import app.mediacache.MediaCache
import app.mediator.CoreKit
import app.network.error.ApiError
import app.prefs.CacheStore
import app.paging.LoadState
import app.ui2.ContextUtils
import auth.AuthManager
import com.midalia.core.module.constants.CoreConstant
import com.midalia.core.module.database.CoreDatabase
import java.net.URLEncoder
import kotlin.concurrent.thread
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import org.garratra.midalia.R
import org.reactivestreams.Subscription

abstract class PagedRequestSource<T>(url: String) : PageKeyedDataSource<Int, T>(), SizeChangeListener {

    /**
     * subscription reads and writes this same field.
     */
    var publishPending: Subscription? = null
    var subscription: Subscription? by this::publishPending
    /**
     * Disposable of the running request; subscribe() disposes it before starting the next one.
     */
    var pendingSubscription: Disposable? = null
    /**
     * True once subscribe() has registered publisher; the next subscribe() unregisters the
     * publisher it finds then.
     */
    var publisherRegistered = false
    /**
     * Created by asFlowable(); subscribe() dereferences it with !!, so asFlowable() must run
     * first.
     */
    var publisher: BehaviorProcessor<String>? = null
    /**
     * Chooses which saved callback dispatchResult uses: true after loadInitial, false after
     * loadAfter.
     */
    var isInitialLoad = true

    private var initialCallback: PageKeyedDataSource.LoadInitialCallback<Int, T>? = null
    private var publisherCallback: PageKeyedDataSource.LoadCallback<Int, T>? = null

    /**
     * The last load call with its own params, kept for cancelRetry(); cleared once a page arrives.
     */
    private var retryAction: (() -> Unit)? = null

    /**
     * initialState follows every load; afterState is set to LOADING, LOADED or FAILED only for the
     * initial load.
     */
    val initialState = MutableLiveData<LoadState>()
    val afterState = MutableLiveData<LoadState>()

    /**
     * Services are read from CoreKit when the source is constructed and kept for its lifetime.
     */
    val app: CoreApplication = CoreKit.requireInstance().application
    val analytics: analytics.AnalyticsEventTracker = CoreKit.requireInstance().analyticsEventTracker
    private val analyticsParameter: AttributionStore = CoreKit.requireInstance().attributionStore
    val apiManager: ApiInterfaceManager = CoreKit.requireInstance().coreApiInterfaceManager
    val requestExecutor: AuthManager = CoreKit.requireInstance().authManager
    val constants: CoreConstant = CoreKit.requireInstance().constant
    val database: CoreDatabase = CoreKit.requireInstance().database
    private val mediaCacheCenter: MediaCache = CoreKit.requireInstance().mediaCache
    private val settings = CoreKit.requireInstance().cacheStore
    protected val cacheStore: CacheStore = CoreKit.requireInstance().cacheStore
    protected val host: String?
    protected val path: String?
    protected val scheme: String?
    protected val queryParams: HashMap<String, String>

    /**
     * Uri gives the authority (host with any port), path and scheme; UrlQuerySanitizer with the
     * all-but-NUL sanitizer gives the query pairs. A repeated key keeps its last value.
     */
    init {
        val uri = Uri.parse(url)
        host = uri.authority
        path = uri.path
        scheme = uri.scheme
        queryParams = HashMap()
        val sanitizer = UrlQuerySanitizer(url)
        sanitizer.unregisteredParameterValueSanitizer = UrlQuerySanitizer.getAllButNulLegal()
        sanitizer.parseUrl(url)
        for (pair in sanitizer.parameterList) {
            queryParams[pair.mParameter] = pair.mValue
        }
    }

    /**
     * A null list is passed as empty. For the initial load, 0 and totalNum go as the previous and
     * next page keys. For later loads, totalNum goes as the next page key, which the following
     * loadAfter receives as params.key.
     */
    fun dispatchResult(totalNum: Int, data: List<T>?) {
        retryAction = null
        initialState.postValue(LoadState.LOADED)
        if (isInitialLoad)
            afterState.postValue(LoadState.LOADED)
        if (isInitialLoad) {
            if (initialCallback != null) {
                val mData = data ?: emptyList<T>()
                initialCallback!!.onResult(mData, 0, totalNum)
            }
        } else {
            if (publisherCallback != null) {
                val mData = data ?: emptyList<T>()
                publisherCallback!!.onResult(mData, totalNum)
            }
        }
    }

    /** Pages load forward only; nothing comes before the first page. */
    override fun loadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, T>
    ) {
    }

    /**
     * Passes params.key, the key the previous page supplied, to onChanged as the page.
     */
    override fun loadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, T>
    ) {
        this.publisherCallback = callback
        this.retryAction = { loadAfter(params, callback) }
        this.isInitialLoad = false

        val currentPage = params.key
        onChanged(currentPage, params.requestedLoadSize)
    }

    /**
     * Always requests page 0 and marks both states LOADING.
     */
    override fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, T>
    ) {
        this.initialCallback = callback
        this.retryAction = { loadInitial(params, callback) }
        this.isInitialLoad = true

        initialState.postValue(LoadState.LOADING)
        afterState.postValue(LoadState.LOADING)
        onChanged(0, params.requestedLoadSize)
    }

    /**
     * Writes both offset styles as page * pageSize into queryParams itself; page 2 of size 20
     * gives offset 40 and limit 20. It then joins every parameter after '?', in HashMap order.
     */
    open fun buildUrl(page: Int, pageSize: Int): String {
        val sb = StringBuilder()
        sb.append(scheme).append("://").append(host).append(path).append("?")
        val i = page * pageSize
        queryParams["page[offset]"] = i.toString()
        queryParams["page[limit]"] = pageSize.toString()
        queryParams["offset"] = i.toString()
        queryParams["limit"] = pageSize.toString()
        // Only the keyword filter is URL-encoded; the other values are passed through as parsed
        val vList = queryParams.keys.mapNotNull {
            if (it.contains("filter[keyword]")) {
                // URLEncoder form-encodes, so a space becomes '+'.
                it + "=" + URLEncoder.encode(queryParams[it], "UTF-8")
            } else {
                it + "=" + queryParams[it]
            }
        }
        return vList.joinToString(separator = "&", prefix = sb.toString())
    }

    /**
     * Clears the action before running it; the retried load saves a fresh action itself.
     */
    fun cancelRetry() {
        val r = retryAction
        retryAction = null
        r?.invoke()
    }

    fun asObservable(): Flowable<String> = asFlowable()

    /**
     * Creates a new publisher on each call and replaces the field.
     */
    fun asFlowable(): Flowable<String> {
        this.publisher = BehaviorProcessor.create<String>()
        return Flowable.fromPublisher(this.publisher!!)
    }

    companion object {
        @JvmStatic
        fun postError(that: PagedRequestSource<*>, error: Throwable) {
            val apiError: ApiError = ApiError.ErrorFactory.wrap(error)
            val errorDialogTitle = if (ContextUtils.isDebuggable(that.app))
                apiError.info.title
            else
                ContextUtils.localizedResources().getString(R.string.string_bad_response) + ":" + apiError.info.code
            that.initialState.postValue(LoadState(LoadState.LoadStatus.FAILED, errorDialogTitle))
            if (that.isInitialLoad) {
                that.afterState.postValue(LoadState(LoadState.LoadStatus.FAILED, errorDialogTitle))
            }

            that.requestExecutor.handleError(apiError)
        }

        @JvmStatic
        fun getParams(that: PagedRequestSource<*>): HashMap<String, String> {
            return that.requestExecutor.buildHeaders(null)
        }

        @JvmStatic
        fun subscribe(that: PagedRequestSource<*>, request: () -> Disposable) {
            if (that.pendingSubscription != null) {
                if (!that.pendingSubscription!!.isDisposed)
                    that.pendingSubscription!!.dispose()
                that.pendingSubscription = null
            }
            val executor = that.requestExecutor
            val pending = if (that.publisherRegistered) that.publisher else null
            if (that.publisherRegistered) {
                that.publisherRegistered = false
            }
            that.pendingSubscription?.dispose()
            that.pendingSubscription = request()
            that.publisherRegistered = true
            val current = that.publisher!!
            // Unregistering and registering run in order on one new thread.
            thread {
                if (pending != null) executor.unregisterPublisher(pending)
                executor.registerPublisher(current)
            }
        }
    }
}
