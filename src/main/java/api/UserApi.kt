/*
 * Retrofit declarations for account and progress data: profile, membership, access, invoices,
 * experience, levels, referrals, learning statistics and time, grading, a password check and a
 * multipart report upload. Reads are GETs decoded into data classes. Writes use three body
 * encodings: a multipart part map, a form-encoded field map and a converter-serialized map. Any
 * change to a call's encoding must match the annotations on that call.
 */
package api

import org.garratra.mvvm.model.data.hero.EmptyData
import org.garratra.mvvm.model.data.hero.user.HeroUserProfileData
import org.garratra.mvvm.model.data.hero.user.LearningStatisticsData
import org.garratra.mvvm.model.data.hero.user.LearningTimeData
import org.garratra.mvvm.model.data.hero.user.LevelRewardData
import org.garratra.mvvm.model.data.hero.user.LevelUpData
import org.garratra.mvvm.model.data.hero.user.MembershipHeroData
import org.garratra.mvvm.model.data.hero.user.ReferralCampaignMessagesData
import org.garratra.mvvm.model.data.hero.user.ReferralData
import org.garratra.mvvm.model.data.hero.user.ReferralRewardData
import org.garratra.mvvm.model.data.hero.user.ReportToZendeskData
import org.garratra.mvvm.model.data.hero.user.ToeicGradingData
import org.garratra.mvvm.model.data.hero.user.UserExperienceData
import org.garratra.mvvm.model.data.hero.user.UserInvoicesData
import org.garratra.mvvm.model.data.hero.user.UsersHeroAccessData
import org.garratra.mvvm.model.data.hero.user.VerifyOldPasswordData
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.PartMap
import retrofit2.http.POST
import retrofit2.http.Url
import io.reactivex.Flowable
import okhttp3.RequestBody

interface UserApi {
    /**
     * Multipart upload: each key names a part, and each RequestBody supplies its content and media
     * type. A null value makes Retrofit throw while building the request, so absent parts must be
     * left out of the map.
     */
    @Multipart
    @POST
    fun reportToZendesk(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody?>
    ): Flowable<ReportToZendeskData>

    @GET
    fun fetchReferralReward(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<ReferralRewardData>

    @GET
    fun fetchLearningStatistics(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<LearningStatisticsData>

    @GET
    fun fetchLevelUp(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<LevelUpData>

    @GET
    fun fetchReferralCampaignMessages(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<ReferralCampaignMessagesData>

    @GET
    fun fetchLevelReward(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<LevelRewardData>

    /**
     * Form-encoded PATCH: Retrofit's string converter turns each value into text, by default with
     * toString(), and URL-encodes the pairs into the body. A null value is rejected.
     */
    @FormUrlEncoded
    @PATCH
    fun updateUserProfile(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>
    ): Flowable<HeroUserProfileData>

    @GET
    fun fetchUsersHeroAccess(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<UsersHeroAccessData>

    /**
     * A POST with no body that decodes the reply into EmptyData, so a non-2xx status fails the
     * Flowable instead of emitting.
     */
    @POST
    fun triggerUserAction(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<EmptyData>

    @GET
    fun fetchUserInvoices(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<UserInvoicesData>

    @GET
    fun fetchReferral(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<ReferralData>

    @GET
    fun fetchToeicGrading(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<ToeicGradingData>

    /**
     * Sent as POST: the map body carries the query, and the learning time comes back decoded.
     */
    @POST
    fun fetchLearningTime(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Flowable<LearningTimeData>

    @GET
    fun fetchUserProfile(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<HeroUserProfileData>

    @GET
    fun fetchMembership(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<MembershipHeroData>

    /**
     * The map is serialized as the request body, and the outcome comes back decoded as
     * VerifyOldPasswordData rather than as a bare status.
     */
    @POST
    fun verifyOldPassword(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Flowable<VerifyOldPasswordData>

    /**
     * Like the other typed reads, it emits one decoded item and then completes.
     */
    @GET
    fun fetchUserExperience(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<UserExperienceData>
}
