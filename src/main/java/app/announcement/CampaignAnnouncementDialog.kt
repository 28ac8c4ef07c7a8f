/*
 * Its icon and its action button both close it through throttleClicksDefault, and the onDismiss
 * override then runs the onDismissed callback that the opener set, if any.
 */
package app.announcement

import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.DialogCampaignAnnouncementBinding
import ui.base.BaseFragment

/** A campaign's announcement; onDismissed runs when it closes. */
class CampaignAnnouncementDialog : BaseFragment<DialogCampaignAnnouncementBinding>() {
    var onDismissed: (() -> Unit)? = null

    override fun setupViews() {
        binding.iconText.throttleClicksDefault { dismissDialog() }
        binding.actionButton.throttleClicksDefault { dismissDialog() }
    }

    override fun onDismiss() {
        onDismissed?.invoke()
    }
}
