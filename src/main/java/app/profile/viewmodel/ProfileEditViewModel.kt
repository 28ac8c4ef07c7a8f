/*
 * Exposes profile data as LiveData built on first read. profileState and avatarState share one
 * lazily created UserDataViewModel, settingState creates a UserViewModel, and each stream is
 * converted on the inherited scheduler. userProfile starts null.
 */
package app.profile.viewmodel

import app.mvvm.viewmodel.UserViewModel
import app.profile4.UserDataViewModel
import app.rx.livedata.toLiveData
import com.midalia.core.mvvm.model.data.setting.CoreAuthUserProfileData
import base.AccountManager2

class ProfileEditViewModel : AccountManager2() {

    var userProfile: CoreAuthUserProfileData? = null
    val profileRepo: Lazy<UserDataViewModel> = lazy { UserDataViewModel() }
    val profileState =
        lazy { profileRepo.value.coreAuthState.toLiveData(scheduler) }
    val avatarState =
        lazy { profileRepo.value.secondaryState.toLiveData(scheduler) }
    val settingRepo: Lazy<UserViewModel> = lazy { UserViewModel() }
    val settingState =
        lazy { settingRepo.value.profileRefreshResult.toLiveData(scheduler) }

}
