package app.viewmodel2

import app.exam.di.CourseCardsViewModel
import app.rx.livedata.toLiveData
import base.AccountManager2

class HeroCourseViewModel : AccountManager2(){

    /**
     * Created on first access, and both LiveData properties share this one instance.
     */
    val services = lazy { CourseCardsViewModel() }

    val cardsList = lazy { services.value.cardsState.toLiveData(owner) }
    val secondaryList = lazy { services.value.listState.toLiveData(owner) }

    /** The requests and the cards' state, as the course search dialog names them. */
    val serviceHolder get() = services.value
    val state get() = cardsList.value
    val courseState get() = state
}
