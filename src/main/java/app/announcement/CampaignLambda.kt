/*
 * Marks the owner's announcementStore as loading when the loginSession loader starts.
 */
package app.announcement

import app.rx.livedata.postLoading
import kotlin.jvm.internal.Lambda

class CampaignLambda(private val owner: AnnouncementViewModel) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        owner.announcementStore.postLoading()
    }
}
