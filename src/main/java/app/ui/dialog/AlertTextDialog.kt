/*
 * Shows a full-width alert with a title, a message and up to two buttons, filled in from string
 * resources by configure before it is displayed. configure resolves the resources into the text
 * fields, bindViews copies them into the views and hides the parts without text, and setListeners
 * routes the buttons to dismissPositive or dismissNegative. Touching outside does not dismiss it.
 */
package app.ui.dialog

import android.graphics.Color
import app.base.DialogSize
import app.ui2.ContextUtils
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.DialogAlertTextBinding
import ui.base.BaseFragment

class AlertTextDialog : BaseFragment<DialogAlertTextBinding>() {

    var title: String? = null
    var message: String? = null
    var positiveText: String? = null
    var negativeText: String? = null
    var positiveColor: Int = Color.WHITE
    var negativeColor: Int = 0xFF7E3AAF.toInt()

    companion object {
        // The title, message and positive text ids must be non-null or the !! throws; a null
        // negative id leaves negativeText null, which hides that button in bindViews.
        fun configure(
            dialog: AlertTextDialog,
            titleRes: Int?,
            messageRes: Int?,
            positiveTextRes: Int?,
            negativeTextRes: Int? = null
        ) {
            dialog.title = ContextUtils.getLocalizedResources().getString(titleRes!!)
            dialog.message = ContextUtils.getLocalizedResources().getString(messageRes!!)
            dialog.positiveText = ContextUtils.getLocalizedResources().getString(positiveTextRes!!)
            dialog.negativeText = negativeTextRes?.let { ContextUtils.getLocalizedResources().getString(it) }
            // Resets both colors to the field defaults on every call, so colors set on the dialog
            // earlier are replaced.
            dialog.positiveColor = Color.WHITE
            dialog.negativeColor = 0xFF7E3AAF.toInt()
        }
    }

    /** configure under the name the comment screens call it. */
    fun setCustomizeAttributes(titleRes: Int?, messageRes: Int?, positiveTextRes: Int?, negativeTextRes: Int?) =
        configure(this, titleRes, messageRes, positiveTextRes, negativeTextRes)

    /**
     * Same as setCustomizeAttributes: both forward every argument to configure.
     */
    fun tv(titleRes: Int?, messageRes: Int?, positiveTextRes: Int?, negativeTextRes: Int?) =
        configure(this, titleRes, messageRes, positiveTextRes, negativeTextRes)

    /** configure and show under the names the level test's page calls them. */
    fun configure(titleRes: Int?, contentRes: Int?, confirmRes: Int?, cancelRes: Int?) = configure(this, titleRes, contentRes, confirmRes, cancelRes)
    /**
     * Only calls show; no text or state is changed first.
     */
    fun showUnavailable() = show()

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
            dismissPositive()
        }

        binding.tvActionNegative.throttleClicksDefault {
            dismissNegative()
        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()

    }

    override fun onShow() {

    }

    /**
     * Uses whatever values were set before it runs. A title or button with null or empty text is
     * hidden, while the message view is always shown, even when empty.
     */
    override fun bindViews() {
        val hasTitle = !title.isNullOrEmpty()
        val hasPositiveText = !positiveText.isNullOrEmpty()
        val hasNegativeText = !negativeText.isNullOrEmpty()

        binding.tvTitle.setVisible(hasTitle)
        binding.tvActionPositive.setVisible(hasPositiveText)
        binding.tvActionNegative.setVisible(hasNegativeText)

        binding.tvActionPositive.setTextColor(positiveColor)
        binding.tvActionNegative.setTextColor(negativeColor)

        binding.tvTitle.text = title
        binding.thirdTextView.text = message
        binding.tvActionPositive.text = positiveText
        binding.tvActionNegative.text = negativeText
    }
}
