/*
 * Lazily builds a grammar save request whose callbacks post loading, data or error into a lazily
 * built course state, so reading loader or model creates the request and its first callback
 * creates the state.
 */
package app.grammar.ui

import app.base.ApiRequest
import app.grammar.request.GrammarSaveRequest
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import app.course.CourseState
import org.garratra.mvvm.model.data.grammar.GrammarData

class ViewModelHolder {

    val state: Lazy<CourseState<Any>> = lazy { CourseState<Any>() }
    val model: Lazy<GrammarSaveRequest> = lazy {
        GrammarSaveRequest().apply {
            onCancel = { state.value.postLoading() }
            // The non-null assertion makes a null GrammarData on success throw here instead of
            // being posted.
            onSuccess = { grammarData: GrammarData? -> state.value.postValue(grammarData!!) }
            onError = { code: Int, message: String ->
                state.value.postError(code, message)
            }
        }
    }

    /** The grammar request, under the name the grammar view loads through. */
    val loader: GrammarSaveRequest get() = model.value
}
