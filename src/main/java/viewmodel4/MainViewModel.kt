/*
 * Exposes four course streams from one lazily created CourseViewModel as LiveData tied to owner.
 * Each stream is converted on first read, and the first read of any of them also creates the
 * repository.
 */
package viewmodel4

import app.rx.livedata.toLiveData
import base.AccountManager2
import app.exam.di.CourseViewModel

class MainViewModel : AccountManager2() {
    val repository by lazy { CourseViewModel() }

    val outlineState by lazy {
        repository.outlineState.toLiveData(owner)
    }

    val outlineDefinitionState by lazy {
        repository.endOutlineState.toLiveData(owner)
    }

    val listState by lazy {
        repository.listState.toLiveData(owner)
    }

    val cardsState by lazy {
        repository.cardsState.toLiveData(owner)
    }
}
