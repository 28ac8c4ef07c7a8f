package app.viewmodel2

import app.profile4.HeroViewModel
import app.rx.livedata.toLiveData
import base.AccountManager2

class ExamViewModel : AccountManager2(){

    val serviceHolder = lazy { HeroViewModel() }

    /**
     * The first read creates HeroViewModel and exposes scoreState as LiveData bound to owner.
     */
    val scoreState = lazy { serviceHolder.value.scoreState.toLiveData(owner) }

    init {
        lazy { serviceHolder.value.membershipDataState.toLiveData(owner) }
    }

}
