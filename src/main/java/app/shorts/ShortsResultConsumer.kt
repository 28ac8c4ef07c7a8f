/*
 * Routes one value to a target chosen by consumerId. Several ids hand a typed result to the
 * target's store. Ids 1, 5, 9 and 10 treat the value as a Throwable and pass it to handleThrowable
 * with false. Neither value nor target is checked before casting, so a mismatched id and target
 * throws ClassCastException.
 */
package app.shorts

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import org.garratra.mvvm.model.data.category.CategoriesSortingData
import org.garratra.mvvm.model.data.database.ShortsChannelExtraInfo
import org.garratra.mvvm.model.data.hero.history.course.MyCoursesGrammarReminderData
import org.garratra.mvvm.model.data.shorts.ShortHashtagInfoData
import org.garratra.mvvm.model.data.video.VideoPointData
import app.feed.BookmarkCommand
import app.category.CategoriesSortingViewModel
import app.course.paging.GrammarReminderRequest
import app.error.ErrorReporter
import app.user.HeroAccessStore
import challenge.VoidResultRepository
import video.VideoPointSource

internal class ShortsResultConsumer(val consumerId: Int, val target: Any) : Lambda<Unit>(1), Function1<Any?, Unit> {
  override fun invoke(t: Any?) {
    when (consumerId) {
      0 -> (target as ShortHashtagInfoHolder).store(t as ShortHashtagInfoData)
      1 -> (target as ShortsHashtagCallback).let { owner ->
        val error = t as Throwable
        owner.handleThrowable(error, false)
        // Only this error case also prints the stack trace.
        error.printStackTrace()
      }
      2 -> (target as VideoPointSource).store(t as VideoPointData)
      // The value is ignored here, and the target is only cancelled.
      3 -> (target as Vh.u528).cancel()
      4 -> (target as androidx.lifecycle.u78b<Any?>).`֏`(t)
      5 -> (target as ErrorReporter).let { owner ->
        val error = t as Throwable
        owner.handleThrowable(error, false)
      }
      6 -> (target as CategoriesSortingViewModel).store(t as CategoriesSortingData)
      7 -> (target as VoidResultRepository).store(t as Vh.u787)
      // The target is itself a one-argument function that receives the channel extra info.
      8 -> (target as Function1<Any?, Unit>).invoke(t as ShortsChannelExtraInfo)
      9 -> (target as HeroAccessStore).also { owner ->
        val error = t as Throwable
        owner.handleThrowable(error, false)
      }
      10 -> (target as BookmarkCommand).let { owner ->
        val error = t as Throwable
        owner.handleThrowable(error, false)
      }
      else -> (target as GrammarReminderRequest).store(t as MyCoursesGrammarReminderData)
    }
  }
}
