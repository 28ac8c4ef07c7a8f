package com.minevel.aiqua.sdk.repo

import android.net.Uri
import cache.CacheStorage
import com.minevel.aiqua.sdk.HttpFetcher
import com.minevel.aiqua.sdk.JsonResponseParser
import com.minevel.aiqua.sdk.SdkUtils
import com.minevel.aiqua.sdk.model.ApiResult
import com.minevel.aiqua.sdk.model.ApiResult.ApiResultFallback
import com.minevel.aiqua.sdk.model.ApiResult.ApiResultSuccess
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.URL
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * in_app API Repository
 *
 * getInAppCached() — 同步 cache-only 查詢（不觸發網路）
 * getInApp()       — suspend 非同步（已有 Mutex 序列化）
 *
 * cache key 為 "in_app_" 加上 SHA-256(URL) 的前 8 個字元。
 *
 * Mutex 序列化：透過 kotlinx.coroutines.sync.Mutex 確保同一個 instance
 * 同一時間只有一個 in-flight fetch。
 */
class InAppRepository(
    private val userServerUrl: String,
    private val cacheStorage: CacheStorage,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
    /** cache miss 時用於 HTTP 請求 */
    private val httpClient: HttpFetcher = HttpFetcher(),
    private val executor: Executor = Executors.newSingleThreadExecutor(),
) {
    /** Serialize all in_app fetches to a single in-flight request */
    private val mutex = Mutex()

    /**
     * 同步 cache-only 查詢
     *
     * 只查詢快取，不觸發網路請求。
     * 若快取命中（allowExpired=true，即使過期也回傳）→ ApiResultSuccess；miss → null。
     */
    fun getInAppCached(
        appId: String,
        userId: String,
        inapp: Boolean,
        exitPush: Boolean,
        firstLaunch: Boolean,
    ): ApiResult<JSONObject>? {
        val url = buildInAppUrl(appId, userId, inapp, exitPush, firstLaunch)
        // Expired entries count as hits here and are still returned. This path never makes a
        // request.
        val cached = readCache(url, allowExpired = true) ?: return null
        return ApiResultSuccess(response = cached, inAppDelayMs = null)
    }

    /**
     * 非同步 suspend 查詢 — 已由 Mutex 序列化
     *
     * 流程：
     * 1. forceInApp 為 false 時先查 cache → 命中直接回傳 cache
     * 2. cache miss → 於 executor 上走 HttpFetcher.fetch() 並量測延遲
     * 3. 成功 → writeCache → ApiResultSuccess(response, inAppDelayMs)
     * 4. 失敗 → ApiResultFallback(exception)
     */
    suspend fun getInApp(
        appId: String,
        userId: String,
        inapp: Boolean,
        exitPush: Boolean,
        firstLaunch: Boolean,
        forceInApp: Boolean,
    ): ApiResult<JSONObject> = withContext(dispatcher) {
        val url = buildInAppUrl(appId, userId, inapp, exitPush, firstLaunch)
        // Calls on one instance queue here. A caller that waited behind a successful fetch for the
        // same URL then usually hits the fresh entry on its cache read.
        mutex.withLock {
            try {
                // 1. Check cache first (fresh only)
                if (!forceInApp) {
                    val cached = readCache(url)
                    if (cached != null) {
                        // A null delay marks a result served from cache.
                        return@withLock ApiResultSuccess(response = cached, inAppDelayMs = null)
                    }
                }
                // 2. Cache miss — 於 executor 上執行網路請求
                val t0 = System.currentTimeMillis()
                val json = fetchFromNetwork(url)
                // This is wall-clock time, so it includes any wait in the executor queue, not just
                // the HTTP call.
                val delayMs = System.currentTimeMillis() - t0
                // 3. Cache body on success
                writeCache(url, json)
                ApiResultSuccess(response = json, inAppDelayMs = delayMs)
            } catch (e: Exception) {
                ApiResultFallback(exception = e)
            }
        }
    }

    /**
     * Cache miss 路徑：在 executor 上執行 InAppFetchTask。
     *
     * - 以 suspendCoroutine 將 task 的結果橋接回 coroutine
     * - 例外由 caller（getInApp 的 try/catch）統一捕捉
     */
    private suspend fun fetchFromNetwork(url: URL): JSONObject =
        suspendCoroutine { cont ->
            executor.execute(InAppFetchTask(cont, this, url))
        }

    /**
     * The key hashes the whole URL string, so any change in parameter order or values gives a
     * different key. "in_app_" plus 8 hash characters makes a 15-character key.
     */
    private fun cacheKey(url: URL): String =
        "in_app_" + SdkUtils.sha256hash(url.toString()).take(8)

    private fun buildInAppUrl(
        appId: String,
        userId: String,
        inapp: Boolean,
        exitPush: Boolean,
        firstLaunch: Boolean,
    ): URL {
        val uri = Uri.parse(userServerUrl).buildUpon()
            .appendQueryParameter("device", "android")
            .appendQueryParameter("appId", appId)
            .appendQueryParameter("userId", userId)
            .appendQueryParameter("inapp", "1")
            .appendQueryParameter("pushNotifications", if (inapp) "1" else "0")
        // When false, the parameter is left out rather than sent as "0", which gives a different
        // URL and cache key.
        if (exitPush) {
            uri.appendQueryParameter("exitPush", "1")
        }
        uri.appendQueryParameter("firstTime", if (firstLaunch) "1" else "0")
        return URL(uri.toString())
    }

    /**
     * 讀取 cache。
     * @param allowExpired true = 過期也回傳（fallback 用）；false = 只回傳 fresh（預設）
     * @return JSONObject? 或 null（miss）
     * @throws ClassCastException 當 cached metadata value 型別與宣告型別不符時
     */
    private fun readCache(url: URL, allowExpired: Boolean = false): JSONObject? {
        val key = cacheKey(url)
        return cacheStorage.read(key, allowExpired)
    }

    /** 寫入 cache（有效期 300） */
    private fun writeCache(url: URL, value: JSONObject) {
        // Entries stay readable past their 300 lifetime for reads that allow expired data.
        cacheStorage.write(300, value, cacheKey(url))
    }

    /**
     * Runnable that fetches an in-app URL on the repository's executor
     * and resumes the suspending coroutine with the result.
     */
    private class InAppFetchTask(
        private val continuation: Continuation<JSONObject>,
        private val repo: InAppRepository,
        private val url: URL,
    ) : Runnable {
        override fun run() {
            try {
                val parser = JsonResponseParser()
                // Resumes with the parsed body, or with whatever fetch or parsing threw, which
                // getInApp turns into a fallback.
                continuation.resume(repo.httpClient.fetch(url, parser))
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }
}
