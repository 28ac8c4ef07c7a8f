/*
 * Lazily creates a ViewStateHolder and exposes its state as LiveData bound to owner; the holder is
 * built only when the LiveData is first read.
 */
package viewmodel

import base.AccountManager2
import app.rx.livedata.toLiveData
import app.state.ViewStateHolder

class FeatureViewModel : AccountManager2() {

    val lazyService = lazy { ViewStateHolder() }
    val lazyLiveData = lazy { lazyService.value.state.toLiveData(owner) }

}
