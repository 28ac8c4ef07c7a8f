/*
 * Takes the response of a token request and uses its token to fetch the membership and the user
 * profile side by side. MembershipMerger then merges them: it saves the profile and passes the
 * membership on.
 */
package app.membership

import app.base.ApiRequest
import app.base.BaseViewModel
import app.settings.UserInfo
import app.di.AppComponent
import com.midalia.core.mvvm.model.data.auth.CoreAuthData
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.user.MembershipMidaLiaData

class AuthDataMapper(val midaLiaSource: MidaLiaMembershipSource) : Function<CoreAuthData, Flowable<MembershipMidaLiaData>> {
    override fun apply(it: CoreAuthData): Flowable<MembershipMidaLiaData> {

        val accessToken = it.data.accessToken
        return midaLiaSource.run {
            // The token is set on the shared request executor while apply runs, so requests built
            // after this point carry it. A null token throws NullPointerException at the header
            // build below.
            ApiRequest.getRequestExecutor().accessToken = accessToken
            val networkCacheCenter = getNetworkCacheCenter()
            val api2 = ApiRequest.getAppComponent<AppComponent>().userApi2
            val syncUrl = ApiRequest.getConstants<Constant>().settingsUrl
            val api1 = networkCacheCenter.getCachedMembership(api2.getMembershipMidaLia(
                    syncUrl, ApiRequest.getRequestExecutor().createHeaders(accessToken!!).also {
                it["language"] = ApiRequest.getCacheStore<UserInfo>().language
            }), true)
            val apiCritical = BaseViewModel.getApiService().authApi.getUserProfile(
                    BaseViewModel.getConstants().path,
                    createParams(accessToken))
            Flowable.zip(api1, apiCritical, MembershipMerger(this))
        }

    }
}
