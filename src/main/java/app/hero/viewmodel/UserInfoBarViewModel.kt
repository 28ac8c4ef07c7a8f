package app.hero.viewmodel

import androidx.lifecycle.LiveData
import app.challenge4.ChallengeViewModel
import app.course.CourseState
import app.network.module.RequestHelper
import app.result.Result
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import app.rx.livedata.toLiveData
import base.AccountManager2
import org.garratra.mvvm.model.data.hero.challenge.ChallengeNotifyData
import org.garratra.mvvm.model.data.hero.user.UserExperienceData

/**
 * The course tab's user bar: the user's experience and level, the challenge notices' red dot, and
 * the challenge requests that the bar's challenge entry restarts.
 */
class UserInfoBarViewModel : AccountManager2() {

    class HeroState {
        val heroInfoState = RequestHelper<UserExperienceData>()
    }

    class ChallengeState {
        val notifyState = RequestHelper<ChallengeNotifyData>()
    }

    val heroState = HeroState()
    val challengeState = ChallengeState()

    val experienceLiveData = lazy { stateOf(heroState.heroInfoState) }
    val challengeNotifyLiveData = lazy { stateOf(challengeState.notifyState) }
    val challengeLiveData = lazy { ChallengeViewModel() }

    /** The results of a request as live data: loading when it starts, then its data or its error. */
    private fun <T> stateOf(request: RequestHelper<T>): LiveData<Result<T>> {
        val state = CourseState<T>()
        request.onCancel = { state.postLoading() }
        request.onSuccess = { state.postValue(it!!) }
        request.onError = { code, message -> state.postError(code, message) }
        return state.toLiveData(scope)
    }
}
