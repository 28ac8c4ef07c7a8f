package app.viewmodel2

import app.course.viewmodel.CourseViewModels
import app.rx.livedata.toLiveData
import base.AccountManager2

class ContentViewModel : AccountManager2(){

    val serviceHolder = lazy { CourseViewModels() }

    /**
     * The first read of questionState also creates serviceHolder.
     */
    val questionState = lazy { serviceHolder.value.questionModel.value.toLiveData(owner) }

    /** The questions' state, as the tester dialog observes it. */
    val state get() = questionState.value
}
