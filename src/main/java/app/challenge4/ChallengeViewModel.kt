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
   * The store and its callbacks are built on the first statusController.value. Each callback reads
   * statusData.value, which creates the state if nothing has touched it yet.
   */
  val statusController = lazy {
    ChallengeStatusStore().apply {
      onCancel = {
        postLoading(statusData.value)
      }
      onSuccess = {
        postValue(statusData.value, it)
      }
      onError = { code, message -> postError(statusData.value, code, message) }
    }
  }

  val notifyController = lazy {
    ChallengeNotifyStore().apply {
      onCancel = {
        postLoading(notifyData.value)
      }
      onSuccess = {
        postValue(notifyData.value, it)
      }
      onError = { code, message -> postError(notifyData.value, code, message) }
    }
  }

  val calendarController = lazy {
    ChallengeCalendarStore().apply {
      onCancel = {
        postLoading(calendarData)
      }
      onSuccess = {
        postValue(calendarData, it)
      }
      onError = { code, message -> postError(calendarData, code, message) }
    }
  }

  /**
   * Unlike the status and notify stores, this one posts straight to an eagerly built property, so
   * no .value is needed.
   */
  val dayController = lazy {
    ChallengeDayStore().apply {
      onCancel = {
        postLoading(dayData)
      }
      onSuccess = {
        postValue(dayData, it)
      }
      onError = { code, message -> postError(dayData, code, message) }
    }
  }

  val helperController = lazy {
    ChallengeNotifyMarkAsReadStore()
  }

  val calendarData = CourseState<Result<ChallengeCalendarData>>()

  val dayData = CourseState<Result<ChallengeDayData>>()

  /**
   * These two are lazy, so their states exist only once read or once a store callback fires.
   */
  val statusData = lazy { CourseState<Result<ChallengeStatusData>>() }

  val notifyData = lazy { CourseState<Result<ChallengeNotifyData>>() }
}
