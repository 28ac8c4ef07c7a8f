package disguise

import app.mvvm.viewmodel.UserViewModel
import app.rx.livedata.toLiveData
import base.AccountManager2

/**
 * The tester's "act as another user" dialog's view model: the membership request of the user id
 * typed in, and its state as live data.
 */
class DisguiseViewModel : AccountManager2() {

    val userViewModel = lazy { UserViewModel() }

    val liveDataHolder = lazy { userViewModel.value.membershipResult.toLiveData(scope) }
}
