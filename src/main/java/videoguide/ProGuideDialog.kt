package videoguide

import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.DialogProGuideBinding
import ui.base.BaseFragment

/** The Video Pro guide, opened at the page of the entry that led to it. */
class ProGuideDialog : BaseFragment<DialogProGuideBinding>() {

    private var page = 0

    fun showGuide(entry: Int) {
        page = entry
        show()
    }

    override fun onViewCreated() {
        viewBinding.viewPager.currentItem = page
        viewBinding.button.throttleClicksDefault { dismissIfShowing() }
        viewBinding.iconText.throttleClicksDefault { dismissIfShowing() }
    }
}
