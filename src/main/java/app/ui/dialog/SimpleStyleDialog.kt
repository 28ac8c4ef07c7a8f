/*
 * Shows a full-width two-button dialog and, when both logScreen and logCategory are set, logs
 * show, confirm and cancel events through EventLogger. configure turns string ids and optional
 * color values into the text and color fields, bindViews copies them into the views, and the click
 * handlers log before dismissing. Touching outside does not dismiss it.
 */
package app.ui.dialog

import analytics2.EventLogger
import app.base.DialogSize
import app.ui2.ContextUtils
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.DialogSimpleStyleBinding
import ui.base.BaseFragment

class SimpleStyleDialog : BaseFragment<DialogSimpleStyleBinding>() {

    var title: String? = null
    var message: String? = null
    var positiveText: String? = null
    var negativeText: String? = null
    var positiveColor: Int = 0xFF7E3AAF.toInt()
    var negativeColor: Int = 0xFF787878.toInt()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss() {

    }

    override val cornerRadius: Float
        get() = 16f
    override val dialogSize: DialogSize
        get() = DialogSize.MatchParent
    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun setListeners() {
        binding.tvActionPositive.throttleClicksDefault {
            // Logging is skipped unless both values are non-null, and the log call runs before
            // dismissPositive.
            if (logScreen != null && logCategory != null) {
                EventLogger.log(
                    fcKit,
                    logScreen!!,
                    logCategory!!,
                    "click_confirm"
                )
            }
            dismissPositive()
        }

        binding.tvActionNegative.throttleClicksDefault {
            // Uses the same check as the confirm button and logs click_cancel before
            // dismissNegative.
            if (logScreen != null && logCategory != null) {
                EventLogger.log(
                    fcKit,
                    logScreen!!,
                    logCategory!!,
                    "click_cancel"
                )
            }
            dismissNegative()
        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()

    }

    /**
     * Logs the show event only, behind the same non-null check as the button handlers.
     */
    override fun onShow() {
        if (logScreen != null && logCategory != null) {
            EventLogger.log(
                fcKit,
                logScreen!!,
                logCategory!!,
                "show"
            )
        }
    }

    override fun bindViews() {
        // Hides the title and each button when its text is null or empty; the message view stays
        // visible even when message is null.
        val hasTitle = !title.isNullOrEmpty()
        val hasPositiveText = !positiveText.isNullOrEmpty()
        val hasNegativeText = !negativeText.isNullOrEmpty()

        binding.tvTitle.setVisible(hasTitle)
        binding.tvActionPositive.setVisible(hasPositiveText)
        binding.tvActionNegative.setVisible(hasNegativeText)

        binding.tvActionPositive.setTextColor(positiveColor)
        binding.tvActionNegative.setTextColor(negativeColor)

        binding.tvTitle.text = title
        binding.textView3.text = message
        binding.tvActionPositive.text = positiveText
        binding.tvActionNegative.text = negativeText
    }

    /**
     * The title, positive and negative ids are required, and a null one throws at !!; only the
     * message id may be null. The two color arguments are stored directly as color values, and a
     * null falls back to the same defaults as the field initializers.
     */
    fun configure(
        titleRes: Int?,
        messageRes: Int? = null,
        positiveTextRes: Int?,
        negativeTextRes: Int?,
        positiveColorRes: Int? = null,
        negativeColorRes: Int? = null
    ) {
        title = ContextUtils.getLocalizedResources().getString(titleRes!!)
        message = messageRes?.let { ContextUtils.getLocalizedResources().getString(it) }
        positiveText = ContextUtils.getLocalizedResources().getString(positiveTextRes!!)
        negativeText = ContextUtils.getLocalizedResources().getString(negativeTextRes!!)
        positiveColor = positiveColorRes ?: 0xFF7E3AAF.toInt()
        negativeColor = negativeColorRes ?: 0xFF787878.toInt()
    }
}
