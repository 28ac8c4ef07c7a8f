/*
 * Keeps the locked video passed to showForVideo so its id can go into the buy-click log. The
 * positive button opens the payment screen and closes the dialog; close only closes it.
 */
package org.garratra.mvvm.view.dialog.pro

import android.view.View
import app.ui2.throttleClicksDefault
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogBuyProBinding
import org.garratra.mvvm.model.data.video.VideoData
import ui.base.BaseFragment

/** Offers the pro plan to a user whose Video Pro video is locked: the plans page, or close. */
class BuyProDialog : BaseFragment<DialogBuyProBinding>() {

    var onDismissed: (() -> Unit)? = null
    private var video: VideoData? = null

    fun showForVideo(videoData: VideoData) {
        video = videoData
        show()
    }

    override fun setupViews() {
        binding.root.findViewById<View>(R.id.btnPositive).throttleClicksDefault {
            // The video id is logged as a string, or as null when the dialog was shown without a
            // video.
            fcKit.logWithDefaults(screenName, "click_buy_pro", video?.data?.id?.toString())
            navigator.openPaymentProduct(requireContext(), 10)
            dismissDialog()
        }
        binding.root.findViewById<View>(R.id.tvIconClose).throttleClicksDefault { dismissDialog() }
    }

    override fun onDismiss() {
        // Forwards the base fragment's dismissal to onDismissed, whichever button closed it.
        onDismissed?.invoke()
    }
}
