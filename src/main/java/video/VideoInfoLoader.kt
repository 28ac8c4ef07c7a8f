package video

import app.network.module.RequestHelper
import com.midalia.core.module.database.CoreDatabase
import com.midalia.core.mvvm.model.data.text.CoreTextListData
import app.profile.SubscriptionConsumer
import app.base.BaseViewModel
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
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class VideoInfoLoader(private val viewModel: VideoInfoViewModel, val page: Int?, val pageSize: Int?, val forceRefresh: Boolean) : () -> Any {
    override fun invoke(): Any {
        val scheduler: Scheduler = Schedulers.io()
        // Five sources feed one result; any source whose condition fails emits an empty value
        // instead, so the combiner always receives all five. The cached video is keyed per user:
        // id 42 with user 7 gives "42_7".
        val observed = viewModel.source.flatMap(VideoIdTransformer(viewModel, page, pageSize)).flatMap { id: Int ->
            Flowable.zip(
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
                        Flowable.just(LanmeVanInfoData.empty())
                    },
                    if (BaseViewModel.getCacheStore().isLoggedIn && DeviceInfo.isNetworkAvailable()) {
                        // User status needs login and a network; here the ids sit at top level
                        // next to scopes.
                        BaseViewModel.getAppComponent().renderPipeline.getUserStatus(BaseViewModel.getConstants().getHistoryUrl(), BaseViewModel.getRequestExecutor().buildHeaders(null), StringKeyMapCopy().apply {
                            put("videoIds", arrayOf(id))
                            put("scopes", viewModel.scopes)
                        })
                    } else {
                        Flowable.just(UserStatusData.empty())
                    },
                    if (BaseViewModel.getCacheStore().isLoggedIn && DeviceInfo.isNetworkAvailable() && forceRefresh) {
                        // The share text list is fetched only when logged in, online and
                        // forceRefresh is set.
                        BaseViewModel.getAppComponent().renderPipeline.getVideoTextList(BaseViewModel.getConstants().getVideoShareUrl(id.toString()), BaseViewModel.getRequestExecutor().buildHeaders(null))
                    } else {
                        Flowable.just(CoreTextListData.empty())
                    },
                    if (BaseViewModel.getCacheStore().isLoggedIn) {
                        // The caption text list needs only login, with no network check.
                        BaseViewModel.getAppComponent().renderPipeline.getVideoCaptionTextList(BaseViewModel.getConstants().getVideoInfoUrl(id.toString()), BaseViewModel.getRequestExecutor().buildHeaders(null))
                    } else {
                        Flowable.just(VideoCaptionTextListData.empty())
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
        }.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
        return observed.doOnSubscribe(SubscriptionConsumer(3, viewModel)).subscribeBy(
                onError = { error: Throwable -> viewModel.notifyError(error) },
                onNext = { info: VideoInfoData ->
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
