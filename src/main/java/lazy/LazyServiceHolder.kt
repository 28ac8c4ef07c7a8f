/*
 * Creates a UserViewModel only on first access and exposes its membership result as LiveData
 * through dispatcher.
 */
package lazy

import base.AccountManager2
import app.mvvm.viewmodel.UserViewModel
import app.rx.livedata.toLiveData

class LazyServiceHolder : AccountManager2() {

    protected val service by lazy { UserViewModel() }

    protected val response by lazy { service.getMembershipOneResult().toLiveData(dispatcher) }

}
