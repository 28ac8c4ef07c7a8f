/*
 * Collects events in a database and profile and user-detail changes in in-memory caches that are
 * mirrored in stored preferences, then sends them together as one JSON payload through DataSender.
 * A single-thread scheduler, or reaching 100 stored events, triggers flush. flush calls
 * buildPayload, which snapshots the events and caches and then empties the caches. A successful
 * send runs applyPayload to delete the sent events and prune unchanged stored values. A failed
 * send reloads the caches from preferences so the next flush resends them. A ReentrantLock guards
 * the caches, and the synchronized flush uses the sending flag to avoid overlapping sends.
 */
package com.minevel.aiqua.sdk.datacollection

import android.content.Context
import com.minevel.aiqua.sdk.SdkUtils
import com.minevel.aiqua.sdk.db.event_string.EventDatabase
import com.minevel.aiqua.sdk.repo.PreferenceStore
import logging.Logger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import net.ixtemex.RestClient
import java.util.UUID
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

class EventBatcher(context: Context, restClient: RestClient, private val delay: Long, private val interval: Long, private val dbAdapter: EventDatabase) {
    /**
     * Holds profile values set since the last built payload, keyed like the stored profile.
     */
    private lateinit var cachedProfile: JSONObject
    private lateinit var cachedUserDetails: JSONObject
    private val localStore: PreferenceStore
    private val dataSender: DataSender
    private val lock = ReentrantLock()
    /**
     * True from the start of a send until a send callback runs, or until the payload turns out to
     * be empty.
     */
    private var sending = false
    private val scheduler: ScheduledThreadPoolExecutor
    private lateinit var flushTask: ScheduledFuture<*>

    private val context: Context

    init {
        this.context = context
        this.localStore = PreferenceStore(context)
        this.dataSender = DataSender(context, restClient)
        // One thread, so scheduled flushes never run concurrently with each other.
        this.scheduler = ScheduledThreadPoolExecutor(1)
        // Starting from the stored copies means values left unsent by an earlier run are included
        // in the first payload.
        this.cachedProfile = JSONObject(localStore.getProfileAsString())
        this.cachedUserDetails = JSONObject(localStore.getUserDetailsAsString())
        scheduleFlush()
    }

    /**
     * Clears the entries of [localStoreJson] whose values equal the ones in [jsonObject].
     * Returns null on a JSON error.
     */
    private fun removeUnchanged(localStoreJson: JSONObject, jsonObject: JSONObject): JSONObject? {
        // Each sent key whose stored value has the same string form is removed, since putting null
        // removes the key. Example: stored {a:1,b:2} and sent {a:1,b:3} leave {b:2}, so a value
        // changed after building the payload survives for the next send.
        try {
            val keys: Iterator<String> = jsonObject.keys()

            while (keys.hasNext()) {
                val key = keys.next()
                // Keys missing from the stored object are skipped.
                val existingValue = localStoreJson.opt(key) ?: continue
                val value = jsonObject.opt(key)
                if (value.toString() == existingValue.toString()) {
                    localStoreJson.put(key, null as Any?)
                }
            }
        } catch (e: JSONException) {
            Logger.logError(e)
            return null
        }
        return localStoreJson
    }

    private fun scheduleFlush() {
        // Keeps repeated calls from scheduling a second periodic task.
        if (::flushTask.isInitialized) {
            return
        }

        // The first flush runs after delay seconds, then one every interval seconds.
        flushTask = scheduler.scheduleAtFixedRate({ flush() }, delay, interval, TimeUnit.SECONDS)
    }

    fun getUserId(): Long {
        return SdkUtils.getOrCreateUserId(context)
    }

    fun buildPayload(): JSONObject {
        lock.lock()
        try {
            val eventsArray = JSONArray()
            // Events are only copied here; they stay in the database until applyPayload removes
            // them after a successful send.
            for (event in dbAdapter.getEvents()) {
                eventsArray.put(JSONObject(event))
            }

            val profilesObj = JSONObject()
            for (key in cachedProfile.keys()) {
                profilesObj.put(key, cachedProfile.opt(key))
            }

            val userDetailsObj = JSONObject()
            for (key in cachedUserDetails.keys()) {
                userDetailsObj.put(key, cachedUserDetails.opt(key))
            }

            // With nothing to send, the caches are left untouched and the empty result tells flush
            // to stop.
            if (eventsArray.length() + profilesObj.length() + userDetailsObj.length() == 0) {
                return JSONObject()
            }

            val dataPoints = JSONObject()
            val userId = getUserId()
            dataPoints.put("userId", userId)
            dataPoints.put("device", "android")
            dataPoints.put("events", eventsArray)
            dataPoints.put("profiles", profilesObj)
            dataPoints.put("user_details", userDetailsObj)

            // The lock is already held, but ReentrantLock lets the same thread lock it again
            // inside clearCache.
            clearCache()
            return dataPoints
        } catch (e: JSONException) {
            Logger.logError(e)
            // A JSON error yields an empty payload, so flush sends nothing this round.
            return JSONObject()
        } finally {
            lock.unlock()
        }
    }

    @Synchronized
    fun flush() {
        if (sending) {
            Logger.warn()
            return
        }

        sending = true
        val dataPoints = buildPayload()

        if (dataPoints.length() == 0) {
            sending = false
            return
        }

        // Only a true result releases sending here, and DataSender passes only true to this
        // callback.
        dataSender.send(dataPoints, { success ->
            if (success) {
                Logger.info("Sending data to server")

                applyPayload(dataPoints)

                sending = false
            }
        }, { _ ->
            Logger.error("Failed to send data to server. Probably because the network is not available.")
            // The caches were cleared when the payload was built. Reloading them from preferences,
            // which applyPayload has not pruned, restores the unsent values for the next flush.
            lock.lock()
            try {
                cachedProfile = JSONObject(localStore.getProfileAsString())
                cachedUserDetails = JSONObject(localStore.getUserDetailsAsString())
            } catch (e: JSONException) {
                Logger.logError(e)
            } finally {
                lock.unlock()
            }
            sending = false
        })
    }

    fun clearCache() {
        lock.lock()
        cachedProfile = JSONObject()
        cachedUserDetails = JSONObject()
        lock.unlock()
    }

    fun setUserDetails(json: JSONObject) {
        lock.lock()
        try {
            val stored = JSONObject(localStore.getUserDetailsAsString())
            for (key in json.keys()) {
                cachedUserDetails.put(key, json[key])
                // The stored copy keeps every merged value until applyPayload prunes the ones sent
                // unchanged.
                stored.put(key, json[key])
            }
            val origianlString = stored.toString()
            localStore.setUserDetailsAsString(origianlString)
        } catch (e: JSONException) {
            Logger.logError(e, "Failed to set user details")
        } finally {
            lock.unlock()
        }
    }

    fun applyPayload(dataPoints: JSONObject){
        val eventsArray = dataPoints.optJSONArray("events") ?: JSONArray()
        for (i in 0 until eventsArray.length()) {
            // Each event is matched by its full string form; the uuid from addEvent keeps
            // otherwise identical events distinct.
            val event = eventsArray.get(i).toString()
            dbAdapter.removeEvent(event)
        }

        // Drop the stored profile values that have been sent unchanged
        val profiles = JSONObject(localStore.getProfileAsString())
        val profilesObj = dataPoints.optJSONObject("profiles") ?: JSONObject()
        // A null result from a JSON error leaves the stored profile as it was.
        val updatedJSONObject = removeUnchanged(profiles, profilesObj)
        if (updatedJSONObject != null) {
            localStore.setProfileAsString(updatedJSONObject.toString())
        }

        val existingUserDetails = JSONObject(localStore.getUserDetailsAsString())
        val userDetailsObj = dataPoints.optJSONObject("user_details") ?: JSONObject()

        // Same pruning as for the profile, applied to the stored user details.
        val updatedUserDetails = removeUnchanged(existingUserDetails, userDetailsObj)
        if (updatedUserDetails != null) {
            localStore.setUserDetailsAsString(updatedUserDetails.toString())
        }
    }

    fun <T> setProfile(key: String, value: T) {
        lock.lock()
        try {
            cachedProfile.put(key, value)
            val stored = JSONObject(localStore.getProfileAsString())
            stored.put(key, value)
            localStore.setProfileAsString(stored.toString())
        } catch (e: JSONException) {
            Logger.logError(e, "Failed to set profile data")
        } finally {
            lock.unlock()
        }
    }

    fun addEvent(event: JSONObject) {
        try {
            val timestamp = System.currentTimeMillis()
            event.put("uuid", UUID.randomUUID().toString())
            // The timestamp is stored in seconds, e.g. 12345678 ms becomes 12345.
            event.put("qgts", timestamp / 1000)
            dbAdapter.addEvent(event, timestamp)
        } catch (e: JSONException) {
            Logger.logError(e, "Failed to add event")
        }
        // send the stored events to the server once 100 have been collected
        if (dbAdapter.count() >= 100) {
            // The count is checked even when adding failed, and flush runs synchronously on the
            // caller's thread.
            flush()
        }
    }
}
