package hero.viewmodel

import androidx.lifecycle.MutableLiveData
import base.AccountManager2
import livedata.asLiveData
import app.quiz.session.SessionViewModel

/**
 * All six sources share one SessionViewModel, which is created on the first read of any of them.
 */
class ExerciseViewModel : AccountManager2() {

    // Repository — lazy init
    val exerciseStateHolder by lazy { SessionViewModel() }

    // Source LiveData — lazy init at VM level
    val firstSource by lazy { exerciseStateHolder.firstState.asLiveData(scope) }
    val secondSource by lazy { exerciseStateHolder.secondState.asLiveData(scope) }
    val thirdSource by lazy { exerciseStateHolder.thirdState.asLiveData(scope) }
    val fourthSource by lazy { exerciseStateHolder.fourthState.asLiveData(scope) }
    val fifthSource by lazy { exerciseStateHolder.fifthState.asLiveData(scope) }
    val sixthSource by lazy { exerciseStateHolder.sixthState.asLiveData(scope) }

    // Exposed LiveData — MutableLiveData
    val firstLiveData = MutableLiveData<Int>()
    /**
     * Both start with no value and are not filled from the sources here.
     */
    val secondLiveData = MutableLiveData<Int>()

}
