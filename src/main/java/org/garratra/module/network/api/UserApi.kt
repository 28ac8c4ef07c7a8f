/*
 * Declares Retrofit calls for user endpoints using GET, POST, PATCH and one multipart POST. No
 * method fixes a path, so the caller supplies the address in endPoint and every header in a map on
 * each call. The returned Observables are cold: a request is sent only on subscription, and again
 * for each new subscriber.
 */
package org.garratra.module.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Url
import io.reactivex.Observable
import okhttp3.RequestBody
import org.garratra.mvvm.model.data.auth.AuthData
import org.garratra.mvvm.model.data.setting.UserInfoData
import org.garratra.mvvm.model.data.subscription.UserPlanData
import org.garratra.mvvm.model.data.token.ProBonusTokenStatusData
import org.garratra.mvvm.model.data.user.EditUserProfileData
import org.garratra.mvvm.model.data.user.UserProfileData
import org.garratra.mvvm.model.data.user.UserRoleData

/**
 * Stops Kotlin from writing wildcard types such as Map<String, ? extends Object> into the Java
 * signatures. Retrofit rejects wildcard parameter types when it parses a method, so without this
 * annotation these calls would fail.
 */
@JvmSuppressWildcards
interface UserApi {

    /**
     * The body map is serialized by whatever converter the Retrofit instance was built with.
     * Because the return type is a data class, a non-2xx reply reaches the subscriber as an
     * HttpException in onError rather than as a value.
     */
    @POST
    fun registerWithEmailPassword(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>,
            @Body fields: Map<String, Any>): Observable<AuthData>

    /**
     * Response<Void> discards the body. Under the RxJava adapter, a non-2xx status still arrives
     * through onNext, so the subscriber must check isSuccessful itself; only I/O failures reach
     * onError.
     */
    @POST
    fun addToken(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>,
            @Body fields: Map<String, Any>): Observable<Response<Void>>

    @GET
    fun getUserInfo(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>): Observable<UserInfoData>

    @GET
    fun getUserRole(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>): Observable<UserRoleData>

    @GET
    fun getUserProfile(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>): Observable<UserProfileData>

    /**
     * Sent as multipart; each map entry becomes one part, built from its RequestBody.
     */
    @Multipart
    @POST
    fun editProfile(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>,
            @PartMap fields: Map<String, RequestBody>): Observable<EditUserProfileData>

    @GET
    fun getUserPlan(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>): Observable<UserPlanData>

    @POST
    fun report(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>,
            @Body fields: Map<String, Any>): Observable<Response<Void>>

    @PATCH
    fun setUserSetting(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>,
            @Body fields: Map<String, Any>): Observable<Response<Void>>

    @PATCH
    fun setContentLanguage(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>,
            @Body fields: Map<String, Any>): Observable<Response<Void>>

    @GET
    fun getProBonusTokenStatus(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>): Observable<ProBonusTokenStatusData>

    @PATCH
    fun bindUserOneSignalId(
            @Url endPoint: String,
            @HeaderMap headers: Map<String, String>,
            @Body fields: Map<String, Any>): Observable<Response<Void>>

}
