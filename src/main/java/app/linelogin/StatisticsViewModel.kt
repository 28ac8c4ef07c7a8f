package app.linelogin

import app.rx.livedata.toLiveData
import base.AccountManager2
import diary.DiaryViewModel
import request.DateRangeRequest

class StatisticsViewModel : AccountManager2() {

    val dataSource = DiaryViewModel()

    /**
     * Each state becomes LiveData bound to scope only when its lazy is first read.
     */
    val primaryLazy = lazy {
        dataSource.cumulativeState.toLiveData(scope)
    }

    val secondaryLazy = lazy {
        dataSource.dailyState.toLiveData(scope)
    }

    /** The cumulative learning days and the week's finished days, as the learning record block reads them. */
    val result get() = primaryLazy.value
    val result1 get() = secondaryLazy.value

    val tertiaryLazy = lazy {
        dataSource.learningState.toLiveData(scope)
    }

    fun fetchByDateRange(startDate: String, endDate: String) {
        // Delegate to the repository owned by DiaryViewModel.
        dataSource.dailyRecordsLazy.value.apply {
            // cancel() always runs on the same repository before startRequest, for every new date
            // range.
            cancel()
            val request = DateRangeRequest(repository = this, startDate, endDate)
            startRequest(true, request)
        }
    }
}
