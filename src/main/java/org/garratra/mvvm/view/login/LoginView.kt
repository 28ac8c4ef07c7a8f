/*
 * A full-screen view on the BaseVideoView2 base, with no lifecycle observer and empty gesture
 * hooks except onLongClick, which wires the link to other login methods.
 */
package org.garratra.mvvm.view.login

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import org.garratra.midalia.databinding.ViewLoginBinding
import app.ui2.findHost
import app.ui2.throttleClicksDefault
import video.view.BaseVideoView2

class LoginView(context: Context, attrs: AttributeSet) : BaseVideoView2<ViewLoginBinding>(context,attrs) {

    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLifeCycleObserver(): LifecycleObserver?
        = null

    override fun onClick() { }

    override fun onLongClick() {
        // The click handler is registered only when onLongClick runs; it logs the tap and opens
        // the login screen from the hosting activity, which must exist.
        viewBinding.tvLoginWithOtherMethods.throttleClicksDefault {
            analyticsCenter.logEvent(screenName, "click_login_other")
            activityCenter.openLogin(findHost()!!, screenName)
        }
    }

    override fun onSwipe() { }
    override fun onScroll() { }

    override fun onEnd() { }

}
