/*
 * Adapts a single-argument callback to one of twenty-one cases chosen by branch, casting both the
 * argument and the receiver to the types that case expects. Most cases forward a result to
 * onResult or a Throwable to handleThrowable. A few do more: updating a text item's saved state,
 * syncing profile settings into the cache and firing events, or starting a token thread. A branch
 * that does not match the supplied receiver fails with ClassCastException.
 */
package app.profile

import types.ActionTarget
import app.network.error.ErrorStrings
import auth.AuthManager
import app.base.ApiRequest
import app.calendar2.CalendarDataHolder
import app.category.CategoriesSortingViewModel
import app.hero3.InformationDialogSource
import app.mediator.CoreKit
import app.course.api.CourseEndOutlineRequest
import cpl.CplDataList
import app.ui2.DeviceInfo
import app.error.ErrorSink
import app.event.ContentEvents
import app.event.ContentReloadEvent
import app.event.DictionaryModeChangedEvent
import app.event.LanguageChangedEvent
import app.event.SettingEvents
import app.course.paging.GrammarReminderRequest
import app.locale.LocaleHandler
import app.membership.MembershipSource
import app.payment.PurchaseState
import app.observers.VoidResultObserver
import app.report.ErrorReportingRequest
import challenge.VoidResultRepository
import retrofit2.Response
import app.task2.VoidTask
import app.shorts.AuthTokenTask
import app.shorts.ShortHashtagInfoHolder
import app.target.ActionResult
import app.shorts.ui.MultiTaskRunnable
import app.text.item.TextItemHolder
import app.settings.UserInfo
import video.VideoPointSource
import com.midalia.core.mvvm.model.data.database.extrainfo.CoreTextExtraInfoEntity
import com.midalia.core.mvvm.model.data.setting.CoreAuthUserProfileData
import kotlin.concurrent.thread
import org.garratra.mvvm.model.data.cpl.CplData
import org.garratra.mvvm.model.data.database.ShortsChannelExtraInfo
import org.garratra.mvvm.model.data.hero.calendar.CalendarData
import org.garratra.mvvm.model.data.hero.challenge.InformationDialogData
import org.garratra.mvvm.model.data.hero.course.CourseEndOutlineData
import org.garratra.mvvm.model.data.payment.PurchaseData
import org.garratra.mvvm.model.data.user.MembershipMidaLiaData
import org.garratra.midalia.databinding.HolderItemTextBinding

class ProfileResultHandler(private val branch: Int, private val receiver: Any):(Any?)->Any{

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any { when(branch) {
        0 -> (receiver as UserProfileObserver).handleThrowable(it as Throwable, false)
        1 -> {
            // A null entity or a null saved flag counts as unsaved; the flag picks one of two
            // colours and one of two string resources.
            val savedExtra = (it as CoreTextExtraInfoEntity?)?.saved ?: false
            val holder = receiver as TextItemHolder
            val binding = holder.viewBinding as HolderItemTextBinding
            binding.iconTextOne.setTextColor(if (savedExtra) 0xFFFF4D4D.toInt() else 0xFF787878.toInt())
            binding.iconTextOne.text = with(holder) { app.getString(if (savedExtra) 2131887666
            else 2131887667) }
        }
        // The number is converted to Float and handed to a runnable posted on the request's
        // handler, so the work runs on that handler's thread.
        2 -> { val second = (it as Number).toFloat(); val request = receiver as ApiRequest; request.handler.post(MultiTaskRunnable(request, second)) }
        3 -> (receiver as VoidResultObserver).onResult(it as Response)
        4 -> (receiver as PurchaseState).onResult(it as PurchaseData)
        5 -> {
            val profile = it as CoreAuthUserProfileData
            val task = receiver as VoidTask
            val language = profile.data.language
            val dictionaryMode = profile.data.dictionaryMode
            val hasLanguage = !language.isNullOrEmpty()
            val hasDictionaryMode = !dictionaryMode.isNullOrEmpty()
            // Both comparisons read the cache before any write below, so they compare against the
            // previous values; a missing language or mode leaves its cached value untouched.
            val sameLanguage = (ApiRequest.getCacheStore() as UserInfo).language.equals(profile.data.language)
            val sameDictionaryMode = (ApiRequest.getCacheStore() as UserInfo).dictionaryMode.equals(profile.data.dictionaryMode)
            if (hasDictionaryMode) {
                (ApiRequest.getCacheStore() as UserInfo).dictionaryMode = dictionaryMode!!
                if (!sameDictionaryMode) {
                    SettingEvents.bus.onNext(DictionaryModeChangedEvent())
                }
            }
            if (hasLanguage) {
                (ApiRequest.getCacheStore() as UserInfo).language = language!!
                if (!sameLanguage) {
                    // A changed language publishes settings and content events, then reapplies the
                    // locale to the app context.
                    SettingEvents.bus.onNext(LanguageChangedEvent())
                    ContentEvents.bus.onNext(ContentReloadEvent())
                    // If CoreKit is not initialized this throws after the events are already
                    // published, and notifySuccess is skipped.
                    val coreKit = CoreKit.instance ?: throw RuntimeException("initialize Lumen Core Kit before use it.")
                    (coreKit.localeHandler() as LocaleHandler).applyLocale(ApiRequest.getAppContext())
                }
            }
            task.notifySuccess()
        }
        // Branch 6 hands the error on before printing the stack trace, while branch 8 prints
        // first; both pass false as the second argument.
        6 -> { val throwable = it as Throwable; (receiver as ShortHashtagInfoHolder).handleThrowable(throwable, false); throwable.printStackTrace() }
        7 -> (receiver as MembershipSource).onResult(it as MembershipMidaLiaData)
        8 -> { val throwable = it as Throwable; throwable.printStackTrace(); (receiver as VideoPointSource).handleThrowable(throwable, false) }
        // The token is processed on a new thread running AuthTokenTask with first argument 1, so
        // this call returns at once.
        9 -> thread(block = AuthTokenTask(1, receiver as AuthManager, it as String))
        // Only this branch returns something other than Unit: it checks that the argument is an
        // ActionTarget and returns the receiver.
        10 -> { it as ActionTarget; return receiver as ActionResult }
        // Results of getClassName and toJson are not used here; this branch passes true to
        // handleThrowable, where every other error branch passes false.
        11 -> { val throwable = it as Throwable; (receiver as ErrorReportingRequest).run { DeviceInfo.getClassName(this); DeviceInfo.toJson(throwable); handleThrowable(throwable, true) } }
        12 -> (receiver as CategoriesSortingViewModel).handleThrowable(it as Throwable, false)
        13 -> (receiver as ErrorSink).handleThrowable(it as Throwable, false)
        14 -> (receiver as VoidResultRepository).handleThrowable(it as Throwable, false)
        15 -> it.run {

            val plData = it as CplData
            val holder = (receiver as CplDataList)
            // Null or empty data goes to notifyError with code -1 instead of onResult.
            if (!plData.data.isNullOrEmpty()) { holder.onResult(plData) }
            else { holder.notifyError(-1, ErrorStrings.NO_DATA) }
        }
        16 -> (receiver as (ShortsChannelExtraInfo) -> Unit).invoke(it as ShortsChannelExtraInfo)
        17 -> (receiver as CalendarDataHolder).onResult(it as CalendarData)
        18 -> (receiver as CourseEndOutlineRequest).onResult(it as CourseEndOutlineData)
        19 -> (receiver as GrammarReminderRequest).handleThrowable(it as Throwable, false)
        else -> (receiver as InformationDialogSource).onResult(it as InformationDialogData)
    }
    return Unit }
}
