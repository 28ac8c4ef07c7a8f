/*
 * Retrofit calls for the user account. POSTs with map bodies update the user and verify a
 * permission, and GETs read membership, subscription and core auth data. Account deletion goes out
 * as a multipart request. Every call takes its full URL and headers from the caller and returns a
 * Flowable.
 */
package api

import com.midalia.core.mvvm.model.data.auth.CoreAuthData
import org.garratra.mvvm.model.data.user.DeleteUserAccountData
import org.garratra.mvvm.model.data.user.MembershipSubscriptionData
import org.garratra.mvvm.model.data.user.MembershipMidaLiaData
import org.garratra.mvvm.model.data.user.UserPermissionVerifyData
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Url

interface UserApi2 {

    /**
     * Returns Response<Void>, so a non-2xx status arrives as an item to inspect rather than as a
     * stream error.
     */
    @POST
    fun updateUser(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Flowable<Response<Void>>

    @GET
    fun getMembershipMidaLia(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<MembershipMidaLiaData>

    /**
     * Account deletion sends a part map, not a body map, paired with Multipart like the other
     * uploads.
     */
    @Multipart
    @POST
    fun deleteUserAccount(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>
    ): Flowable<DeleteUserAccountData>

    @GET
    fun getMembershipSubscription(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<MembershipSubscriptionData>

    @POST
    fun verifyUserPermission(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Flowable<UserPermissionVerifyData>

    /**
     * Parses into CoreAuthData from the com.midalia.core package, unlike the other results here.
     */
    @GET
    fun getCoreAuth(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<CoreAuthData>
}
