/*
 * Collects a report of one of three types and sends it as feedback through the activity-scoped
 * FeedbackController, then reacts to that controller's result stream. A submit click rebinds a
 * single result observer and then fires sendFeedback. ReportResultObserver maps loading to a
 * spinner and success to cleared fields, a toast and dismissal. It maps errors to a toast carrying
 * the message. ObserverWrapper adapts a plain function to an Observer whose equality follows that
 * function.
 */
package app.caption.report

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.feedback.FeedbackController
import app.ui2.throttleClicksDefault
import app.result.Result
import app.ui2.ContextUtils
import kotlin.jvm.internal.FunctionAdapter
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogReportBinding
import ui.base.BaseFragment

class ReportDialog : BaseFragment<DialogReportBinding>() {

    enum class ReportType { Suggestion, Shorts, Caption;

        /** The text the report's second field starts from (none: the user writes it). */
        fun getDefaultText(): String = ""
    }

    private val reportArgs get() = reportType

    /**
     * Defaults to Suggestion, and its enum name is sent with each report, for example "Caption".
     */
    var reportType = ReportType.Suggestion

    /** Sends the report (its text and the e-mail to answer) as feedback of the report's type. */
    override fun setupListeners() {
        viewBinding.button.throttleClicksDefault {
            analytics.logWithDefaults(logCategory, screenName, "click_submit")
            // Scoped to the activity, so this dialog shares the controller instance with anything
            // else using that activity's scope.
            val feedback = ViewModelProvider(requireActivity())[FeedbackController::class.java]
            // Removing this owner's observers first keeps repeated taps from stacking observers
            // that would each handle the same result.
            feedback.voidState.value.removeObservers(this)
            feedback.voidState.value.observe(this) { ReportResultObserver().invoke(it) }
            feedback.sendFeedback(viewBinding.secondEdit.text.toString(), "", false, false, viewBinding.firstEdit.text.toString(), 0, 0, reportType.name)
        }
        viewBinding.iconText.throttleClicksDefault { dismissDialog() }
    }

    inner class ReportResultObserver : (Result<*>) -> Unit {

        override fun invoke(result: Result<*>) {
            when (result) {
                is Result.LoadingState<*> -> {
                    viewBinding.networkContentView.showLoading(null)
                }

                is Result.Success<*> -> {
                    // If any step here throws, the catch still dismisses, so this branch always
                    // closes the dialog after a successful send.
                    try {
                        viewBinding.networkContentView.showContent()
                        viewBinding.secondEdit.setText(reportArgs.getDefaultText())
                        viewBinding.firstEdit.setText(null)
                        showToast(ContextUtils.getAppContext().getString(R.string.report_sent))
                        dismissDialog()
                    } catch (e: Exception) {
                        dismissDialog()
                    }
                }

                is Result.ErrorState<*> -> {
                    // Content is restored and both fields keep their text, so the user can correct
                    // and resend.
                    viewBinding.networkContentView.showContent()
                    showToast(result.message)
                }

                else -> Unit
            }
        }
    }

    class ObserverWrapper(
        private val function: (Result<*>) -> Unit,
    ) : Observer<Result<*>>, FunctionAdapter {

        override fun onChanged(value: Result<*>) {
            function.invoke(value)
        }

        override fun getFunctionDelegate(): Function<*> = function

        /**
         * Equal to any observer that is also a FunctionAdapter wrapping the same function, and
         * hashCode comes from that function, so two wrappers of one lambda compare as equal.
         */
        override fun equals(other: Any?): Boolean =
            other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

        override fun hashCode(): Int = function.hashCode()
    }
}
