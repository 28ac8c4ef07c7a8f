package app.lazy

import app.cpl.CplViewModels
import app.rx.livedata.toLiveData
import base.AccountManager2

class LazyDataViewModel : AccountManager2() {
    /**
     * CplViewModels is built on first use: a LiveData below or the lead-form screen's requests.
     */
    val cplViewModels by lazy { CplViewModels() }
    val primaryLazy by lazy { cplViewModels.cplState.value.toLiveData(context) }
    val secondaryLazy by lazy { cplViewModels.subscriptionState.value.toLiveData(context) }
}
