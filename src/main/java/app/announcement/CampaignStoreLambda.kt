/*
 * Marks the owner's campaignAnnouncementStore as loading when the campaignStore loader starts.
 */
package app.announcement

import app.rx.livedata.postLoading
import kotlin.jvm.internal.Lambda

class CampaignStoreLambda(private val owner: AnnouncementViewModel) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        owner.campaignAnnouncementStore.postLoading()
    }
}
