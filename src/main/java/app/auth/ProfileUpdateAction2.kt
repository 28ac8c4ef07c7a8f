/*
 * Does the same as ProfileUpdateAction: it stores the fetched profile's data through the form's
 * saveUserProfile.
 */
package app.auth

import com.midalia.core.mvvm.model.data.setting.CoreAuthUserProfileData
import kotlin.Unit

class ProfileUpdateAction2(@JvmField val form: SignUpForm) : Function1<CoreAuthUserProfileData, Unit> {

	override fun invoke(profile: CoreAuthUserProfileData) {
		form.saveUserProfile(profile.data)
	}
}
