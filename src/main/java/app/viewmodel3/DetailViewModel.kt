/*
 * A view model on AccountManager2 that holds a StateModel, created only on first read.
 */
package app.viewmodel3

import androidx.lifecycle.MutableLiveData
import app.rx.livedata.toLiveData
import base.AccountManager2
import state.StateModel

class DetailViewModel : AccountManager2() {

    private val stateModel = lazy { StateModel() }

    init {
        // Both objects are created but not kept
        lazy { stateModel.value.state.value.toLiveData(key) }
        MutableLiveData(false)
    }
}
