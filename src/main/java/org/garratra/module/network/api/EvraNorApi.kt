/*
 * Declares one Retrofit GET that sends caller-supplied headers to a caller-built URL and emits the
 * converted EvraNorData.
 */
package org.garratra.module.network.api

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

import io.reactivex.Observable

import org.garratra.mvvm.model.data.evranor.EvraNorData

interface EvraNorApi {
    @GET
    fun getEvraNor(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Observable<EvraNorData>
}
