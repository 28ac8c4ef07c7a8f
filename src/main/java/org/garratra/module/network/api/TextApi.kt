/*
 * Declares Retrofit calls for text lists, saved state, search, sentence examples and an upload
 * pool. Reads are GETs except search, which POSTs a params map, and the save, remove and upload
 * calls return only the raw Response.
 */
package org.garratra.module.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

import io.reactivex.Observable

import org.garratra.mvvm.model.data.text.TextListData
import org.garratra.mvvm.model.data.text.TextSaveData
import org.garratra.mvvm.model.data.text.TextSearchData
import org.garratra.mvvm.model.data.text.TextSentenceExampleData

@JvmSuppressWildcards
interface TextApi {
    @GET
    fun getTextList(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Observable<TextListData>

    @GET
    fun getTextSaveState(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Observable<TextSaveData>

    /**
     * Search sends its params map as a POST body and converts the reply to TextSearchData.
     */
    @POST
    fun getTextSearch(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: Map<String, Any>
    ): Observable<TextSearchData>

    @GET
    fun getTextSentenceExample(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Observable<TextSentenceExampleData>

    @POST
    fun saveTextSaveState(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: Map<String, Any>
    ): Observable<Response<Void>>

    @HTTP(method = "DELETE", hasBody = true)
    fun removeTextSaveState(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: Map<String, Any>
    ): Observable<Response<Void>>

    /**
     * Although it is named get, this returns only Response<Void>, so nothing is converted from the
     * reply.
     */
    @POST
    fun getTextUploadPool(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: Map<String, Any>
    ): Observable<Response<Void>>
}
