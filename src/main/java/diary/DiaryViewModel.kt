/*
 * Connects four learning-diary caches to four CourseState holders, one pair per kind of record.
 * Each cache is built lazily and given cancel, success and error callbacks. These post loading,
 * the delivered value, or the error code and message to the paired state. The states are lazy as
 * well, so a callback creates its state on first use if nothing has read it before.
 */
package diary

import app.diary.learningdays.CumulativeLearningDaysCache
import app.diary.learningdays.DailyFinishedRecordsCache
import app.diary.learningdays.LastAchievementRecordCache
import app.diary.learningdays.LearningRecordsCache
import app.network.module.NetworkModule2
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import app.course.CourseState

class DiaryViewModel : NetworkModule2() {

    /**
     * Reading value builds the cache and attaches the callbacks once; later reads return the same
     * instance.
     */
    val cumulativeDaysLazy = lazy {
        CumulativeLearningDaysCache().apply {
            onCancel = {
                cumulativeState.value.postLoading()
            }
            // The delivered value must be non-null; a null here throws NullPointerException inside
            // the callback.
            onSuccess = { cumulativeDays ->
                cumulativeState.value.postValue(cumulativeDays!!)
            }
            onError = { errorCode, errorMsg ->
                cumulativeState.value.postError(errorCode, errorMsg)
            }
        }
    }
    /**
     * Same wiring for daily records, paired with dailyState.
     */
    val dailyRecordsLazy = lazy {
        DailyFinishedRecordsCache().apply {
            onCancel = {
                dailyState.value.postLoading()
            }
            onSuccess = { dailyRecords ->
                dailyState.value.postValue(dailyRecords!!)
            }
            onError = { errorCode, errorMsg ->
                dailyState.value.postError(errorCode, errorMsg)
            }
        }
    }
    val learningRecordsLazy = lazy {
        LearningRecordsCache().apply {
            onCancel = {
                learningState.value.postLoading()
            }
            onSuccess = { learningRecords ->
                learningState.value.postValue(learningRecords!!)
            }
            onError = { errorCode, errorMsg ->
                learningState.value.postError(errorCode, errorMsg)
            }
        }
    }
    val achievementLazy = lazy {
        LastAchievementRecordCache().apply {
            onCancel = {
                achievementState.value.postLoading()
            }
            onSuccess = { achievementRecord ->
                achievementState.value.postValue(achievementRecord!!)
            }
            onError = { errorCode, errorMsg ->
                achievementState.value.postError(errorCode, errorMsg)
            }
        }
    }

    /**
     * Declared after the caches, but the callbacks only read these when invoked, so the
     * declaration order causes no problem.
     */
    val cumulativeState = lazy { CourseState<Any>() }
    val dailyState = lazy { CourseState<Any>() }
    val learningState = lazy { CourseState<Any>() }
    val achievementState = lazy { CourseState<Any>() }



}
