/*
 * A single form-encoded PATCH that updates the profile and decodes the returned profile. Its
 * signature matches UserApi.updateUserProfile, so both send the same request shape for the same
 * URL.
 */
package api

import org.garratra.mvvm.model.data.hero.user.HeroUserProfileData
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.Url
import io.reactivex.Flowable

interface UserProfileApi {
    @FormUrlEncoded
    @PATCH
    fun updateUserProfile(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>
    ): Flowable<HeroUserProfileData>
}
