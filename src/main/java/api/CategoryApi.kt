/*
 * Retrofit endpoints for categories and their sort order. The sort order is read by GET and
 * replaced by PUT.
 */
package api

import org.garratra.mvvm.model.data.category.CategoriesData
import org.garratra.mvvm.model.data.category.CategoriesSortingData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Url
import io.reactivex.Flowable

interface CategoryApi {
    @GET
    fun fetchCategoriesSorting(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<CategoriesSortingData>

    /**
     * Sends the whole CategoriesSortingData as the body, serialized by the converter, and decodes
     * the copy the server returns.
     */
    @PUT
    fun updateCategoriesSorting(@Url url: String, @HeaderMap header: Map<String, String>, @Body sortingData: CategoriesSortingData): Flowable<CategoriesSortingData>


    @GET
    fun fetchCategories(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<CategoriesData>
}
