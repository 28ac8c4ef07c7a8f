/*
 * Carries two independent flows, toeic grading and a profile reload. Each is a request whose
 * cancel, success and error callbacks post loading, the data, or the error into its own
 * CourseState.
 */
package app.profile4

import app.course.CourseState
import app.network.module.NetworkModule2
import app.profile.ToeicGradingSubscriber
import app.profile.UserProfileStore
import org.garratra.mvvm.model.data.hero.user.HeroUserProfileData
import org.garratra.mvvm.model.data.hero.user.ToeicGradingData
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue

class ToeicGradingViewModel : NetworkModule2() {
    val toeicGradingState by lazy { CourseState<ToeicGradingData?>() }
    /**
     * A separate state object from HeroViewModel.feedbackState, so a reload here never updates
     * that one even though both carry HeroUserProfileData.
     */
    val talleDorReloadState by lazy { CourseState<HeroUserProfileData?>() }

    /**
     * This property is the Lazy wrapper itself, not a by-lazy delegate, so callers must read
     * .value to build and get the subscriber; isInitialized() tells whether it exists yet.
     */
    val toeicGradingRequest = lazy {
        ToeicGradingSubscriber().also {
            it.onCancel = { toeicGradingState.postLoading() }
            it.onSuccess = { toeicGradingState.postValue(it) }
            it.onError = { code, message -> toeicGradingState.postError(code, message) }
        }
    }

    /**
     * Lazy like the grading request; its outcomes go only to talleDorReloadState.
     */
    val talleDorReloadRequest = lazy {
        UserProfileStore().also {
            it.onCancel = { talleDorReloadState.postLoading() }
            it.onSuccess = { talleDorReloadState.postValue(it) }
            it.onError = { code, message -> talleDorReloadState.postError(code, message) }
        }
    }
}
