package challenge

import androidx.lifecycle.u78c
import k0.u52b
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeListData
import pronunciation.ChallengeListMode

class ChallengeListSourceFactory(url: String, challengeListMode: ChallengeListMode) : u52b.u37f<Int, PronunciationChallengeListData.Challenge>() {

    /**
     * One source is created per factory, so every Ϳ() call republishes and returns this same
     * instance.
     */
    val source = ChallengeListSource(url, challengeListMode)
    val sourceLiveData = u78c<ChallengeListSource>()

    override fun Ϳ(): u52b<Int, PronunciationChallengeListData.Challenge> {
        sourceLiveData.ԯ(source)
        return source
    }
}
