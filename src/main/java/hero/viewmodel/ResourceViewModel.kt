/*
 * Lazily builds an ExamPresenterHolder and exposes its dataHolder value as LiveData tied to the
 * inherited scope.
 */
package hero.viewmodel

import base.AccountManager2
import app.exam.di.ExamPresenterHolder
import app.rx.livedata.toLiveData

class ResourceViewModel : AccountManager2() {

    val resourceProvider by lazy { ExamPresenterHolder() }

    val resourceLiveData by lazy {
        resourceProvider.dataHolder.value.toLiveData(scope)
    }
}
