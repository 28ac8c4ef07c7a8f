/*
 * Shows three third-party login buttons, sets their icons and visibility in onScroll, and attaches
 * their click handlers in onLongClick. A tap logs an analytics event under screenName and then
 * asks activityCenter to open a login screen. Because each handler checks visibility at tap time,
 * a button hidden in onScroll does nothing when tapped.
 */
package org.garratra.mvvm.view.login

import androidx.lifecycle.LifecycleObserver
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewBlockThirdPartyLoginBinding
import app.ui2.ContextUtils
import app.ui2.findHost
import org.garratra.util.ViewUtils.setVisible
import app.ui2.throttleClicks
import video.view.BaseVideoView2

class ThirdPartyLoginView(context: Context, attrs: AttributeSet) : BaseVideoView2<ViewBlockThirdPartyLoginBinding>(context, attrs) {
    /**
     * Fills the parent's width but takes only the height its content needs.
     */
    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getLifeCycleObserver(): LifecycleObserver? = null

    override fun onScroll() {
        imageLoader.loadImage(R.drawable.ic_fb512, viewBinding.btnLoginWithFB)
        imageLoader.loadImage(R.drawable.ic_google512, viewBinding.btnLoginWithGoogle)
        imageLoader.loadImage(R.drawable.ic_line512, viewBinding.btnLoginWithLine)
        // All three icons are loaded first, so hiding only changes what is displayed; the Line
        // button is hidden when the user info flag is off.
        if (!userInfo.isLineEnabled) setVisible(viewBinding.btnLoginWithLine, false)
        // The Google button is hidden when ContextUtils reports Play Services unavailable.
        if (!ContextUtils.isPlayServicesAvailable(context)) setVisible(viewBinding.btnLoginWithGoogle, false)
    }

    override fun onSwipe() {
    }

    override fun onEnd() {
    }

    override fun onLongClick() {
        viewBinding.btnLoginWithFB.throttleClicks {
            // findHost() must return a host here, or the !! throws.
            if (viewBinding.btnLoginWithFB.visibility == View.VISIBLE) {
                analyticsCenter.logEvent(screenName, "click_login_via_facebook")
                activityCenter.openLogin(findHost()!!, screenName, true)
            }
        }
        viewBinding.btnLoginWithGoogle.throttleClicks {
            if (viewBinding.btnLoginWithGoogle.visibility == View.VISIBLE) {
                analyticsCenter.logEvent(screenName, "click_login_via_google")
                // Google and Line use openLoginWithOptions, passing (true, false) here and (false,
                // true) for Line, where Facebook uses openLogin.
                activityCenter.openLoginWithOptions(findHost()!!, screenName, true, false)
            }
        }
        viewBinding.btnLoginWithLine.throttleClicks {
            if (viewBinding.btnLoginWithLine.visibility == View.VISIBLE) {
                analyticsCenter.logEvent(screenName, "click_login_via_line")
                activityCenter.openLoginWithOptions(findHost()!!, screenName, false, true)
            }
        }
    }

    override fun onClick() {
    }
}
