/*
 * Streams a GET response without buffering it; the caller must read and close the ResponseBody,
 * and no headers are added.
 */
package org.garratra.module.network.api

import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

import io.reactivex.Observable

import okhttp3.ResponseBody

interface FileApi {
    @GET
    @Streaming
    fun getFile(@Url url: String): Observable<ResponseBody>
}
