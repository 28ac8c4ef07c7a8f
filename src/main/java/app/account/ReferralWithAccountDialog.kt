/*
 * Shows a full-screen referral dialog with the referral code inside HTML content, an agreement
 * link, a checkbox and a button that sends the referral request. The observer on
 * referralStateLiveData shows the presenter's loading indicator, then a failure or success
 * snackbar. Tapping the success snackbar's action finishes the host activity with RESULT_OK.
 * referralCode has to be set before onViewReady runs, because that is when it is formatted into
 * the content text.
 */
package app.account

import android.app.Activity
import android.content.Intent
import app.base.DialogSize
import com.midalia.core.extensions.setLinkClickListener
import com.midalia.core.extensions.stripLinkUnderline
import ui.base.BaseFragment
import ext.setButtonEnabled
import app.activitycenter.Navigator
import org.garratra.mvvm.view.hero.setting.ReportActivity
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogReferralWithAccountBinding
import app.result.Result
import base.BaseBindingActivity
import url.UrlBuilder
import app.ui2.ContextUtils
import app.ui2.fromHtml
import app.ui2.throttleClicksDefault
import viewmodel.ReferralViewModel

class ReferralWithAccountDialog :
    BaseFragment<DialogReferralWithAccountBinding>() {

    lateinit var viewModel: ReferralViewModel
    /**
     * This value is read only in onViewReady, so changing it afterwards does not update the text.
     */
    var referralCode = ""

    override val dialogSize: DialogSize get() {
        return DialogSize.MatchParent
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    override fun initViewModel() {
        // With isCancelable false, the back button cannot dismiss the dialog either.
        isCancelable = false
    }

    override fun setupListeners() {
        getViewBinding().btnPositive.throttleClicksDefault {
            // Cancelling first makes repeated taps restart the request rather than stack requests.
            val request = viewModel.getReferralModel().referralRequest
            request.cancel()
            request.startRequest(true) { request.fetch() }
        }
        getViewBinding().btnNegative.throttleClicksDefault {
            val navigator = getNavigator()
            val activity = getBaseActivity()!!
            // Enter and exit animation resources
            navigator.startActivity(
                activity,
                Intent(activity, ReportActivity::class.java),
                2130771990,
                2130771991,
                null
            )
        }
        // The close icon runs negativeAction. The negative button only opens the report screen.
        getViewBinding().tvIconClose.throttleClicksDefault {
            negativeAction()
        }
        getViewBinding().tvAgreement.throttleClicksDefault {
            val navigator = getNavigator()
            val activity = getBaseActivity()!!
            val constant = Navigator.getConstant()
            // The cast throws if the host activity is not a BaseBindingActivity. The URL joins the
            // base URL with the agreement path after that path is passed through the constant's
            // method.
            navigator.openWebPage(
                activity as BaseBindingActivity,
                "",
                "",
                UrlBuilder.build(
                    constant.getBaseUrl(),
                    constant.v32400788443bf22c(constant.agreementPath)
                ),
                true
            )
        }
        getViewBinding().tvContent.setLinkClickListener {
            // Only an exact match of this link starts app sharing. Any other link in the content
            // is ignored.
            if (it == "vt://upgrade") {
                getNavigator().shareApp(getBaseActivity()!!)
            }
        }
        getViewBinding().checkBox.setOnCheckedChangeListener(
            GeneratedCheckListener(this)
        )
    }

    override fun setupObservers() {
        viewModel.referralStateLiveData.observe(this) {
            when (it) {
                is Result.LoadingState -> {
                    // If there is no current presenter, no loading indicator appears.
                    getCurrentPresenter()?.showLoading()
                }

                is Result.ErrorState -> {
                    // Loading is hidden before either snackbar appears.
                    getCurrentPresenter()?.hideLoading()
                    getSnackbarHelper().showSnackbar(
                        getViewBinding().flRoot,
                        getString(R.string.text_receive_veil_free_coin_fail)
                    )
                }

                is Result.Success -> {
                    getCurrentPresenter()?.hideLoading()
                    // Success alone does not close anything. The activity finishes only when the
                    // snackbar action is tapped.
                    getSnackbarHelper().showSnackbar(
                        anchorView = getViewBinding().flRoot,
                        text = getString(R.string.text_receive_veil_free_coin_success),
                        action = {
                            getBaseActivity()?.setResult(Activity.RESULT_OK)
                            getBaseActivity()?.finish()
                        }
                    )
                }
            }
        }
    }

    override fun setupViews() {
        getViewBinding().also {
            it.tvAgreement.text =
                fromHtml(ContextUtils.getResources().getString(R.string.promotion_landing_agreement_veil_text))
        }
    }

    override fun setDialogTag() {
        dialogTag = "dialog_referral_with_account"
    }

    override fun onViewReady() {
        // Each time the view becomes ready, the checkbox is unchecked and the positive button is
        // disabled, so every showing starts from the same state.
        getViewBinding().checkBox.isChecked = false
        // The code is inserted before the HTML is parsed, so any markup characters in referralCode
        // are read as HTML.
        getViewBinding().tvContent.stripLinkUnderline(
            fromHtml(
                String.format(
                    ContextUtils.getResources().getString(R.string.promotion_landing_content_alert_veil_text),
                    referralCode
                )
            )
        )
        getViewBinding().btnPositive.also {
            it.setButtonEnabled(false)
        }
    }

    override fun onDismiss() {
    }
}
