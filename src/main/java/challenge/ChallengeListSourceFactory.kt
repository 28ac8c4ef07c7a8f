/*
 * Makes paging data sources for one challenge list. Each create() call builds a fresh
 * ChallengeListSource and publishes it through sourceLiveData, so observers can reach the current
 * one.
 */
package challenge

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeListData
import pronunciation.ChallengeListMode

class ChallengeListSourceFactory(private val url: String, private val challengeListMode: ChallengeListMode) : DataSource.Factory<Int, PronunciationChallengeListData.Challenge>() {

    /**
     * Every create() call makes a new source, which is kept here, republished and returned.
     */
    var source = ChallengeListSource(url, challengeListMode)
    /**
     * postValue allows create() to run off the main thread; the source built at construction is
     * not posted.
     */
    val sourceLiveData = MutableLiveData<ChallengeListSource>()

    override fun create(): DataSource<Int, PronunciationChallengeListData.Challenge> {
        source = ChallengeListSource(url, challengeListMode)
        sourceLiveData.postValue(source)
        return source
    }
}
