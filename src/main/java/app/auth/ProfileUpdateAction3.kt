/*
 * Success action of the Facebook token login; it saves the fetched profile's data on the social
 * login model.
 */
package app.auth

import com.midalia.core.mvvm.model.data.setting.CoreAuthUserProfileData
import kotlin.Unit

class ProfileUpdateAction3(@JvmField val owner: SocialLoginViewModel) : Function1<CoreAuthUserProfileData, Unit> {

	override fun invoke(profile: CoreAuthUserProfileData) {
		owner.saveUserProfile(profile.data)
	}
}
