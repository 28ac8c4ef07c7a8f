/*
 * Saves the profile payload from a successful login onto the login view model.
 */
package app.startup

import com.midalia.core.mvvm.model.data.setting.CoreAuthUserProfileData

class UserProfileConsumer(private val loginViewModel: LoginViewModel) : (CoreAuthUserProfileData) -> Unit {
    override fun invoke(userProfileData: CoreAuthUserProfileData) {
        loginViewModel.saveUserProfile(userProfileData.data)
    }
}
