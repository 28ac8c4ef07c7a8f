/*
 * Lazily builds a HintViewModel and turns its hintStore into LiveData tied to owner; both stay
 * private and are not built until read.
 */
package viewmodel

import base.AccountManager2
import app.announcement.HintViewModel
import app.rx.livedata.toLiveData

class ScreenViewModel : AccountManager2() {

    private val lazyRepository = lazy { HintViewModel() }
    private val lazyState = lazy { lazyRepository.value.hintStore.toLiveData(owner) }

}
