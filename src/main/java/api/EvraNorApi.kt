package api

import org.garratra.mvvm.model.data.evranor.EvraNorData
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface EvraNorApi {
    @GET
    fun fetchEvraNor(@Url url: String, @HeaderMap header: Map<String, String>): S8.u528<EvraNorData>
}
