/*
 * Runs one of three deferred tasks chosen by lambdaId. Case 0 loads hashtag info and the default
 * case loads category sorting. Each maps the holder's source through RequestParamsMapper and
 * returns the subscription, and ShortsResultConsumer passes results to the holder's store. Case 1
 * unregisters a listener from the auth manager and returns Unit.
 */
package app.shorts

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import java.lang.ref.WeakReference
import org.garratra.mvvm.model.data.category.CategoriesSortingData
import auth.AuthManager
import app.category.CategoriesSortingViewModel
import app.profile.ProfileResultHandler
import app.profile.SwitchedValueConsumer
import app.mapping.RequestParamsMapper

internal class ShortsTaskLambda(val target: Any, val lambdaId: Int, val arg: Any?) : Lambda<Any>(0), Function0<Any> {
  override fun invoke(): Any {
    return when (lambdaId) {
      0 -> {
        val holder = target as ShortHashtagInfoHolder
        val hashtag = arg as String
        // Mapper id 3 goes with SwitchedValueConsumer 2, ProfileResultHandler 6 and
        // ShortsResultConsumer 0, which stores the ShortHashtagInfoData.
        val call = holder.source().ԭ(RequestParamsMapper(holder, 3, hashtag))
        val subscribe = i9.u37f.ԩ(a9.u52b(call.ؠ(n9.u37f.Ԩ).ހ(n9.u37f.Ԩ).ՠ(R8.u528.Ϳ()), SwitchedValueConsumer(2, holder)),
                ProfileResultHandler(6, holder), i9.u37f.ԩ, ShortsResultConsumer(0, holder))
        subscribe
      }
      1 -> {
        val manager = target as AuthManager
        val lock = manager.lock
        val listener = arg as m9.u528
        // The scan and the removeAt both run under manager.lock, so code taking the same lock sees
        // the list either before or after the removal.
        synchronized(lock) {
          // An empty list skips the loop. Matching is by identity, so an equal but distinct
          // listener stays. Cleared references give null and never match, because the cast to
          // m9.u528 rejects a null listener.
          if (!manager.callbacks.isEmpty()) {
            // Walk backwards and drop the first matching entry
            for (i in manager.callbacks.size - 1 downTo 0) {
              // An entry is removed when it refers to listener. At most one entry goes.
              if ((manager.callbacks[i] as WeakReference<*>).get() === listener) {
                manager.callbacks.removeAt(i)
                break
              }
            }
          }
        }
        Unit
      }
      else -> {
        val holder = target as CategoriesSortingViewModel
        val sortingData = arg as CategoriesSortingData
        // Mapper id 6 carries the sorting data, and ShortsResultConsumer 6 stores the
        // CategoriesSortingData result on the view model.
        val call = holder.source().ԭ(RequestParamsMapper(holder, 6, sortingData))
        val subscribe = i9.u37f.ԩ(a9.u52b(call.ؠ(n9.u37f.Ԩ).ހ(n9.u37f.Ԩ).ՠ(R8.u528.Ϳ()), SwitchedValueConsumer(6, holder)),
                ProfileResultHandler(12, holder), i9.u37f.ԩ, ShortsResultConsumer(6, holder))
        subscribe
      }
    }
  }
}
