/*
 * Wires three request repositories to three CourseState holders of Response<Void>: firstSource
 * posts into firstList, secondSource into secondList and thirdSource into defaultList. Each holder
 * and each source is lazy, so a holder is created when its request first reports an outcome or
 * when a caller first reads it.
 */
package pronunciation.comments

import app.course.CourseState
import retrofit2.Response
import app.network.module.NetworkModule2
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import challenge.CommentRepository
import challenge.VoidResultRepository

class PronunciationSourceRepository : NetworkModule2() {

    val firstSource = lazy {
        CommentRepository().apply {
            onCancel = {
                firstList.value.postLoading()
            }
            onSuccess = {
                firstList.value.postValue(it)
            }
            onError = { code, msg ->
                firstList.value.postError(code, msg)
            }
        }
    }

    val secondSource = lazy {
        VoidResultRepository().apply {
            // Each source's callbacks touch only their own holder, so the outcome of one request
            // never appears in another list.
            onCancel = {
                secondList.value.postLoading()
            }
            onSuccess = {
                secondList.value.postValue(it)
            }
            onError = { code, msg ->
                secondList.value.postError(code, msg)
            }
        }
    }

    /** The comment delete request; its result redraws the comment list. */
    val deleteCommentTask get() = thirdSource

    /**
     * deleteCommentTask returns this same Lazy, so both names share one repository and one
     * defaultList.
     */
    val thirdSource = lazy {
        VoidResultRepository().apply {
            onCancel = {
                defaultList.value.postLoading()
            }
            onSuccess = {
                defaultList.value.postValue(it)
            }
            onError = { code, msg ->
                defaultList.value.postError(code, msg)
            }
        }
    }

    /**
     * Read through .value, which builds the holder on first access, whether that comes from a
     * callback or from an observer.
     */
    val firstList = lazy {
        CourseState<Response<Void>>()
    }

    val secondList = lazy {
        CourseState<Response<Void>>()
    }

    val defaultList = lazy {
        CourseState<Response<Void>>()
    }
}
