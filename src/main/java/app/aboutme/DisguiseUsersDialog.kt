/*
 * Lets the user type a numeric user id and switch to that user through the membership controller
 * reached from the view model, closing itself when the view model's live data reports success.
 * initViewModel looks up the view model, and setupListeners and setupObservers both read it, so it
 * has to run before either of them. Clicks start the switch, and loading, success and error states
 * come back through liveDataHolder, which drives the presenter's loading indicator and the toasts.
 */
package app.aboutme

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import app.base.DialogSize
import app.ui2.ContextUtils
import app.ui2.throttleClicksDefault
import app.viewmodel.AppViewModelFactory
import disguise.DisguiseViewModel
import app.result.Result
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogDisquiseUsersBinding
import ui.base.BaseFragment

@SuppressLint("ValidFragment")
class DisguiseUsersDialog : BaseFragment<DialogDisquiseUsersBinding>() {


    /**
     * Taken from the activity's view model store, so this is the same instance the activity and
     * any other fragment asking that store would get.
     */
    lateinit var viewModel: DisguiseViewModel

    override fun onDismiss() {
    }

    override fun initViewModel() {
        isCancelable = false
        val activity = requireActivity()
        viewModel = ViewModelProvider(
            activity.viewModelStore,
            viewModelFactory as AppViewModelFactory,
            activity.defaultViewModelCreationExtras
        )[DisguiseViewModel::class.java]
    }

    override fun setupListeners() {
        binding.tvPositive.throttleClicksDefault {
            // Empty text and text that is not a plain integer both end in the same invalid toast;
            // toIntOrNull also gives null for values outside Int range, so "3000000000" is
            // rejected the same way as "abc".
            if (binding.text.text.isEmpty()) {
                showToast(ContextUtils.getLocalizedResources().getString(R.string.common_invalid))
            } else {
                val userId = binding.text.text.toString().toIntOrNull()
                if (userId == null) {
                    showToast(ContextUtils.getLocalizedResources().getString(R.string.common_invalid))
                    return@throttleClicksDefault
                }
                val membershipRepository = viewModel.userViewModel.value.membershipController.value
                // Cancels whatever the controller has running before starting a request whose body
                // is the switch to the parsed id.
                membershipRepository.cancel()
                membershipRepository.startRequest(true) { membershipRepository.switchToUser(userId) }
            }
        }
        binding.tvNegative.throttleClicksDefault {
            this@DisguiseUsersDialog.dismiss()
        }
    }

    override fun setupObservers() {
        // The dialog is the lifecycle owner, so this observer is removed when the dialog is
        // destroyed.
        viewModel.liveDataHolder.value.observe(this) {
            when (it) {
                is Result.LoadingState -> {
                    getCurrentPresenter()?.showLoading()
                }

                is Result.Success -> {
                    getCurrentPresenter()?.hideLoading()
                    // dismissAllowingStateLoss is used because the result can arrive after the
                    // host has saved its state, where a plain dismiss would throw.
                    this@DisguiseUsersDialog.dismissAllowingStateLoss()
                }

                is Result.ErrorState -> {
                    getCurrentPresenter()?.hideLoading()
                    showToast(it.message)
                }
            }
        }
    }

    override fun setupData() {
    }

    override fun releaseData() {

    }

    override fun clearData() {
    }

    override val dialogSize: DialogSize
        get() = DialogSize.MatchParent

    override fun isCancelableOnTouchOutside(): Boolean = true
}
