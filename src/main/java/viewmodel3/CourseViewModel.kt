package viewmodel3

import app.profile4.LearningStatisticsViewModel
import app.rx.livedata.toLiveData
import base.AccountManager2

class CourseViewModel : AccountManager2() {
    private val service by lazy { LearningStatisticsViewModel() }
    /**
     * Created on first read, bound to owner, from the lazily created service.
     */
    val statisticsLiveData by lazy { service.statisticsState.toLiveData(owner) }

    /** The statistics request and its results, under the names the statistics screen reads. */
    val dataManager get() = service
    @Suppress("UNCHECKED_CAST")
    val learningStatisticsData get() = statisticsLiveData as androidx.lifecycle.LiveData<app.result.Result<org.garratra.mvvm.model.data.hero.user.LearningStatisticsData>>
}
