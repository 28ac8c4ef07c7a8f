/*
 * Stores a received value as the subscription of one of several request holders, and setterId
 * picks which holder type the repository is cast to.
 */
package app.shorts

import app.hero3.CourseCardsSource
import app.course.paging.SpeakingsRequest
import app.network.module.DefaultRequest
import app.repository.CoreDatabaseHolder

internal class ShortsDataSetter(val repository: DefaultRequest<*>, val setterId: Int) : V8.u52a<Yb.u529> {
  override fun Ԩ(t: Yb.u529) {
    // 0 is ShortsVideoListHolder, 1 is ShortsPageHolder, 2 is CoreDatabaseHolder, 3 is
    // SpeakingsRequest, and any other id is CourseCardsSource. A repository of a different type
    // makes the cast throw ClassCastException.
    when (setterId) {
      0 -> (repository as ShortsVideoListHolder).let { holder ->
        holder.subscription = t
      }
      1 -> (repository as ShortsPageHolder).let { holder ->
        holder.subscription = t
      }
      2 -> (repository as CoreDatabaseHolder).let { holder ->
        holder.subscription = t
      }
      3 -> (repository as SpeakingsRequest).let { holder ->
        holder.subscription = t
      }
      else -> (repository as CourseCardsSource).let { holder ->
        holder.subscription = t
      }
    }
  }
}
