/*
 * Lets the user choose between two language radio buttons and confirm the choice. The confirm
 * button is styled with false at first and restyled with true after any change in the region
 * group. Confirming passes a language code to viewModel.languageRequest. stateLiveData then drives
 * the screen: loading shows the dialog, success dismisses it and runs onConfirmed, and an error
 * dismisses it and shows the message in a snackbar.
 */
package app.onboarding

import android.content.res.ColorStateList
import androidx.lifecycle.ViewModelProvider
import app.event.bus.ScreenStateEvent
import org.garratra.util.ViewUtils
import app.linelogin.DependencyHolder
import app.result.Result
import app.ui.base.BaseFragment
import app.ui2.get
import app.ui2.logDebug
import app.ui2.observeCheckedChange
import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.FragmentSelectLanguageBinding

class SelectLanguageFragment: BaseFragment<FragmentSelectLanguageBinding>() {

    /**
     * Assigned in createViewModel; reading it before that throws.
     */
    lateinit var viewModel: DependencyHolder

    /**
     * Invoked only when stateLiveData delivers a Result.Success.
     */
    var onConfirmed: (() -> Unit)? = null

    override fun supportsSwipe(): Boolean {
        return true
    }

    override fun createViewModel() {
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras)[DependencyHolder::class]
    }

    override fun onResume2() {
        super.onResume2()
        logDebug()
    }

    override fun initView() {
        ViewUtils.styleButton(viewBinding.btnConfirm, false)
    }

    override fun setupListeners() {
        viewBinding.btnConfirm.throttleClicksDefault {
            // "ja-JP" is chosen only when rbJaJp is checked and rbZhTw is not; any other state,
            // including neither being checked, sends "zh-TW".
            val selectedLanguage = if (viewBinding.rbJaJp.isChecked && !viewBinding.rbZhTw.isChecked) "ja-JP" else "zh-TW"
            viewModel.languageRequest
                .fetchContent(selectedLanguage)
        }

        viewBinding.rgRegion.observeCheckedChange {
            // Both colour literals exceed Int.MAX_VALUE, so they are Long values and need toInt().
            // The unchecked colour is black with alpha 0xCC.
            val primaryColor = 0xFF7E3AAF.toInt()
            val transparentColor = 0xCC000000.toInt()

            // The first state set that matches wins: an unchecked button gets transparentColor and
            // a checked one gets primaryColor. The tint lists are rebuilt on every check change.
            viewBinding.rbZhTw.buttonTintList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                ),
                intArrayOf(
                    transparentColor,
                    primaryColor
                )
            )
            viewBinding.rbZhTw.invalidate()

            viewBinding.rbJaJp.buttonTintList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                ),
                intArrayOf(
                    transparentColor,
                    primaryColor
                )
            )
            viewBinding.rbJaJp.invalidate()

            // Any change in the region group restyles the button, even when the same button is
            // checked again.
            ViewUtils.styleButton(viewBinding.btnConfirm, true)
        }

    }

    override fun observeViewModel() {
        // The view is the lifecycle owner, so this observer lives only as long as this view.
        // States other than the three handled are ignored.
        viewModel.stateLiveData.observe(viewLifecycleOwner){ response ->
            when(response){
                is Result.LoadingState ->{
                    loadingDialog?.show()
                }
                is Result.Success -> {
                    loadingDialog?.dismiss()
                    onConfirmed?.invoke()
                }
                is Result.ErrorState ->{
                    loadingDialog?.dismiss()
                    // The snackbar is anchored to clRoot and shows the message carried by the
                    // error state.
                    toastHost.showSnackbar(viewBinding.clRoot, response.message)
                }
                else -> {}
            }
        }
    }

    override fun onNetworkStateChanged(isConnected: Boolean) {
        logDebug()
    }

    override fun onScreenStateChanged(coreUserLoginEvent: ScreenStateEvent) {

    }

    override fun onCategorySelectionChanged(captionIds: List<Int>, isActive: Boolean) {
        logDebug()
    }

    override fun onTabSelected() {
        this.navigateOnResume = false
        // This tag is what the base fragment sees for this screen after the tab is selected.
        this.navigationTag = "page_saved_captions"
    }


    override fun onClose() {

    }
}
