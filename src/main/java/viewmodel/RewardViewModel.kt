package viewmodel

import app.course.CourseState
import app.profile.LevelRewardTypeToken
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import app.rx.livedata.toLiveData
import base.AccountManager2
import org.garratra.mvvm.model.data.hero.user.LevelRewardData

/** The level rewards dialog's view model: the reward of each level, as the server lists them. */
class RewardViewModel : AccountManager2() {

    /** The rewards' request and the state its answers go to. */
    class LevelRewardModel {
        val levelRewardState = CourseState<LevelRewardData>()
        val levelRewardRequest = LevelRewardTypeToken().apply {
            onCancel = { levelRewardState.postLoading() }
            onSuccess = { levelRewardState.postValue(it) }
            onError = { code, message -> levelRewardState.postError(code, message) }
        }
    }

    val levelRewardModel by lazy { LevelRewardModel() }

    val levelRewardStateHolder by lazy { levelRewardModel.levelRewardState.toLiveData(scope) }
}
