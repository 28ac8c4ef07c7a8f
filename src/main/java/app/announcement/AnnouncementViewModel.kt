/*
 * Holds three lazily built loaders and the state stores they report into, with one store per
 * loader. Each loader gets start, result and error callbacks that all write to that same store:
 * loginSession feeds announcementStore, campaignStore feeds campaignAnnouncementStore, and
 * announcementSession feeds watchHintStore. A loader is built only when its property is first
 * read. Observers follow progress only through the stores.
 */
package app.announcement

import announcements.AnnouncementsLoader
import app.helper.ViewModelHelper
import app.result.Result
import app.network.module.NetworkModule2
import app.startup.AnnouncementLiveData
import app.startup.CampaignAnnouncementLiveData
import app.course.CourseState
import app.task2.VoidTask
import org.garratra.mvvm.model.data.app.CampaignAnnouncementData
import org.garratra.mvvm.model.data.app.RemoteAnnouncementData
import org.garratra.mvvm.model.data.hero.app.AnnouncementsData

class AnnouncementViewModel : NetworkModule2() {

    /**
     * The callbacks reach announcementStore through owner, so if nothing has read that store yet,
     * the first callback creates it through its lazy delegate.
     */
    val loginSession by lazy {
        AnnouncementLiveData().also {
            it.onLoadStart = CampaignLambda(owner = this)
            it.onLoadResult = AnnouncementLambda(owner = this)
            it.onLoadError = AnnouncementErrorLambda(owner = this)
        }
    }

    val helper by lazy { ViewModelHelper() }

    val campaignStore by lazy {
        AnnouncementsLoader().also {
            it.onLoadStart = CampaignStoreLambda(owner = this)
            it.onLoadResult = CampaignAnnouncementLambda(owner = this)
            it.onLoadError = CampaignErrorLambda(owner = this)
        }
    }

    val announcementSession by lazy {
        CampaignAnnouncementLiveData().also {
            it.onLoadStart = AnnouncementStoreLambda(owner = this)
            it.onLoadResult = CampaignAnnouncementDataLambda(owner = this)
            it.onLoadError = WatchErrorLambda(owner = this)
        }
    }

    val announcementStore by lazy { CourseState<Result<RemoteAnnouncementData.Announcement?>>() }

    val watchHintStore by lazy { CourseState<Result<CampaignAnnouncementData?>>() }

    val campaignAnnouncementStore by lazy { CourseState<Result<AnnouncementsData>>() }

    val hintState by lazy { VoidTask() }

}
