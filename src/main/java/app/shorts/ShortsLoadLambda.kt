/*
 * Runs one of three deferred tasks chosen by lambdaId, casting target and arg to the types that
 * case needs. Case 0 and the default case build a request from the holder's source through
 * RequestMapper and return the resulting subscription. Case 1 checks the length of a finished
 * caption recording and returns Unit.
 */
package app.shorts

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.garratra.adapter.CaptionRecordingAdapter
import org.garratra.mvvm.view.record.ProRecordingPlayer
import app.callbacks.PermissionCallback
import app.caption.CaptionList
import app.handler.RequestErrorHandler
import app.lookup.LookupHolder
import app.lookup.ShortHashtagCallback
import app.request.RequestMapper

internal class ShortsLoadLambda(val target: Any, val lambdaId: Int, val arg: Any?) : Lambda<Any>(0), Function0<Any> {
  override fun invoke(): Any {
    return when (lambdaId) {
      0 -> {
        val holder = target as ShortChannelInfoHolder
        val channel_key = arg as String
        // Mapper id 2 carries the channel key, and SubscribeChannelAction receives the successful
        // result.
        val call = holder.source().ԭ(RequestMapper(holder, 2, channel_key))
        val subscribe = i9.u37f.ԩ(a9.u52b(call.ؠ(n9.u37f.Ԩ).ހ(n9.u37f.Ԩ).ՠ(R8.u528.Ϳ()), PermissionCallback(2, holder)),
                RequestErrorHandler(1, holder), i9.u37f.ԩ, SubscribeChannelAction(holder, channel_key))
        subscribe
      }
      1 -> {
        val adapter = target as CaptionRecordingAdapter
        // The flag is cleared before the length check, so the check runs once per started
        // recording. For example, a 70000 ms recording with timeoutMs 60000 reports
        // RECORDING_TOO_LONG_TO_ANALYZE at the current caption position.
        if (adapter.recordingStarted) {
          adapter.recordingStarted = false
          val duration = (arg as ProRecordingPlayer).getTotalDurationInMillisecond()
          if (duration > adapter.timeoutMs) {
            adapter.errorMessage(adapter.recordingCaptionPosition, CaptionList.RECORDING_TOO_LONG_TO_ANALYZE)
          }
        }
        Unit
      }
      else -> {
        val holder = target as LookupHolder
        val key = arg as String
        // This is the same chain as case 0 with mapper id 6, and ShortHashtagCallback handles the
        // result.
        val call = holder.source().ԭ(RequestMapper(holder, 6, key))
        val subscribe = i9.u37f.ԩ(a9.u52b(call.ؠ(n9.u37f.Ԩ).ހ(n9.u37f.Ԩ).ՠ(R8.u528.Ϳ()), PermissionCallback(7, holder)),
                RequestErrorHandler(9, holder), i9.u37f.ԩ, ShortHashtagCallback(holder))
        subscribe
      }
    }
  }
}
