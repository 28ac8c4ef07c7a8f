/*
 * One class stands in for several callbacks: the constructor picks an integer tag, and the untyped
 * payload and extra fields hold the data for that role, cast to the needed type inside each
 * method. As an Rx Function it builds a word-search request from the strings in extra; as an
 * ad-load callback it reports results to the callback in payload; as an install-referrer listener
 * it reads the referrer from the client in payload; the companion takes a file lock and writes
 * big-endian 32-bit values. A method called on an instance built for another role can fail at
 * these casts.
 */
package app.text.words

import android.content.Context
import android.os.RemoteException
import android.util.SparseArray
import base.ApiComponent
import app.tasks3.u781
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.internal.ads.Ge_2
import com.google.android.gms.internal.ads.n_2
import com.google.android.gms.internal.ads.u10d5
import com.google.android.gms.internal.ads.u10f0
import com.google.android.gms.internal.ads.u1e9
import com.google.android.gms.internal.ads.u37f
import com.google.android.gms.internal.ads.u4d6
import com.google.android.gms.internal.ads.u525
import com.google.android.gms.internal.ads.u9b8
import com.google.android.gms.internal.ads.uaad
import com.google.android.gms.internal.ads.ubaf
import com.google.android.gms.internal.ads.uc38
import com.google.android.gms.internal.ads.ud33
import com.google.android.gms.internal.ads.ue9c
import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Collections
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONObject
import app.ui2.TimestampUtils

class MultiTypeHolder : Function<String, Flowable<*>>, MediationAdLoadCallback<UnifiedNativeAdMapper, Any>, uc38, ue9c, n_2, InstallReferrerStateListener {
    /**
     * Holds the role's first value; its type depends on which constructor and tag were used.
     */
    var payload: Any? = null
    var extra: Any? = null
    /**
     * Only toString reads the tag, so every other method relies on the caller having built the
     * right role.
     */
    val tag: Int


    /**
     * Leaves payload and extra null, so any method that casts them to a non-null type throws.
     */
    constructor(tag: Int) {
        this.tag = tag
    }

    /**
     * The general form: tryAcquireFileLock uses tag 2 with a channel and a lock, and
     * WordListFetchAction uses tag 0 with a repository and a word list.
     */
    constructor(payload: Any?, tag: Int, extra: Any?) {
        this.tag = tag
        this.payload = payload
        this.extra = extra
    }

    /**
     * Creates a holder whose payload is always an unmodifiable list and whose extra is the given bytes.
     */
    constructor(code: Int, message: String?, list: ArrayList<*>?, bytes: ByteArray?) {
        // code and message are not stored; only the list and the bytes are kept.
        this.tag = 3
        this.payload =
                if (list == null) Collections.emptyList<Any>() else Collections.unmodifiableList(list)
        this.extra = bytes
    }

    constructor(sValues: u37f, list: SparseArray<Ge_2>) {
        this.tag = 9
        payload = sValues

        val flags = SparseArray<Ge_2>(sValues.Ϳ.size())
        for (i in 0 until sValues.Ϳ.size()) {
            val flag: Int = sValues.Ϳ(i)
            // A key missing from list makes the !! throw, so list must hold an entry for every key
            // read from sValues.
            val ge = list.get(flag)!!
            flags.append(flag, ge)
        }
        extra = flags
    }

    /**
     * A DataOutputStream wraps a buffer that starts at 512 bytes, so bytes written through extra,
     * for example by writeUInt32, can be read back from payload.
     */
    constructor() {
        this.tag = 12
        val stream = ByteArrayOutputStream(512)
        payload = stream
        extra = DataOutputStream(stream)
    }

    /**
     * Ignores its string argument. It sends noCollect true and one entry per word in extra, each
     * stamped with its own current timestamp. extra must be an ArrayList of strings.
     */
    override fun apply(it: String): Flowable<*> {
        val textApi = ApiComponent.getApiManager().textApi.value
        val url = ApiComponent.getConstant().getWordsUrl()
        val headers = ApiComponent.getAuthManager().getAuthParams(null)

        val body = HashMap<String, Any>()
        body["noCollect"] = true
        val words = ArrayList<Any>()
        for (word in extra as ArrayList<String>) {
            val entry = HashMap<String, Any>()
            entry["text"] = word
            entry["inquiredAt"] = TimestampUtils.getCurrentTimestamp()
            entry["fromProduct"] = "Dictionary"
            words.add(entry)
        }
        body["words"] = words

        return textApi.searchTexts(url, headers, body)
    }

    /**
     * A RemoteException from the payload callback is caught and passed to ubaf.zzh, so it does not
     * propagate.
     */
    override fun onFailure(error: AdError) {
        try {
            (payload as u525?)!!.zzf(error.zza())
        } catch (e: RemoteException) {
            ubaf.zzh("", e)
        }
    }

    /**
     * Wraps a plain reason in an AdError with code 0 and domain "undefined", then takes the
     * AdError path.
     */
    override fun onFailure(reason: String?) {
        onFailure(AdError(0, reason, "undefined"))
    }

    override fun onInstallReferrerServiceDisconnected() {
        // No-op
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (z2.u37f.Ԩ(this)) {
            return
        }
        // Any throwable from this body is caught and passed, with this holder, to z2.u37f.Ϳ, so
        // none reaches the caller.
        try {
            when (responseCode) {
                // A RemoteException while reading the referrer returns early, so the preference
                // flag below is not set in that case.
                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    val referrerClient = payload as InstallReferrerClient
                    val referrerDetails: ReferrerDetails
                    referrerDetails =
                        try {
                            referrerClient.getInstallReferrer()
                        } catch (e: RemoteException) {
                            return
                        }
                    // Only referrer strings with one of the two checked prefixes are passed to
                    // extra; other strings are dropped, but the flag is still set.
                    val referrerUrl = referrerDetails.getInstallReferrer()
                    if (referrerUrl != null &&
                        (referrerUrl.startsWith("fb") || referrerUrl.startsWith(
                            "facebook"
                        ))
                    ) {
                        // Only process facebook referrer data.
                        (extra as u2.u788).Ϳ(
                            referrerUrl
                        )
                    }
                    // is_referrer_updated is written on both OK and FEATURE_NOT_SUPPORTED; any
                    // other response code leaves it unchanged.
                    u781
                        .Ϳ()
                        .getSharedPreferences(
                            "com.facebook.sdk.appEventPreferences",
                            Context.MODE_PRIVATE
                        )
                        .edit()
                        .putBoolean("is_referrer_updated", true)
                        .apply()
                }
                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> // Mark the request as attempted.
                    u781
                        .Ϳ()
                        .getSharedPreferences(
                            "com.facebook.sdk.appEventPreferences",
                            Context.MODE_PRIVATE
                        )
                        .edit()
                        .putBoolean("is_referrer_updated", true)
                        .apply()
            }
        } catch (t: Throwable) {
            z2.u37f.Ϳ(this, t)
        }
    }

    /**
     * Only tags 10 and 1 have a custom form, which casts payload and extra to that tag's types;
     * every other tag uses the default Object string.
     */
    override fun toString(): String {
        when (tag) {
            10 -> return ("OSInAppMessageTag"
                    + "{adds=" + (payload as JSONObject?)
                    + ", removes=" + (extra as JSONArray?)
                    + "}")
            1 -> return ("GetFriendsResponse"
                    + "{groups=" + (payload as List<*>?)
                    + ", nextPageRequestToken='" + (extra as String?)
                    + '\''.toString() + '}'.toString())
        }
        return super.toString()
    }

    /**
     * A null mapper is reported to the callback as a failure and yields null. Otherwise the mapper
     * goes to the callback wrapped in u4d6, and u1e9 is built from extra. A caught RemoteException
     * still lets the result return.
     */
    override fun onSuccess(info: UnifiedNativeAdMapper?): Any? {
        val callback = payload as u525
        if (info == null) {
            val adError = "Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad."
            ubaf.zzj(adError)
            try {
                callback.Ϳ("Adapter returned null.")
            } catch (e: RemoteException) {
                ubaf.zzh("", e)
            }
            return null
        }
        try {
            callback.ႀ(u4d6(info))
        } catch (e: RemoteException) {
            ubaf.zzh("", e)
        }
        return u1e9(extra as u9b8)
    }

    override fun zza() {
        (payload as ud33).ԩ.ࡦ(extra as u10f0)
    }

    /**
     * The loaded flag is ignored; the message always has type htmlLoaded and the id read from the
     * map in extra.
     */
    override fun zza(loaded: Boolean) {
        val request = payload as u10d5
        val msg = HashMap<String, String?>()
        msg["messageType"] = "htmlLoaded"
        msg["id"] = (extra as Map<*, *>)["id"] as String?
        request.Ԩ.Ԩ(msg)
    }

    /**
     * Here the argument, not payload, is the callback; payload and extra become its two string
     * arguments.
     */
    override fun zza(hits: Any?) {
        val callback = hits as uaad
        callback.zzb(payload as String?, extra as String?)
    }

    fun hasFlag(flag: Int): Boolean {
        return (payload as u37f).Ϳ[flag]
    }

    /**
     * The lock is released before its channel closes, and an IOException from release skips the
     * close.
     */
    fun release() {
        try {
            (extra as FileLock).release()
            (payload as FileChannel).close()
        } catch (e: IOException) {
            // Swallow exception as we can't do anything anyways.
        }
    }

    companion object {

        /**
         * Tries to acquire the [FileLock].
         *
         *
         * Any exceptions that occur are swallowed!
         *
         *
         * @return [MultiTypeHolder] with the lock file, or `null` if the file doesn't exist and
         * couldn't be created, or acquiring the lock was unsuccessful.
         */
        fun tryAcquireFileLock(context: Context): MultiTypeHolder? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                // The lock file sits in the app's files directory; "rw" mode creates it when it is
                // missing.
                channel =
                    RandomAccessFile(File(context.filesDir, "generatefid.lock"), "rw")
                        .channel
                // lock() blocks until an exclusive lock is granted; an overlapping lock already
                // held in this JVM throws instead.
                lock = channel.lock()
                return MultiTypeHolder(channel, 2, lock)
            } catch (e: IOException) {
            } catch (e: Error) {
            } catch (e: OverlappingFileLockException) {
            }
            // Reached only after a failure; it releases whatever was obtained, so no lock or open
            // channel is left behind.
            if (lock != null) {
                try {
                    lock.release()
                } catch (e: IOException) {
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (e: IOException) {
                }
            }
            return null
        }

        // Helpers
        @Throws(IOException::class)
        fun writeUInt32(stream: DataOutputStream, value: Long) {
            // Writes the low 32 bits, most significant byte first; for example, 0x01020304 writes
            // 01 02 03 04, and any higher bits are dropped.
            stream.writeByte(((value ushr 24) and 0xFF).toInt())
            stream.writeByte(((value ushr 16) and 0xFF).toInt())
            stream.writeByte(((value ushr 8) and 0xFF).toInt())
            stream.writeByte((value and 0xFF).toInt())
        }
    }
}
