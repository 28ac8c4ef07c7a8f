/*
 * Holds the challenge screen's request stores and the CourseState holders they report into. Each
 * store is built only when its controller's value is first read, and its callbacks are set at that
 * moment. A cancel posts a loading state, a success posts the result, and an error posts the code
 * and message to the matching holder.
 */
package app.challenge4

import app.course.CourseState
import app.result.Result
import app.challenge5.ChallengeCalendarStore
import app.challenge5.ChallengeDayStore
import app.challenge5.ChallengeNotifyMarkAsReadStore
import app.challenge5.ChallengeNotifyStore
import app.challenge5.ChallengeStatusStore
import app.network.module.NetworkModule2
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import org.garratra.mvvm.model.data.hero.challenge.ChallengeCalendarData
import org.garratra.mvvm.model.data.hero.challenge.ChallengeDayData
import org.garratra.mvvm.model.data.hero.challenge.ChallengeNotifyData
import org.garratra.mvvm.model.data.hero.challenge.ChallengeStatusData

class ChallengeViewModel : NetworkModule2() {
  /**
   * statusData is itself a Lazy, so reading .value in these callbacks creates its CourseState on
   * the first callback if nothing has read it before.
   */
  val statusController = lazy {
    ChallengeStatusStore().apply {
      // A cancelled request is posted as loading rather than as an error.
      onCancel = {
        statusData.value.postLoading()
      }
      onSuccess = {
        statusData.value.postValue(it)
      }
      onError = { code, message -> statusData.value.postError(code, message) }
    }
  }

  val notifyController = lazy {
    ChallengeNotifyStore().apply {
      onCancel = {
        notifyData.value.postLoading()
      }
      onSuccess = {
        notifyData.value.postValue(it)
      }
      onError = { code, message -> notifyData.value.postError(code, message) }
    }
  }

  val calendarController = lazy {
    ChallengeCalendarStore().apply {
      // calendarData and dayData are plain fields, so these callbacks post to them directly
      // without going through .value.
      onCancel = {
        calendarData.postLoading()
      }
      onSuccess = {
        calendarData.postValue(it)
      }
      onError = { code, message -> calendarData.postError(code, message) }
    }
  }

  val dayController = lazy {
    ChallengeDayStore().apply {
      onCancel = {
        dayData.postLoading()
      }
      onSuccess = {
        dayData.postValue(it)
      }
      onError = { code, message -> dayData.postError(code, message) }
    }
  }

  /**
   * No callbacks are set on this store, so its outcomes reach none of the holders below.
   */
  val helperController = lazy {
    ChallengeNotifyMarkAsReadStore()
  }

  val calendarData = CourseState<ChallengeCalendarData>()

  val dayData = CourseState<ChallengeDayData>()

  /**
   * Unlike calendarData and dayData, this holder is wrapped in lazy, so readers must go through
   * .value, which creates it on first use.
   */
  val statusData = lazy { CourseState<ChallengeStatusData>() }

  val notifyData = lazy { CourseState<ChallengeNotifyData>() }
}
