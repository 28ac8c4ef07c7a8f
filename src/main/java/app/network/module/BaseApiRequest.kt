/*
 * Base for paged API requests. It exposes the inherited api manager, constants and database cast
 * to app types, reads the current user from the core kit, and builds per-user cache keys.
 * buildCacheKey drops paging parameters from the request URL, rebuilds the URL from scheme,
 * authority, path and the remaining parameters, and prefixes its MD5 with the user id. Every page
 * of one listing therefore shares one key for each user. Each cast throws ClassCastException if
 * the kit holds another type.
 */
package app.network.module

import android.net.Uri
import app.base.PagedRequestSource
import app.cache.ContentCacheRepository
import app.database.AppDatabase
import app.di.AppComponent
import app.mediator.CoreKit
import app.api.ApiInterfaceManager
import app.settings.UserInfo
import app.ui2.md5Digest
import app.ui2.parseQueryParams
import org.garratra.application.MidaLiaApplication
import org.garratra.constant.Constant
import java.util.HashMap

abstract class  BaseApiRequest<T> constructor(url: String) : PagedRequestSource<T>(url) {

    val requestUrl: String = url

    fun apiManager(): ApiInterfaceManager = super.apiManager

    fun constants(): Constant = super.constants as Constant

    fun database(): AppDatabase = super.database  as AppDatabase

    /**
     * A getter, so the core kit is read again on every access and follows any change of cache
     * store.
     */
    val userInfo  get() = CoreKit.requireInstance().cacheStore as UserInfo

    val networkCache : AppComponent = MidaLiaApplication.applicationComponent


    companion object {

        fun createDefaultParams(request : BaseApiRequest<*>) : HashMap<String,String> {
            // Starts from the executor's headers and then overwrites any "language" entry with the
            // user's language.
            val params = request.requestExecutor.buildHeaders(null)
            params["language"] = request.userInfo.language
            return params
        }

        fun getNetworkCacheCenter() : ContentCacheRepository {
            // Throws RuntimeException when the core kit has not been initialized.
            val coreKit = CoreKit.instance ?: throw RuntimeException("initialize Example Core Kit before use it.")
            return coreKit.networkCacheStore as ContentCacheRepository
        }
    }

    open fun buildCacheKey(): String {
        val url = requestUrl
        val parseUri = Uri.parse(url)
        val scheme = parseUri.scheme
        val authority = parseUri.authority
        val path = parseUri.path

        val queryParams = url.parseQueryParams()

        // Paging parameters are left out of the cache key.
        if (queryParams.containsKey("page[offset]")) queryParams.remove("page[offset]")
        if (queryParams.containsKey("page[limit]"))  queryParams.remove("page[limit]")
        if (queryParams.containsKey("offset"))       queryParams.remove("offset")
        if (queryParams.containsKey("limit"))        queryParams.remove("limit")

        val uriBuilder = Uri.parse("$scheme://$authority$path").buildUpon()

        for ((k,v) in queryParams) {
            uriBuilder.appendQueryParameter(k, v)
        }
        val key = uriBuilder.build().toString()
        return "${userInfo.userId}_${md5Digest(key)}"
    }
}
