/*
 * Exposes six state values from a lazily built SessionViewModel as LiveData bound to the inherited
 * scope, plus two Int LiveData for the screen to write.
 */
package hero.viewmodel

import androidx.lifecycle.MutableLiveData
import base.AccountManager2
import app.rx.livedata.toLiveData
import app.quiz.session.SessionViewModel

class ExerciseViewModel : AccountManager2() {

    // Repository — lazy init
    val exerciseStateHolder by lazy { SessionViewModel() }

    // Source LiveData — lazy init at VM level
    val firstSource by lazy { exerciseStateHolder.firstState.value.toLiveData(scope) }
    /**
     * Reading any source first builds exerciseStateHolder, then converts that state's value; each
     * source is created at most once per instance.
     */
    val secondSource by lazy { exerciseStateHolder.secondState.value.toLiveData(scope) }
    val thirdSource by lazy { exerciseStateHolder.thirdState.value.toLiveData(scope) }
    val fourthSource by lazy { exerciseStateHolder.fourthState.value.toLiveData(scope) }
    val fifthSource by lazy { exerciseStateHolder.fifthState.value.toLiveData(scope) }
    val sixthSource by lazy { exerciseStateHolder.sixthState.value.toLiveData(scope) }

    // Exposed LiveData — MutableLiveData
    val firstLiveData = MutableLiveData<Int>()
    /**
     * Both start with no value until something sets them.
     */
    val secondLiveData = MutableLiveData<Int>()

}
