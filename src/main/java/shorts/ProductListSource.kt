/*
 * Wraps a ShortsProductListRequest, built lazily on first access of pagingSource, whose callbacks
 * post a loading state on cancel, the payload on success, or the error code and message into
 * results.
 */
package shorts

import app.course.CourseState
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import app.shorts.ShortsProductListRequest
import org.garratra.mvvm.model.data.shorts.ShortsProductListData

class ProductListSource {

    val results = CourseState<ShortsProductListData>()

    val pagingSource by lazy {
        ShortsProductListRequest().apply {
            onCancel = {
                results.postLoading()
            }
            onSuccess = {
                results.postValue(it)
            }
            onError = { errorCode, errorMsg ->
                results.postError(errorCode, errorMsg)
            }
        }
    }
}
