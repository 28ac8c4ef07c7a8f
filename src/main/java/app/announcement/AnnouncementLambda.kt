/*
 * Publishes the loginSession loader's result, an announcement that may be null, into the owner's
 * announcementStore as its value.
 */
package app.announcement

import app.rx.livedata.postValue
import kotlin.jvm.internal.Lambda
import org.garratra.mvvm.model.data.app.RemoteAnnouncementData

class AnnouncementLambda(private val owner: AnnouncementViewModel) :
    Lambda<Unit>(1), Function1<RemoteAnnouncementData.Announcement?, Unit> {
    override fun invoke(p1: RemoteAnnouncementData.Announcement?) {
        owner.announcementStore.postValue(p1)
    }
}
