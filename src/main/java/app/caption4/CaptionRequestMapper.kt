/*
 * Maps each string from a CourseCaptionStoreHolder to one API call for a single caption, on the
 * course caption path under the API host. The resulting Flowable of Response<Void> is flattened
 * into CaptionDeleteTask's stream.
 */
package app.caption4

import app.base.ApiRequest
import retrofit2.Response
import url.UrlBuilder
import io.reactivex.Flowable
import io.reactivex.functions.Function

class CaptionRequestMapper<T : Any, R>(val store: CourseCaptionStoreHolder, private val isDelete: Boolean, private val captionId: Int, private val courseId: Int) : Function<String, Flowable<Response<Void>>> {
    override fun apply(it: String): Flowable<Response<Void>> {

        val apiBuilder = ApiRequest.apiManager.captionApi
        val constants = ApiRequest.constants
        val url = UrlBuilder.buildUrl(constants.apiHost(), constants.resolvePath(constants.courseCaptionPath))
        val params = ApiRequest.createParams(null)

        return apiBuilder.run {
            // When isDelete is true, a one-element list holding a captionId/courseId pair goes to
            // saveCaption, e.g. {"ids": [{"captionId": 5, "courseId": 2}]}. When it is false, only
            // the caption id goes to deleteCaptions, e.g. {"ids": [5]}.
            if (isDelete) {
                val bodyJson = StringKeyMapThree().apply {
                    put("ids", arrayOf(
                            hashMapOf(
                                    "captionId" to captionId,
                                    "courseId" to courseId
                            )
                    ))
                }
                saveCaption(url, params, bodyJson)
            } else {
                val bodyJson = StringKeyMapTwo().apply {
                    put("ids", arrayOf(captionId))
                }
                deleteCaptions(url, params, bodyJson)
            }
        }
    }

}
