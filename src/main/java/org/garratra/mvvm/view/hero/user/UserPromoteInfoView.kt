/*
 * Shows a referral promotion panel: a share code, the referral reward totals and a withdrawal
 * flow, all driven by a CourseSpeakingViewModel obtained from the host. onClick must run first,
 * because it creates the view model and both dialogs that every later method uses. loadingData
 * (called from setupView and the retry action) cancels and restarts three repository requests.
 * onSwipe observes the resulting LiveData and fills the binding. onLongClick wires the clicks that
 * copy or share text, start the invoices request that opens one of the dialogs, and open web
 * pages. Campaign data overrides the default reward and discount shown in the description.
 */
package org.garratra.mvvm.view.hero.user

import base.BaseBindingActivity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import video.view.BaseVideoView2
import center.ActivityCenter
import com.midalia.core.extensions.setLinkClickListener
import app.account.ReferralWithAccountDialog
import app.account.ReferralWithoutAccountDialog
import format.stringFormat
import app.ui2.copyToClipboard
import app.ui2.findHost
import app.ui2.fromHtml
import app.ui2.getLocalizedResources
import app.ui2.setVisible
import app.ui2.throttleClicks
import app.result.Result
import org.garratra.mvvm.model.data.hero.user.ReferralCampaignMessagesData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewUserPromoteInfoBinding
import app.ui2.styleButton
import url.UrlBuilder
import viewmodel.CourseSpeakingViewModel

class UserPromoteInfoView(context: Context, attrs: AttributeSet) :
    BaseVideoView2<ViewUserPromoteInfoBinding>(context, attrs) {

    companion object {
        /**
         * Used only as the zero that notAppliedReward is compared against when deciding whether a
         * reward is waiting.
         */
        const val DEFAULT_INDEX = 0

        /** Apply campaign message containing the reward information. */
        fun applyCampaignMessages(
            view: UserPromoteInfoView,
            data: ReferralCampaignMessagesData.Data?
        ) {
            // A null payload leaves the earlier campaign values and description unchanged.
            if (data != null) {
                // Only the first reward entry whose product is "hero" counts; if there is none, or
                // its amount is null, the amount stays null and getReferralAmount falls back to
                // "400".
                view.campaignReferralAmount = data.reward?.find {
                    it.product == "hero"
                }?.amount?.toString()
                view.campaignDiscountPercentage = data.discount.toString()
                view.campaignPeriod = data.text

                // The title format string takes the discount first and the amount second, the same
                // order onScroll uses.
                view.viewBinding.descriptionText.text = fromHtml(
                    getLocalizedResources().getString(R.string.txt_hero_referro_title).format(
                        view.getReferralDiscountPercentage(), view.getReferralAmount()
                    )
                )
            }
        }
    }

    /**
     * These three are assigned in onClick, so any method that reads them before onClick has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CourseSpeakingViewModel
    lateinit var referralWithoutAccountDialog: ReferralWithoutAccountDialog
    lateinit var referralWithAccountDialog: ReferralWithAccountDialog

    /**
     * Compared with received plus not-applied reward to decide eligibility in the reward observer.
     */
    val withdrawalThreshold = 20000
    private val defaultReferralAmount = "400"
    private val defaultDiscountPercentage = "9"

    /**
     * Null until applyCampaignMessages runs; the getters below fall back to the defaults.
     */
    private var campaignReferralAmount: String? = null
    private var campaignDiscountPercentage: String? = null

    private fun getReferralAmount() = campaignReferralAmount ?: defaultReferralAmount

    private var campaignPeriod: String? = null

    /**
     * With no campaign the period is an empty string, so the share text still formats.
     */
    private fun getReferralCampaignPeriod() = campaignPeriod ?: ""

    private fun getReferralDiscountPercentage() = campaignDiscountPercentage ?: defaultDiscountPercentage
    /**
     * Reads the code from footnoteText, which the referral observer fills, so sharing before that
     * result arrives uses whatever text the layout holds.
     */
    private fun getReferralShareText() = String.format(
        getLocalizedResources().getString(R.string.txt_hero_referro_share),
        viewBinding.footnoteText.text.toString(),
        getReferralDiscountPercentage(),
        getReferralCampaignPeriod()
    )

    override fun getLayoutWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLayoutHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getLifeCycleObserver(): LifecycleObserver? = null

    override fun onClick() {
        // The double-bang throws if the view is not attached to a host, and the same holds for
        // every findHost() below.
        val owner = findHost()!!

        viewModel = ViewModelProvider(owner, getViewModelFactory())[CourseSpeakingViewModel::class.java]

        // Each dialog is bound to the host's fragment manager once here, and later code only calls
        // start() on it.
        referralWithoutAccountDialog = ReferralWithoutAccountDialog().also { it.bindDialog(findHost()!!.supportFragmentManager) }

        referralWithAccountDialog = ReferralWithAccountDialog().also { it.bindDialog(findHost()!!.supportFragmentManager) }

    }

    override fun onLongClick() {
        // Retry reissues all three requests through loadingData.
        viewBinding.networkContent.setRetryClick {
            loadingData()
        }

        // Tapping the subtitle copies the same text the share button sends and confirms it with a
        // snackbar.
        viewBinding.subtitleText.throttleClicks {
            copyToClipboard(getReferralShareText())
            toastCenter.showSnackbar(
                viewBinding.subtitleText,
                getLocalizedResources().getString(R.string.hero_copy_text)
            )
        }

        viewBinding.cancelButton.throttleClicks {
            val context = findHost()!!
            val text = getReferralShareText()
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, text)
            // The chooser wraps the send intent, so the second attempt starts the same chooser
            // after flagging the inner intent with NEW_TASK; an exception from that retry is not
            // caught.
            val chooser = Intent.createChooser(intent, getLocalizedResources().getString(R.string.share_to))
            try {
                context.startActivity(chooser)
            } catch (e: Exception) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(chooser)
            }
        }

        // The invoices request does not open a dialog itself; the userInvoicesData observer in
        // onSwipe picks the dialog once the result arrives.
        viewBinding.upgradeButton.throttleClicks {
            viewModel.repository.userInvoicesRequest.cancel()
            viewModel.repository.userInvoicesRequest.startRequest(true)
        }

        // Toggles the benefits section, and tapping the section itself only hides it.
        viewBinding.headerLayout.throttleClicks {
            viewBinding.benefitsLayout.setVisible(
                viewBinding.benefitsLayout.visibility != View.VISIBLE
            )
        }

        viewBinding.benefitsLayout.throttleClicks {
            viewBinding.benefitsLayout.setVisible(false)
        }

        viewBinding.titleText.throttleClicks {
            val center = activityCenter
            val activity = findHost()!!
            val constant = ActivityCenter.getConstant()
            center.openWebPage(
                activity as BaseBindingActivity,
                title = "",
                path = "",
                url = UrlBuilder.build(constant.getBaseUrl(), constant.ve38eca61b212d6cf(constant.key)),
                isHost = true
            )
        }

        viewBinding.descriptionText.setLinkClickListener { action ->
            when (action) {
                "vt://upgrade" -> {
                    val center = activityCenter
                    val activity = findHost()!!
                    val constant = ActivityCenter.getConstant()
                    center.openWebPage(
                        activity as BaseBindingActivity,
                        title = "",
                        path = "",
                        url = UrlBuilder.build(constant.getBaseUrl(), constant.v0ccd0a7bd6d8ab64(constant.key)),
                        isHost = true
                    )
                }

                else -> {}
            }
        }

        // A withdraw from the dialog restarts the reward request, so the totals refresh through
        // the referralRewardData observer.
        referralWithAccountDialog.onWithdraw = {
            viewModel.repository.referralRewardRequest.cancel()
            viewModel.repository.referralRewardRequest.startRequest(true)
        }

        referralWithAccountDialog.onDismiss = {}
    }

    override fun onSwipe() {
        // Every observer is tied to the host's lifecycle, and calling onSwipe again adds further
        // observers.
        viewModel.referralData.observe(findHost()!!) { result ->
            when (result) {
                is Result.Success<*> -> {
                    // Shows the referral code, which the share text later reads back.
                    result.value.data?.let {
                        viewBinding.footnoteText.text = it.code
                    }
                }

                else -> {}
            }
        }

        viewModel.referralRewardData.observe(findHost()!!) { result ->
            when (result) {
                is Result.LoadingState<*> -> {
                    // Loading swaps in the placeholder, and success or error replace it.
                    viewBinding.networkContent.setPlaceHolderView(null)
                }

                is Result.Success<*> -> {
                    val data = result.value.data
                    viewBinding.networkContent.setContentView()
                    data?.let {
                        viewBinding.labelText.text = "${it.succeedReferralCounts}"
                        viewBinding.linkText.text = "NT$ " + stringFormat(it.receivedReferralReward)
                        viewBinding.detailText.text = "NT$ " + stringFormat(it.notAppliedReward)

                        // Enables or disables the button's style from the server flag, while its
                        // visibility is decided separately below.
                        viewBinding.upgradeButton.styleButton(it.withdrawalEnabled)

                        // Example: received 15000 and not-applied 6000 give 21000, which is at
                        // least 20000, so the user is eligible; 6000 > 0 also means waiting, so
                        // the waiting text is shown with the second colour and the upgrade button
                        // stays visible.
                        val itemTotalReward = it.receivedReferralReward + it.notAppliedReward
                        val isEligibleForWithdrawal = itemTotalReward >= withdrawalThreshold
                        val isWaitingForApply = it.notAppliedReward > DEFAULT_INDEX
                        viewBinding.actionText.text = getLocalizedResources()
                            .getString(
                                if (isWaitingForApply) {
                                    R.string.txt_hero_referro_waiting
                                } else {
                                    R.string.txt_hero_referro_apply
                                }
                            )
                        // The first colour is used only when the user is eligible and nothing is
                        // waiting, for example received 20000 and not-applied 0.
                        viewBinding.actionText.setTextColor(
                            if (isEligibleForWithdrawal && !isWaitingForApply) {
                                0xFFF92E59.toInt()
                            } else {
                                0x8A000000.toInt()
                            })
                        viewBinding.iconText.setTextColor(
                            if (isEligibleForWithdrawal && !isWaitingForApply) {
                                0xFFF92E59.toInt()
                            } else {
                                0x8A000000.toInt()
                            })

                        viewBinding.headerLayout.setVisible(isEligibleForWithdrawal)
                        // The button is hidden only in the eligible, not-waiting case.
                        viewBinding.upgradeButton.setVisible(!isEligibleForWithdrawal || isWaitingForApply)
                    }
                }

                is Result.ErrorState<*> -> {
                    viewBinding.networkContent.setErrorView(null)
                }
            }

        }

        viewModel.userInvoicesData.observe(findHost()!!) { state ->
            when (state) {
                is Result.LoadingState<*> -> {
                    getLoadingDialog()?.start()
                }

                is Result.Success<*> -> {
                    getLoadingDialog()?.stop()
                    // With no bank account the user is sent to the dialog without an account;
                    // otherwise the dialog with an account gets the view model and the account
                    // before it starts.
                    if (state.value.data?.bankAccount == null) {
                        referralWithoutAccountDialog.start()
                    } else {
                        referralWithAccountDialog.viewModel = viewModel
                        referralWithAccountDialog.bankAccount = state.value.data.bankAccount

                        referralWithAccountDialog.start()
                    }
                }

                is Result.ErrorState<*> -> {
                    getLoadingDialog()?.stop()
                }
            }

        }

        // Campaign results re-render the description through the companion helper.
        viewModel.referralCampaignMessagesDate.observe(findHost()!!) { result ->
            when (result) {
                is Result.Success<*> -> {
                    result.value.data?.let {
                        applyCampaignMessages(this@UserPromoteInfoView, it)
                    }
                }

                else -> {}
            }
        }
    }

    override fun onScroll() {
        // Sets the reset view and the placeholder, and disables the button style until reward data
        // arrives.
        viewBinding.networkContent.setResetView(viewBinding.priceLayout)
        viewBinding.networkContent.setPlaceHolderView(null)

        viewBinding.upgradeButton.styleButton(false)

        // Draws the description with the current values, which are the defaults unless a campaign
        // result was already applied.
        viewBinding.descriptionText.text = fromHtml(
            getLocalizedResources().getString(R.string.txt_hero_referro_title).format(
                getReferralDiscountPercentage(), getReferralAmount()
            )
        )
    }

    override fun onEnd() {
    }

    /**
     * The super call runs before the requests, so the requests start after the base setup.
     */
    override fun setupView(view: View) {
        super.setupView(view)
        loadingData()
    }

    /**
     * Each request is cancelled before it restarts, so a repeated call replaces any request still
     * in flight instead of running a second one beside it.
     */
    fun loadingData() {
        viewModel.repository.referralRequest.cancel()
        viewModel.repository.referralRequest.startRequest(true)

        viewModel.repository.referralRewardRequest.cancel()
        viewModel.repository.referralRewardRequest.startRequest(true)

        viewModel.repository.referralCampaignMessagesRequest.cancel()
        viewModel.repository.referralCampaignMessagesRequest.startRequest(true)
    }
}
