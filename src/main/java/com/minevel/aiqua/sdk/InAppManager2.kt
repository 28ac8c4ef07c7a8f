/*
 * Fetches this app's in-app and push campaign data for the current user and stores it locally. The
 * startInApp methods launch getInApp in scope, which runs a network fetch alongside a delayed
 * cached copy. A success with non-null extra goes to storeFirstExitPush and then to
 * parseCampaigns, and the listener gets every result. One shared instance is built lazily under a
 * lock in the companion.
 */
package com.minevel.aiqua.sdk

import android.app.Application
import android.content.SharedPreferences
import com.minevel.aiqua.sdk.ext.awaitFirst
import com.minevel.aiqua.sdk.inapp.model.Campaign
import com.minevel.aiqua.sdk.inapp.model.InAppDataModel
import com.minevel.aiqua.sdk.model.ApiResult
import com.minevel.aiqua.sdk.repo.InAppRepository
import com.minevel.aiqua.sdk.repo.PreferenceStore
import json.JsonMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.HttpClient
import org.json.JSONObject
import personalization.InAppStore
import java.io.StringReader
import java.net.MalformedURLException

/**
 * scope runs every fetch and listener call; delayMillis is how long the cached response waits
 * before it can be returned.
 */
class InAppManager2(
    private val application: Application,
    private val inAppRepository: InAppRepository,
    private val preferenceRepository: PreferenceStore,
    private val sharedPreferences: SharedPreferences,
    private val inApp: InAppManager,
    private val scope: CoroutineScope = GlobalScope,
    private val delayMillis: Long = 10000L,
) {
    /**
     * Does nothing when the payload has no "inapp" object. Type 4 campaigns are candidates for
     * InAppStore and all others go to InAppManager; both receive this call's collections, even
     * empty ones.
     */
    private fun parseCampaigns(jsonObject: JSONObject) {
        jsonObject.optJSONObject("inapp")?.let { inAppDataObject ->
            val model = JsonMapper.fromJson(
                StringReader(inAppDataObject.toString()),
                InAppDataModel::class
            ) as InAppDataModel

            val newCampaigns = ArrayList<Campaign>()
            val inAppStoreData = HashMap<String, Any>()

            model.campaigns.forEach { campaign ->
                val inAppContent = campaign.inApp
                if (inAppContent.type == 4) {
                    // Times are multiplied by 1000 to compare with currentTimeMillis, so they are
                    // read as seconds: startTime 100 and endTime 200 admit the campaign from
                    // 100000 ms up to but not including 200000 ms. Once MAX_ITEMS entries exist,
                    // later type 4 campaigns are dropped.
                    if (inAppStoreData.size < InAppStore.MAX_ITEMS
                        && System.currentTimeMillis() >= 1000 * inAppContent.startTime
                        && System.currentTimeMillis() < 1000 * inAppContent.endTime
                    ) {
                        // Keyed by notificationId, so a repeated id replaces the earlier entry.
                        inAppStoreData[inAppContent.notificationId.toString()] = InAppStore.encode(inAppContent)
                    }
                } else {
                    newCampaigns.add(campaign)
                }
            }

            inApp.updateCampaigns(newCampaigns)
            InAppStore.save(application, inAppStoreData)
        }
    }

    /**
     * h passes through the caller's flag to the repository.
     */
    private suspend fun getInApp(h: Boolean): ApiResult<JSONObject> {
        val appId = sharedPreferences.getString("appId", "") ?: ""
        val d = SdkUtils.getOrCreateUserId(application).toString()
        val e = PushBooster.pushBoosterEnabled
        val fep = sharedPreferences.getString("fep", "") ?: ""
        // True while no first exit push has been stored.
        val f = fep.isEmpty()
        // True when the user id was created less than 86,400,000 ms (24 hours) ago.
        val g = System.currentTimeMillis() - preferenceRepository.userIdCreateTime < 86400000

        // The network fetch starts before the cache is read, so the cache lookup does not hold it
        // back.
        return scope.async {
            inAppRepository.getInApp(appId, d, e, f, g, h)
        }.let { fetchDeferred ->
            val cacheResponse = inAppRepository.getInAppCached(appId, d, e, f, g)
            // The cached response competes with the fetch after a delay
            val callDeferred = if (cacheResponse != null) {
                scope.async {
                    delay(delayMillis)
                    cacheResponse
                }
            } else {
                null
            }
            awaitFirst(listOfNotNull(fetchDeferred, callDeferred)).let {
                // A fallback from the fetch is replaced by the cached response when one exists;
                // with no cache the fallback is returned unchanged.
                if (it is ApiResult.ApiResultFallback && cacheResponse != null) {
                    cacheResponse
                } else {
                    it
                }
            }
        }
    }

    /**
     * fep is read before PushBooster runs, and an exit push is stored only while fep is empty, so
     * a stored value is not overwritten here. Exceptions are logged and swallowed, so
     * parseCampaigns still runs.
     */
    private fun storeFirstExitPush(jsonObject: JSONObject) {
        val fep = sharedPreferences.getString("fep", "") ?: ""
        try {
            PushBooster.processPushCampaigns(application, jsonObject)
            if (fep.isEmpty() && jsonObject.has("exit-push")) {
                val obj = jsonObject.optJSONObject("exit-push")
                SdkUtils.logMessage(
                    LogLevel2.DEBUG,
                    TAG,
                    "First exit push message: $obj"
                )
                sharedPreferences.edit().apply {
                    putString("fep", obj.toString())
                    apply()
                }
            }
        } catch (e: Exception) {
            SdkUtils.logFormatted(LogLevel2.DEBUG, TAG, "Exception in fetch/add first exit push: %s", e)
        }
    }

    fun startInApp(c: Boolean) {
        startInAppWithListener(c, null)
    }

    fun startInAppWithCallback(c: Boolean, callback: ResultCallback<JSONObject>) {
        startInAppWithListener(c, ResultCallbackAdapter(callback))
    }

    /**
     * Returns at once; the listener is called from the coroutine in scope, not on the caller's
     * thread.
     */
    fun startInAppWithListener(c: Boolean, listener: ((ApiResult<JSONObject>) -> Unit)?) {
        scope.launch {
            val result = getInApp(c)
            // Only a success with non-null extra updates stored data, and the exit push is handled
            // before campaigns.
            if (result is ApiResult.ApiResultSuccess) {
                result.extra?.let {
                    storeFirstExitPush(result.value)
                    parseCampaigns(result.value)
                }
            }
            listener?.invoke(result)
        }
    }

    /**
     * Adapts the abstract ResultCallback to the function type startInAppWithListener takes.
     */
    private class ResultCallbackAdapter(
        private val callback: ResultCallback<JSONObject>,
    ) : (ApiResult<JSONObject>) -> Unit {
        fun deliverResult(result: ApiResult<JSONObject>) {
            callback.onResult(result)
        }

        override fun invoke(result: ApiResult<JSONObject>) {
            deliverResult(result)
        }
    }

    companion object {
        private const val TAG = "k"

        /**
         * Volatile so the unlocked read in createInstance sees an instance published by another
         * thread.
         */
        @Volatile
        private var instance: InAppManager2? = null

        @JvmStatic
        @Throws(MalformedURLException::class)
        fun getOrCreateInstance(application: Application): InAppManager2 {
            val preferenceRepository = PreferenceStore(application)
            return createInstance(application, preferenceRepository)
        }

        /**
         * The endpoint check and setup run only while no instance exists; afterwards the given
         * preferenceRepository is ignored and the existing instance is returned. Throws
         * MalformedURLException when the stored endpoint is null or empty.
         */
        @Throws(MalformedURLException::class)
        fun createInstance(application: Application, preferenceRepository: PreferenceStore): InAppManager2 {
            var instance = instance
            if (instance == null) {
                synchronized(this) {
                    val url = preferenceRepository.getUserEndpoint()
                    if (url.isNullOrEmpty()) {
                        throw MalformedURLException("User service url is null or empty")
                    }
                    val httpClient = HttpClient(application)
                    val inAppRepository = InAppRepository(url, httpClient)
                    val sharedPreferences = SdkUtils.getSettings(application)
                    val inApp = InAppManager.getInstance(application)
                    // Re-read under the lock, so a thread that lost the race returns the instance
                    // already stored and discards the objects built above.
                    instance = InAppManager2.instance
                    if (instance == null) {
                        instance = InAppManager2(
                            application,
                            inAppRepository,
                            preferenceRepository,
                            sharedPreferences,
                            inApp,
                        )
                        InAppManager2.instance = instance
                    }
                }
            }
            return instance!!
        }
    }
}
