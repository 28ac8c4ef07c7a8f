/*
 * Routes values from result and error callbacks to many different objects through a single
 * Function1 type. Each instance fixes a caseIndex and a target. invoke casts the incoming value
 * and the target to the types that case expects, then calls the matching method. Most branches
 * forward data to an on… callback, or pass a Throwable to handleThrowable with false as the second
 * argument. invoke returns Unit except in the method-filter case and the Function0 case, which
 * return their own results.
 */
package app.reflection

import app.profile.VerifyOldPasswordHolder
import app.profile.LearningStatisticsHolder
import app.profile.ReferralRewardCallback
import app.text.item.TextDefinitionHolder
import app.ui2.ContextUtils
import app.base.ApiRequest
import app.payment.PurchaseState
import app.observers.VoidResultObserver
import app.startup.CampaignAnnouncementLiveData
import retrofit2.Response
import app.review2.ReviewList
import app.task2.VoidTask
import app.membership.MembershipSource
import app.membership.FeedbackRequest
import app.network.error.ApiError
import app.calendar2.CalendarDataHolder
import app.challenge5.ChallengeNotifyMarkAsReadStore
import app.course.api.CourseEndOutlineRequest
import app.grammar.GrammarCallback
import app.hero3.InformationDialogSource
import app.diary.learningdays.LastAchievementRecordCache
import analytics.AnalyticsEventTracker
import auth.AuthManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import cpl.CplDataList
import data.hobbies.VoidResultSource
import org.garratra.midalia.R
import org.garratra.midalia.databinding.HolderItemTextDefinitionBinding
import org.garratra.mvvm.model.data.app.CampaignAnnouncementData
import org.garratra.mvvm.model.data.diary.LastLearningAchievementRecordData
import org.garratra.mvvm.model.data.grammar.GrammarData
import org.garratra.mvvm.model.data.hero.challenge.ChallengeNotifyMarkAsReadData
import org.garratra.mvvm.model.data.hero.user.LearningStatisticsData
import org.garratra.mvvm.model.data.hero.user.ReferralRewardData
import org.garratra.mvvm.model.data.hero.user.VerifyOldPasswordData
import org.garratra.mvvm.model.data.review.ReviewListData
import com.midalia.core.mvvm.model.data.database.extrainfo.CoreTextExtraInfoEntity
import java.lang.reflect.Method
import java.util.Arrays

// Single callback object; caseIndex selects what is done with the target for each incoming value.
class ResultHandler(val caseIndex: Int, val target: Any): Function1<Any?,Any?> {
    /**
     * If the value or target has the wrong type for the selected case, the cast throws
     * ClassCastException, because no case checks types before casting.
     */
    override fun invoke(value: Any?): Any? {
        when(caseIndex) {
            0->{
                val it = value as Method
                val me = target as Settings2
                // Keeps non-synthetic methods, skipping the generated values()/valueOf(String) of enums
                return (!it.isSynthetic && (!me.type.isEnum || (it.name != "values" || it.parameterTypes.size != 0) && (it.name != "valueOf" || !Arrays.equals(
                            it.parameterTypes, arrayOf<Class<*>>(String::class.java) )))
                )
            }
            1->{
                val it = value as LearningStatisticsData
                (target as LearningStatisticsHolder).onLearningStatistics(it)
            }
            2->{
                val it = value as ReferralRewardData
                (target as ReferralRewardCallback).onReferralReward(it)
            }
            3->{
                val it = value as VerifyOldPasswordData
                (target as VerifyOldPasswordHolder).onVerifyOldPassword(it)
            }
            4->run {
                // value may be null. A null entity, or one whose saved is not true, shows the save
                // message, and only saved == true shows the remove message.
                val it = value as CoreTextExtraInfoEntity?
                val kuBinding = (target as TextDefinitionHolder).binding as HolderItemTextDefinitionBinding
                kuBinding.iconTextOne.text = ContextUtils.getLocalizedResources().getString((if(it?.saved==true) R.string.new_word_msg_remove else R.string.new_word_msg_save))
            }
            5->{
                val it = value as Response
                (target as VoidResultSource).onResult(it)
            }
            6->{
                val it = value as CampaignAnnouncementData
                (target as CampaignAnnouncementLiveData).onCampaignAnnouncement(it)
            }
            7->{
                // The throwable goes to handleThrowable, and then its stack trace is printed as
                // well.
                val it = value as Throwable
                (target as VoidResultObserver).handleThrowable(it, false)
                it.printStackTrace()
            }
            8->{
                val it = value as Throwable
                val me = target as PurchaseState
                // The purchase API error is reported to analytics before the throwable reaches
                // PurchaseState.handleThrowable.
                val kuOther = (ApiRequest.analytics as AnalyticsEventTracker)

                kuOther.reportPurchaseApiError()
                (me).handleThrowable(it, false)
            }
            9->{
                val it = value as ReviewListData
                (target as ReviewList).onReviewList(it)
            }
            10->{
                val it = value as Throwable
                (target as VoidTask).handleThrowable(it, false)
            }
            11->{
                val it = value as Throwable
                (target as MembershipSource).handleThrowable(it, false)
            }
            // value is ignored in this case, and only notifyEmpty is called on the target.
            12->{
                ((target as FeedbackRequest)).notifyEmpty()
            }
            13->{
                val it = value as Throwable
                val owner = target as AuthManager
                it.hashCode()
                run {
                    try {
                        // Any exception thrown while converting or reading the error is caught
                        // below, and a new ApiError built from that exception is reported instead.
                        val error = ApiError.from(it)
                        val code = error.detail.code
                        val message = error.detail.message
                        // Codes 4001 and 4002 clear the token, notify failure, reset isRefreshing
                        // and dispatch tokenMissing. return@run then skips the shared steps below.
                        if (code == 4001 || code == 4002) {
                            FirebaseCrashlytics.getInstance().recordException(RuntimeException(
                                "auth callOnFailed access token not found\nerrorCode:$code\nerrorMessage:$message"))
                            owner.clearToken(true, false)
                            owner.notifyFailure(error)
                            owner.isRefreshing.set(false)
                            owner.tokenMissing.dispatch(error)
                            return@run
                        }
                        // For a 5XX code such as 503, the error is recorded to Crashlytics and
                        // still reaches notifyFailure, while any other code such as 404 only
                        // reaches notifyFailure.
                        if (code in 500..599) {
                            FirebaseCrashlytics.getInstance().recordException(RuntimeException(
                                "auth callOnFailed 5XX\nerrorCode:$code\nerrorMessage:$message"))
                        }
                        owner.notifyFailure(error)
                    } catch (e: Exception) {
                        owner.notifyFailure(ApiError.from(e))
                    }
                    // Both the normal path and the catch path reach this line, so isRefreshing is
                    // cleared wherever the 4001/4002 branch has not already done it.
                    owner.isRefreshing.set(false)
                }
            }
            14->{
                val it = value as Throwable
                (target as CplDataList).handleThrowable(it, false)
            }
            15->{
                val it = value as LastLearningAchievementRecordData
                (target as LastAchievementRecordCache).onLastAchievementRecord(it)
            }
            16 -> {
                val it = value as GrammarData
                (target as GrammarCallback).onGrammar(it)
            }
            17->{
                val it = value as Throwable
                (target as CalendarDataHolder).handleThrowable(it, false)
            }
            18->{
                val it = value as ChallengeNotifyMarkAsReadData
                (target as ChallengeNotifyMarkAsReadStore).onMarkAsRead(it)
            }
            19->{
                val it = value as Throwable
                (target as CourseEndOutlineRequest).handleThrowable(it, false)
            }
            20->{
                // The incoming value is ignored, and the target's own result is returned instead
                // of Unit.
                return (target as Function0<*>).invoke()
            }
            else->{
                // Any caseIndex outside 0 to 20, negative values included, ends here and hands the
                // throwable to InformationDialogSource.
                val it = value as Throwable
                (target as InformationDialogSource).handleThrowable(it, false)
            }
        }
        // Every case except 0 and 20 falls through to this line.
        return Unit
    }
}
