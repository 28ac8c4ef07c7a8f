/*
 * Groups unrelated helpers in one stateless object: Android broadcast-receiver lookup,
 * package-fragment queries over a PackageFragmentProvider, internal class-name building, a
 * coroutine step runner, ASCII case conversion and an integer bit mixer. The fragment helpers work
 * as a pair: getPackageFragments collects into a fresh list through collectPackageFragments, and
 * isPackageEmpty falls back to that list. The object also acts as a Continuation that waits on a
 * task and as an ObjectConstructor that makes concurrent maps.
 */
package app.common

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import app.annotation.TypeMappingMode
import app.json.CoroutineState
import app.json.JsonParser
import com.google.gson.internal.ObjectConstructor
import containers.LazyPackage
import containers.PackageContainer
import coroutines.CoroutineFailure
import coroutines.CoroutineResults
import iteration.DescriptorUtils
import java.util.concurrent.ConcurrentHashMap
import jvmnames.InternalClassName
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import names.FqName
import scope.chain.ClassMapper
import supplier.InstanceSupplier
import tasks.Continuation
import tasks.Task
import types.ItemKind
import types.PackageFragmentProvider
import types.ReviewOptionPayload

object ResourceHelper : InstanceSupplier, ObjectConstructor<Any>, Continuation {
    var cachedNames: Array<String>? = null

    fun hasBroadcastReceiver(context: Context, intent: Intent): Boolean {
        val pm: PackageManager = context.getPackageManager()
        val receivers: List<ResolveInfo>? = pm.queryBroadcastReceivers(intent, 0)
        // True only for a non-null list with at least one receiver; the query passes no flags.
        return if (receivers != null && receivers.size > 0) {
            true
        } else {
            false
        }
    }

    fun requireNonNull(value: Any?) {
        if (value == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    fun collectPackageFragments(p: PackageFragmentProvider, packageFqName: FqName, result: ArrayList<Any>) {
        // ReviewOptionPayload providers add to result themselves, while other providers have their
        // fragments appended, so existing entries in result are kept.
        if (p is ReviewOptionPayload) {
            p.addPackageFragments(packageFqName, result)
        } else result.addAll(p.fragments(packageFqName))
    }

    fun hasPackageContainer(member: PackageContainer): Boolean =
        member.content() is LazyPackage

    fun isPackageEmpty(p: PackageFragmentProvider, fqName: FqName): Boolean {
        return if (p is ReviewOptionPayload) {
            p.isEmptyPackage(fqName)
        } else {
            // Other providers have no emptiness check, so every fragment is collected just to test
            // the size.
            getPackageFragments(p, fqName).isEmpty()
        }
    }

    fun isProcessCanceled(e: Throwable): Boolean {
        var clazz: Class<*>? = e.javaClass
        // Walks up the superclass chain and compares names, so subclasses also match without the
        // class having to be loadable.
        while (clazz != null) {
            if (clazz.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException")
                return true
            clazz = clazz.superclass
        }
        return false
    }

    fun getPackageFragments(p: PackageFragmentProvider, fqName: FqName): ArrayList<Any> {
        val result = ArrayList<Any>()
        collectPackageFragments(p, fqName, result)
        return result
    }

    fun internalNameWithSuffix(classDescriptor: ItemKind, postfix: String): String {
        val originalFqName = DescriptorUtils.getFqName(classDescriptor).toUnsafe()
        val mappedType = ClassMapper.mapToJava(originalFqName)
        // Mapped Java types take their name from the class id, and others go through JsonParser
        // with the default mode; the result is that name, a dot, then postfix.
        val internalName = if (mappedType != null) InternalClassName.byClassId(mappedType!!).getInternalName() else JsonParser.toInternalName(classDescriptor, TypeMappingMode.DEFAULT)
        return internalName + "." + postfix
    }

    fun runCoroutine(coroutine: CoroutineState, receiver: CoroutineState, block: (CoroutineState, CoroutineState) -> Any?): Any? {
        // An exception from block becomes a failure value and still passes through processResult,
        // which decides whether it is rethrown.
        val result = try {
            block(receiver, coroutine)
        } catch (t: Throwable) {
            CoroutineFailure(t, false)
        }
        if (result === COROUTINE_SUSPENDED)
            return COROUTINE_SUSPENDED
        val resumeResult = coroutine.processResult(result)
        if (resumeResult !== CoroutineResults.PENDING) {
            if (resumeResult is CoroutineFailure)
                throw resumeResult.exception
            return CoroutineResults.unwrapResult(resumeResult)
        }
        // A pending result is reported to the caller as suspended too.
        return COROUTINE_SUSPENDED
    }

    fun toLowerCase(string: String): String {
        val length = string.length
        var i = 0
        while (i < length) {
            // Returns the same instance when there is no ASCII capital. Otherwise it copies from
            // the first capital onward and flips bit 0x20 on A-Z only, so "abC" becomes "abc" and
            // non-ASCII letters stay as they are.
            if (string[i] in 'A'..'Z') {
                // copy only once an ASCII upper-case letter is found
                val chars = string.toCharArray()
                while (i < length) {
                    val c = chars[i]
                    if (c in 'A'..'Z') {
                        chars[i] = (c.code xor 0x20).toChar()
                    }
                    i++
                }
                return String(chars)
            }
            i++
        }
        return string
    }

    fun toUpperCase(string: String): String {
        val length = string.length
        var i = 0
        while (i < length) {
            // Mirror of toLowerCase: XOR 0x20 turns 'a' (0x61) into 'A' (0x41), and the input is
            // returned unchanged when it has no a-z.
            if (string[i] in 'a'..'z') {
                // copy only once an ASCII lower-case letter is found
                val chars = string.toCharArray()
                while (i < length) {
                    val c = chars[i]
                    if (c in 'a'..'z') {
                        chars[i] = (c.code xor 0x20).toChar()
                    }
                    i++
                }
                return String(chars)
            }
            i++
        }
        return string
    }

    fun mixHash(state: Int): Int {
        // scrambles the bits by multiply, rotate, multiply
        val k32 = state * 0xcc9e2d51L
        // The first product is taken in Long, then cut to Int before the 15-bit rotation, and the
        // second product is cut to Int again.
        val rotatedK32 = Integer.rotateLeft(k32.toInt(), 15).toLong()
        return (rotatedK32 * 0x1b873593).toInt()
    }

    override fun continueWith(task: Task): Any? {
        // Blocks until the task finishes, and the result is always null.
        if (!task.isCompleted()) {
            task.awaitResult()
        }

        return null
    }

    override fun construct(): Any {
        // Each call gives a new, empty map.
        return ConcurrentHashMap<Any, Any>()
    }
}
