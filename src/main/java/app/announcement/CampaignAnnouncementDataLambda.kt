/*
 * Publishes the announcementSession loader's result, a campaign announcement, into the owner's
 * watchHintStore as its value.
 */
package app.announcement

import app.rx.livedata.postValue
import kotlin.jvm.internal.Lambda
import org.garratra.mvvm.model.data.app.CampaignAnnouncementData

class CampaignAnnouncementDataLambda(private val owner: AnnouncementViewModel) :
    Lambda<Unit>(1), Function1<CampaignAnnouncementData, Unit> {
    override fun invoke(p1: CampaignAnnouncementData) {
        owner.watchHintStore.postValue(p1)
    }
}
