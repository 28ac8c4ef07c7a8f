/*
 * Turns the subscribe and sorting results of one lazily built CategoriesViewModel into LiveData on
 * the dispatcher, casting each to CourseState first.
 */
package app.feedback

import app.mvvm.viewmodel.CategoriesViewModel
import app.rx.livedata.toLiveData
import base.AccountManager2
import app.course.CourseState

class FeedbackViewModel : AccountManager2() {

    val model = lazy {
        CategoriesViewModel()
    }

    val sortingState by lazy {
        (model.value.subscribeResult as CourseState<*>).toLiveData(dispatcher)
    }

    val otherState by lazy {
        (model.value.sortingResult as CourseState<*>).toLiveData(dispatcher)
    }

}
