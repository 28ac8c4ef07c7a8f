package app.base

import analytics2.AnalyticsDispatcher
import analytics2.AttributionStore
import app.api.ApiInterfaceManager
import app.prefs.CacheStore
import auth.AuthManager
import base.AccountManager2
import com.midalia.core.module.constants.CoreConstant
import io.reactivex.disposables.CompositeDisposable

/**
 * A view model whose streams end with it (coroutineScope), with the request helpers of the core
 * at hand for the code that builds its requests.
 */
open class BaseViewModel : AccountManager2() {

    companion object {
        @JvmStatic fun getConstants(): CoreConstant = ApiRequest.constants
        @JvmStatic fun getAnalytics(): analytics.AnalyticsEventTracker = ApiRequest.analytics
        @JvmStatic fun getAnalyticsParameter(): AttributionStore = ApiRequest.analyticsParameter
        @JvmStatic fun getApiService(): ApiInterfaceManager = ApiRequest.apiManager
        @JvmStatic fun getRequestExecutor(): AuthManager = ApiRequest.requestExecutor
        @JvmStatic fun getTokenStore(): AuthManager = ApiRequest.requestExecutor
        @JvmStatic fun getCacheStore(): CacheStore = ApiRequest.cacheStore

        /** The request headers: those of the given token, or of the current user's. */
        @JvmStatic fun createParams(token: String?): HashMap<String, String> = ApiRequest.params(token)
    }
}
