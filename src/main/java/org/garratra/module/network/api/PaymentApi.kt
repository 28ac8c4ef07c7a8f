/*
 * Declares Retrofit calls that load the store extra info and the store list by GET and submit a
 * purchase by POST, each with a caller-built URL and headers.
 */
package org.garratra.module.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

import io.reactivex.Observable

import org.garratra.mvvm.model.data.payment.StoreExtraData
import org.garratra.mvvm.model.data.payment.StoreListData

@JvmSuppressWildcards
interface PaymentApi {
    @GET
    fun loadStoreExtra(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Observable<StoreExtraData>

    @GET
    fun loadStoreList(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Observable<StoreListData>

    /**
     * Only the status is kept, so a failed purchase arrives as a non-successful Response rather
     * than as an error.
     */
    @POST
    fun purchase(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: Map<String, Any>
    ): Observable<Response<Void>>
}
