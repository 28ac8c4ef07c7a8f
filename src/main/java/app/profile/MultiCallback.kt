/*
 * Gathers many single-method callback interfaces into one class, where the branch field picks what
 * apply and zza do and which type target must have. apply builds network flowables for profile,
 * membership, diary and notification data, taking the API service from ApiRequest and the host and
 * path from the Constant object. For the level reward it reads a per-user cache entry first and
 * parses the stored JSON when the entry has not expired. The other overrides adapt target for
 * library callbacks: a file, a bundle, a resource conversion, a CalendarDay label, and three
 * methods that update fields of an e4.u781 client while holding its lock.
 */
package app.profile

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import app.base.ApiRequest
import app.cache.CacheFillStep
import app.cache.CacheRefreshStep
import app.cache.CacheSaver
import app.cache.LevelRewardTypeToken
import app.cache.model.CacheEntry
import app.challenge5.ChallengeNotifyStore
import app.di.ApiProvider
import app.json.JsonFlowables
import app.membership.PermissionRequestBody
import app.membership.PermissionVerifyTask
import app.network.module.RequestHelper
import app.session.UserSession
import app.storage.StorageReader
import app.url.Urls
import app.util.KeyEncoder
import com.google.android.gms.ads.internal.util.zze
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.internal.ads.Ai
import com.google.android.gms.internal.ads.J2_2
import com.google.android.gms.internal.ads.u10fc
import com.google.android.gms.internal.ads.u245
import com.google.android.gms.internal.ads.u400
import com.google.android.gms.internal.ads.u42a
import com.google.android.gms.internal.ads.u4b8
import com.google.android.gms.internal.ads.u69f
import com.google.android.gms.internal.ads.uc38
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.midalia.core.module.constants.CoreConstant
import org.garratra.constant.Constant
import java.io.File
import java.util.AbstractMap
import java.util.Locale
import java.util.concurrent.TimeUnit

class MultiCallback(val branch: Int, val target: Any?) :
    V8.u52e, P1.u529, u10fc, u4b8, u245, uc38, J2_2, e4.u7a5, u7.u528 {

    /**
     * Supplies the target from the branch: 16 passes the string LLLL yyyy and Locale.getDefault()
     * to a Qh.u528 builder and uses what its last call returns, and every other branch gets an
     * empty ArrayList of capacity 2.
     */
    constructor(branch: Int) : this(
        branch,
        when (branch) {
            16 -> {
                val builder = Qh.u528()
                builder.ԭ("LLLL yyyy")
                builder.ނ(Locale.getDefault())
            }
            else -> ArrayList<Any?>(2)
        }
    )

    /**
     * Branches 0, 1, 2, 5 and 14 each return a flowable for one endpoint, and any other number
     * treats target as a ChallengeNotifyStore; branches using RequestHelper.params read request
     * parameters from target, while hobbies and learning records send headerProvider.headers(null)
     * instead.
     */
    override fun apply(o: Any?): Any? {
        when (branch) {
            0 -> {
                val source = target as LevelRewardSource
                val cache = RequestHelper.cache()
                val userApi = (ApiRequest.apiProvider() as ApiProvider).userApi()
                val constant = ApiRequest.constant() as Constant
                val flowable = userApi.requestLevelReward(
                    Urls.join(constant.primaryHost(), constant.vb9944c6b8c62851e(constant.nativeKey)),
                    RequestHelper.params(source)
                )
                val userId = (ApiRequest.userSession() as UserSession).userId()
                val unit = TimeUnit.DAYS
                // The key is per user, so user id 42 gives p:level_reward_dk:42 before KeyEncoder
                // runs, and users sharing the cache don't read each other's entry.
                val key = KeyEncoder.encode("p:level_reward_dk:" + userId)
                // One CacheSaver with key, user id and TimeUnit.DAYS serves both the fill step and
                // the refresh step below.
                val saver = CacheSaver(cache, key, userId, unit)
                val entry = StorageReader.read(cache.storage, key) as CacheEntry?
                // The cached response is used while it has not expired yet.
                val result = if (entry == null) {
                    // No entry yet: the network flowable goes to a9.u620 together with a
                    // CacheFillStep.
                    a9.u620(flowable, CacheFillStep(saver, 0))
                } else if (entry.expiresAt < System.currentTimeMillis()) {
                    // Taken when expiresAt is earlier than the current millisecond time, e.g.
                    // expiresAt 1000 with now 1001; equal values fall through to the cached
                    // branch.
                    a9.u620(flowable, CacheRefreshStep(saver, 1))
                } else {
                    // Fresh entry: the stored JSON is parsed with the cache's Gson and the token's
                    // type, and the network flowable built above goes unused on this path.
                    val typeToken = LevelRewardTypeToken()
                    JsonFlowables.parse(cache.gson, entry.json, typeToken.Ԩ, "fromJson(...)")
                }
                return result
            }
            1 -> {
                val holder = target as EmptyDataHolder
                val userApi = (ApiRequest.apiProvider() as ApiProvider).userApi()
                val constant = ApiRequest.constant() as Constant
                return userApi.requestData(
                    Urls.join(constant.secondaryHost(), constant.v924194654b72ef75(constant.nativeKey)),
                    RequestHelper.params(holder)
                )
            }
            2 -> {
                val hobbiesApi = (ApiRequest.apiProvider() as ApiProvider).hobbiesApi
                val constant = ApiRequest.constant() as Constant
                // Hobbies and learning records use the host for API version 2.2 rather than
                // primaryHost or secondaryHost.
                val url = Urls.join(
                    constant.versionedHost(CoreConstant.ApiVersion.V_2_2),
                    constant.vce77a74d8e1080d0(constant.nativeKey)
                )
                val headerProvider = ApiRequest.headerProvider()
                return hobbiesApi.getHobbies(url, headerProvider.headers(null))
            }
            5 -> {
                val task = target as PermissionVerifyTask
                val membershipApi = (ApiRequest.apiProvider() as ApiProvider).membershipApi()
                val constant = ApiRequest.constant() as Constant
                val url = Urls.join(constant.memberHost(), constant.v5f9f495b5aef543d(constant.nativeKey))
                val params = RequestHelper.params(task)
                // The request body carries a fixed list of two permission names under the key
                // permissions.
                val permissions = ArrayList<String>()
                permissions.add("HeroV3_user_userInfo_plan")
                permissions.add("MidaLia_pro_subscriber")
                val body: AbstractMap<String, Any?> = PermissionRequestBody()
                body.put("permissions", permissions)
                return membershipApi.verifyPermissions(url, params, body)
            }
            14 -> {
                val diaryApi = (ApiRequest.apiProvider() as ApiProvider).diaryApi()
                val constant = ApiRequest.constant() as Constant
                val url = Urls.join(
                    constant.versionedHost(CoreConstant.ApiVersion.V_2_2),
                    constant.v6f1c475e2c73f238(constant.nativeKey)
                )
                val headerProvider = ApiRequest.headerProvider()
                return diaryApi.getLearningRecords(url, headerProvider.headers(null))
            }
            else -> {
                val store = target as ChallengeNotifyStore
                val notificationApi = (ApiRequest.apiProvider() as ApiProvider).notificationApi()
                val constant = ApiRequest.constant() as Constant
                return notificationApi.getNotifications(
                    Urls.join(constant.primaryHost(), constant.v6d8e1be854a475a2(constant.nativeKey)),
                    RequestHelper.params(store)
                )
            }
        }
    }

    /**
     * Returns target as a File; a target of any other type throws ClassCastException.
     */
    override fun zza(): File = target as File

    /**
     * Passes the Bundle held in target to the callback's ၦ method.
     */
    override fun Ԩ(callback: u69f) { callback.ၦ(target as Bundle) }

    /**
     * Under the client's lock: if ࡤ is false and ࡣ is present with ࢥ() true, it sets ࡤ, passes
     * cause to ޱ.ފ and returns early; otherwise it clears ࡤ and calls the static ՠ with cause, and
     * finally unlocks on both paths, the early return included.
     */
    override fun ԩ(cause: Int) {
        val client = target as e4.u781
        val lock = client.ࡥ
        val heldLock = client.ࡥ
        lock.lock()
        try {
            if (!client.ࡤ) {
                val result = client.ࡣ
                if (result != null && result.ࢥ()) {
                    client.ࡤ = true
                    client.ޱ.ފ(cause)
                    return
                }
            }
            client.ࡤ = false
            e4.u781.ՠ(client, cause)
        } finally {
            heldLock.unlock()
        }
    }

    /**
     * Under the lock, merges the incoming bundle into ࡡ: when none is stored the argument replaces
     * it, even a null one, and otherwise putAll copies its keys, overwriting equal ones; then ࡢ is
     * set to ConnectionResult.ޱ before the static ֈ runs.
     */
    override fun Ԫ(bundle: Bundle?) {
        val client = target as e4.u781
        client.ࡥ.lock()
        try {
            val current = client.ࡡ
            if (current == null) client.ࡡ = bundle
            else if (bundle != null) current.putAll(bundle)
            client.ࡢ = ConnectionResult.ޱ
            e4.u781.ֈ(client)
        } finally {
            client.ࡥ.unlock()
        }
    }

    /**
     * A null resource returns null without touching target; otherwise target's Resources and the
     * resource go to K1.u78d, and options are not read.
     */
    override fun ԫ(resource: D1.u789?, options: B1.u52f?): D1.u789? {
        return if (resource == null) null else K1.u78d(target as Resources, resource)
    }

    /**
     * Reads field ޢ of the day and passes it to Ϳ on the Qh.u37f target, whose result becomes the
     * label.
     */
    override fun ԯ(day: CalendarDay): CharSequence {
        val date = day.ޢ
        return (target as Qh.u37f).Ϳ(date)
    }

    /**
     * Stores the given result in ࡢ under the lock, then runs the same static ֈ that Ԫ calls.
     */
    override fun ՠ(result: ConnectionResult) {
        val client = target as e4.u781
        client.ࡥ.lock()
        try {
            client.ࡢ = result
            e4.u781.ֈ(client)
        } finally {
            client.ࡥ.unlock()
        }
    }

    /**
     * Casts target to Context and returns what Ai.Ϳ gives for it.
     */
    override fun zza_5(): Any? = Ai.Ϳ(target as Context)

    /**
     * Branch 7 ignores o, logs a release message and calls Ԯ on the u400 target's ޱ field; every
     * other branch casts o to u42a and hands it the target error through ވ.
     */
    override fun zza(o: Any?) {
        when (branch) {
            7 -> {
                zze.zza("Releasing engine reference.")
                (target as u400).ޱ.Ԯ()
            }
            else -> {
                val error = target as com.google.android.gms.ads.internal.client.zze
                (o as u42a).ވ(error)
            }
        }
    }
}
