/*
 * A single Retrofit GET that decodes the reply at a caller-supplied URL into EvraNorData.
 */
package api

import org.garratra.mvvm.model.data.evranor.EvraNorData
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url
import io.reactivex.Flowable

interface EvraNorApi {
    @GET
    fun fetchEvraNor(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<EvraNorData>
}
