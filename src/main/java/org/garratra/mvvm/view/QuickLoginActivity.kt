/*
 * Shows a login prompt over a background image, offering third-party sign-ins and an account
 * login. Each click is logged to analytics under the screen name before the navigator opens a
 * login flow. readIntentExtras stores a video id and a pro flag. When a connected login event
 * arrives and both are set, it launches a transfer activity with that video, then closes.
 * BaseVideoView children found under the root get the same screen name as the screen.
 */
package org.garratra.mvvm.view

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import base.BaseBindingActivity
import video.view.BaseVideoView
import com.midalia.core.mvvm.view.activity.CoreTransferMediatorActivity
import app.event.bus.ScreenStateEvent
import app.ui2.finishWithFade
import app.ui2.finishWithoutAnimation
import app.ui2.getAllChildViews
import app.ui2.setTransparentStatusBar
import app.ui2.throttleClicksDefault
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityQuickLoginBinding

class QuickLoginActivity : BaseBindingActivity<ActivityQuickLoginBinding>() {

    /**
     * Zero means no video. Together with isProVideo, it decides whether a video launch follows a
     * successful login.
     */
    var videoId = 0
    var isProVideo = false

    override fun readIntentExtras() {
        videoId = intent.getIntExtra("intent_video_id", 0)
        isProVideo = intent.getBooleanExtra("intent_is_pro_video", false)
    }

    override fun initScreenName() {
        screenName = "page_quick_login"
    }

    override fun setupViews() {
        // Every BaseVideoView found under the root gets this screen's name, matching the explicit
        // assignment for the third-party login view below.
        val views = viewBinding.root.getAllChildViews()
        views.filterIsInstance<BaseVideoView<*>>().forEach { view ->
            view.screenName = screenName
        }

        viewBinding.thirdPartyLoginView.screenName = screenName
        lazyPresenter.load(R.drawable.big_background, viewBinding.ivImage)
    }

    override fun setupClickListeners() {
        viewBinding.tvIconClose.throttleClicksDefault {
            analyticsTracker.logEvent(screenName, "click_cancel")
            finishWithFade()
        }

        viewBinding.thirdPartyLoginView.viewBinding.btnLoginWithFB.throttleClicksDefault {
            analyticsTracker.logEvent(screenName, "click_login_via_facebook")
            navigator.openLogin(this, screenName, true)
        }

        viewBinding.thirdPartyLoginView.viewBinding.btnLoginWithGoogle.throttleClicksDefault {
            analyticsTracker.logEvent(screenName, "click_login_via_google")
            navigator.openLoginWithOptions(this, screenName, hasFCM = true)
        }

        viewBinding.thirdPartyLoginView.viewBinding.btnLoginWithLine.throttleClicksDefault {
            analyticsTracker.logEvent(screenName, "click_login_via_line")
            navigator.openLoginWithOptions(this, screenName, hasLINE = true)
        }

        viewBinding.tvVTAccountLogin.throttleClicksDefault {
            analyticsTracker.logEvent(screenName, "click_vt_login")
            navigator.openLogin(this, screenName)
        }
    }

    override fun onUserLoginEvent(coreUserLoginEvent: ScreenStateEvent) {
        // Events where the user is not connected are ignored, and the screen stays open.
        if (!coreUserLoginEvent.connected) {
            return
        }

        // For example, extras with id 42 and pro true relaunch video 42. Id 42 with pro false, or
        // id 0, only close the screen.
        if (videoId != 0 && isProVideo) {
            CoreTransferMediatorActivity.Launcher.startWithVideo(
                coreApplication,
                "server_notification",
                false,
                null,
                videoId,
                null
            )
        }

        finishWithoutAnimation()
    }

    override fun setupWindow() {
        super.setupWindow()
        setTransparentStatusBar()
    }

    override fun onPostInit() {
        // do nothing
    }

    override fun onBackPressed() {
        // Back press logs an extra value and closes without the fade that the close icon uses.
        analyticsTracker.logEvent(screenName, "click_back", "back_press")
        finishWithoutAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait is locked only below Android O. It is set before super.onCreate, ahead of the
        // base class's creation steps.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
    }
}
