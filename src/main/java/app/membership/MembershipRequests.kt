package app.membership

import app.base.ApiRequest
import app.cache.ContentCacheRepository
import app.settings.UserInfo
import logging.DebugLog

// The request pieces the membership sources build their calls from: the headers with the account's
// token (and its language), the cache of their answers, and a debug trace.

fun ApiRequest<*>.createParams(token: String?): HashMap<String, String> = ApiRequest.createParams(token)

fun ApiRequest<*>.createLanguageParams(): HashMap<String, String> =
    ApiRequest.createParams(null).also { it["language"] = ApiRequest.getCacheStore<UserInfo>().language }

fun ApiRequest<*>.createLocaleParams(): HashMap<String, String> = createLanguageParams()

fun ApiRequest<*>.getNetworkCacheCenter(): ContentCacheRepository = ApiRequest.getNetworkCacheCenter() as ContentCacheRepository

fun ApiRequest<*>.log(message: () -> String) = DebugLog.log(message())
