package hero.viewmodel

import base.AccountManager2
import app.exam.di.ExamPresenterHolder
import livedata.asLiveData

class ResourceViewModel : AccountManager2() {

    val resourceProvider by lazy { ExamPresenterHolder() }

    /**
     * Lazy, so the LiveData bound to scope is created only on first access.
     */
    val resourceLiveData by lazy {
        resourceProvider.dataHolder.asLiveData(scope)
    }
}
