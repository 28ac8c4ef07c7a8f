/*
 * Routes a one-argument callback to one of seventeen handlers chosen by the branch number fixed at
 * construction, casting target and the argument to the types that branch expects. Most branches
 * pass a Throwable to the target's onError with false as the second argument, and the rest pass a
 * response, report data or suggestion data to the matching method. Every cast is checked only at
 * runtime, so the branch number and the target given to the constructor must agree, or invoke
 * throws ClassCastException. The return value is Unit on every path, so callers use it only for
 * its side effects.
 */
package app.profile

import app.base.ApiRequest
import app.challenge5.ChallengeNotifyStore
import app.chain.ObservableChain
import app.course.api.CourseSwitchModeRequest
import app.diary.learningdays.LearningRecordsCache
import app.events.EventBus
import app.event.bus.RefreshEvent
import app.membership.PermissionVerifyTask
import app.payment.StoreListView
import app.progress.ProgressRepository
import app.review2.TextIxreLiaAnswerList
import app.startup.LoginViewModel
import app.tasks2.SuggestTextLoader
import app.text.words.CoreTextListRepository
import app.tracking.AnalyticsProvider
import app.util.EventLoggerGuard
import com.midalia.core.mvvm.model.data.pool.CoreMidaLiaAnalyticsEventData
import data.hobbies.UserHobbiesSource
import org.garratra.mvvm.model.data.database.ShortsChannelExtraInfo
import org.garratra.mvvm.model.data.hero.user.ReportToZendeskData
import org.garratra.mvvm.model.data.search.SearchSuggestTextData
import kotlin.jvm.internal.Lambda

/**
 * Extends the Kotlin Lambda base with arity 1 and implements the function type, so an instance can
 * be passed wherever a (Any?) -> Any? is expected.
 */
class CallbackLambda(val branch: Int, val target: Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (branch) {
            0 -> run {
                (target as LevelRewardSource).onError(o as Throwable, false)
            }
            1 -> run {
                (target as ContactUsConfig).onReport(o as ReportToZendeskData)
            }
            2 -> run {
                (target as EmptyDataHolder).onError(o as Throwable, false)
            }
            // Branches 3 and 13 give the error to the target first and print the stack trace
            // afterwards, while branch 5 prints before forwarding.
            3 -> run {
                val e = o as Throwable
                (target as UserHobbiesSource).onError(e, false)
                e.printStackTrace()
            }
            // The argument o is not read here; a new RefreshEvent is handed to the bus object
            // before the repository is disposed.
            4 -> run {
                EventBus.bus.Ԫ(RefreshEvent())
                (target as ProgressRepository).dispose()
            }
            5 -> run {
                val e = o as Throwable
                e.printStackTrace()
                (target as LoginViewModel).onError(e, false)
            }
            // Before the error reaches the view, a critical-report analytics event is built whose
            // name is the logger's prefix followed by :criticalreport, tagged with scenario
            // payment_api and type getProduct.
            6 -> run {
                val e = o as Throwable
                val view = target as StoreListView
                val logger = (ApiRequest.analyticsProvider() as AnalyticsProvider).eventLogger
                EventLoggerGuard.check(logger)
                val data: CoreMidaLiaAnalyticsEventData =
                    logger.newEvent((logger.prefix as String) + ":criticalreport")
                data.setObject1Type("scenario")
                data.setObject2Type("type")
                data.setObject1Value("payment_api")
                data.setObject2Value("getProduct")
                data.setSlackTo("TRUE")
                logger.log(data)
                // The error reaches the view only after logging finishes, so an exception thrown
                // while logging keeps onError from running.
                view.onError(e, false)
            }
            7 -> run {
                (target as TextIxreLiaAnswerList).onError(o as Throwable, false)
            }
            8 -> run {
                (target as SuggestTextLoader).onSuggest(o as SearchSuggestTextData)
            }
            9 -> run {
                (target as CoreTextListRepository).onError(o as Throwable, false)
            }
            10 -> run {
                (target as PermissionVerifyTask).onError(o as Throwable, false)
            }
            11 -> run {
                (target as ObservableChain).onResponse(o as Vh.u787)
            }
            12 -> run {
                // The cast to a nullable type accepts null, but the !! in the next call throws
                // NullPointerException for a null o before the target function runs.
                val info = o as ShortsChannelExtraInfo?
                @Suppress("UNCHECKED_CAST")
                (target as (ShortsChannelExtraInfo) -> Any?).invoke(info!!)
            }
            13 -> run {
                val e = o as Throwable
                (target as LearningRecordsCache).onError(e, false)
                e.printStackTrace()
            }
            14 -> run {
                (target as ChallengeNotifyStore).onError(o as Throwable, false)
            }
            15 -> run {
                (target as CourseSwitchModeRequest).onResponse(o as Vh.u787)
            }
            else -> run {
                // Any branch number outside 0 to 15 ends here, where target must be a
                // StringBuilder that is passed along with o to the static helper on x1.u528.
                x1.u528.Ԫ(o, target as StringBuilder)
            }
        }
        return Unit
    }
}
