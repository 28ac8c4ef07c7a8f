package app.lazy

import app.cpl.CplViewModels
import app.rx.livedata.toLiveData
import base.AccountManager2

class LazyDataViewModel : AccountManager2() {
    /**
     * CplViewModels is built only when one of the two LiveData values is first read.
     */
    private val factoryLazy by lazy { CplViewModels() }
    val primaryLazy by lazy { factoryLazy.cplState.value.toLiveData(context) }
    val secondaryLazy by lazy { factoryLazy.subscriptionState.value.toLiveData(context) }
}
