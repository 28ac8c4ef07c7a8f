/*
 * Handles each loaded VideoProInfoData on the subscriber side. It runs DatabaseGuard.check(),
 * deletes the stored extra info for the video's id in a transaction, and then passes the data to
 * useCase.onSuccess.
 */
package video

import base.DatabaseGuard
import com.midalia.core.module.database.CoreDatabase
import extrainfo.DeleteVideoExtraInfoTask
import org.garratra.mvvm.model.data.video.VideoProInfoData

internal class VideoProInfoCacheClearer(private val useCase: VideoProInfoUseCase) : (VideoProInfoData) -> Unit {

    override fun invoke(proInfoData: VideoProInfoData) {
        val videoId = proInfoData.videoData.data.id

        DatabaseGuard.check()
        CoreDatabase.getInstance().runInTransaction(DeleteVideoExtraInfoTask(videoId))

        useCase.onSuccess(proInfoData)
    }
}
