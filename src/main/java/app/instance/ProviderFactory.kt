/*
 * Keeps three untyped slots and a kind, and each interface method reads the slots in the way its
 * kind or role needs. get() builds a Constant from context and UserInfo providers for kind 1, and
 * otherwise builds R2.u52f from a context provider and two Z2 clock providers. Ԫ gets an
 * instance-id token and either returns an already completed task or shares one in-flight request
 * per (senderId, scope) pair. ԫ removes a key from a shared map and cancels its scheduled future.
 * The secondary constructors fix kind 0, with a fresh map, and kind 2, with the Z2 clock
 * singletons.
 */
package app.instance

import app.bridge.ChildSource

import android.content.Context
import android.util.Log
import android.util.Pair

import com.google.firebase.iid.FirebaseInstanceId

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture

import org.garratra.constant.Constant

import app.settings.UserInfo

class ProviderFactory : M8.u528, K9.u37f, M4.u37f, M4.u52a {
    @JvmField
    val kind: Int
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    override fun get(): Any {
        when (kind) {
            1 -> {
                val context = (second as K9.u37f).get() as Context
                val userInfo = (third as K9.u37f).get() as UserInfo
                first as ChildSource
                return Constant(context, userInfo)
            }
            else -> {
                val context = (first as K9.u37f).get() as Context?
                val firstClock = (second as K9.u37f).get() as Z2.u37f?
                val secondClock = (third as K9.u37f).get() as Z2.u37f?
                return R2.u52f(context, firstClock, secondClock)
            }
        }
    }

    override fun Ԫ(task: M4.u52f?): Any? {
        val id = first as FirebaseInstanceId
        val senderId = second as String?
        val scope = third as String?
        val instanceId: String? = try {
            FirebaseInstanceId.ՠ.Ԫ(id.Ԩ.Ԫ())
            FirebaseInstanceId.Ϳ(id.Ԭ.getId()) as String?
        } catch (e: InterruptedException) {
            throw IllegalStateException(e)
        }
        val token = id.Ԭ(senderId, scope)
        val result: M4.u52f?
        if (!id.ԯ(token)) {
            result = M4.u58f.ԫ(T5.u52c(token.Ϳ))
        } else {
            val deduplicator = id.ԫ
            val tokenRequest = M.u52b(id, instanceId, senderId, scope, token)
            // The lookup and the put run under one lock on the deduplicator. Two concurrent calls
            // for ("123", "*") therefore get the same pending task: the first creates and stores
            // it, and the second finds it.
            result = synchronized(deduplicator) {
                val pair = Pair(senderId, scope)
                var pending = (deduplicator.ޣ as s.u528).getOrDefault(pair, null) as M4.u52f?
                if (pending != null) {
                    if (Log.isLoggable("FirebaseInstanceId", 3)) {
                        val length = pair.toString().length
                        StringBuilder(length + 29)
                    }
                } else {
                    if (Log.isLoggable("FirebaseInstanceId", 3)) {
                        val length = pair.toString().length
                        StringBuilder(length + 24)
                    }
                    // The new request is chained through Ԯ on the deduplicator's ޢ executor with a
                    // Jc.u560 bound to this pair, and it is stored before the lock is released.
                    pending = tokenRequest.Ϳ().Ԯ(deduplicator.ޢ as Executor, Jc.u560(deduplicator, 1, pair))
                    (deduplicator.ޣ as s.u528).put(pair, pending)
                }
                pending
            }
        }
        return result
    }

    /**
     * Removes the key under source.Ϳ's own lock and then cancels the future with false, which
     * leaves an already running task uninterrupted; a null future throws at future!!.
     */
    override fun ԫ(task: M4.u52f?) {
        val source = first as c4.u528
        val key = second as String?
        val future: Future<*>? = third as ScheduledFuture<*>?
        synchronized(source.Ϳ) {
            source.Ϳ.remove(key)
        }
        future!!.cancel(false)
    }

    /**
     * Kind 0 keeps the resolver and finder and gives third a new empty ConcurrentHashMap.
     */
    constructor(resolver: Na.u52d?, finder: A5.u620?) {
        kind = 0
        first = resolver
        second = finder
        third = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Kind 2 pairs source with the two Z2 clock provider singletons that get() reads in its non-1
     * branch.
     */
    constructor(source: S2.u528?) {
        kind = 2
        val firstClockProvider = Z2.u528.u37f.Ϳ
        val secondClockProvider = Z2.u529.u37f.Ϳ
        first = source
        second = firstClockProvider
        third = secondClockProvider
    }
}
