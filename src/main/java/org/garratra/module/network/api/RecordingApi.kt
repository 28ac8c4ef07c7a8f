/*
 * Declares Retrofit calls that fetch a recording and its best analysis score by GET and upload a
 * recording or its analysis as multipart POSTs, with URLs and headers always supplied by the
 * caller.
 */
package org.garratra.module.network.api

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Url

import io.reactivex.Observable

import okhttp3.RequestBody
import org.garratra.mvvm.model.data.record.VideoRecordingAnalysisBestScoreData
import org.garratra.mvvm.model.data.record.VideoRecordingAnalysisData
import org.garratra.mvvm.model.data.record.VideoRecordingData
import org.garratra.mvvm.model.data.record.VideoRecordingUploadResponseData

/**
 * Needed because the RequestBody map values could otherwise gain a wildcard in the Java
 * signature.
 */
@JvmSuppressWildcards
interface RecordingApi {
    @GET
    fun getVideoRecording(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Observable<VideoRecordingData>

    /**
     * Each PartMap entry becomes one part named by its key, carrying that RequestBody and its
     * content type.
     */
    @POST
    @Multipart
    fun uploadRecording(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @PartMap parts: Map<String, RequestBody>
    ): Observable<VideoRecordingUploadResponseData>

    @GET
    fun getRecordingAnalysisBestScore(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Observable<VideoRecordingAnalysisBestScoreData>

    /**
     * Uses the same multipart shape as uploadRecording but converts the reply to
     * VideoRecordingAnalysisData.
     */
    @POST
    @Multipart
    fun uploadRecordingAnalysis(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @PartMap parts: Map<String, RequestBody>
    ): Observable<VideoRecordingAnalysisData>
}
