package app.course.answer

import app.course.api.CourseSendAnswerRequest
import app.course.CourseState
import app.network.module.NetworkModule2
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue

class CourseAnswerViewModels : NetworkModule2() {
    /**
     * The callbacks read the lazy states only when they fire, so declaring the states below the
     * stores works.
     */
    val practiceStore = lazy {
        CourseSendAnswerRequest().apply {
            // A cancelled request goes back to loading, not to an error.
            onCancel = { postLoading(practiceLiveData.value) }
            // A successful response must carry a body; a null one throws here.
            onSuccess = { postValue(practiceLiveData.value, it!!) }
            onError = { code, msg -> postError(practiceLiveData.value, code, msg) }
        }
    }

    val reviewStore = lazy {
        CourseSendAnswerRequest().apply {
            onCancel = { postLoading(reviewLiveData.value) }
            onSuccess = { postValue(reviewLiveData.value, it!!) }
            onError = { code, msg -> postError(reviewLiveData.value, code, msg) }
        }
    }

    val contentStore = lazy {
        CourseSendAnswerRequest().apply {
            onCancel = { postLoading(contentLiveData.value) }
            onSuccess = { postValue(contentLiveData.value, it!!) }
            onError = { code, msg -> postError(contentLiveData.value, code, msg) }
        }
    }

    val practiceLiveData = lazy { CourseState() }
    val reviewLiveData = lazy { CourseState() }
    val contentLiveData = lazy { CourseState() }
}
