/*
 * Lazily builds a UserViewModel and turns its membership result into LiveData bound to the
 * inherited scope.
 */
package app.linelogin

import app.mvvm.viewmodel.UserViewModel
import app.rx.livedata.toLiveData
import base.AccountManager2

class DataHolder : AccountManager2() {

    val clientLazy = lazy { UserViewModel() }

    /**
     * The first read of this value also creates the UserViewModel through clientLazy.
     */
    val membershipLiveData = lazy {
        clientLazy.value.getMembershipOneResult().toLiveData(scope)
    }
}
