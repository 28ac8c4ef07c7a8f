/*
 * Zipped with the membership, this saves the profile's id and details into the UserInfo cache
 * store. It then passes the membership on unchanged and drops the profile from the stream.
 */
package app.membership

import app.base.ApiRequest
import app.settings.UserInfo
import com.midalia.core.mvvm.model.data.setting.CoreAuthUserProfileData
import io.reactivex.functions.BiFunction
import org.garratra.mvvm.model.data.user.MembershipMidaLiaData

class MembershipMerger(val midaLiaSource: MidaLiaMembershipSource): BiFunction<MembershipMidaLiaData, CoreAuthUserProfileData, MembershipMidaLiaData> {

    override fun apply(membershipData: MembershipMidaLiaData, meData: CoreAuthUserProfileData): MembershipMidaLiaData {

        midaLiaSource.apply {
            // The user id is set before the full profile save, and a profile without
            // dictionaryMode is saved with enUS.
            ApiRequest.getCacheStore<UserInfo>().setUserId(meData.data.id)
            ApiRequest.getCacheStore<UserInfo>().saveUserInfo(
                    meData.data.avatarUrl,
                    meData.data.id,
                    meData.data.name,
                    meData.data.language,
                    meData.data.dictionaryMode ?: "enUS",
                    meData.data.email, meData.data.birthday, meData.data.gender,
                    checkCacheData = false,
                    accountType = "none"
            )
        }

        return membershipData
    }

}
