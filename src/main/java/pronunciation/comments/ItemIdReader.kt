package pronunciation.comments

import androidx.lifecycle.LiveData
import challenge.ChallengeListSource

class ItemIdReader : (ChallengeListSource) -> LiveData<*> {
    /**
     * Returns the source's initialState, not an id.
     */
    override fun invoke(source: ChallengeListSource): LiveData<*> {
        return source.initialState
    }

    companion object {
        val instance = ItemIdReader()
    }
}
