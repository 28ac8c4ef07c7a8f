/*
 * Holds two answer-sending requests, each created lazily, and each state receives callbacks from
 * only its own request.
 */
package app.hero2

import app.course.api.CourseSendAnswerRequest
import app.base.BaseViewModel
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue

class HeroCourseViewModel : BaseViewModel() {

    val resultViewModelLazy = lazy {
        CourseSendAnswerRequest().apply {

            // Touching resultState.value here creates the state if it does not exist yet.
            onCancel = { resultState.value.postLoading() }

            // A null success result throws here instead of being posted.
            onSuccess = { resultState.value.postValue(it!!) }

            onError = { status, message -> resultState.value.postError(status, message) }
        }
    }

    val answerViewModelLazy = lazy {
        CourseSendAnswerRequest().apply {

            onCancel = { answerState.value.postLoading() }

            onSuccess = { answerState.value.postValue(it!!) }

            onError = { status, message -> answerState.value.postError(status, message) }
        }
    }

    val resultState = lazy(ResultStateProvider)

    val answerState = lazy(AnswerStateProvider)
}
