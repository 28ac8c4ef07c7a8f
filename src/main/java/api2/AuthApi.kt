/*
 * Retrofit sign-in and profile calls. Authentication goes by form fields or by map body, both
 * parsed into CoreAuthData. Profile fetch and multipart upload are both parsed into
 * CoreAuthUserProfileData.
 */
package api2

import io.reactivex.Flowable
import okhttp3.RequestBody
import com.midalia.core.mvvm.model.data.auth.CoreAuthData
import com.midalia.core.mvvm.model.data.setting.CoreAuthUserProfileData
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Url

@JvmSuppressWildcards
interface AuthApi {
    /**
     * Fields are sent URL-encoded as key=value pairs. The header parameter is declared as HashMap,
     * so a caller holding another Map type must convert it first.
     */
    @FormUrlEncoded
    @POST
    fun authenticateForm(
        @Url url: String,
        @HeaderMap header: HashMap<String, String>,
        @FieldMap params: Map<String, String>,
    ): Flowable<CoreAuthData>

    @POST
    fun authenticate(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body params: Map<String, Any?>,
    ): Flowable<CoreAuthData>

    @GET
    fun getUserProfile(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
    ): Flowable<CoreAuthUserProfileData>

    /**
     * Each map key names one multipart part, and its RequestBody supplies that part's content.
     */
    @Multipart
    @POST
    fun uploadProfile(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @PartMap params: Map<String, RequestBody>,
    ): Flowable<CoreAuthUserProfileData>
}
