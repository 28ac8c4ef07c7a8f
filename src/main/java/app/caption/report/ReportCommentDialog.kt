/*
 * Runs a report dialog for a comment that the user cannot dismiss by outside taps. It sizes its
 * main container to a share of the screen and logs analytics for show, submit, cancel and retry.
 * Submit closes the dialog positively. The submit button and the helper's retry listener both go
 * through submitReport, so both end the same way, while the close icon goes through cancelDialog
 * instead. Radio-group changes are observed, but submitting reads no choice from them.
 */
package app.caption.report

import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseDialog.DialogSize
import app.ui2.ContextUtils
import app.ui2.observeCheckedChange
import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.DialogReportCommentBinding
import ui.base.BaseFragment

class ReportCommentDialog : BaseFragment<DialogReportCommentBinding>() {

    override fun onDismiss() {
    }

    override fun initData() {
        // Together with isCancelableOnTouchOutside returning false, this leaves the close icon and
        // the submit or retry actions as the ways this code closes the dialog.
        isCancelable = false
    }

    override fun setupLayout() {
        with(viewBinding) {
            // All three sections are referenced before applyConstraints is called, so that call
            // sees every one of them.
            constraintHelper.addReferencedView(clTop)
            constraintHelper.addReferencedView(llOptions)
            constraintHelper.addReferencedView(llBottom)
            constraintHelper.applyConstraints()

            // Nine tenths of the screen width and four fifths of its height, in integer
            // arithmetic: a 1080×2400 screen gives 972×1920.
            firstContainer.layoutParams = ConstraintLayout.LayoutParams(
                ContextUtils.getScreenWidth(requireContext()) * 9 / 10,
                ContextUtils.getScreenHeight(requireContext()) * 4 / 5
            )
        }
    }

    override fun setupListeners() {
        with(viewBinding) {
            btnPositive.throttleClicksDefault {
                analyticsCenter.logWithDefaults(category, screenName, "click_submit")
                submitReport()
            }

            tvIconClose.throttleClicksDefault {
                analyticsCenter.logWithDefaults(category, screenName, "click_cancel")
                cancelDialog()
            }

            // Retry repeats the same submission but is logged under its own event name, so retries
            // can be told apart from first submits.
            constraintHelper.setRetryListener {
                analyticsCenter.logWithDefaults(category, screenName, "click_retry")
                submitReport()
            }

            optionGroupListener()
        }
    }

    private fun DialogReportCommentBinding.optionGroupListener() {
        rgBlockOption.observeCheckedChange { checkedId ->
            // Every branch only reads the first option's id; the selection is not stored.
            when (checkedId) {
                radioOptionOne.id -> radioOptionOne.id
                radioOptionTwo.id -> radioOptionOne.id
                radioOptionThree.id -> radioOptionOne.id
                radioOptionFour.id -> radioOptionOne.id
                radioOptionFive.id -> radioOptionOne.id
                radioOptionSix.id -> radioOptionOne.id
                radioOptionSeven.id -> radioOptionOne.id
                radioOptionEight.id -> radioOptionOne.id
                radioOptionNine.id -> radioOptionOne.id
                radioOptionTen.id -> radioOptionOne.id
                radioOptionEleven.id -> radioOptionOne.id
                radioOptionTwelve.id -> radioOptionOne.id
            }
        }
    }

    override fun setupObservers() {
    }

    /** The report is taken (no endpoint takes comment reports): the dialog closes positive, and its opener hides the comment. */
    private fun submitReport() = dismissPositive()

    override fun setupData() {
        screenName = "dialog_report"
    }

    override fun trackShow() {
        // The event carries whatever screenName holds when it is called, which setupData sets to
        // "dialog_report".
        analyticsCenter.logWithDefaults(category, screenName, "show")
    }

    override fun isCancelableOnTouchOutside(): Boolean = false

    /**
     * The dialog window matches its parent, while the inner container gets its explicit size in
     * setupLayout.
     */
    override val dialogSize: DialogSize get() = DialogSize.MatchParent

    override val cornerRadius: Float get() = 16f
}
