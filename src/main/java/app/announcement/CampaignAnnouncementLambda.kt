/*
 * Publishes the campaignStore loader's announcements data into the owner's
 * campaignAnnouncementStore as its value.
 */
package app.announcement

import app.rx.livedata.postValue
import kotlin.jvm.internal.Lambda
import org.garratra.mvvm.model.data.hero.app.AnnouncementsData

class CampaignAnnouncementLambda(private val owner: AnnouncementViewModel) :
    Lambda<Unit>(1), Function1<AnnouncementsData?, Unit> {
    override fun invoke(p1: AnnouncementsData?) {
        owner.campaignAnnouncementStore.postValue(p1!!)
    }
}
