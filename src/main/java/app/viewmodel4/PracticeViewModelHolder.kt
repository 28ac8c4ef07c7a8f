/*
 * Lazily builds a sentence-example repository whose cancel, success and error callbacks forward
 * into a lazily created CourseState as loading, value or error. The state is created on first
 * access or first callback.
 */
package app.viewmodel4

import app.course.CourseState
import app.network.module.NetworkModule2
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import app.text.words.TextSentenceExampleRepository
import org.garratra.mvvm.model.data.text.TextSentenceExampleData

class PracticeViewModelHolder : NetworkModule2() {
    val dataViewModel = lazy {
        TextSentenceExampleRepository().apply {
            onCancel = { stateViewModel.value.postLoading() }
            // The success payload is asserted non-null before posting.
            onSuccess = { stateViewModel.value.postValue(it!!) }
            onError = { status: Int, exception: String ->
                stateViewModel.value.postError(status, exception)
            }
        }
    }
    val stateViewModel = lazy { CourseState<TextSentenceExampleData>() }
}
