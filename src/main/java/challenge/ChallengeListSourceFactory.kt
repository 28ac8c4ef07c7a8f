package challenge

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeListData
import pronunciation.ChallengeListMode

class ChallengeListSourceFactory(url: String, challengeListMode: ChallengeListMode) : DataSource.Factory<Int, PronunciationChallengeListData.Challenge>() {

    /**
     * One source is created per factory, so every create() call republishes and returns this same
     * instance.
     */
    val source = ChallengeListSource(url, challengeListMode)
    val sourceLiveData = MutableLiveData<ChallengeListSource>()

    override fun create(): DataSource<Int, PronunciationChallengeListData.Challenge> {
        sourceLiveData.postValue(source)
        return source
    }
}
