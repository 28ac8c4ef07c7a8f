package app.viewmodel2

import app.profile4.HeroViewModel
import app.rx.livedata.toLiveData
import base.AccountManager2

class ExamViewModel : AccountManager2(){

    val serviceHolder = lazy { HeroViewModel() }

    /** The hero view model, as the survey dialog sends its answer through it. */
    val repository: HeroViewModel get() = serviceHolder.value

    /**
     * The first read creates HeroViewModel and exposes scoreState as LiveData bound to owner.
     */
    val scoreState = lazy { serviceHolder.value.scoreState.toLiveData(owner) }
    /** The survey answer's state, as the survey dialog observes it. */
    val resultState by lazy { serviceHolder.value.sendNetElvaToLiveData.toLiveData(owner) }

    init {
        lazy { serviceHolder.value.membershipDataState.toLiveData(owner) }
    }

}
