package hero.viewmodel

import androidx.lifecycle.MutableLiveData
import base.AccountManager2
import app.rx.livedata.toLiveData
import app.course.viewmodel.CourseViewModels

class ListViewModel : AccountManager2() {

    // Repository — lazy init
    val listStateHolder by lazy { CourseViewModels() }

    // Source LiveData — lazy init at VM level
    val firstSource by lazy { listStateHolder.sendAnswerModel.value.toLiveData(scope) }
    /**
     * The first read of either source creates listStateHolder and binds the LiveData to scope.
     */
    val secondSource by lazy { listStateHolder.questionModel.value.toLiveData(scope) }

    // Exposed LiveData — MutableLiveData
    val firstLiveData = MutableLiveData<Int>()
    /**
     * Both start with no value until posted.
     */
    val secondLiveData = MutableLiveData<Int>()

}
