package app.shorts

import app.analytics2.TaskLoader
import app.payment.ObservableBinder
import app.handler.FailureConsumer
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Sends one hashtag subscribe change. The requested value is kept so that it can be written
 * locally on success.
 */
internal class SetHashtagSubscribeLoader(val holder: ShortsHashtagSubscribeHolder
  , val hashtag_name: String, val subscribed: Boolean) : Lambda<Any>(0), Function0<Any> {
  override fun invoke(): Any {
    val parameters = TaskLoader(holder, hashtag_name, subscribed)
    val call = holder.source().ԭ(parameters)
    val subscribe = i9.u37f.ԩ(a9.u52b(call.ؠ(n9.u37f.Ԩ).ހ(n9.u37f.Ԩ).ՠ(R8.u528.Ϳ()), ObservableBinder(1, holder)),
            FailureConsumer(7, holder), i9.u37f.ԩ,
            SetHashtagSubscribeAction(holder, hashtag_name, subscribed))
    return subscribe
  }
}
