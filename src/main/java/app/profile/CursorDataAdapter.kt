/*
 * Implements several callback interfaces in one class, and the kind field picks the behaviour
 * while source and extra hold each kind's inputs. apply builds a password-verification request
 * (kind 0) or a hobby-update request (any other kind) from API clients and URL constants fetched
 * through ServiceLocator. get builds a service or an event tracker from a provider held in extra.
 * zza and zzb forward failure and success to objects held in extra or the argument. ՠ, ԭ, ԯ and Ԩ
 * treat extra as a sorted list of event times and source as a parallel list of cue lists. Every
 * method casts the fields without checking, so a caller must use a constructor and kind that match
 * the interface method it calls.
 */
package app.profile

import android.os.Bundle

import com.google.android.gms.internal.ads.A5_2
import com.google.android.gms.internal.ads.C5_2
import com.google.android.gms.internal.ads.d5_2
import com.google.android.gms.internal.ads.o_2
import com.google.android.gms.internal.ads.t_2
import com.google.android.gms.internal.ads.u23d
import com.google.android.gms.internal.ads.u66f
import com.midalia.core.module.constants.CoreConstant

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

import org.garratra.constant.Constant

import api.ApiProvider
import app.base.CoreApplication
import core.ServiceLocator
import data.hobbies.StringKeyHashMap
import app.network.module.RequestHelper as NetworkHelperToken
import services.ApplicationService
import tracking.MidaLiaEventRequestPool
import tracking.MidaLiaEventTracker

open class CursorDataAdapter : V8.u52e<Any?, Any>, B3.u52b, M8.u528<Any>, M4.u37f<Any?, Any?>, d5_2<Any?> {
    @JvmField
    val kind: Int
    @JvmField
    val source: Any?
    @JvmField
    val extra: Any?

    constructor(source: A5_2) {
        kind = 9
        this.source = source
        extra = null
    }

    private fun ignoreFailure(e: Throwable) {}

    constructor(source: C5_2) {
        kind = 9
        this.source = null
        extra = source
    }

    constructor(source: Any?, kind: Int, extra: Any?) {
        this.kind = kind
        this.source = source
        this.extra = extra
    }

    /**
     * The arguments are stored crosswise: lambda goes to source and source goes to extra. The
     * Boolean only sets this overload apart from the three-argument one.
     */
    constructor(source: Any?, lambda: Any?, kind: Int, swap: Boolean) {
        this.kind = kind
        this.source = lambda
        this.extra = source
    }

    /**
     * The argument t is not read; all inputs come from the fields. Kind 0 needs a
     * VerifyOldPasswordHolder in source and a password String in extra. Other kinds need an
     * ArrayList of hobby ids in extra. The method returns whatever the API call returns.
     */
    override fun apply(t: Any?): Any {
        val the_lambda = extra
        val the_source = source
        when (kind) {
            0 -> {
                val source = the_source as VerifyOldPasswordHolder
                val networkClient = (ServiceLocator.get() as ApiProvider).networkClient
                val constant = ServiceLocator.application() as Constant
                // The URL is the result of passing accountUrl and a value computed from
                // constant.application to T1.u52b.ԯ.
                val url = T1.u52b.ԯ(constant.accountUrl, constant.v2b3a3f7a09730af5(constant.application))
                val params = NetworkHelperToken.createLocaleParams(source)
                val body = HashMap<String, Any?>()
                body.put("password", the_lambda as String?)
                val api = networkClient.verifyOldPassword(url, params, body)

                return api
            }
            else -> {
                val api = (ServiceLocator.get() as ApiProvider).hobbiesApi
                val constant = ServiceLocator.application() as Constant
                val url = T1.u52b.ԯ(constant.getPageUrl(
                        CoreConstant.ApiVersion.V_2_2), constant.vce77a74d8e1080d0(
                    constant.application
                ))

                // Unlike kind 0, which sends locale params built from the holder, this request
                // sends auth headers built with a null argument.
                val headers = ServiceLocator.getAuthManager().buildHeaders(null)

                return api.updateUserHobbies(
                url, headers, StringKeyHashMap().also {
                    it.put("hobbyIds", the_lambda as ArrayList<*>?)
                })
            }
        }
    }

    /**
     * Both branches call get() on the provider in extra. Kind 3 casts the result to
     * CoreApplication, so a provider of another type throws, and then returns a new
     * ApplicationService. Other kinds wrap the pool in a new tracker on every call.
     */
    override fun get(): Any {
        when (kind) {
            3 -> {
                (extra as K9.u37f<*>).get() as CoreApplication
                return ApplicationService()
            }
            else -> {
                val pool = (extra as K9.u37f<*>).get() as MidaLiaEventRequestPool
                return MidaLiaEventTracker(pool)
            }
        }
    }

    /**
     * Kind 6 ignores the failure. Other kinds pass source as o_2, together with the exception, to
     * extra.Ԭ.ԩ.ޢ.
     */
    override fun zza(exception: Throwable?) {
        when (kind) {
            6 -> {
                return
            }
            else -> (extra as t_2).Ԭ.ԩ.ޢ(source as o_2, exception)
        }
    }

    override fun zzb(condition: Any?) {
        when (kind) {
            // For kind 6 the argument must be a u66f, extra must be a String and source must be a
            // u23d.
            6 -> (condition as u66f).ޟ(extra as String, source as u23d)
            else -> (extra as t_2).Ԭ.ԩ.ޜ(source as o_2)
        }
    }

    override fun ՠ(): Int {
        return (extra as List<*>).size
    }

    override fun ԭ(index: Int): Long {
        // The conditions index >= 0 and index < size are passed to O3.u37f.ԩ before the element is
        // read as a Long.
        O3.u37f.ԩ(index >= 0)
        val t = extra as List<*>
        O3.u37f.ԩ(index < t.size)
        return t[index] as Long
    }

    // Cues of the last event time that is not after the given time.
    override fun ԯ(value: Long): MutableList<*> {
        val t = extra as List<*>
        // Example with times [0, 10, 10, 20]. A value of 10 is an exact hit, and the loop steps
        // back to the first 10 at index 1. A value of 15 misses with -4, and -(-4 + 2) gives 2,
        // the last time not after 15.
        var index = Collections.binarySearch(t as List<Comparable<Any?>>, value)
        if (index >= 0) {
            while (true) {
                val previous = index - 1
                if (previous < 0 || (t[previous] as Comparable<Any?>).compareTo(value) != 0) {
                    break
                }
                index = previous
            }
        } else {
            index = -(index + 2)
        }

        // A value below the first time, such as -5, gives a search result of -1, which maps to -1
        // here, so an empty list is returned.
        if (index == -1) {
            return Collections.emptyList<Any?>()
        }

        return (this.source as List<*>)[index] as MutableList<*>
    }

    // Index of the first event time after the given time, or -1 if there is none.
    override fun Ԩ(value: Long): Int {
        val t = extra as List<*>
        // Example with times [0, 10, 10, 20]. A value of 5 misses with -2, and its inverse is 1. A
        // value of 10 is a hit, and the loop moves past both 10s to 3. A value of 25 gives 4,
        // which equals the size, so -1 is returned.
        var index = Collections.binarySearch(t as List<Comparable<Any?>>, value)
        if (index < 0) {
            index = index.inv()
        } else {
            val size = t.size
            while (++index < size && (t[index] as Comparable<Any?>).compareTo(value) == 0) {
            }
        }

        return if (index >= t.size) -1 else index
    }

    /**
     * The task is replaced only when task.ؠ() is true and its ՠ() bundle contains
     * "google.messenger". In that case the replacement is built from rpc.Ԩ with the Bundle in
     * extra. Otherwise the original task is returned unchanged.
     */
    override fun Ԫ(flag: M4.u52f<Any?>): Any? {
        val rpc = this.source as c4.u528
        var task: M4.u52f<*> = flag

        if (task.ؠ()) {
            val extras = task.ՠ() as Bundle?
            if (extras != null && extras.containsKey("google.messenger")) {
                task = rpc.Ԩ(this.extra as Bundle?).ށ(c4.u785.ޢ, c4.u784.ޢ)
            }
        }

        return task
    }
}
