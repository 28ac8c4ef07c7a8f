/*
 * Retrofit service for words. One GET returns a word list, and the POST and DELETE calls send a
 * map body to fetch a word, read its save state, save it or remove it. Each call takes its full
 * URL and headers from the caller and returns an RxJava Observable.
 */
package org.garratra.module.network.api

import io.reactivex.Observable
import org.garratra.mvvm.model.data.word.Word
import org.garratra.mvvm.model.data.word.WordList
import org.garratra.mvvm.model.data.word.WordSaveState
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Makes Map<String, Any> parameters appear without Java wildcards in the generated signatures, so
 * Retrofit sees plain body types.
 */
@JvmSuppressWildcards
interface WordApi {

    @GET
    fun getWords(@Url url: String,
                 @HeaderMap headers: Map<String, String>): Observable<WordList>

    @POST
    fun getWordSaveState(@Url url: String,
                         @HeaderMap headers: Map<String, String>,
                         @Body body: Map<String, Any>): Observable<WordSaveState>

    @POST
    fun getWord(@Url url: String,
                @HeaderMap headers: Map<String, String>,
                @Body body: Map<String, Any>): Observable<Word>

    /**
     * Retrofit's plain DELETE annotation cannot carry a body, so the generic HTTP form with
     * hasBody is used.
     */
    @HTTP(method = "DELETE", hasBody = true)
    fun removeWordSaveState(@Url url: String,
                            @HeaderMap headers: Map<String, String>,
                            @Body body: Map<String, Any>): Observable<Response<Void>>

    @POST
    fun saveWordSaveState(@Url url: String,
                          @HeaderMap headers: Map<String, String>,
                          @Body body: Map<String, Any>): Observable<Response<Void>>

}
