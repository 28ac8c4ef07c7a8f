/*
 * Declares one Retrofit POST whose Map<String, Any> body needs @JvmSuppressWildcards, emitting the
 * converted MembershipData for the given URL and headers.
 */
package org.garratra.module.network.api

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

import io.reactivex.Observable

import org.garratra.mvvm.model.data.membership.MembershipData

@JvmSuppressWildcards
interface MemberApi {
    @POST
    fun getMembership(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: Map<String, Any>
    ): Observable<MembershipData>
}
