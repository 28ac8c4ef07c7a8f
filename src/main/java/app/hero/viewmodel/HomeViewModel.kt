package app.hero.viewmodel

import androidx.lifecycle.LiveData
import app.course.CourseState
import app.network.module.RequestHelper
import app.result.Result
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import app.rx.livedata.toLiveData
import base.AccountManager2
import org.garratra.mvvm.model.data.hero.challenge.ChallengeDayData
import org.garratra.mvvm.model.data.hero.challenge.ChallengeNotifyData
import org.garratra.mvvm.model.data.hero.user.GetNetElvaToData
import org.garratra.mvvm.model.data.hero.user.HeroUserProfileData
import org.garratra.mvvm.model.data.hero.user.LevelUpData

/**
 * The course tab's requests and their states: the user's level-up, the satisfaction survey (NPS),
 * the user's hero profile, the challenge day offer and the challenge notices.
 */
class HomeViewModel : AccountManager2() {

    class HeroState {
        val levelUpState = RequestHelper<LevelUpData>()
        val npsState = RequestHelper<GetNetElvaToData>()
        val heroInfoState = RequestHelper<HeroUserProfileData>()
    }

    class ChallengeState {
        val challengeDayState = RequestHelper<ChallengeDayData>()
        val notifyState = RequestHelper<ChallengeNotifyData>()
    }

    val heroState = HeroState()
    val challengeState = ChallengeState()

    val levelUpLiveData: LiveData<Result<LevelUpData>> = stateOf(heroState.levelUpState)
    val npsLiveData: LiveData<Result<GetNetElvaToData>> = stateOf(heroState.npsState)
    val challengeDayLiveData: LiveData<Result<ChallengeDayData>> = stateOf(challengeState.challengeDayState)
}

/** The results of a request as live data (this and UserInfoBarViewModel): loading when it starts, then its data or its error. */
internal fun <T> AccountManager2.stateOf(request: RequestHelper<T>): LiveData<Result<T>> {
    val state = CourseState<T>()
    request.onCancel = { state.postLoading() }
    request.onSuccess = { state.postValue(it!!) }
    request.onError = { code, message -> state.postError(code, message) }
    return state.toLiveData(scope)
}
