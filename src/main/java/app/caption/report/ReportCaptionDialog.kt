/*
 * Shows a dialog where the user reviews a suggested caption, ticks report reasons or writes other
 * suggestions, and sends them as feedback. resetForm prefills the caption from suggestedCaption
 * and clears the checkboxes, so that field must be set before the form is reset. Every text or
 * checkbox change runs validateInput, which only recolours the confirm button. Confirm and retry
 * both go through submitReport, which checks the input again before calling the activity-scoped
 * FeedbackController. observeViewModel then maps loading, success and error results onto the
 * loading view, toasts and dismissal.
 */
package app.caption.report

import analytics2.EventLogger
import app.base.DialogSize
import app.feedback.FeedbackController
import app.result.Result
import app.ui2.ContextUtils
import app.ui2.observeText
import app.ui2.throttleClicks
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogReportCaptionBinding
import ui.base.BaseFragment

class ReportCaptionDialog :
    BaseFragment<DialogReportCaptionBinding>() {

    override fun setScreenName() {
        screenName = "dialog_caption_report"
    }

    /**
     * Sent as primaryValue and secondaryValue on submit, and a null id is sent as 0.
     */
    var reasonId: Int? = null
    var subReasonId: Int? = null

    lateinit var userViewModel: FeedbackController

    private val reportType = ReportDialog.ReportType.Caption

    /**
     * Shown as the dialog title and prefilled into the caption field each time resetForm runs.
     */
    var suggestedCaption: String? = null

    override fun setupViewModel() {
        // With cancelling turned off, the close icon and a successful send are the dismissal paths
        // handled here.
        isCancelable = false
        // Scoped to the activity, so this instance and its state are shared with anything else
        // that asks the same activity for it.
        userViewModel = ViewModelProvider(baseActivity!!)[FeedbackController::class.java]
    }

    override fun setupListeners() {
        binding.btnPositive.throttleClicks {
            EventLogger.logEvent(analytics, sourceScreen, screenName, "click_confirm")
            // The click is logged even when validation fails and nothing is sent.
            submitReport()
        }
        binding.tvIconClose.throttleClicks {
            EventLogger.logEvent(analytics, sourceScreen, screenName, "click_cancel")
            dismiss()
        }
        binding.etSuggestedCaption.observeText {
            validateInput()
        }

        binding.etOtherSuggestions.observeText {
            validateInput()
        }
        binding.thirdCheckBox.setOnCheckedChangeListener { _, _ ->
            validateInput()
        }
        binding.secondCheckBox.setOnCheckedChangeListener { _, _ ->
            validateInput()
        }
        binding.firstCheckBox.setOnCheckedChangeListener { _, _ ->
            validateInput()
        }

        // Retrying goes through the same validation as the confirm button.
        binding.networkContentView.setOnRetryListener { submitReport() }
    }


    override fun observeViewModel() {
        userViewModel.voidState.value.observe(this) { result ->
            when (result) {
                is Result.LoadingState -> {
                    binding.networkContentView.showLoading(null)
                }
                is Result.Success -> {
                    try {
                        binding.networkContentView.hideLoading()
                        binding.etOtherSuggestions.setText(null)
                        binding.etSuggestedCaption.setText(null)
                        showToast(ContextUtils.getLocalizedResources().getString(R.string.res_successful_message))
                        dismissDialog()
                    } catch (e: Exception) {
                        // An exception while touching the views still ends in dismissal, so a
                        // successful send still closes the dialog.
                        dismissDialog()
                    }
                }
                is Result.ErrorState -> {
                    // On error nothing is cleared and the dialog stays open, so the user can edit
                    // the input or retry.
                    binding.networkContentView.hideLoading()
                    showToast(result.message)
                }
            }

        }
    }

    override fun setupTransitions() {
        binding.networkContentView.addTransitionView(binding.clTitle)
        binding.networkContentView.addTransitionView(binding.llContent)
        // Makes the dialog open showing its content rather than the loading view.
        binding.networkContentView.hideLoading()
    }

    override fun resetForm() {
        EventLogger.logEvent(analytics, sourceScreen, screenName, "show")
        binding.titleText.text = suggestedCaption
        binding.etSuggestedCaption.setText(suggestedCaption)
        binding.etSuggestedCaption.clearFocus()

        binding.thirdCheckBox.isChecked = false
        binding.secondCheckBox.isChecked = false
        binding.firstCheckBox.isChecked = false

        binding.etOtherSuggestions.setText(null)

        // Run once so the button colour matches the prefilled caption, and a non-blank
        // suggestedCaption enables it straight away.
        validateInput()

        // Multiplying before dividing keeps integer precision: a 1080 px shortest side gives 1080
        // * 4 / 5 = 864 px.
        val width =
            ContextUtils.getShortestSide(requireContext()) * 4 / 5
        val params = FrameLayout.LayoutParams(
            width, FrameLayout.LayoutParams.WRAP_CONTENT
        )
        binding.containerLayout.layoutParams = params

        // Posted to the view's queue so the refresh runs on a later main-thread pass, after the
        // new layout params were set.
        binding.subtitleText.post {
            binding.titleLayout.refreshDrawableState()
            binding.subtitleLayout.refreshDrawableState()
            binding.contentLayout.refreshDrawableState()
        }
    }


    override fun onDismiss() {

    }

    override val cornerRadius: Float get() = 16f
    override val dialogSize: DialogSize get() = DialogSize.WrapContent
    override fun isFullWidth() = false

    private fun submitReport() {
        if (validateInput()) {
            // Only thirdCheckBox and secondCheckBox go out as flags, while firstCheckBox acts only
            // through validation. The other-suggestions text is sent whatever that box's state.
            userViewModel.sendFeedback(
                email = qcKit.userId.toString(),
                suggestedCaption = binding.etSuggestedCaption.text.toString(),
                primaryOption = binding.thirdCheckBox.isChecked,
                secondaryOption = binding.secondCheckBox.isChecked,
                otherSuggestions = binding.etOtherSuggestions.text.toString(),
                primaryValue = reasonId ?: 0,
                secondaryValue = subReasonId ?: 0,
                extra = reportType.name
            )
        }
    }

    // Enables the confirm button when the caption is filled in, one of the first two
    // reasons is checked, or the "other" reason is checked with a non-blank text.
    fun validateInput(): Boolean {
        val isNullOrBlank = binding.etSuggestedCaption.text.isBlank()
        val firstCheckNotIsChecked = !binding.thirdCheckBox.isChecked
        val secondCheckNotIsChecked = !binding.secondCheckBox.isChecked
        val fourthCheckNotIsChecked = !binding.firstCheckBox.isChecked
        val thirdEditTextEmpty = if (binding.firstCheckBox.isChecked) {
            binding.etOtherSuggestions.text.isBlank()
        } else false

        // For example, a blank caption with only firstCheckBox checked and whitespace in the other
        // field makes thirdEditTextEmpty true, so enabled is false.
        val enabled =
            !(isNullOrBlank && firstCheckNotIsChecked && secondCheckNotIsChecked && (fourthCheckNotIsChecked || thirdEditTextEmpty))

        val drawable = if (enabled) {
            AppCompatResources.getDrawable(requireContext(), R.drawable.selector_action_button)
        } else {
            AppCompatResources.getDrawable(requireContext(), R.drawable.selector_action_button2)
        }
        // Only the background changes and the button stays clickable, which is why submitReport
        // runs this check again.
        binding.btnPositive.background = drawable

        return enabled
    }
}
