/*
 * Holds three separate answer-submission requests, one each for practice, review and content, each
 * paired with its own CourseState holder. A request's callbacks push loading, success or error
 * into its paired state, so callers start the request and observe the state. Both sides are Lazy,
 * so nothing is built until its value is first read.
 */
package app.course.answer

import app.course.api.CourseSendAnswerRequest
import app.course.CourseState
import app.network.module.NetworkModule2
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import org.garratra.mvvm.model.data.hero.course.CourseSendAnswerResultData

class CourseAnswerViewModels : NetworkModule2() {
    /**
     * Reading .value builds the request. Its callbacks touch practiceLiveData.value only when they
     * fire, which creates that state then if nobody read it earlier. The !! makes a null success
     * payload throw.
     */
    val practiceStore = lazy {
        CourseSendAnswerRequest().apply {
            onCancel = { practiceLiveData.value.postLoading() }
            onSuccess = { practiceLiveData.value.postValue(it!!) }
            onError = { code, msg -> practiceLiveData.value.postError(code, msg) }
        }
    }

    val reviewStore = lazy {
        CourseSendAnswerRequest().apply {
            onCancel = { reviewLiveData.value.postLoading() }
            onSuccess = { reviewLiveData.value.postValue(it!!) }
            onError = { code, msg -> reviewLiveData.value.postError(code, msg) }
        }
    }

    val contentStore = lazy {
        CourseSendAnswerRequest().apply {
            onCancel = { contentLiveData.value.postLoading() }
            onSuccess = { contentLiveData.value.postValue(it!!) }
            onError = { code, msg -> contentLiveData.value.postError(code, msg) }
        }
    }

    val practiceLiveData = lazy { CourseState<CourseSendAnswerResultData>() }
    val reviewLiveData = lazy { CourseState<CourseSendAnswerResultData>() }
    val contentLiveData = lazy { CourseState<CourseSendAnswerResultData>() }
}
