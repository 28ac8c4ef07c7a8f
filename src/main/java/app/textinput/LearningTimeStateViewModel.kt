/*
 * Creates a LearningTimeViewModel only on first use and exposes its learningTimeData as LiveData
 * keyed by courseId.
 */
package app.textinput

import androidx.lifecycle.LiveData
import app.rx.livedata.toLiveData
import app.course.CourseState
import base.AccountManager2
import settings.LearningTimeViewModel

class LearningTimeStateViewModel: AccountManager2() {
    val learningTimeLazy: Lazy<LearningTimeViewModel> = lazy {
        LearningTimeViewModel()
    }
    /**
     * 以 courseId 將學習時間資料轉成 LiveData
     */
    val learningTimeLiveDataLazy: Lazy<LiveData<out CourseState>> =
        lazy {
            // The first read forces learningTimeLazy; the LiveData is cached, so later changes to
            // courseId do not rebuild it.
            learningTimeLazy.value.learningTimeData.toLiveData(courseId)
        }

}
