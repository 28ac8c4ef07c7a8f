/*
 * Declares Retrofit calls that read categories and their sorting and write the sorting back with
 * PUT, each taking its URL and headers from the caller.
 */
package org.garratra.module.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Url

import io.reactivex.Observable

import org.garratra.mvvm.model.data.category.CategoriesData
import org.garratra.mvvm.model.data.category.CategoriesSortingData

interface CategoryApi {
    @GET
    fun getCategories(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Observable<CategoriesData>

    @GET
    fun getSortingData(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Observable<CategoriesSortingData>

    /**
     * The whole CategoriesSortingData object is sent as the body, and the reply is converted back
     * to the same type.
     */
    @PUT
    fun setSortingData(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: CategoriesSortingData
    ): Observable<CategoriesSortingData>
}
