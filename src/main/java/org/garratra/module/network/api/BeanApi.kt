/*
 * Declares Retrofit calls that each target a caller-built URL with caller-supplied headers and
 * emit the converted response through an RxJava Observable; six are GETs without a body, and
 * sendAnswer is the only POST.
 */
package org.garratra.module.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

import io.reactivex.Observable

import org.garratra.mvvm.model.data.bean.BeanAnswerData
import org.garratra.mvvm.model.data.bean.BeanEntryIsShowData
import org.garratra.mvvm.model.data.bean.BeanLevelInfoData
import org.garratra.mvvm.model.data.bean.BeanQuestionData
import org.garratra.mvvm.model.data.bean.BeanQuestionsData
import org.garratra.mvvm.model.data.bean.BeanRecordData
import org.garratra.mvvm.model.data.bean.BeanVideoData

/**
 * Without it, Kotlin would expose Map<String, Any> to Java as a map with a wildcard value type,
 * which Retrofit rejects for method parameters.
 */
@JvmSuppressWildcards
interface BeanApi {
    @GET
    fun getBeanVideo(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<BeanVideoData>

    @GET
    fun getBeanLevelInfo(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<BeanLevelInfoData>

    @GET
    fun getBeanQuestions(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<BeanQuestionsData>

    @GET
    fun getBeanQuestion(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<BeanQuestionData>

    /**
     * The params map is turned into the request body by whichever converter the Retrofit instance
     * registers.
     */
    @POST
    fun sendAnswer(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body params: Map<String, Any>
    ): Observable<BeanAnswerData>

    @GET
    fun getBeanEntryShow(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<BeanEntryIsShowData>

    @GET
    fun getBeanRecordList(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<BeanRecordData>
}
