package app.hero.viewmodel

import app.challenge4.ChallengeViewModel
import app.network.module.RequestHelper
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
}
