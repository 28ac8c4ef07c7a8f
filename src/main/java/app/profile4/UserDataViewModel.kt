/*
 * Groups nine user-data flows, and each pairs one CourseState with one request object. A request's
 * cancel, success and error callbacks post loading, the result, or the code and message into that
 * state. Every state and request is created on first use, and coreAuthRequest alone is held as a
 * Lazy wrapper rather than delegated. Request and state names are not paired by meaning, so trace
 * the callback wiring to find which state a request writes.
 */
package app.profile4

import app.course.CourseState
import app.network.module.NetworkModule2
import app.profile.EmptyDataHolder
import app.profile.MembershipHeroTypeToken
import app.profile.ReferralCampaignMessagesCallback
import app.profile.UserInvoicesTypeToken
import app.profile.VerifyOldPasswordHolder
import app.profile3.ProfileRepository
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import app.user.AuthUserProfileStore
import org.garratra.mvvm.model.data.hero.user.ReferralCampaignMessagesData
import org.garratra.mvvm.model.data.hero.user.ReferralData
import org.garratra.mvvm.model.data.hero.user.ReferralRewardData
import org.garratra.mvvm.model.data.hero.user.UserInvoicesData
import com.midalia.core.mvvm.model.data.setting.CoreAuthUserProfileData
import org.garratra.mvvm.model.data.hero.user.MembershipHeroData
import org.garratra.mvvm.model.data.hero.user.VerifyOldPasswordData

/**
 * 使用者資料相關請求與狀態的 ViewModel。
 */
class UserDataViewModel : NetworkModule2() {
    /**
     * The only state here with a non-null type argument; coreAuthRequest is its sole writer.
     */
    val coreAuthState by lazy { CourseState<CoreAuthUserProfileData>() }
    /**
     * Written by rewardHistoryRequest, whose VerifyOldPasswordHolder delivers
     * VerifyOldPasswordData.
     */
    val secondaryState by lazy { CourseState<VerifyOldPasswordData?>() }
    val talleDorState by lazy { CourseState<CoreAuthUserProfileData?>() }
    /**
     * Written by membershipRequest.
     */
    val progressState by lazy { CourseState<MembershipHeroData?>() }
    /**
     * Written by rewardRequest with referral data.
     */
    val learningState by lazy { CourseState<ReferralData?>() }
    /**
     * Written by gradingRequest with referral reward data.
     */
    val rewardState by lazy { CourseState<ReferralRewardData?>() }
    /**
     * Written by statisticsRequest with invoice data.
     */
    val gradingState by lazy { CourseState<UserInvoicesData?>() }
    /**
     * Typed Any? so it accepts whatever EmptyDataHolder passes to onSuccess via experienceRequest.
     */
    val historyState by lazy { CourseState<Any?>() }
    /**
     * Written by referralCampaignMessagesRequest.
     */
    val reportState by lazy { CourseState<ReferralCampaignMessagesData?>() }

    /**
     * Held as the Lazy wrapper rather than delegated, so callers read coreAuthRequest.value; that
     * first read creates the store and wires it to coreAuthState.
     */
    val coreAuthRequest = lazy {
        AuthUserProfileStore().also {
            it.onCancel = { coreAuthState.postLoading() }
            it.onSuccess = { coreAuthState.postValue(it) }
            it.onError = { code, message -> coreAuthState.postError(code, message) }
        }
    }

    /**
     * Only this request writes talleDorState.
     */
    val profileRequest by lazy {
        ProfileRepository().also {
            it.onCancel = { talleDorState.postLoading() }
            it.onSuccess = { talleDorState.postValue(it) }
            it.onError = { code, message -> talleDorState.postError(code, message) }
        }
    }

    val membershipRequest by lazy {
        MembershipHeroTypeToken().also {
            it.onCancel = { progressState.postLoading() }
            it.onSuccess = { progressState.postValue(it) }
            it.onError = { code, message -> progressState.postError(code, message) }
        }
    }

    val rewardHistoryRequest by lazy {
        VerifyOldPasswordHolder().also {
            it.onCancel = { secondaryState.postLoading() }
            it.onSuccess = { secondaryState.postValue(it) }
            it.onError = { code, message -> secondaryState.postError(code, message) }
        }
    }

    val rewardRequest by lazy {
        // Fully qualified because this callback class is not imported; its results land in
        // learningState.
        app.profile.ReferralDataCallback().also {
            it.onCancel = { learningState.postLoading() }
            it.onSuccess = { learningState.postValue(it) }
            it.onError = { code, message -> learningState.postError(code, message) }
        }
    }

    val gradingRequest by lazy {
        // Writes rewardState, not gradingState; gradingState is fed by statisticsRequest below.
        app.profile.ReferralRewardCallback().also {
            it.onCancel = { rewardState.postLoading() }
            it.onSuccess = { rewardState.postValue(it) }
            it.onError = { code, message -> rewardState.postError(code, message) }
        }
    }

    val statisticsRequest by lazy {
        // Invoice results go to gradingState.
        UserInvoicesTypeToken().also {
            it.onCancel = { gradingState.postLoading() }
            it.onSuccess = { gradingState.postValue(it) }
            it.onError = { code, message -> gradingState.postError(code, message) }
        }
    }

    val experienceRequest by lazy {
        // Results go to historyState, whose Any? type takes the holder's success value unchanged.
        EmptyDataHolder().also {
            it.onCancel = { historyState.postLoading() }
            it.onSuccess = { historyState.postValue(it) }
            it.onError = { code, message -> historyState.postError(code, message) }
        }
    }

    val referralCampaignMessagesRequest by lazy {
        ReferralCampaignMessagesCallback().also {
            it.onCancel = { reportState.postLoading() }
            it.onSuccess = { reportState.postValue(it) }
            it.onError = { code, message -> reportState.postError(code, message) }
        }
    }
}
