/*
 * Maps a ChallengeListSource to its initialState load-state LiveData, with one shared instance
 * kept in the companion.
 */
package pronunciation.comments

import androidx.lifecycle.LiveData
import app.paging.LoadState
import challenge.ChallengeListSource

class ItemIdReader : (ChallengeListSource) -> LiveData<LoadState> {
    override fun invoke(source: ChallengeListSource): LiveData<LoadState> {
        return source.initialState
    }

    companion object {
        val instance = ItemIdReader()
    }
}
