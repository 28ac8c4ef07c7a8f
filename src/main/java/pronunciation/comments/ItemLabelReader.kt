/*
 * Maps a ChallengeListSource to its afterState load-state LiveData, with one shared instance kept
 * in the companion.
 */
package pronunciation.comments

import androidx.lifecycle.LiveData
import app.paging.LoadState
import challenge.ChallengeListSource

class ItemLabelReader : (ChallengeListSource) -> LiveData<LoadState> {
    override fun invoke(source: ChallengeListSource): LiveData<LoadState> {
        return source.afterState
    }

    companion object {
        val instance = ItemLabelReader()
    }
}
