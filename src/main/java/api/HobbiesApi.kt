/*
 * Retrofit endpoints for hobbies: GETs for the hobby list and for the user's own hobbies, and a
 * POST that updates the user's hobbies.
 */
package api

import org.garratra.mvvm.model.data.hobbies.HobbiesData
import org.garratra.mvvm.model.data.hobbies.UserHobbiesData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url
import io.reactivex.Flowable

interface HobbiesApi {

    @GET
    fun fetchHobbies(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<HobbiesData>

    @GET
    fun fetchUserHobbies(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<UserHobbiesData>

    /**
     * Returns Response<Void>, so only the status matters and the body is discarded.
     */
    @POST
    fun updateUserHobbies(@Url url: String, @HeaderMap header: Map<String, String>, @Body body: Map<String, @JvmSuppressWildcards Any>): Flowable<Response<Void>>
}
