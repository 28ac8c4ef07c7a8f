package api

import org.garratra.mvvm.model.data.category.CategoriesData
import org.garratra.mvvm.model.data.category.CategoriesSortingData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Url

interface CategoryApi {
    @GET
    fun fetchCategoriesSorting(@Url url: String, @HeaderMap header: Map<String, String>): S8.u528<CategoriesSortingData>

    /**
     * Request and response share CategoriesSortingData, so a fetched sorting can be reordered and
     * sent back as-is.
     */
    @PUT
    fun updateCategoriesSorting(@Url url: String, @HeaderMap header: Map<String, String>, @Body sortingData: CategoriesSortingData): S8.u528<CategoriesSortingData>


    @GET
    fun fetchCategories(@Url url: String, @HeaderMap header: Map<String, String>): S8.u528<CategoriesData>
}
