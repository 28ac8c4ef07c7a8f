/*
 * Shows the About screen, with the app version name as its title, and handles three clickable
 * items. Every click is logged through coreManagers under the screen name "page_about" that
 * initScreen sets. The privacy and terms items go through the CoreKit URL launcher, each with an
 * opener built from sessionManager cast to Navigator. The back button and the system back key both
 * close the screen with a slide-left animation, and differ only in the label they log.
 */
package org.garratra.mvvm.view

import base.BaseBindingActivity
import app.intent.UrlLauncher
import app.mediator.CoreKit
import app.activitycenter.Navigator
import navigation.PrivacyPolicyOpener
import navigation.TermsOpener
import org.garratra.midalia.databinding.ActivityAboutBinding
import app.ui2.finishWithSlideLeft
import app.ui2.getAppVersionName
import app.ui2.setLightStatusAndNavBar
import app.ui2.throttleClicksDefault

class AboutActivity : BaseBindingActivity<ActivityAboutBinding>() {

    override fun onBackPressed() {
        // 返回鍵點擊事件
        coreManagers.logWithDefaults(
            screenName,
            "click_back",
            "back_press"
            )
        finishWithSlideLeft()
    }

    public override fun bindClickListeners() {
        // 返回按鈕點擊
        viewBinding.tvBack.throttleClicksDefault {
            // Logged with the label "button" so it can be told apart from the "back_press" label
            // used by onBackPressed.
            coreManagers.logWithDefaults(
                screenName,
                "click_back",
                "button"
            )
            finishWithSlideLeft()
        }
        // 隱私權政策區塊點擊
        viewBinding.llPrivacyPolicy.throttleClicksDefault {
            coreManagers.logWithDefaults(
                screenName,
                "click_policy")
            // The cast throws ClassCastException if sessionManager is not a Navigator, so the
            // opener can only be built when it is.
            val navigator = sessionManager as Navigator
            val url = constant.getPrivacyUrl()
            // The URL is passed both to the launcher and to the opener, so each sees the same
            // privacy URL.
            CoreKit.requireInstance().urlLauncher.openUrl(
                this@AboutActivity,
                url,
                PrivacyPolicyOpener(navigator, this@AboutActivity, url)
            )
        }

        viewBinding.llTermOfUse.throttleClicksDefault {
            coreManagers.logWithDefaults(
                screenName,
                "click_terms")
            val navigator = sessionManager as Navigator
            // The terms item reads its URL from getPolicyUrl, while the privacy item uses
            // getPrivacyUrl.
            val url = constant.getPolicyUrl()
            CoreKit.requireInstance().urlLauncher.openUrl(
                this@AboutActivity,
                url,
                TermsOpener(navigator, this@AboutActivity, url)
            )
        }
    }

    override fun setupWindow() {
        super.setupWindow()
        setLightStatusAndNavBar()
    }

    override fun initViews() {
        // The title view shows the app version name rather than a fixed title.
        viewBinding.titleText.text = getAppVersionName()
    }

    override fun initScreen() {
        screenName = "page_about"
    }

}
