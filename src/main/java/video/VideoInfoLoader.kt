/*
 * Invoking the loader subscribes an Rx chain that turns the view model's stream into video ids
 * through VideoIdTransformer. For each id it zips five sources: the cached video, extra info, user
 * status, the share text list and the caption text list. Any source whose login, network or
 * refresh conditions fail is replaced by Flowable.just of an empty value, so the zip can still
 * emit. The combiner saves extra info and user status into LanmeVanInfoStore and emits
 * VideoInfoData. On the main thread, the video's database row is then marked viewed and the view
 * model is notified.
 */
package video

import app.network.module.RequestHelper
import com.midalia.core.module.database.CoreDatabase
import com.midalia.core.mvvm.model.data.text.CoreTextListData
import app.base.BaseViewModel
import app.base.CoreProvider
import org.garratra.mvvm.model.data.database.LanmeVanInfo
import app.lanmevan.LanmeVanInfoStore
import io.reactivex.disposables.Disposable
import org.garratra.application.MidaLiaApplication
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.video.UserStatusData
import org.garratra.mvvm.model.data.video.VideoCaptionTextListData
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.mvvm.model.data.video.LanmeVanInfoData
import org.garratra.mvvm.model.data.video.VideoInfoData
import app.ui2.DeviceInfo
import java.util.HashMap
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * page and pageSize may be null and are used only by VideoIdTransformer, while forceRefresh only
 * gates the share text list.
 */
class VideoInfoLoader(private val viewModel: VideoInfoViewModel, val page: Int?, val pageSize: Int?, val forceRefresh: Boolean) : () -> Disposable {
    override fun invoke(): Disposable {
        val scheduler: Scheduler = Schedulers.io()
        // The video's cache key joins the id and the user id, so id 42 for user 7 gives "42_7",
        // which keeps different users' copies apart.
        val observed = viewModel.asFlowable().flatMap(VideoIdTransformer(viewModel, page, pageSize)).flatMap { id: Int ->
            Flowable.zip(
                    RequestHelper.getNetworkCacheCenter().getCachedProVideos(
                            MidaLiaApplication.getAppComponent().appVideoApi.getVideo((BaseViewModel.getConstants() as Constant).getVideoUrl(id.toString()), BaseViewModel.getRequestExecutor().buildHeaders(null)),
                            id.toString() + "_" + BaseViewModel.getCacheStore().userId
                    ),
                    if (DeviceInfo.isNetworkAvailable()) {
                        // The extra-info body nests the ids under "data", giving {"data":
                        // {"videoIds": [id]}}, which is one level deeper than the user-status
                        // body.
                        MidaLiaApplication.getAppComponent().appVideoApi.getLanmeVanInfo((BaseViewModel.getConstants() as Constant).getSearchUrl(), BaseViewModel.getRequestExecutor().buildHeaders(null), StringKeyMap().apply {
                            put("data", HashMap<String, Any>().apply {
                                put("videoIds", arrayOf(id))
                            })
                        })
                    } else {
                        Flowable.just(LanmeVanInfoData.empty())
                    },
                    if (BaseViewModel.getCacheStore().isLoggedIn() && DeviceInfo.isNetworkAvailable()) {
                        // The user-status body is flat: {"videoIds": [id], "scopes": ["saved"]},
                        // with scopes taken from the view model.
                        MidaLiaApplication.getAppComponent().appVideoApi.getUserStatus((BaseViewModel.getConstants() as Constant).getHistoryUrl(), BaseViewModel.getRequestExecutor().buildHeaders(null), StringKeyMapCopy().apply {
                            put("videoIds", arrayOf(id))
                            put("scopes", viewModel.scopes)
                        })
                    } else {
                        Flowable.just(UserStatusData.empty())
                    },
                    if (BaseViewModel.getCacheStore().isLoggedIn() && DeviceInfo.isNetworkAvailable() && forceRefresh) {
                        MidaLiaApplication.getAppComponent().appVideoApi.getVideoTextList((BaseViewModel.getConstants() as Constant).getVideoShareUrl(id.toString()), BaseViewModel.getRequestExecutor().buildHeaders(null))
                    } else {
                        Flowable.just(CoreTextListData.empty())
                    },
                    if (BaseViewModel.getCacheStore().isLoggedIn() && DeviceInfo.isNetworkAvailable()) {
                        // The caption text list needs login and a network.
                        MidaLiaApplication.getAppComponent().appVideoApi.getVideoCaptionTextList((BaseViewModel.getConstants() as Constant).getVideoInfoUrl(id.toString()), BaseViewModel.getRequestExecutor().buildHeaders(null))
                    } else {
                        Flowable.just(VideoCaptionTextListData.empty())
                    }
            ) { video: VideoData, extraInfo: LanmeVanInfoData, userStatus: UserStatusData, share: CoreTextListData, list: VideoCaptionTextListData ->
                LanmeVanInfoStore
                        .updateVideoInfos(extraInfo.data)
                // Extra info and user status are not part of VideoInfoData, so they reach the rest
                // of the app only through these store writes, which finish before onNext runs.
                LanmeVanInfoStore
                        .saveVideoSaves(userStatus.data)
                VideoInfoData(video, share, list.data.items)
            }
        }.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
        // doOnSubscribe also puts the Subscription on viewModel.subscription, separately from the
        // Disposable returned to the caller.
        return observed.doOnSubscribe { viewModel.subscription = it }.subscribeBy(
                onError = { error: Throwable -> viewModel.handleThrowable(error, false) },
                onNext = { info: VideoInfoData ->
                    val id = info.videoData.data.id
                    CoreProvider.getDatabase()
                    CoreDatabase.getDefaultRealm().executeTransaction { it.where(LanmeVanInfo::class.java).equalTo("id", id).findFirst()?.isViewed = true }
                    viewModel.notifySuccess(info)
                }
        )
    }
}
