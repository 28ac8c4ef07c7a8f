package video

import app.network.module.RequestHelper
import com.midalia.core.module.database.CoreDatabase
import com.midalia.core.mvvm.model.data.text.CoreTextListData
import app.profile.SubscriptionConsumer
import core.BaseViewModel
import core.DatabaseGuard
import extra.VideoInfoRecord
import org.garratra.mvvm.model.data.video.UserStatusData
import org.garratra.mvvm.model.data.video.VideoCaptionTextListData
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.mvvm.model.data.video.LanmeVanInfoData
import org.garratra.mvvm.model.data.video.VideoInfoData
import transform.VideoIdTransformer
import app.ui2.DeviceInfo
import java.util.HashMap

class VideoInfoLoader(private val viewModel: VideoInfoViewModel, val page: Int?, val pageSize: Int?, val forceRefresh: Boolean) : () -> Any {
    override fun invoke(): Any {
        val scheduler: e9.u52a = n9.u37f.Ԩ
        // Five sources feed one result; any source whose condition fails emits an empty value
        // instead, so the combiner always receives all five. The cached video is keyed per user:
        // id 42 with user 7 gives "42_7".
        val observed = viewModel.source.ԭ(VideoIdTransformer(viewModel, page, pageSize)).ԭ { id: Int ->
            S8.u528.ށ(
                    RequestHelper.getNetworkCacheCenter().getCachedProVideos(
                            BaseViewModel.getAppComponent().renderPipeline.getVideo(BaseViewModel.getConstants().getVideoUrl(id.toString()), BaseViewModel.getRequestExecutor().buildHeaders(null)),
                            id.toString() + "_" + BaseViewModel.getCacheStore().userId
                    ),
                    if (DeviceInfo.isNetworkAvailable()) {
                        // Extra info needs only a network; its body nests the ids as {"data":
                        // {"videoIds": [id]}}.
                        BaseViewModel.getAppComponent().renderPipeline.getLanmeVanInfo(BaseViewModel.getConstants().getSearchUrl(), BaseViewModel.getRequestExecutor().buildHeaders(null), StringKeyMap().apply {
                            put("data", HashMap<String, Any>().apply {
                                put("videoIds", arrayOf(id))
                            })
                        })
                    } else {
                        S8.u528.ԯ(LanmeVanInfoData.empty())
                    },
                    if (BaseViewModel.getCacheStore().isLoggedIn && DeviceInfo.isNetworkAvailable()) {
                        // User status needs login and a network; here the ids sit at top level
                        // next to scopes.
                        BaseViewModel.getAppComponent().renderPipeline.getUserStatus(BaseViewModel.getConstants().getHistoryUrl(), BaseViewModel.getRequestExecutor().buildHeaders(null), StringKeyMapCopy().apply {
                            put("videoIds", arrayOf(id))
                            put("scopes", viewModel.scopes)
                        })
                    } else {
                        S8.u528.ԯ(UserStatusData.empty())
                    },
                    if (BaseViewModel.getCacheStore().isLoggedIn && DeviceInfo.isNetworkAvailable() && forceRefresh) {
                        // The share text list is fetched only when logged in, online and
                        // forceRefresh is set.
                        BaseViewModel.getAppComponent().renderPipeline.getVideoTextList(BaseViewModel.getConstants().getVideoShareUrl(id.toString()), BaseViewModel.getRequestExecutor().buildHeaders(null))
                    } else {
                        S8.u528.ԯ(CoreTextListData.empty())
                    },
                    if (BaseViewModel.getCacheStore().isLoggedIn) {
                        // The caption text list needs only login, with no network check.
                        BaseViewModel.getAppComponent().renderPipeline.getVideoCaptionTextList(BaseViewModel.getConstants().getVideoInfoUrl(id.toString()), BaseViewModel.getRequestExecutor().buildHeaders(null))
                    } else {
                        S8.u528.ԯ(VideoCaptionTextListData.empty())
                    }
            ) { video: VideoData, extraInfo: LanmeVanInfoData, userStatus: UserStatusData, share: CoreTextListData, list: VideoCaptionTextListData ->
                RequestHelper.database.lanmeVanInfoStore
                        .updateVideoInfos(extraInfo.data)
                // Both database writes run inside the combiner, before the combined result reaches
                // the subscriber.
                RequestHelper.database.lanmeVanInfoStore
                        .saveVideoSaves(userStatus.data)
                VideoInfoData(video, share, list.data.items)
            }
        }.ؠ(scheduler).ހ(scheduler).ՠ(R8.u528.Ϳ())
        return i9.u37f.ԩ(
                a9.u52b(observed, SubscriptionConsumer(3, viewModel)),
                { error: Throwable -> viewModel.notifyError(error) },
                i9.u37f.ԩ,
                { info: VideoInfoData ->
                    val id = info.videoData.data.id
                    // The record is stored before the view model is notified, so the insert
                    // precedes any reaction to the result.
                    DatabaseGuard.check()
                    CoreDatabase.getInstance().insertOrUpdate(VideoInfoRecord(id))
                    viewModel.notifyResult(info)
                }
        )
    }
}
