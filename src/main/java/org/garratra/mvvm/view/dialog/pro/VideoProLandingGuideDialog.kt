package org.garratra.mvvm.view.dialog.pro

import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.DialogProGuideBinding
import ui.base.BaseFragment

/** The Video Pro landing page's guide: its pages, closed with its button. */
class VideoProLandingGuideDialog : BaseFragment<DialogProGuideBinding>() {

    override fun setupViews() {
        binding.button.throttleClicksDefault { dismissDialog() }
    }
}
