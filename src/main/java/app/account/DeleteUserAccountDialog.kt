/*
 * Shows a full-screen confirmation for deleting the user account, whose confirm button stays
 * disabled and negative-styled until all four checkboxes are ticked. initViews resets the boxes
 * and the button, and setupListeners ties each box to updateConfirmButton, so the button state is
 * recomputed from all four on every change. A link in the description text opens a web page chosen
 * by region through the core kit's constant. Confirming calls onConfirmAction only while a network
 * is available; otherwise a snackbar is shown.
 */
package app.account

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import app.base.DialogSize
import app.mediator.CoreKit
import ui.base.BaseFragment
import app.ui2.ContextUtils
import app.ui2.DeviceInfo
import app.ui2.fromHtml
import app.ui2.throttleClicks
import com.midalia.core.extensions.setLinkClickListener
import org.garratra.constant.Constant
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogDeleteUserAccountBinding

@SuppressLint("ValidFragment")
class DeleteUserAccountDialog : BaseFragment<DialogDeleteUserAccountBinding>() {

    /**
     * Set by the caller and run only from the confirm button while online; if left null,
     * confirming does nothing.
     */
    var onConfirmAction: (() -> Unit)? = null

    override fun initViews() {
        with(binding) {
            tvItemContent4.text = ContextUtils.getLocalizedResources().getString(R.string.delete_user_account_description).fromHtml()
            checkBox1.isChecked = false
            checkBox2.isChecked = false
            checkBox3.isChecked = false
            checkBox4.isChecked = false
            // This disabled, negative-styled start is the same state updateConfirmButton produces
            // whenever any box is unchecked.
            btnConfirmDeleteAccount.background = ContextCompat.getDrawable(btnConfirmDeleteAccount.context, R.drawable.selector_btn_negative)
            btnConfirmDeleteAccount.isEnabled = false
        }
    }

    override fun onDismiss() {}

    override fun onStart() = super.onStart()

    override fun onCreate() {}

    override fun setupListeners() {
        with(binding) {
            tvCancel.throttleClicks{
                dismissDialog()
            }

            tvItemContent4.setLinkClickListener {
                if (it == "vt://description") {
                    // Both values are force-unwrapped, so clicking the link with no host activity
                    // or screen category throws.
                    val activity = hostActivity!!
                    val category = screenCategory!!
                    val title = ContextUtils.getLocalizedResources().getString(R.string.membership_voucher)
                    // A missing CoreKit instance is treated as a fatal setup error rather than
                    // skipped.
                    val coreKit = CoreKit.instance ?: throw RuntimeException("initialize MidaLia Core Kit before use it.")
                    // The cast throws if the kit holds a constant of another type.
                    val constant = coreKit.constant as Constant
                    val region = constant.user
                    val context = constant.context
                    // Pick the description page matching the current region
                    val url = if (region.isPrimaryMode()) constant.v295a6b1966d3d909(context)
                            else if (region.isSecondaryMode()) constant.v46a0bc3b323f0326(context)
                            else constant.v4781c94b90f4a7b5(context)
                    ecKit.openWebPage(activity, category, title, url, false)
                }
            }

            checkBox1.setOnCheckedChangeListener { _, _ ->
                updateConfirmButton()
            }
            checkBox2.setOnCheckedChangeListener { _, _ ->
                updateConfirmButton()
            }
            checkBox3.setOnCheckedChangeListener { _, _ ->
                updateConfirmButton()
            }
            checkBox4.setOnCheckedChangeListener { _, _ ->
                updateConfirmButton()
            }

            btnConfirmDeleteAccount.throttleClicks {
                // When offline, a click only shows a snackbar and leaves the dialog open.
                if (DeviceInfo.isNetworkAvailable()) {
                    onConfirmAction?.invoke()
                } else {
                    snackbarHelper.showSnackbar(llRoot, ContextUtils.getLocalizedResources().getString(R.string.noNetworkConnection), null)
                }
            }
        }
    }

    override fun observeViewModel() {}

    override fun setScreenName() {
        screenName = "dialog_delete_user_account"
    }

    override val dialogSize: DialogSize get() = DialogSize.MatchParent

    override fun isCancelableOnTouchOutside(): Boolean = true


    /**
     * Reads all four boxes rather than just the one that changed, so the result depends only on
     * current state: with three ticked it stays disabled and negative-styled, and with four it
     * becomes enabled with the call-to-action drawable.
     */
    fun updateConfirmButton() {
        with(binding) {
            val enabled = checkBox1.isChecked && checkBox2.isChecked && checkBox3.isChecked && checkBox4.isChecked
            btnConfirmDeleteAccount.background = ContextCompat.getDrawable(btnConfirmDeleteAccount.context, if (enabled) R.drawable.cta_button else R.drawable.selector_btn_negative)
            btnConfirmDeleteAccount.isEnabled = enabled
        }
    }

}
