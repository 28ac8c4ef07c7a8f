/*
 * Acts as one adapter for several callback interfaces, and its behavior comes from an integer kind
 * and an untyped target. The first constructor takes target as given. The second builds target
 * from kind: a Mb.u560 for 2, a Qh formatter for 8, a ConcurrentHashMap for 9 and a main-looper
 * Handler for any other kind. Each callback casts target to the type its interface needs: u809 for
 * the ad swap, ClassLoader for class lookup, CountDownLatch for task completion, and String, o_2
 * or re_2 in zza(o) according to kind. Callers must pair each instance with the callbacks that
 * match its target, or the casts fail.
 */
package app.instance

import Ba.u784
import Ba.u78f

import Ea.u780

import android.os.Build
import android.os.Handler
import android.os.Looper

import com.google.android.gms.internal.ads.Vd_2
import com.google.android.gms.internal.ads.o_2
import com.google.android.gms.internal.ads.re_2
import com.google.android.gms.internal.ads.u1e5
import com.google.android.gms.internal.ads.u685
import com.google.android.gms.internal.ads.u6aa
import com.google.android.gms.internal.ads.u809
import com.google.android.gms.internal.ads.ua16
import com.google.android.gms.internal.ads.uaad
import com.google.android.gms.internal.ads.uc38
import com.google.android.gms.internal.ads.w_2
import com.google.android.gms.internal.ads.z_2
import com.google.firebase.iid.FirebaseInstanceId

import java.lang.reflect.InvocationTargetException
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class CallbackAdapter : u780, M4.u52a, uc38, u1e5, ua16, u7.u37f {
    @JvmField
    val kind: Int
    @JvmField
    val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Clears the stored ad under the u809 monitor, which zzb also locks, so a clear and a swap
     * never interleave.
     */
    override fun zza() {
        synchronized(target as u809) {
            (target as u809).ࡠ = null
        }
    }

    /**
     * The previous ad gets Ϳ() before the new one is stored and gets Ԩ(), all inside one lock on
     * target. A null o is still stored as ࡠ before ad!! throws NullPointerException.
     */
    override fun zzb(o: Any?) {
        val ad = o as u6aa?
        synchronized(target as u809) {
            val previous = (target as u809).ࡠ
            if (previous != null) {
                previous.Ϳ()
            }
            (target as u809).ࡠ = ad
            ad!!.Ԩ()
        }
    }

    override fun Ϳ(fqName: Ua.u529): u78f {
        return u78f(fqName)
    }

    override fun Ԩ(packageFqName: Ua.u529) {
    }

    /**
     * When the package u529 reports Ԫ() as true, the class name is the relative part alone.
     * Otherwise it is the package name, a dot and the relative part. Loading goes through target
     * as a ClassLoader, and the result is null when yb.u78e.ނ finds nothing.
     */
    override fun ԩ(request: u780.u37f): u784? {
        val classId = request.Ϳ
        val packageFqName: Ua.u529 = classId.ԭ()
        val relativeName = xb.u560.ޒ(classId.Ԯ().Ԩ(), '.', '$')
        val className = if (!packageFqName.Ԫ()) packageFqName.Ԩ() + "." + relativeName else relativeName
        val loaded = yb.u78e.ނ(target as ClassLoader?, className)
        return if (loaded != null) u784(loaded) else null
    }

    /**
     * Ignores the task and counts target down once, as a CountDownLatch; each call releases one
     * count.
     */
    override fun ԫ(task: M4.u52f?) {
        val store = FirebaseInstanceId.ՠ
        (target as CountDownLatch).countDown()
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> {
                val unit = TimeUnit.MINUTES
                target = Mb.u560(Lb.u52a.Ԯ, unit)
            }
            8 -> {
                val locale = Locale.getDefault()
                val defaultFormatter = Qh.u37f.Ԯ
                val builder = Qh.u528()
                builder.ԭ("d")
                target = builder.ނ(locale)
            }
            9 -> target = ConcurrentHashMap<Any, Any>()
            else -> {
                val mainLooper = Looper.getMainLooper()
                val handler: Handler
                // From API 28 on, the handler comes from L.u52c.Ϳ(mainLooper).
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = L.u52c.Ϳ(mainLooper)
                } else {
                    // Older releases only expose the asynchronous Handler constructor through reflection.
                    handler = try {
                        val parameterTypes = arrayOf(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
                        Handler::class.java.getDeclaredConstructor(*parameterTypes)
                            .newInstance(mainLooper, null, true)
                    } catch (e: IllegalAccessException) {
                        Handler(mainLooper)
                    } catch (e: InstantiationException) {
                        Handler(mainLooper)
                    } catch (e: NoSuchMethodException) {
                        Handler(mainLooper)
                    } catch (e: InvocationTargetException) {
                        // The constructor itself threw, so its cause is rethrown directly when it
                        // is a RuntimeException or Error, and is otherwise wrapped in a
                        // RuntimeException.
                        val cause = e.cause
                        if (cause is RuntimeException) {
                            throw cause
                        }
                        if (cause is Error) {
                            throw cause
                        }
                        throw RuntimeException(cause)
                    }
                }
                target = handler
            }
        }
    }

    /**
     * Kind 4 treats target as a name for uaad.ՠ, and kind 6 forwards the o_2 fields ޢ and ޣ to
     * z_2.ވ. Every other kind casts target to re_2 and calls zzi() on the u685 listener.
     */
    override fun zza(o: Any?) {
        val value = target
        when (kind) {
            4 -> {
                val name = value as String?
                (o as uaad).ՠ(name)
            }
            6 -> {
                val call = o as z_2
                val pending = value as o_2
                call.ވ(pending.ޢ as w_2?, pending.ޣ)
            }
            else -> {
                val listener = o as u685
                val staticValue = Vd_2.ޤ
                val state = (value as re_2).ؠ
                listener.zzi()
            }
        }
    }
}
