package viewmodel

import app.base.ApiRequest
import app.base.BaseViewModel
import app.course.CourseState
import app.network.module.RequestHelper
import app.rx.livedata.postError
import app.rx.livedata.postValue
import app.settings.UserInfo
import com.midalia.core.mvvm.model.data.setting.CoreAuthUserProfileData
import org.garratra.mvvm.model.data.app.RemoteAnnouncementData
import org.garratra.mvvm.model.data.diary.CumulativeLearningDaysRecordData
import org.garratra.mvvm.model.data.payment.LatestSubscriptionData
import org.garratra.mvvm.model.data.setting.LearningTime
import org.garratra.mvvm.model.data.user.MembershipSubscriptionData

/** One of the main screen's requests, for the signed-in account. */
class MainRequest<T> : RequestHelper<T>() {
    fun userHelper(): UserInfo = ApiRequest.getUserInfo()
}

/**
 * The main screen's view model: the account's requests it refreshes on start, resume and sign-in
 * (the callbacks in MainCallbacks start them), their results as event streams, and launch events.
 */
class MainViewModel : BaseViewModel() {

    val messageEvent = lazy { CourseState<RemoteAnnouncementData>() }
    val loadingEvent = lazy { CourseState<Boolean>() }
    val errorEvent = lazy { CourseState<String>() }
    val logoutEvent = lazy { CourseState<Boolean>() }
    val profileEvent = lazy { CourseState<CoreAuthUserProfileData>() }
    val badgeEvent = lazy { CourseState<CumulativeLearningDaysRecordData>() }
    val noticeEvent = lazy { CourseState<LearningTime>() }
    val subscriptionEvent = lazy { CourseState<LatestSubscriptionData>() }
    val updateEvent = lazy { CourseState<MembershipSubscriptionData>() }

    /** A request whose answer goes to event and whose failure to errorEvent. */
    private fun <T> request(event: Lazy<CourseState<T>>) = lazy {
        MainRequest<T>().apply {
            onSuccess = { event.value.postValue(it) }
            onError = { code, message -> errorEvent.value.postError(code, message) }
        }
    }

    inner class UserRepository {
        val subscriptionCheckUseCase = request(subscriptionEvent)
        val userProfileUseCase = request(profileEvent)
        val userSettingUseCase = request(noticeEvent)
    }

    inner class LearningRepository {
        val recordUseCase = request(badgeEvent)
    }

    inner class MembershipRepository {
        val membershipUseCase = request(updateEvent)

        /** The membership is asked again rather than taken from an earlier answer. */
        fun clearCache() {
            membershipUseCase.value.cancel()
        }
    }

    inner class NoticeRepository {
        val messageUseCase = request(messageEvent)
    }

    private val users = lazy { UserRepository() }
    private val memberships = lazy { MembershipRepository() }
    val learningRepository = lazy { LearningRepository() }
    val noticeRepository = lazy { NoticeRepository() }

    fun userRepository(): UserRepository = users.value
    fun membershipRepository(): MembershipRepository = memberships.value

    /** A launch of the app, by its tracking key (user, launch count, event). */
    fun logLaunchEvent(key: String) {
        getAnalytics().logEvent("page_main", "launch", key, null, null, null, null)
    }
}
