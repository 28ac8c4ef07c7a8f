/*
 * Turns one loaded page of VideoListData into a Flowable that emits the page's video list once its
 * extra info and user status are also known. The list, an extra info request and a user status
 * request are built as three Flowables and zipped with VideoListCombiner, which stores the side
 * data and returns the list. When a request may not run, it is replaced by an empty value, so zip
 * still gets one item from each source. An error from either request fails the zipped page.
 */
package video

import app.ui2.DeviceInfo
import app.base.PagedRequestSource
import io.reactivex.Flowable
import org.garratra.application.MidaLiaApplication
import org.garratra.constant.Constant
import io.reactivex.functions.Function
import org.garratra.mvvm.model.data.video.UserStatusData
import org.garratra.mvvm.model.data.video.LanmeVanInfoData
import org.garratra.mvvm.model.data.video.VideoListData
import org.garratra.mvvm.model.data.video.VideoListData.Video
import java.util.ArrayList
import java.util.HashMap

/**
 * Loads extra info and user status for a page of videos and zips them with the video list
 */
class VideoListLoader2(
     val dataSource: VideoSearchDataSource,
     val includeUserStatus: Boolean
) : Function<VideoListData, Flowable<ArrayList<Video>>> {

    override fun apply(data: VideoListData): Flowable<ArrayList<Video>> {

        // Step 1: Prepare video list data
        val videoListObservable: Flowable<ArrayList<Video>> = Flowable.just((data.data ?: arrayListOf()))

        // Step 2: Fetch video extra info (only if network available)
        val extraInfoObservable: Flowable<LanmeVanInfoData> = if (DeviceInfo.isNetworkAvailable()) {
            run {
                val source = dataSource
                MidaLiaApplication.getAppComponent().appVideoApi.getLanmeVanInfo(
                    (source.constants as Constant).getSearchUrl(),
                    PagedRequestSource.getParams(source),
                    StringKeyMap().apply {
                        put("data", HashMap<String, Any>().apply {
                            put("videoIds", ArrayList<Int>().apply {
                                // The ids come from the raw page, before any header or ad is
                                // added; with null data the list goes out empty.
                                data.data?.forEach { video: Video -> add(video.id) }
                            })
                        })
                    }
                )
            }
        } else {
            // Offline, the extra info request is skipped and an empty value stands in its place in
            // the zip.
            Flowable.just(LanmeVanInfoData.empty())
        }

        // Step 3: Fetch user status (only if logged in, network available, and flag enabled)
        val userStatusObservable: Flowable<UserStatusData> = if (dataSource.userInfo.isLoggedIn() && DeviceInfo.isNetworkAvailable() && includeUserStatus) {
            run {
                val source = dataSource
                MidaLiaApplication.getAppComponent().appVideoApi.getUserStatus(
                    (source.constants as Constant).getHistoryUrl(),
                    PagedRequestSource.getParams(source),
                    StringKeyMapCopy().apply {
                        put("videoIds", ArrayList<Int>().apply {
                            data.data?.forEach { video: Video -> add(video.id) }
                        })
                        // Depending on the data source flags, the scopes list holds "saved",
                        // "authorized", both, or neither.
                        put("scopes", ArrayList<String>().apply {
                            if (source.includeSaved) add("saved")
                            if (source.includeAuthorized) add("authorized")
                        })
                    }
                )
            }
        } else {
            Flowable.just(UserStatusData.empty())
        }

        // Combine all three observables
        return Flowable.zip(videoListObservable, extraInfoObservable, userStatusObservable, VideoListCombiner(dataSource))
    }
}
