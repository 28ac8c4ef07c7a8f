/*
 * A single Retrofit GET that loads caption info from a caller-built URL with the given headers.
 */
package api

import org.garratra.mvvm.model.data.hero.caption.CaptionInfoData
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url
import io.reactivex.Flowable

interface CaptionInfoApi {
    @GET
    fun fetchCaptionInfo(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<CaptionInfoData>
}
