package app.password

import app.profile4.UserDataViewModel
import app.rx.livedata.toLiveData
import base.AccountManager2

/** The password change: the current password's check and the new password's update, and their states. */
class EditPasswordViewModel : AccountManager2() {
    val repository by lazy { UserDataViewModel() }
    val verifyOldPasswordResult by lazy { repository.secondaryState.toLiveData(scheduler) }
    val updatePasswordResult by lazy { repository.talleDorState.toLiveData(scheduler) }
}
