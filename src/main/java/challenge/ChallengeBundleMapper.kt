/*
 * Builds, for one pronunciation challenge, five sources: the challenge itself, its video pro
 * check, extra info, extra like state and caption analysis. These are handed with a
 * ChallengeDataCombiner to S8.u528.ށ. Each remote request is made only when the network is
 * available, and all of them except extra info also need a logged-in user. Otherwise an empty
 * value of the same type is used, so the combiner still receives one argument of every type.
 */
package challenge

import api.ApiServices
import com.midalia.core.module.constants.CoreConstant
import app.base.CoreProvider
import app.ui2.DeviceInfo
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.caption.CaptionAnalyzeInfoData
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeData
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeExtraData
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeExtraStateData
import org.garratra.mvvm.model.data.video.VideoProCheckData
import app.settings.UserInfo
import util.IdLists
import web.UrlJoiner

/**
 * challengeId goes into the extra-info and like-state request bodies, and repository is passed on
 * to ChallengeRepository.buildIdParams and to the combiner.
 */
class ChallengeBundleMapper(private val repository: ChallengeRepository, private val challengeId: Int) : V8.u52e<PronunciationChallengeData, S8.u528<PronunciationChallengeData>> {
    override fun apply(challengeData: PronunciationChallengeData): S8.u528<PronunciationChallengeData> {
        val challengeDataSingle = S8.u528.ԯ(challengeData)
        val videoProCheckData = if ((CoreProvider.userInfo() as UserInfo).isLoggedIn() && DeviceInfo.isNetworkAvailable()) {
            val videoApi = (CoreProvider.apiServices() as ApiServices).getNetworkClient()
            val constant = CoreProvider.constant() as Constant
            // String.format fills the template with the server host. That template is getBaseUrl
            // joined with the path from constant.v6bf08bbc9a96a263. The request body lists only
            // this challenge's video id under videoIds.
            val url = String.format(UrlJoiner.join(constant.getBaseUrl(CoreConstant.ApiVersion.V_2_1), constant.v6bf08bbc9a96a263(constant.nativeKey)), constant.server.getHost())
            val headers = CoreProvider.authManager().buildHeaders(null)
            videoApi.getVideoPro(url, headers, StringKeyHashMapB().apply { put("videoIds", arrayListOf(challengeData.data.videoId)) })
        } else S8.u528.ԯ(VideoProCheckData.empty())
        // 挑战额外信息
        val challengeExtraData = if (DeviceInfo.isNetworkAvailable()) (CoreProvider.apiServices() as ApiServices).getChallengeApi().fetchChallengeExtra((CoreProvider.constant() as Constant).getChallengeUrl(), CoreProvider.authManager().buildHeaders(null), ChallengeRepository.buildIdParams(repository, challengeId)) else S8.u528.ԯ(PronunciationChallengeExtraData.empty())
        // 挑战额外状态数据
        val challengeLikeData = if ((CoreProvider.userInfo() as UserInfo).isLoggedIn() && DeviceInfo.isNetworkAvailable()) (CoreProvider.apiServices() as ApiServices).getChallengeApi().fetchChallengeExtraState((CoreProvider.constant() as Constant).getChallengeStateUrl(), CoreProvider.authManager().buildHeaders(null), ChallengeRepository.buildIdParams(repository, challengeId)) else S8.u528.ԯ(PronunciationChallengeExtraStateData.empty())
        // The caption request is made only when the caption's original text has an id, and that
        // check is what keeps the !! dereferences inside it from failing. IdLists.of's result is
        // copied into a fresh list under captionDetailIds.
        val captionAnalyzeInfoData = if ((CoreProvider.userInfo() as UserInfo).isLoggedIn() && DeviceInfo.isNetworkAvailable() && challengeData.data.caption?.originalText?.id != null) (CoreProvider.apiServices() as ApiServices).getCaptionApi().fetchCaptionLines((CoreProvider.constant() as Constant).getCaptionUrl(), CoreProvider.authManager().buildHeaders(null), StringKeyHashMapC().apply { put("captionDetailIds", arrayListOf<Any?>().apply { addAll(IdLists.of(challengeData.data.caption!!.originalText!!.id)) }) }) else S8.u528.ԯ(CaptionAnalyzeInfoData.empty())
        // The five sources are given in the same order as ChallengeDataCombiner.Ϳ's parameters,
        // whose types differ at every position.
        return S8.u528.ށ(challengeDataSingle, videoProCheckData, challengeExtraData, challengeLikeData, captionAnalyzeInfoData, ChallengeDataCombiner(repository))
    }
}
