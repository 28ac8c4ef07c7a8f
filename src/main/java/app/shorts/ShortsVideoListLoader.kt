/*
 * Starts a video list load for one cursor. The holder's source is mapped through
 * ShortsVideoListParams, and ShortsDataSetter id 0 is set up to store the subscription on this
 * holder.
 */
package app.shorts

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import app.handler.Dispatcher
import app.profile.ResultCallback
import app.profile.ShortsVideoListParams

internal class ShortsVideoListLoader(val loader: ShortsVideoListHolder, val cursor: String) : Lambda<Any>(0), Function0<Any> {
  override fun invoke(): Any {
    val parameters = ShortsVideoListParams(loader, 2, cursor)
    val call = loader.source().ԭ(parameters)
    val subscribe = i9.u37f.ԩ(a9.u52b(call.ؠ(n9.u37f.Ԩ).ހ(n9.u37f.Ԩ).ՠ(R8.u528.Ϳ()), ShortsDataSetter(loader, 0)),
            Dispatcher(5, loader), i9.u37f.ԩ, ResultCallback(3, loader))
    return subscribe
  }
}
