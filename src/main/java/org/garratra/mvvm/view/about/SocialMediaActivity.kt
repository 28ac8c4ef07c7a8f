package org.garratra.mvvm.view.about

import base.BaseBindingActivity
import app.ui2.finishWithSlideLeft
import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.ActivitySocialMediaBinding

/**
 * The app's social network pages, opened from the menu screen. The pages' addresses are nowhere in
 * the code, so its rows only list them; the back icon closes it.
 */
class SocialMediaActivity : BaseBindingActivity<ActivitySocialMediaBinding>() {

    override fun initScreenName() {
        screenName = "page_social_media"
    }

    override fun setupListeners() {
        viewBinding.iconTextView.throttleClicksDefault { finishWithSlideLeft() }
    }
}
