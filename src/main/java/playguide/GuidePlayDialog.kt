package playguide

import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.DialogGuidePlayBinding
import ui.base.BaseFragment

/** How the video screen plays: a guide closed with its button or "next time". */
class GuidePlayDialog : BaseFragment<DialogGuidePlayBinding>() {

    override fun onViewCreated() {
        viewBinding.btnIKnow.throttleClicksDefault { dismissIfShowing() }
        viewBinding.tvNextTime.throttleClicksDefault { dismissIfShowing() }
    }
}
