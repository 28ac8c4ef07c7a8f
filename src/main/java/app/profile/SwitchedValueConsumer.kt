package app.profile

import analytics2.AnalyticsDispatcher
import app.auth.SignUpForm
import app.caption.CaptionViewModelStub
import app.caption4.CourseCaptionStoreHolder
import app.category.CategoriesSortingViewModel
import app.course.paging.GrammarReminderRequest
import app.callbacks.DynamicLinkRouter
import app.callbacks.NotificationSetupTask
import app.callbacks.SaveTextExtraInfoTask
import video.VideoPointSource
import app.settings.SettingsViewModel
import app.shorts.ShortHashtagInfoHolder
import challenge.VoidResultRepository
import org.garratra.mvvm.view.LandingActivity
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

// Consumer whose behaviour is selected by switchId.
class SwitchedValueConsumer(@JvmField val switchId: Int, @JvmField val target: Any?) : Consumer<Any?> {

    override fun accept(o: Any?) {
        when (switchId) {
            // Every branch except 1 stores the received Disposable in the target's subscription field
            // and replaces any earlier one.
            0 -> (target as UserProfileObserver).subscription = o as Disposable
            1 -> {
                (o as Number).toLong()
                val activity = target as LandingActivity
                val viewModel = activity.getLoginViewModel() as SettingsViewModel
                val key = AnalyticsDispatcher.INSTALL_EVENT_SENT_KEY
                // Until the install-event flag is stored as true, the launch intent is passed to
                // K5 with two listeners. Once it is true, the login check runs.
                if (!viewModel.preferences.getBoolean(key, false)) {
                    val task = K5.u528.ԩ().Ԩ(activity.intent)
                    val router = DynamicLinkRouter(activity)
                    task.ރ(activity, SaveTextExtraInfoTask(router))
                    task.ނ(activity, NotificationSetupTask(activity))
                } else {
                    activity.checkLoginAndProceed()
                }
            }
            2 -> (target as ShortHashtagInfoHolder).subscription = o as Disposable
            3 -> (target as VideoPointSource).subscription = o as Disposable
            4 -> (target as CourseCaptionStoreHolder).subscription = o as Disposable
            5 -> (target as SignUpForm).subscription = o as Disposable
            6 -> (target as CategoriesSortingViewModel).subscription = o as Disposable
            7 -> (target as CaptionViewModelStub).subscription = o as Disposable
            8 -> (target as VoidResultRepository).subscription = o as Disposable
            else -> (target as GrammarReminderRequest).subscription = o as Disposable
        }
    }
}
