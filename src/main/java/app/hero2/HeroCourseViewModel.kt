package app.hero2

import app.course.api.CourseSendAnswerRequest
import app.base.BaseViewModel
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue

class HeroCourseViewModel : BaseViewModel() {

    /**
     * Built only on first access; each request posts to its own state, keeping result and answer
     * apart.
     */
    val resultViewModelLazy = lazy {
        CourseSendAnswerRequest().apply {

            onCancel = { postLoading(resultState.value) }

            // it!! throws if a success arrives with null data.
            onSuccess = { postValue(resultState.value, it!!) }

            onError = { status, message -> postError(resultState.value, status, message) }
        }
    }

    val answerViewModelLazy = lazy {
        CourseSendAnswerRequest().apply {

            onCancel = { postLoading(answerState.value) }

            onSuccess = { postValue(answerState.value, it!!) }

            onError = { status, message -> postError(answerState.value, status, message) }
        }
    }

    val resultState = lazy(ResultStateProvider)

    val answerState = lazy(AnswerStateProvider)
}
