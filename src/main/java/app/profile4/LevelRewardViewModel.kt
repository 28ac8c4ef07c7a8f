/*
 * Exposes level reward data through levelRewardState, which is fed by a request object that is
 * created and wired only when levelRewardRequest is first read.
 */
package app.profile4

import app.course.CourseState
import app.network.module.NetworkModule2
import app.profile.LevelRewardTypeToken
import app.rx.livedata.postError
import org.garratra.mvvm.model.data.hero.user.LevelRewardData
import app.rx.livedata.postLoading
import app.rx.livedata.postValue

class LevelRewardViewModel : NetworkModule2() {
    val levelRewardState by lazy { CourseState<LevelRewardData?>() }

    /**
     * A cancel is reported as loading, not as an error, so observers cannot tell a cancelled
     * request from one still pending.
     */
    val levelRewardRequest by lazy {
        LevelRewardTypeToken().also {
            it.onCancel = { levelRewardState.postLoading() }
            it.onSuccess = { levelRewardState.postValue(it) }
            it.onError = { code, message -> levelRewardState.postError(code, message) }
        }
    }
}
