/*
 * Retrofit calls that read a LearningTime from a caller-given URL and post updates to it, each
 * returned as a Flowable stream.
 */
package api

import org.garratra.mvvm.model.data.setting.LearningTime
import io.reactivex.Flowable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface LearningTimeApi {
    @GET
    fun getLearningTime(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<LearningTime>

    /**
     * Response<Void> skips body parsing, so callers check only the status code.
     */
    @POST
    fun updateLearningTime(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Flowable<Response<Void>>
}
