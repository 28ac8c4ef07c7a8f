/*
 * Backs the information dialog with a lazily built InformationDialogSource. Its cancel, success
 * and error callbacks post a loading state, the result or the error to a lazily created
 * CourseState. Live data holds the dialog's pages and the home tab's latest course.
 */
package app.challenge4

import app.course.CourseState
import app.result.Result
import app.hero3.InformationDialogSource
import app.network.module.NetworkModule2
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import org.garratra.mvvm.model.data.hero.challenge.InformationDialogData
import org.garratra.mvvm.model.data.hero.course.CourseListData
import androidx.lifecycle.MutableLiveData

class InformationDialogViewModel : NetworkModule2() {
  val dialogController = lazy {
    InformationDialogSource().apply {
      // Reading dialogData.value here creates the holder if nothing has accessed it yet.
      onCancel = {
        dialogData.value.postLoading()
      }
      onSuccess = {
        dialogData.value.postValue(it)
      }
      onError = { code, message -> dialogData.value.postError(code, message) }
    }
  }

  val dialogData = lazy { CourseState<InformationDialogData>() }

  /** The pages the information dialog shows. */
  val informationDialogItems = MutableLiveData<ArrayList<InformationDialogData.Data>>()

  /** The home tab's latest course. */
  val latestCourseData = MutableLiveData<CourseListData.Data.Course?>()

  /** The dialog's pages once the trial course is finished, and during it. */
  val luckyBagCourseData = InformationDialogSource.Load(informationDialogItems)
  /**
   * This gets the same informationDialogItems instance as luckyBagCourseData, so both Load objects
   * are built over one shared page-list holder.
   */
  val trialCourseData = InformationDialogSource.Load(informationDialogItems)
}
