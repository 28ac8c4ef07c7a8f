package api

import org.garratra.mvvm.model.data.setting.PromotionsPortalsData
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface PromotionApi {

    @GET
    fun fetchPromotionsPortals(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): S8.u528<PromotionsPortalsData>
}
