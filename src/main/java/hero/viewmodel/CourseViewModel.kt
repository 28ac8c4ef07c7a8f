package hero.viewmodel

import androidx.lifecycle.MutableLiveData
import base.AccountManager2
import app.hero2.HeroCourseViewModel
import app.rx.livedata.toLiveData

class CourseViewModel : AccountManager2() {

    // Repository — lazy init
    val heroStateHolder by lazy { HeroCourseViewModel() }

    // Source LiveData — lazy init at VM level
    val resultItems by lazy { heroStateHolder.resultState.value.toLiveData(scope) }
    /**
     * The first read of either source also creates heroStateHolder.
     */
    val prerecordItems by lazy { heroStateHolder.answerState.value.toLiveData(scope) }

    // Exposed LiveData — MutableLiveData
    val courseLiveData = MutableLiveData<Int>()
    /**
     * Neither starts with a value, so observers get nothing until one is set.
     */
    val progressLiveData = MutableLiveData<Int>()

}
