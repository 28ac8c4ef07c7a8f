/*
 * Exposes the subscribe result of a lazily built CategoriesViewModel as LiveData on the
 * dispatcher, after casting it to CourseState.
 */
package app.feedback

import app.mvvm.viewmodel.CategoriesViewModel
import app.rx.livedata.toLiveData
import base.AccountManager2
import app.course.CourseState

class CaptionViewModel : AccountManager2() {

    private val model = lazy {
        CategoriesViewModel()
    }

    val subscribeState = lazy {
        (model.value.subscribeResult as CourseState<*>).toLiveData(dispatcher)
    }
}
