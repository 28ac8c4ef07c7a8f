/*
 * A single Retrofit GET that decodes the reply at a caller-supplied URL into CplData.
 */
package api

import org.garratra.mvvm.model.data.cpl.CplData
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url
import io.reactivex.Flowable

interface CplApi {
    @GET
    fun fetchCpl(@Url url: String, @HeaderMap headers: Map<String, String>): Flowable<CplData>
}
