package app.caption.report

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.feedback.FeedbackController
import app.result.Result
import app.base.BaseDialog.DialogSize
import app.ui2.ContextUtils
import app.ui2.observeCheckedChange
import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.DialogReportCommentBinding
import ui.base.BaseFragment

class ReportCommentDialog : BaseFragment<DialogReportCommentBinding>() {

    private val analyticsCenter get() = analytics
    private val category get() = logCategory

    /**
     * Sends the report with the reason picked (its place in the list, from 1) as feedback on a
     * comment. Once it is sent the dialog closes through its positive action, which the opener
     * answers by hiding the comment; a failure shows the retry.
     */
    private fun submitReport() {
        val feedback = ViewModelProvider(requireActivity())[FeedbackController::class.java]
        feedback.voidState.value.removeObservers(this)
        feedback.voidState.value.observe(this) { result ->
            when (result) {
                is Result.LoadingState -> viewBinding.constraintHelper.showProgress()
                is Result.ErrorState -> viewBinding.constraintHelper.showError(result.message)
                is Result.Success -> dismissPositive()
            }
        }
        val options = viewBinding.rgBlockOption
        val reason = options.indexOfChild(options.findViewById(options.checkedRadioButtonId)) + 1
        feedback.sendFeedback(qcKit.userId.toString(), "", false, false, "", reason, 0, "Comment")
    }

    override fun onDismiss() {
    }

    override fun initData() {
        // Together with shouldDismissOnTouchOutside() returning false, neither back press nor an
        // outside tap closes the dialog. It only closes through the close icon or the submit flow.
        isCancelable = false
    }

    override fun setupLayout() {
        with(viewBinding) {
            // All three views must be referenced before applyConstraints(), so that the helper
            // covers the top bar, the options and the bottom bar.
            constraintHelper.addReferencedView(clTop)
            constraintHelper.addReferencedView(llOptions)
            constraintHelper.addReferencedView(llBottom)
            constraintHelper.applyConstraints()

            // Integer math scales the size to the screen. For example, a 1080x1920 screen gives
            // 972x1536 (1080*9/10, 1920*4/5). Multiplying before dividing avoids truncating the
            // ratio to zero.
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

            // Retry resubmits exactly as the positive button does, but it is logged as click_retry
            // so the two can be told apart.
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

    override fun setupData() {
        // Every analytics event logged by this dialog (show, submit, cancel, retry) carries this
        // screen name.
        screenName = "dialog_report"
    }

    override fun trackShow() {
        analyticsCenter.logWithDefaults(category, screenName, "show")
    }

    override fun isCancelableOnTouchOutside(): Boolean = false

    override val dialogSize: DialogSize get() = DialogSize.MatchParent

    override val cornerRadius: Float get() = 16f
}
