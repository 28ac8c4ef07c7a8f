/*
 * A single Retrofit GET that loads the promotion portals from a caller-built URL with the given
 * headers, decoded into PromotionsPortalsData.
 */
package api

import org.garratra.mvvm.model.data.setting.PromotionsPortalsData
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url
import io.reactivex.Flowable

interface PromotionApi {

    @GET
    fun fetchPromotionsPortals(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<PromotionsPortalsData>
}
