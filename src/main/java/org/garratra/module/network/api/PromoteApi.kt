/*
 * Declares one Retrofit GET that emits PromotionsPortalsData for a caller-built URL, with every
 * header supplied by the caller.
 */
package org.garratra.module.network.api

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

import io.reactivex.Observable

import org.garratra.mvvm.model.data.setting.PromotionsPortalsData

interface PromoteApi {
    @GET
    fun getPromotionsPortals(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Observable<PromotionsPortalsData>
}
