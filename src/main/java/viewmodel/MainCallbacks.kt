package viewmodel

import app.base.ApiRequest
import app.base.BaseViewModel
import app.reviewevent.ReviewBookEvent
import app.reviewevent.ReviewEventBinder
import com.midalia.core.module.constants.CoreConstant.ApiVersion
import com.midalia.core.mvvm.model.data.setting.CoreAuthUserProfileData
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.app.RemoteAnnouncementData
import org.garratra.mvvm.model.data.diary.CumulativeLearningDaysRecordData
import org.garratra.mvvm.model.data.payment.LatestSubscriptionData
import org.garratra.mvvm.model.data.setting.LearningTime
import org.garratra.mvvm.model.data.user.MembershipSubscriptionData

// The main screen's requests: each callback fetches its request's data, keeps what the app keeps
// of it, and hands the answer (or the failure) to the request.

private val constant: Constant get() = ApiRequest.getConstants<Constant>()
private val api get() = MidaLiaApplication.getAppComponent()

private fun <T> MainRequest<T>.load(source: Flowable<T>, keep: (T) -> Unit = {}): Disposable =
    source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe({ keep(it); notifySuccess(it) }, { handleThrowable(it, false) })

/** The account's latest store subscription. */
class SubscriptionCheckCallback(private val request: MainRequest<LatestSubscriptionData>) : () -> Disposable {
    override fun invoke() = request.load(
        api.paymentApi.fetchLatestSubscription(constant.baseUrl + constant.v74daa4ad7630c398(constant.context), ApiRequest.params(null)))
}

/** The account's profile, saved as the signed-in user's. */
class UserProfileCallback(private val request: MainRequest<CoreAuthUserProfileData>) : () -> Disposable {
    override fun invoke() = request.load(
        BaseViewModel.getApiService().authApi.getUserProfile(constant.baseUrl + constant.path, ApiRequest.params(null))) {
        val user = request.userHelper()
        val profile = it.data
        user.saveProfile(profile.avatarUrl, profile.id, profile.name, profile.language ?: "enUS", profile.dictionaryMode ?: "enUS",
            profile.email, profile.birthday, profile.gender, user.isNewUser, user.loginType)
        // As every profile answer: marked loaded, and the course tab told to load its home.
        user.markProfileLoaded(true)
        ReviewEventBinder.bus.post(ReviewBookEvent())
    }
}

/** The daily learning reminder the account set, kept in the settings. */
class UserSettingCallback(private val request: MainRequest<LearningTime>) : () -> Disposable {
    override fun invoke() = request.load(api.learningTimeApi.getLearningTime(constant.getHistoryUrl(), ApiRequest.params(null))) {
        val settings = base.AccountManager2.getSetting()
        val time = it.data.learningTime.split(":")
        settings.setNotificationTime(time[0].toInt(), time.getOrNull(1)?.toInt() ?: 0)
        settings.setNotificationLearning(it.data.enable)
    }
}

/** The account's count of learning days. */
class RecordCallback(private val request: MainRequest<CumulativeLearningDaysRecordData>) : () -> Disposable {
    override fun invoke() = request.load(
        api.diaryApi.fetchCumulativeLearningDays(constant.apiUrl(ApiVersion.V_2_2) + constant.v45e83f2f4b68bdc5(constant.context), ApiRequest.params(null)))
}

/** The announcements for the app, in the user's language (the url's one slot). */
class MessageCallback(private val request: MainRequest<RemoteAnnouncementData>) : () -> Disposable {
    override fun invoke() = request.load(
        api.announcementApi.fetchRemoteAnnouncements(String.format(constant.apiUrl(ApiVersion.V_2_1) + constant.vd89180ec5a8a432e(constant.context), constant.user.language), ApiRequest.params(null)))
}

/**
 * The account's membership, kept as its premium state; wasPremium and wasTrial are the state
 * before this answer.
 */
class MembershipCallback(
    private val request: MainRequest<MembershipSubscriptionData>, private val wasPremium: Boolean, private val wasTrial: Boolean
) : () -> Disposable {
    override fun invoke() = request.load(
        api.userApi2.getMembershipSubscription(constant.apiUrl(ApiVersion.V_2_1) + constant.vd7d0e2bdb2d2a0b5(constant.context), ApiRequest.params(null))) {
        val user = request.userHelper()
        val membership = it.data
        user.setPremium(membership != null, membership != null && wasPremium && wasTrial)
        user.setMembership(membership?.role, membership?.plan?.name)
    }
}
