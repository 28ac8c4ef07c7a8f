package api

import com.midalia.core.mvvm.model.data.auth.CoreAuthData
import org.garratra.mvvm.model.data.user.DeleteUserAccountData
import org.garratra.mvvm.model.data.user.MembershipSubscriptionData
import org.garratra.mvvm.model.data.user.MembershipMidaLiaData
import org.garratra.mvvm.model.data.user.UserPermissionVerifyData

interface UserApi2 {

    /**
     * The update's Void payload can only be null, so success comes from the response wrapper.
     */
    @Yh.u780
    fun updateUser(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>,
        @Yh.u37f body: Map<String, Any?>
    ): S8.u528<Vh.u787<Void>>

    @Yh.u52c
    fun getMembershipMidaLia(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>
    ): S8.u528<MembershipMidaLiaData>

    /**
     * Account deletion sends a part map, not a body map, paired with Yh.u58f like the other
     * uploads.
     */
    @Yh.u58f
    @Yh.u780
    fun deleteUserAccount(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>,
        @Yh.u783 partMap: Map<String, @JvmSuppressWildcards U7.u528>
    ): S8.u528<DeleteUserAccountData>

    @Yh.u52c
    fun getMembershipSubscription(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>
    ): S8.u528<MembershipSubscriptionData>

    @Yh.u780
    fun verifyUserPermission(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>,
        @Yh.u37f body: Map<String, Any?>
    ): S8.u528<UserPermissionVerifyData>

    @Yh.u52c
    fun getCoreAuth(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>
    ): S8.u528<CoreAuthData>
}
