/*
 * Starts three requests for the VideoData loaded earlier and zips their replies with it through
 * VideoDetailZipper: extra list info for videoId, the user's status for that video, and
 * membership. Extra info falls back to an empty value when offline. User status falls back to an
 * empty value when the user is logged out or offline. Membership is not gated here: the database's
 * getMembership receives the network flowable together with the isMembershipCached flag. Zip emits
 * only after every source has emitted, so one failing source fails this whole step.
 */
package video

import app.base.ApiRequest
import combine.VideoDetailZipper
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.garratra.mvvm.model.data.user.MembershipMidaLiaData
import org.garratra.mvvm.model.data.video.UserStatusData
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.mvvm.model.data.video.LanmeVanInfoData
import app.network.module.RequestHelper
import app.ui2.DeviceInfo

internal class VideoDetailCombiner(
        private val useCase:             VideoProInfoUseCase,
        private val videoId:             Int,
        private val isMembershipCached : Boolean
) : Function<Any, Flowable<out Any>> {

    override fun apply(o: Any): Flowable<out Any> {
        // The cast requires the previous step in the chain to emit VideoData.
        val videoData = o as VideoData

        val singleVideoData = Flowable.just(videoData)
        val singleExtraData = if (DeviceInfo.isNetworkAvailable()) {
            // This body nests videoIds inside a "data" map, while the status request below puts
            // videoIds at the top level.
            ApiRequest.appComponent
                    .videoApi
                    .getLanmeVanInfo(
                            ApiRequest.constant.getVideoListUrl(),
                            ApiRequest.authManager.buildHeaders(null),
                            ApiClient().apply { put("data", hashMapOf("videoIds" to arrayOf(videoId))) }
                    )

        } else {
            Flowable.just(LanmeVanInfoData.empty())
        }
        val singleStatusData = if (ApiRequest.userInfo.isLoggedIn() &&
                DeviceInfo.isNetworkAvailable()) {
            ApiRequest.appComponent
                    .videoApi
                    .getUserStatus(
                            ApiRequest.constant.getUserStatusUrl(),
                            ApiRequest.authManager.buildHeaders(null),
                            StringKeyHashMapTwo().apply {
                                put("videoIds", arrayOf(videoId))
                                // Both values of useCase.accessStatuses go out as scopes for this
                                // single video.
                                put("scopes", useCase.accessStatuses)
                            }
                    )
        } else {
            Flowable.just(UserStatusData.empty())
        }
        // How isMembershipCached chooses between a stored copy and the network call is decided
        // inside getMembership.
        val singleMembershipData: Flowable<MembershipMidaLiaData> = RequestHelper.getDatabase().getMembership(
                ApiRequest.appComponent
                        .networkClient()
                        .getMembership(
                                ApiRequest.constant.getUserAuthUrl(),
                                RequestHelper.createLanguageParams(useCase)
                        ),
                            isMembershipCached)

        // Replies reach VideoDetailZipper in this argument order: video, extra info, status,
        // membership.
        return Flowable.zip(
                singleVideoData, singleExtraData, singleStatusData, singleMembershipData,
                            VideoDetailZipper(3, useCase))
    }
}
