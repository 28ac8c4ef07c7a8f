/*
 * Writes the data fetched alongside a challenge into local storage and passes the challenge
 * through unchanged. Each database write calls DatabaseHelper.prepare() and then runs its own
 * CoreDatabase transaction, in this order: extra info, like states, then video pro check. Caption
 * items are saved last through the caption saver, and nothing is written from the challenge object
 * itself.
 */
package challenge

import base.BaseRepository
import com.midalia.core.module.database.CoreDatabase
import core.DatabaseHelper
import org.garratra.mvvm.model.data.caption.CaptionAnalyzeInfoData
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeData
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeExtraData
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeExtraStateData
import org.garratra.mvvm.model.data.video.VideoProCheckData
import state.SaveStatesTransaction
import app.db.transaction.BatchExtraInfoTransaction
import util.ProCheckTransaction

class ChallengeDataCombiner(private val repository: ChallengeRepository) : V8.u52c<PronunciationChallengeData, VideoProCheckData, PronunciationChallengeExtraData, PronunciationChallengeExtraStateData, CaptionAnalyzeInfoData, PronunciationChallengeData> {
    /**
     * The parameters arrive in the order ChallengeBundleMapper lists its sources. The empty values
     * from its offline or logged-out branches go through the same writes, with no check here.
     */
    override fun Ϳ(challengeData: PronunciationChallengeData, videoProCheckData: VideoProCheckData, challengeExtraData: PronunciationChallengeExtraData, challengeLikeData: PronunciationChallengeExtraStateData, captionAnalyzeInfoData: CaptionAnalyzeInfoData): PronunciationChallengeData {
        BaseRepository.stores().challengeStore()
        DatabaseHelper.prepare()
        CoreDatabase.getInstance().doTransaction(BatchExtraInfoTransaction(0, challengeExtraData.data))
        // 保存"喜欢状态"
        BaseRepository.stores().challengeStore()
        DatabaseHelper.prepare()
        CoreDatabase.getInstance().doTransaction(SaveStatesTransaction(challengeLikeData.data))
        BaseRepository.stores().videoStore()
        DatabaseHelper.prepare()
        CoreDatabase.getInstance().doTransaction(ProCheckTransaction(6, videoProCheckData.data))
        // 预存解析
        BaseRepository.stores().captionSaver().saveCaptions(captionAnalyzeInfoData.data.items)
        return challengeData
    }
}
