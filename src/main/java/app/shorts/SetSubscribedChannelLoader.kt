package app.shorts

import app.channel.SetSubscribedChannelParams
import app.handler.ShortsDataBinder
import app.handler.ShortsErrorBinder
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Sends one channel subscribe change. SetSubscribedChannelAction writes the requested value
 * locally only on success.
 */
internal class SetSubscribedChannelLoader(val holder: SubscribedChannelHolder
  , val channel_key: String, val subscribed: Boolean) : Lambda<Any>(0), Function0<Any> {
  override fun invoke(): Any {
    val parameters = SetSubscribedChannelParams(1, holder, channel_key, subscribed)
    val call = holder.source().ԭ(parameters)
    val subscribe = i9.u37f.ԩ(a9.u52b(call.ؠ(n9.u37f.Ԩ).ހ(n9.u37f.Ԩ).ՠ(R8.u528.Ϳ()), ShortsDataBinder(7, holder)),
            ShortsErrorBinder(9, holder), i9.u37f.ԩ,
            SetSubscribedChannelAction(holder, channel_key, subscribed))
    return subscribe
  }
}
