/*
 * When invoked, passes the holder's campaign to onCampaignClick; does nothing if either is null.
 */
package app.course2

class CampaignClickCallback(val owner: CampaignCardViewHolder): Function0<Unit> {

    override fun invoke() {
        owner.campaign?.let {
            owner.onCampaignClick?.invoke(it)
        }
    }
}
