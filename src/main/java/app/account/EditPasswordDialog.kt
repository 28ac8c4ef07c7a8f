/*
 * Runs a two-step password change in a full-screen dialog: the user first verifies the old
 * password, then enters and confirms a new one. Clicking next cancels any pending verifier
 * request, then either starts a PasswordVerifyFlow or, when offline, passes error code -2 to the
 * verifier. The outcome arrives through the ViewModel's verifyOldPasswordResult, and a success
 * there swaps the verification panel for the new-password panel. Confirming checks the new
 * password's length and that both entries match before calling updateProfile, and
 * updatePasswordResult closes the dialog from the success snackbar. viewModel must be set in
 * onCreate before the listeners or observers use it, or the lateinit access throws.
 */
package app.account

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.DialogSize
import app.password.EditPasswordViewModel
import app.profile.ErrorCodeConsumer
import app.profile.PasswordVerifyFlow
import app.result.Result
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.Observable
import ui.base.BaseFragment
import app.ui2.ContextUtils
import app.ui2.DeviceInfo
import app.ui2.observeText
import app.ui2.setVisible
import app.ui2.throttleClicks
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogEditPasswordBinding

@SuppressLint("ValidFragment")
class EditPasswordDialog : BaseFragment<DialogEditPasswordBinding>() {

    lateinit var viewModel: EditPasswordViewModel

    /**
     * Toggles masking of the old-password field only; the two new-password fields keep their
     * masking.
     */
    var passwordVisible = false

    override fun initViews() {
        fcKit.logWithDefaults(screenCategory, screenName, "show")

        with(binding) {
            // Clearing every field and showing only the verification panel makes each display
            // start at step one; emailInput is read as the new password in the confirm handler.
            oldPasswordInput.setText("")
            emailInput.setText("")
            etNewPasswordConfirm.setText("")
            // The grey divider marks the first step, and a successful verification recolours it.
            divider3.background = ColorDrawable(0xFFD7D7D7.toInt())
            flUserVerification.setVisible(true)
            flEnterNewPassword.setVisible(false)
            hideMismatchWarning()
        }
    }

    override fun onDismiss() {}

    override fun onStart() = super.onStart()

    override fun onCreate() {
        // The ViewModel is scoped to this dialog, so a dialog opened again starts from a fresh check
        // of the old password rather than the last one's result.
        viewModel = ViewModelProvider(this, viewModelFactory)[EditPasswordViewModel::class.java]
    }

    override fun setupListeners() {
        with(binding) {

            tvBack.throttleClicks {
                dismissDialog()
            }

            btnNext.throttleClicks {
                // An empty old password is rejected locally, without touching the verifier.
                if (oldPasswordInput.text.isEmpty()) {
                    snackbarHelper.showSnackbar(llRoot, ContextUtils.getLocalizedResources().getString(R.string.pw_is_empty_error_msg), null)
                } else {
                    val password = oldPasswordInput.text.toString()
                    val passwordVerifier = viewModel.repository.rewardHistoryRequest
                    // Any earlier verifier request is cancelled before the new attempt, on both
                    // the online and the offline path.
                    passwordVerifier.cancel()
                    if (!DeviceInfo.isNetworkAvailable()) {
                        // Offline: hand error code -2 to the verifier on the main thread
                        Observable.just(-2).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(ErrorCodeConsumer(passwordVerifier), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION)
                    } else {
                        passwordVerifier.startRequest(true, PasswordVerifyFlow(passwordVerifier, password, 0))
                    }
                }
            }

            btnConfirm.throttleClicks {
                if (!DeviceInfo.isNetworkAvailable()) {
                    snackbarHelper.showSnackbar(llRoot, ContextUtils.getLocalizedResources().getString(R.string.noNetworkConnection), null)
                } else {
                    val password1 = binding.emailInput.text.toString()
                    val password2 = binding.etNewPasswordConfirm.text.toString()
                    // Length is checked on the first entry only: five characters fails here even
                    // if both fields match, while six moves on to the equality check.
                    if (binding.emailInput.text.length < 6) {
                        snackbarHelper.showSnackbar(llRoot, ContextUtils.getLocalizedResources().getString(R.string.at_least_six_character_required_msg))
                    } else if (password1 != password2) {
                        // A mismatch tints the confirm field red and shows titleText with the
                        // inconsistency message; hideMismatchWarning undoes both.
                        binding.etNewPasswordConfirm.backgroundTintList = ColorStateList.valueOf(0xFFE02020.toInt())
                        binding.titleText.text = ContextUtils.getLocalizedResources().getString(R.string.passwords_are_inconsistent)
                        binding.titleText.alpha = 1f
                    } else {
                        hideMismatchWarning()
                        // Reading the confirm field gives the same value as the first entry, since
                        // this branch is reached only when the two are equal.
                        val password = binding.etNewPasswordConfirm.text.toString()
                        // Only the password is supplied; the four leading nulls are passed to
                        // updateProfile as given.
                        viewModel.repository.profileRequest.updateProfile(null, null, null, null, password = password)
                    }
                }
            }

            tvShowPassword.throttleClicks {
                passwordVisible = !passwordVisible
                tvShowPassword.text = if (passwordVisible) getString(R.string.EyeClose) else ContextUtils.getLocalizedResources().getString(R.string.Eye)
                oldPasswordInput.transformationMethod = if (passwordVisible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            }

            // Any edit to the confirm field clears the mismatch warning, so the warning stays only
            // until the user types again.
            etNewPasswordConfirm.observeText(null) {
                hideMismatchWarning()
            }
        }
    }

    override fun observeViewModel() {
        // The dialog is the lifecycle owner, so this observer is removed once the dialog is
        // destroyed.
        viewModel.verifyOldPasswordResult.observe(this, Observer {
            if (it is Result.LoadingState) {
                showProgress()
            } else if (it is Result.Success) {
                // A Success can still carry no inner data, and that case is reported like a
                // network failure.
                val data = it.data?.data
                hideProgress()
                if (data == null) {
                    snackbarHelper.showSnackbar(binding.llRoot, ContextUtils.getLocalizedResources().getString(R.string.noNetworkConnection), null)
                } else if (!data.success) {
                    snackbarHelper.showSnackbar(binding.llRoot, ContextUtils.getLocalizedResources().getString(R.string.wrong_pw), null)
                } else {
                    binding.flUserVerification.setVisible(false)
                    binding.flEnterNewPassword.setVisible(true)
                    // The purple divider marks arrival at the second step.
                    binding.divider3.background = ColorDrawable(0xFF7E3AAF.toInt())
                }
            } else if (it is Result.ErrorState) {
                hideProgress()
                snackbarHelper.showSnackbar(binding.llRoot, ContextUtils.getLocalizedResources().getString(R.string.noNetworkConnection), null)
            }
        })

        viewModel.updatePasswordResult.observe(this, Observer {
            if (it is Result.LoadingState) {
                showProgress()
            } else if (it is Result.Success) {
                hideProgress()
                // Dismissal is passed to the snackbar as its callback rather than done at once, so
                // the success message is shown first.
                snackbarHelper.showSnackbar(binding.llRoot, ContextUtils.getLocalizedResources().getString(R.string.password_update_successful_msg), {
                    dismissDialog()
                })
            } else if (it is Result.ErrorState) {
                hideProgress()
                snackbarHelper.showSnackbar(binding.llRoot, ContextUtils.getLocalizedResources().getString(R.string.noNetworkConnection), null)
            }
        })
    }

    override fun setScreenName() {
        screenName = "dialog_edit_password"
    }

    override val dialogSize: DialogSize get() = DialogSize.MatchParent
    
    override fun isCancelableOnTouchOutside(): Boolean = true

    /**
     * Restores the default tint and hides titleText through alpha, so the text keeps its layout
     * space while invisible.
     */
    fun hideMismatchWarning() {
        binding.etNewPasswordConfirm.backgroundTintList = ColorStateList.valueOf(0xCC000000.toInt())
        binding.titleText.alpha = 0f
    }
}
