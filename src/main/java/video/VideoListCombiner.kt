/*
 * Acts as the zip combiner that runs once the video list, extra info and user status for one page
 * have all arrived. It writes the side data into local stores and returns the video list
 * unchanged. Extra info always goes to LanmeVanInfoStore. The status data is saved when
 * includeSaved is set and is written in one realm transaction when includeAuthorized is set, and
 * both can happen for the same page.
 */
package video

import app.base.CoreProvider
import app.lanmevan.LanmeVanInfoStore
import app.pronunciation.challenge.ExtraInfoSyncTransaction
import com.midalia.core.module.database.CoreDatabase
import io.reactivex.functions.Function3
import org.garratra.mvvm.model.data.video.UserStatusData
import org.garratra.mvvm.model.data.video.LanmeVanInfoData
import org.garratra.mvvm.model.data.video.VideoListData.Video
import java.util.ArrayList

/**
 * Combiner for zip: (VideoList, LanmeVanInfo, UserStatus) -> VideoList
 */
class VideoListCombiner(
     val dataSource: VideoSearchDataSource
) : Function3<ArrayList<Video>, LanmeVanInfoData, UserStatusData, ArrayList<Video>> {

    override fun apply(
         videoList: ArrayList<Video>,
         extraInfoData: LanmeVanInfoData,
         data: UserStatusData
    ): ArrayList<Video> {

        val source = dataSource

        // Update video extra info
        LanmeVanInfoStore.updateVideoInfos(extraInfoData.data)

        // Save video saves if enabled
        if (source.includeSaved) {
            LanmeVanInfoStore.saveVideoSaves(data.data)
        }

        // Handle authorized mode: store the statuses in one database transaction
        if (source.includeAuthorized) {
            val saves = data.data
            CoreProvider.getDatabase()
            CoreDatabase.getDefaultRealm().executeTransaction(ExtraInfoSyncTransaction(2, saves))
        }

        return videoList
    }
}
