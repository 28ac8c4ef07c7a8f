/*
 * Full-size dialog with share, cancel and reward-detail buttons and an image. Each button uses a
 * throttled click that first logs an analytics event under the screen name set in initScreenName.
 * It then shares, dismisses the dialog or shares the app. A show event is logged through the same
 * helper.
 */
package app.share2

import analytics.AnalyticsEventTracker
import app.base.DialogSize
import app.ui2.throttleClicksDefault
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogVideoFirstCompletedShareBinding
import ui.base.BaseFragment

/**
 * [FirstShareDialog] First Video Completed Share Dialog
 * 第一次完成影片分享彈窗
 */
class FirstShareDialog : BaseFragment<DialogVideoFirstCompletedShareBinding>() {

    companion object {
        private const val CORNER_RADIUS_DP = 16f
    }

    override val cornerRadius: Float get() = CORNER_RADIUS_DP

    override val dialogSize: DialogSize get() = DialogSize.MatchParent

    /**
     * Touches outside the dialog do not close it.
     */
    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun initScreenName() {
        screenName = "dialog_share_first_video"
    }

    override fun setupViews() {
        // 分享按鈕
        binding.btnPositive.throttleClicksDefault {
            // Analytics: 點擊分享按鈕
            fcKit.logWithDefaults(category, screenName, event = "click_share")
            shareVideo()
        }

        // 取消按鈕
        binding.llNegative.throttleClicksDefault {
            // Analytics: 點擊取消
            fcKit.logWithDefaults(category, screenName, event = "click_cancel")
            dismissDialog()
        }
        binding.llNeutral.throttleClicksDefault {
            // Analytics: 點擊獎勵詳情
            fcKit.logWithDefaults(category, screenName, event = "click_reward_detail")
            // The reward-detail button shares the app from baseActivity, whose !! throws if the
            // dialog is not attached.
            ecKit.shareApp(baseActivity!!)
        }
    }

    override fun logShown() {
        fcKit.logWithDefaults(category, screenName, event = "show")
    }

    override fun setupData() {
    }

    override fun setupImage() {
        lazyStore.loadImage(
            R.drawable.image_gift_box,
            binding.ivImg
        )
    }

    override fun onDismiss() {}

    override fun onPreCreate() {}

    /** The host's share of the video completed; without one, the app's link. */
    var onShare: (() -> Unit)? = null

    /**
     * When onShare is null, the elvis falls back to sharing the app. When onShare is set, invoke
     * returns Unit, which is non-null, so the fallback is skipped.
     */
    private fun shareVideo() = onShare?.invoke() ?: ecKit.shareApp(requireContext())
}

/** An event of the dialog: its category, the screen and what happened. */
private fun AnalyticsEventTracker.logWithDefaults(category: String?, screenName: String?, event: String) = logWithDefaults(screenName, event, category)
