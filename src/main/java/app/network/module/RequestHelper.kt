/*
 * Request base whose companion offers lookups into the core kit and builders for request
 * parameters. Both parameter builders take a request but never use it. They read only ApiRequest's
 * shared executor and cacheStore, so every request passed in gives the same map. The lookups throw
 * RuntimeException when CoreKit.instance is null, and each cast throws if the kit holds another
 * type.
 */
package app.network.module

import app.base.ApiRequest
import app.cache.ContentCacheRepository
import app.database.AppDatabase
import app.mediator.CoreKit
import app.settings.UserInfo
import java.util.HashMap

open class RequestHelper<T> : ApiRequest<T>() {

    companion object {

        fun getDatabase() : AppDatabase {
            val coreKit = CoreKit.instance ?: throw RuntimeException("initialize Example Core Kit before use it.")
            return coreKit.database as AppDatabase
        }

        /**
         * Sets "language" from userInfo.language, while createLocaleParams uses userInfo.localeKey().
         * Both cast cacheStore to UserInfo and overwrite any "language" entry.
         */
        fun createLanguageParams(request : RequestHelper<*>) : HashMap<String,String> {

            // Each call builds a new map from the executor's headers before the language entry is
            // set.
            val params  = ApiRequest.requestExecutor.buildHeaders(null)
            val userInfo = ApiRequest.cacheStore as UserInfo
            params["language"] = userInfo.language
            return params
        }

        fun createLocaleParams(request : RequestHelper<*>) : HashMap<String,String> {

            val params  = ApiRequest.requestExecutor.buildHeaders(null)
            val userInfo = ApiRequest.cacheStore as UserInfo
            params["language"] = userInfo.localeKey()
            return params
        }

        /**
         * Same lookup as BaseApiRequest's, so both classes return one shared cache store.
         */
        fun getNetworkCacheCenter() : ContentCacheRepository {
            val coreKit = CoreKit.instance ?: throw RuntimeException("initialize Example Core Kit before use it.")
            return coreKit.networkCacheStore as ContentCacheRepository
        }
    }
}
