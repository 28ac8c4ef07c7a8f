package app.tasks2

import app.ui2.ContextUtils.localizedResources
import app.ui2.ContextUtils.showToastText
import org.garratra.adapter.CaptionRecordingAdapter
import org.garratra.adapter.getActivity
import org.garratra.mvvm.view.payment.PaymentProFragment
import org.garratra.midalia.R

/**
 * Picks its action by type. The host must be the class that type casts to, or invoke throws
 * ClassCastException. Any unmatched type runs nothing.
 */
class TaskDispatcher(private val type: Int, private val host: Any?) : Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            1 -> {
                val self = host as CaptionRecordingAdapter
                // The toast is shown even when there is no controller view to reset.
                showToastText(
                    self.host.getActivity(),
                    0,
                    localizedResources().getString(R.string.feedback_cant_play_video)
                )
                // The controller view may be null, so the recording state is reset only when it
                // exists.
                val rv = self.controllerView
                if (rv != null) {
                    rv.resetRecordingState()
                }
                Unit
            }
            2 -> {
                val self = host as PaymentProFragment
                // Builds each store plan's detail and shows the list.
                self.processSubscriptionView()
                Unit
            }
            else -> Unit
        }
    }
}
