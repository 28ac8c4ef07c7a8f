/*
 * Each branch casts owner and m_StateObj to the types it needs, so a mismatched pairing fails with
 * ClassCastException only when invoke runs. Every i except 0 falls through to the second branch.
 */
package lazy.java.resolution

import app.bridge.ResolverHub
import app.calendar2.CalendarWeeklyEditHolder
import app.profile.ConsumerAdapter
import app.profile.DataCallbackLambda
import app.profile.ResultLambda
import kotlin.jvm.internal.Lambda

// Holds several lambda bodies; i selects the one that runs.
class ResolveLambda(val owner: Any?, val i : Int, val m_StateObj: Any?) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when(this.i){
            0 -> {
                val additionalAnnotations = (this.m_StateObj as va.u52d).ֈ()
                val context = this.owner as LazyJavaResolverContext
                // Reading delegate.value forces the context's lazy qualifiers, which may be
                // computed on this call.
                return context.components.ނ.Ԩ(context.delegate.value, additionalAnnotations)
            }
            else -> {
                val holder = this.owner as CalendarWeeklyEditHolder
                // Builds a chain from the holder's flowable, applies one scheduler through both ؠ
                // and ހ, then attaches a consumer and three callbacks, returning the final call's
                // result.
                val source = holder.asFlowable().ԭ(ResolverHub(holder, 10,
                    this.m_StateObj as ArrayList<*>)
                )
                val scheduler = n9.u37f.Ԩ
                val scheduled = source.ؠ(scheduler).ހ(scheduler).ՠ(R8.u528.Ϳ())
                val consumer = ConsumerAdapter(7, holder)
                val chained = a9.u52b(scheduled, consumer)
                return i9.u37f.ԩ(chained, DataCallbackLambda(13, holder), i9.u37f.ԩ, ResultLambda(10, holder))
            }
        }
    }
}
