/*
 * Wraps results from a lazily created UserViewModel and UserDataViewModel as LiveData on the
 * inherited scheduler. settingsState and settingsEnabledState share the UserViewModel, and
 * settingsEnabledState carries deleteAccountResult. userDataState returns the same Lazy as
 * profileRepo.
 */
package app.profile.viewmodel

import app.mvvm.viewmodel.UserViewModel
import app.profile4.UserDataViewModel
import app.rx.livedata.toLiveData
import base.AccountManager2

class ProfileViewModel : AccountManager2() {

    val settingRepo: Lazy<UserViewModel> = lazy { UserViewModel() }
    val profileRepo: Lazy<UserDataViewModel> = lazy { UserDataViewModel() }
    val settingsState =
        lazy { settingRepo.value.getMembershipOneResult().toLiveData(scheduler) }
    val profileState =
        lazy { profileRepo.value.coreAuthState.toLiveData(scheduler) }
    /** The profile requests' view model, as the account screen reaches its profile request. */
    val userDataState: Lazy<UserDataViewModel> get() = profileRepo
    val settingsEnabledState =
        lazy { settingRepo.value.deleteAccountResult.toLiveData(scheduler) }

}
