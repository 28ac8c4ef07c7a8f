/*
 * Retrofit calls that read a best score by GET and upload a recording for analysis as a multipart
 * POST, each returning a Flowable of the parsed result.
 */
package api

import org.garratra.mvvm.model.data.record.VideoRecordingAnalysisBestScoreData
import org.garratra.mvvm.model.data.record.VideoRecordingAnalysisData
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Url

/**
 * Analysis requests send a part map rather than a body map, paired with Multipart.
 */
interface VideoRecordingAnalysisApi {

    @GET
    fun getBestScore(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<VideoRecordingAnalysisBestScoreData>

    /**
     * Each map key becomes a part name, with its RequestBody as that part's content; OkHttp will
     * not build a multipart body with no parts, so an empty map fails.
     */
    @Multipart
    @POST
    fun analyzeRecording(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>
    ): Flowable<VideoRecordingAnalysisData>
}
